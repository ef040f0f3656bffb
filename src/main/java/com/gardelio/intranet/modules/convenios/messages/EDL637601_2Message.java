/*
 * Defines a 58-byte record of seven fields, five decimal and two character, all backed by one
 * shared message byte array. The constructor calls createFields to lay the fields out, then
 * initialize. Every accessor delegates to its field object, and the decimal fields accept either a
 * String or a BigDecimal. Its format name, EDL637601, is also used by EDL637601Message, but the
 * layouts differ: 58 bytes and seven fields here against 9 bytes and three fields there. The
 * offsets and widths match EWD006700Message field for field.
 */
package com.gardelio.intranet.modules.convenios.messages;

import com.eltetia.sockets.CharacterField;
import com.eltetia.sockets.DecimalField;
import com.eltetia.sockets.MessageField;
import com.eltetia.sockets.MessageRecord;

import java.math.BigDecimal;
import java.util.Hashtable;

public class EDL637601_2Message extends MessageRecord {
	
	static final String[] fldnames = {
			"E01NPGR","E01FECR","E01HORA","E01USER","E01FLAG","E01NPGE","E01FECE"
	};
	
	static final String[] tnames = {
		"E01NPGR","E01FECR","E01HORA","E01USER","E01FLAG","E01NPGE","E01FECE"
	};
	
	static final String fid = "1060601124217";
	static final String rid = "56EF269AA02A0";
	static final String fmtname = "EDL637601";
	/**
	 * Must equal the length of fldnames and tnames, since it sizes the fields array filled at
	 * indexes 0 to 6.
	 */
	final int FIELDCOUNT = 7;
	
	/**
	 * Static, so every instance shares one tag-to-index map; only the first createFields call that
	 * finds it empty fills it.
	 */
	private static Hashtable tlookup = new Hashtable();
	
	private DecimalField fieldE01NPGR = null;
	private DecimalField fieldE01FECR = null;
	private DecimalField fieldE01HORA = null;
	private CharacterField fieldE01USER = null;
	private CharacterField fieldE01FLAG = null;
	private DecimalField fieldE01NPGE = null;
	private DecimalField fieldE01FECE = null;
	
   public EDL637601_2Message()
	{
		createFields();
		initialize();
	}
	
   protected void createFields()
	{
		recordsize = 58;
		fileid = fid;
		recordid = rid;
		// The buffer has to exist before the fields are built, because each field is handed this
		// same array to read and write in place.
		message = new byte[getByteLength()];
		formatname = fmtname;
		fieldnames = fldnames;
		tagnames = tnames;
		fields = new MessageField[FIELDCOUNT];
		// Each offset is the previous offset plus its width: 10+13=23, 23+7=30, 30+7=37, 37+10=47,
		// 47+1=48 and 48+13=61, ending at 61+7=68. The widths 13+7+7+10+1+13+7 sum to the
		// recordsize of 58.
		fields[0] = fieldE01NPGR = new DecimalField(message, 10, 13, 0, "E01NPGR");
		fields[1] = fieldE01FECR = new DecimalField(message, 23, 7, 0, "E01FECR");
		fields[2] = fieldE01HORA = new DecimalField(message, 30, 7, 0, "E01HORA");
		fields[3] = fieldE01USER = new CharacterField(message, 37, 10, "E01USER");
		fields[4] = fieldE01FLAG = new CharacterField(message, 47, 1, "E01FLAG");
		fields[5] = fieldE01NPGE = new DecimalField(message, 48, 13, 0, "E01NPGE");
		fields[6] = fieldE01FECE = new DecimalField(message, 61, 7, 0, "E01FECE");
		// The isEmpty check and the fill happen under one lock, so two constructors racing on
		// first use cannot interleave their puts; later instances just share the filled map.
		synchronized(tlookup) {
			if (tlookup.isEmpty())
				for (int i = 0; i < tnames.length; i++)
					tlookup.put(tnames[i], new Integer(i));
		}
		taglookup = tlookup;
	}
	
   /**
    * Both overloads write the same decimal field. E01USER and E01FLAG are character fields, so
    * they have only String accessors.
    */
   public void setE01NPGR(String newvalue) { fieldE01NPGR.setString(newvalue); }
	public String getE01NPGR()  { return fieldE01NPGR.getString(); }
	public void setE01NPGR(BigDecimal newvalue) { fieldE01NPGR.setBigDecimal(newvalue); }
	public BigDecimal getBigDecimalE01NPGR()  { return fieldE01NPGR.getBigDecimal(); }
	public void setE01FECR(String newvalue) { fieldE01FECR.setString(newvalue); }
	public String getE01FECR()  { return fieldE01FECR.getString(); }
	public void setE01FECR(BigDecimal newvalue) { fieldE01FECR.setBigDecimal(newvalue); }
	public BigDecimal getBigDecimalE01FECR()  { return fieldE01FECR.getBigDecimal(); }
	public void setE01HORA(String newvalue) { fieldE01HORA.setString(newvalue); }
	public String getE01HORA()  { return fieldE01HORA.getString(); }
	public void setE01HORA(BigDecimal newvalue) { fieldE01HORA.setBigDecimal(newvalue); }
	public BigDecimal getBigDecimalE01HORA()  { return fieldE01HORA.getBigDecimal(); }
	public void setE01USER(String newvalue) { fieldE01USER.setString(newvalue); }
	public String getE01USER()  { return fieldE01USER.getString(); }
	public void setE01FLAG(String newvalue) { fieldE01FLAG.setString(newvalue); }
	public String getE01FLAG()  { return fieldE01FLAG.getString(); }
	public void setE01NPGE(String newvalue) { fieldE01NPGE.setString(newvalue); }
	public String getE01NPGE()  { return fieldE01NPGE.getString(); }
	public void setE01NPGE(BigDecimal newvalue) { fieldE01NPGE.setBigDecimal(newvalue); }
	public BigDecimal getBigDecimalE01NPGE()  { return fieldE01NPGE.getBigDecimal(); }
	public void setE01FECE(String newvalue) { fieldE01FECE.setString(newvalue); }
	public String getE01FECE()  { return fieldE01FECE.getString(); }
	public void setE01FECE(BigDecimal newvalue) { fieldE01FECE.setBigDecimal(newvalue); }
	public BigDecimal getBigDecimalE01FECE()  { return fieldE01FECE.getBigDecimal(); }
	
}

/*
 * Defines a 9-byte record of three fields: one decimal field and two one-character fields, all
 * backed by one shared message byte array. The constructor runs createFields, then initialize, and
 * each accessor delegates to its field. Prorrogas gets this record from
 * getMessageRecord("EDL637801"), casts it, sets E01LOTE and E01FLGI, and sends it. Its layout is
 * the same as EDL637601Message's; only the ids and the format name differ.
 */
package com.gardelio.intranet.modules.convenios.messages;

import com.eltetia.sockets.CharacterField;
import com.eltetia.sockets.DecimalField;
import com.eltetia.sockets.MessageField;
import com.eltetia.sockets.MessageRecord;

import java.math.BigDecimal;
import java.util.Hashtable;

public class EDL637801Message extends MessageRecord {
	
	static final String[] fldnames = {
			"E01LOTE","E01FLGI","E01FLGF"
	};
	
	static final String[] tnames = {
		"E01LOTE","E01FLGI","E01FLGF"
	};
	
	static final String fid = "1060627171828";
	static final String rid = "3BD0D73CBB2B6";
	static final String fmtname = "EDL637801";
	final int FIELDCOUNT = 3;
	
	/**
	 * Static, so all instances share one tag-to-index map, filled once under the lock in
	 * createFields.
	 */
	private static Hashtable tlookup = new Hashtable();
	
	private DecimalField fieldE01LOTE = null;
	private CharacterField fieldE01FLGI = null;
	private CharacterField fieldE01FLGF = null;
	
	public EDL637801Message()
	{
		createFields();
		initialize();
	}
	
	protected void createFields()
	{
		recordsize = 9;
		fileid = fid;
		recordid = rid;
		message = new byte[getByteLength()];
		formatname = fmtname;
		fieldnames = fldnames;
		tagnames = tnames;
		fields = new MessageField[FIELDCOUNT];
		// The fields are contiguous from byte 10: 10+7=17 for E01FLGI, then 18 for E01FLGF. The
		// widths 7+1+1 equal the recordsize of 9.
		fields[0] = fieldE01LOTE = new DecimalField(message, 10, 7, 0, "E01LOTE");
		fields[1] = fieldE01FLGI = new CharacterField(message, 17, 1, "E01FLGI");
		fields[2] = fieldE01FLGF = new CharacterField(message, 18, 1, "E01FLGF");
		synchronized(tlookup) {
			if (tlookup.isEmpty())
				for (int i = 0; i < tnames.length; i++)
					tlookup.put(tnames[i], new Integer(i));
		}
		taglookup = tlookup;
	}
	
   public void setE01LOTE(String newvalue) { fieldE01LOTE.setString(newvalue); }
	public String getE01LOTE()  { return fieldE01LOTE.getString(); }
	public void setE01LOTE(BigDecimal newvalue) { fieldE01LOTE.setBigDecimal(newvalue); }
	public BigDecimal getBigDecimalE01LOTE()  { return fieldE01LOTE.getBigDecimal(); }
	public void setE01FLGI(String newvalue) { fieldE01FLGI.setString(newvalue); }
	public String getE01FLGI()  { return fieldE01FLGI.getString(); }
	public void setE01FLGF(String newvalue) { fieldE01FLGF.setString(newvalue); }
	public String getE01FLGF()  { return fieldE01FLGF.getString(); }
	
}

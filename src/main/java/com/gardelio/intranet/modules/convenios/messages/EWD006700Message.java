/*
 * Defines a 58-byte record of seven fields, ITCNPGR through ITCFECE, all reading and writing one
 * shared message byte array. Construction runs createFields and then initialize. createFields sets
 * the record size, ids and format name, allocates the buffer, and places each field in it. Each
 * public accessor hands off to its field object. The offsets and widths match EDL637601_2Message
 * field for field, so the two records differ only in tag names, ids and format name.
 */
package com.gardelio.intranet.modules.convenios.messages;

import com.eltetia.sockets.CharacterField;
import com.eltetia.sockets.DecimalField;
import com.eltetia.sockets.MessageField;
import com.eltetia.sockets.MessageRecord;

import java.math.BigDecimal;
import java.util.Hashtable;

public class EWD006700Message extends MessageRecord {

	/**
	 * fldnames and tnames list the same names in the same order as fields[0] to fields[6], so an
	 * index stored in tlookup points at the field of that name.
	 */
	static final String[] fldnames = { "ITCNPGR", "ITCFECR", "ITCHORA",
			"ITCUSER", "ITCFLAG", "ITCNPGE", "ITCFECE" };

	static final String[] tnames = { "ITCNPGR", "ITCFECR", "ITCHORA",
			"ITCUSER", "ITCFLAG", "ITCNPGE", "ITCFECE" };

	static final String fid = "1060530170449";

	static final String rid = "5647120A8169A";

	static final String fmtname = "EWD006700";

	/**
	 * Sizes the fields array and must match the seven names listed above.
	 */
	final int FIELDCOUNT = 7;

	/**
	 * Static and shared by all instances. It is filled once and then assigned to every instance's
	 * taglookup.
	 */
	private static Hashtable tlookup = new Hashtable();

	private DecimalField fieldITCNPGR = null;

	private DecimalField fieldITCFECR = null;

	private DecimalField fieldITCHORA = null;

	private CharacterField fieldITCUSER = null;

	private CharacterField fieldITCFLAG = null;

	private DecimalField fieldITCNPGE = null;

	private DecimalField fieldITCFECE = null;

	public EWD006700Message() {
		createFields();
		initialize();
	}

	protected void createFields() {
		recordsize = 58;
		fileid = fid;
		recordid = rid;
		// Allocated before any field is created, because every field below is handed this same
		// array.
		message = new byte[getByteLength()];
		formatname = fmtname;
		fieldnames = fldnames;
		tagnames = tnames;
		fields = new MessageField[FIELDCOUNT];
		// The fields are laid end to end from byte 10: 10+13=23, 23+7=30, 30+7=37, 37+10=47,
		// 47+1=48 and 48+13=61, ending at 68. The widths add up to the recordsize of 58.
		fields[0] = fieldITCNPGR = new DecimalField(message, 10, 13, 0,
				"ITCNPGR");
		fields[1] = fieldITCFECR = new DecimalField(message, 23, 7, 0,
				"ITCFECR");
		fields[2] = fieldITCHORA = new DecimalField(message, 30, 7, 0,
				"ITCHORA");
		fields[3] = fieldITCUSER = new CharacterField(message, 37, 10,
				"ITCUSER");
		fields[4] = fieldITCFLAG = new CharacterField(message, 47, 1,
				"ITCFLAG");
		fields[5] = fieldITCNPGE = new DecimalField(message, 48, 13, 0,
				"ITCNPGE");
		fields[6] = fieldITCFECE = new DecimalField(message, 61, 7, 0,
				"ITCFECE");
		// Checking and filling under one lock keeps concurrent first constructions from
		// interleaving their puts.
		synchronized (tlookup) {
			if (tlookup.isEmpty())
				for (int i = 0; i < tnames.length; i++)
					tlookup.put(tnames[i], new Integer(i));
		}
		taglookup = tlookup;
	}

	/**
	 * The String and BigDecimal overloads write the same decimal field.
	 */
	public void setITCNPGR(String newvalue) {
		fieldITCNPGR.setString(newvalue);
	}

	public String getITCNPGR() {
		return fieldITCNPGR.getString();
	}

	public void setITCNPGR(BigDecimal newvalue) {
		fieldITCNPGR.setBigDecimal(newvalue);
	}

	public BigDecimal getBigDecimalITCNPGR() {
		return fieldITCNPGR.getBigDecimal();
	}

	public void setITCFECR(String newvalue) {
		fieldITCFECR.setString(newvalue);
	}

	public String getITCFECR() {
		return fieldITCFECR.getString();
	}

	public void setITCFECR(BigDecimal newvalue) {
		fieldITCFECR.setBigDecimal(newvalue);
	}

	public BigDecimal getBigDecimalITCFECR() {
		return fieldITCFECR.getBigDecimal();
	}

	public void setITCHORA(String newvalue) {
		fieldITCHORA.setString(newvalue);
	}

	public String getITCHORA() {
		return fieldITCHORA.getString();
	}

	public void setITCHORA(BigDecimal newvalue) {
		fieldITCHORA.setBigDecimal(newvalue);
	}

	public BigDecimal getBigDecimalITCHORA() {
		return fieldITCHORA.getBigDecimal();
	}

	public void setITCUSER(String newvalue) {
		fieldITCUSER.setString(newvalue);
	}

	public String getITCUSER() {
		return fieldITCUSER.getString();
	}

	/**
	 * A one-byte character field at offset 47, between ITCUSER (bytes 37 to 46) and ITCNPGE (from
	 * 48). It has only String accessors.
	 */
	public void setITCFLAG(String newvalue) {
		fieldITCFLAG.setString(newvalue);
	}

	public String getITCFLAG() {
		return fieldITCFLAG.getString();
	}

	public void setITCNPGE(String newvalue) {
		fieldITCNPGE.setString(newvalue);
	}

	public String getITCNPGE() {
		return fieldITCNPGE.getString();
	}

	public void setITCNPGE(BigDecimal newvalue) {
		fieldITCNPGE.setBigDecimal(newvalue);
	}

	public BigDecimal getBigDecimalITCNPGE() {
		return fieldITCNPGE.getBigDecimal();
	}

	public void setITCFECE(String newvalue) {
		fieldITCFECE.setString(newvalue);
	}

	public String getITCFECE() {
		return fieldITCFECE.getString();
	}

	public void setITCFECE(BigDecimal newvalue) {
		fieldITCFECE.setBigDecimal(newvalue);
	}

	public BigDecimal getBigDecimalITCFECE() {
		return fieldITCFECE.getBigDecimal();
	}

}

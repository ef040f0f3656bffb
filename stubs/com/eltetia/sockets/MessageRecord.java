/*
 * Stand-in for the vendor's record library com.eltetia.sockets, which can't be had here. Written
 * from what this project's records and senders call, with only those members.
 */
package com.eltetia.sockets;

import java.io.IOException;
import java.util.Hashtable;

/**
 * A record of fixed layout: a header holding its format name, then recordsize bytes of fields.
 * Subclasses fill the protected fields in their createFields().
 */
public abstract class MessageRecord {

  /** Bytes of the header, before the field data. */
  static final int HEADER_LENGTH = 10;

  protected int recordsize;

  protected String fileid;

  protected String recordid;

  protected String formatname;

  protected String[] fieldnames;

  protected String[] tagnames;

  protected MessageField[] fields;

  protected byte[] message;

  protected Hashtable taglookup;

  /** The context the record came from, which sends it. */
  MessageContext context;

  public int getByteLength() {
    return HEADER_LENGTH + recordsize;
  }

  /** Writes the header and sets every field empty: blanks, or zeros. */
  public void initialize() {
    new CharacterField(message, 0, HEADER_LENGTH, "formatname").setString(formatname);
    for (MessageField field : fields) {
      field.setString("");
    }
  }

  public void send() throws IOException {
    context.send(message);
  }

  /** Unbinds the record from its context. */
  public void destroy() {
    context = null;
  }

  /** The format name, then each tag with its value. */
  public String toString() {
    StringBuilder text = new StringBuilder(formatname);
    for (MessageField field : fields) {
      text.append(' ').append(field.tag).append('=').append(field.getString());
    }
    return text.toString();
  }
}

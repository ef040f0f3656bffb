/*
 * Stand-in for the vendor's record library com.eltetia.sockets, which can't be had here. Written
 * from what this project's records and senders call, with only those members.
 */
package com.eltetia.sockets;

import java.nio.charset.StandardCharsets;

/**
 * A field of a MessageRecord: length bytes of the record's buffer, from offset on.
 */
public abstract class MessageField {

  protected final byte[] message;

  protected final int offset;

  protected final int length;

  protected final String tag;

  protected MessageField(byte[] message, int offset, int length, String tag) {
    this.message = message;
    this.offset = offset;
    this.length = length;
    this.tag = tag;
  }

  public abstract void setString(String value);

  public abstract String getString();

  /** The field's bytes as text. */
  String text() {
    return new String(message, offset, length, StandardCharsets.ISO_8859_1);
  }

  /** Writes text of exactly the field's length into its bytes. */
  void put(String text) {
    System.arraycopy(text.getBytes(StandardCharsets.ISO_8859_1), 0, message, offset, length);
  }
}

/*
 * Stand-in for the vendor's record library com.eltetia.sockets, which can't be had here. Written
 * from what this project's records and senders call, with only those members.
 */
package com.eltetia.sockets;

/**
 * Text left-aligned and blank-padded in its bytes; longer text is cut to the field's length.
 */
public class CharacterField extends MessageField {

  public CharacterField(byte[] message, int offset, int length, String tag) {
    super(message, offset, length, tag);
  }

  public void setString(String value) {
    put(String.format("%-" + length + "." + length + "s", value));
  }

  /** The text without its padding blanks. */
  public String getString() {
    return text().stripTrailing();
  }
}

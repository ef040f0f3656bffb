/*
 * Stand-in for the vendor's record library com.eltetia.sockets, which can't be had here. Written
 * from what this project's records and senders call, with only those members.
 */
package com.eltetia.sockets;

import com.eltetia.sockets.routers.MessageRouter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Sends and receives records over two streams. Each record goes as its length, then its bytes.
 */
public class MessageContext extends MessageRouter {

  private final DataInputStream in;

  private final DataOutputStream out;

  private final String packageName;

  /**
   * @param packageName The package of the record classes, each named after its format plus
   *     "Message".
   */
  public MessageContext(DataInputStream in, DataOutputStream out, String packageName) {
    this.in = in;
    this.out = out;
    this.packageName = packageName;
  }

  /** A new record of the named format, bound to this context. */
  public MessageRecord getMessageRecord(String name) throws ReflectiveOperationException {
    MessageRecord record = (MessageRecord) Class.forName(packageName + "." + name + "Message")
        .getDeclaredConstructor().newInstance();
    record.context = this;
    return record;
  }

  /** Reads one record and returns it as the record of the format named in its header. */
  public MessageRecord receiveMessage() throws IOException, ReflectiveOperationException {
    byte[] bytes = receive();
    MessageRecord record = getMessageRecord(
        new CharacterField(bytes, 0, MessageRecord.HEADER_LENGTH, "formatname").getString());
    if (bytes.length != record.message.length) {
      throw new IOException(record.formatname + " takes " + record.message.length + " bytes, not "
          + bytes.length);
    }
    System.arraycopy(bytes, 0, record.message, 0, bytes.length);
    return record;
  }

  /** The streams come open, so this does nothing. */
  public void open() {
  }

  public void close() throws IOException {
    in.close();
    out.close();
  }

  public void flush() throws IOException {
    out.flush();
  }

  public byte[] receive() throws IOException {
    byte[] msg = new byte[in.readInt()];
    in.readFully(msg);
    return msg;
  }

  public void send(byte[] msg) throws IOException {
    out.writeInt(msg.length);
    out.write(msg);
    flush();
  }
}

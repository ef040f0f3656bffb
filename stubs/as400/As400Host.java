/*
 * Stand-in for the bank's AS/400, which can't be had here. It listens on 127.0.0.1, port 47050 or
 * the one given, prints each record it receives and answers each EDL637601 or EDL637801 request
 * with that same record, its E01FLGF flag set to S.
 */
package as400;

import com.eltetia.sockets.MessageContext;
import com.eltetia.sockets.MessageRecord;
import com.gardelio.intranet.modules.convenios.messages.EDL637601Message;
import com.gardelio.intranet.modules.convenios.messages.EDL637801Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class As400Host {

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 47050;
    try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
      System.out.println("AS/400 stand-in listening on 127.0.0.1:" + port);
      while (true) {
        Socket socket = server.accept();
        new Thread(() -> serve(socket)).start();
      }
    }
  }

  /** Answers the records of one connection until the peer closes it. */
  private static void serve(Socket socket) {
    try (socket) {
      MessageContext mc = new MessageContext(
          new DataInputStream(new BufferedInputStream(socket.getInputStream())),
          new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())),
          "com.gardelio.intranet.modules.convenios.messages");
      while (true) {
        MessageRecord request = mc.receiveMessage();
        System.out.println(request);
        if (request instanceof EDL637601Message) {
          ((EDL637601Message) request).setE01FLGF("S");
        } else if (request instanceof EDL637801Message) {
          ((EDL637801Message) request).setE01FLGF("S");
        } else {
          continue;
        }
        request.send();
      }
    } catch (EOFException e) {
      // the peer closed the connection
    } catch (IOException | ReflectiveOperationException e) {
      e.printStackTrace();
    }
  }
}

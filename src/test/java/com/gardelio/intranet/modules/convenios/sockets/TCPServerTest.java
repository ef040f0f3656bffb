/*
 * Runs the real TCPServer and the As400Host listener on daemon threads, then acts as the server's
 * client. Each order goes as UTF-8 text, ended by half-closing the socket, and the reply is read
 * back as one readUTF string. The tests that reach the AS/400 first choose its address through the
 * shared as400.ip system property.
 */
package com.gardelio.intranet.modules.convenios.sockets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import as400.As400Host;
import com.eltetia.sockets.MessageContext;
import com.gardelio.intranet.modules.convenios.sockets.xml.LoadServerConfigXML;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

// Starts the server and the AS/400 stand-in, then sends orders as the server's client does.
public class TCPServerTest {

	/**
	 * The port from the server's shipped config, 47060 as checked in LoadServerConfigXMLTest.
	 */
	static final int PORT = Integer.parseInt(LoadServerConfigXML.loadServerConfig().getPort());

	@BeforeClass
	public static void startServerAndAs400() throws Exception {
		start(new Thread(() -> TCPServer.main(new String[0])));
		start(new Thread(() -> {
			try {
				As400Host.main(new String[0]);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}));
		waitForPort(PORT);
		// 47050 is the default port of As400Host, bound on 127.0.0.1.
		waitForPort(47050);
	}

	@Test
	public void bloqueoIsAnsweredWithTheAs400Reply() throws IOException {
		System.setProperty("as400.ip", "127.0.0.1");
		// The expected text is the record's toString: its format name, then each tag=value, with
		// E01FLGF set to S by As400Host.
		assertEquals("EDL637601 E01LOTE=1234 E01FLGI= E01FLGF=S", order("Bloqueo:1234"));
	}

	@Test
	public void prorrogaIsAnsweredWithTheAs400Reply() throws IOException {
		System.setProperty("as400.ip", "127.0.0.1");
		assertEquals("EDL637801 E01LOTE=98765 E01FLGI= E01FLGF=S", order("Prorroga:98765"));
	}

	@Test
	public void unknownOrderIsAnsweredEmpty() throws IOException {
		assertEquals("", order("Consulta:1"));
		// The accented spelling is unknown too, so order names must match exactly.
		assertEquals("", order("Pr\u00f3rroga:1"));
	}

	@Test
	public void clientNotInAllowedClientsIsTurnedAway() throws IOException {
		try (Socket socket = new Socket("127.0.0.1", PORT, InetAddress.getByName("127.0.0.2"), 0)) {
			socket.setSoTimeout(5000);
			assertEquals(-1, socket.getInputStream().read());
		}
	}

	@Test
	public void as400ConnectionIsClosedAfterEachOrder() throws Exception {
		assertTrue(as400ConnectionClosedAfter("Bloqueo:5"));
		assertTrue(as400ConnectionClosedAfter("Prorroga:6"));
	}

	@Test
	public void bloqueoWithNoAs400IsAnsweredError() throws IOException {
		System.setProperty("as400.ip", "127.0.0.2");
		assertEquals("error", order("Bloqueo:77"));
	}

	static String order(String text) throws IOException {
		try (Socket socket = new Socket("127.0.0.1", PORT)) {
			socket.getOutputStream().write(text.getBytes("UTF-8"));
			socket.shutdownOutput();
			return new DataInputStream(socket.getInputStream()).readUTF();
		}
	}

	// Answers one request as the AS/400 on 127.0.0.3, then waits for the server to close the connection.
	static boolean as400ConnectionClosedAfter(String text) throws Exception {
		System.setProperty("as400.ip", "127.0.0.3");
		try (ServerSocket as400 = new ServerSocket(47050, 1, InetAddress.getByName("127.0.0.3"))) {
			FutureTask<Boolean> served = new FutureTask<>(() -> {
				try (Socket socket = as400.accept()) {
					new MessageContext(new DataInputStream(socket.getInputStream()),
							new DataOutputStream(socket.getOutputStream()),
							"com.gardelio.intranet.modules.convenios.messages").receiveMessage().send();
					socket.setSoTimeout(5000);
					return socket.getInputStream().read() == -1;
				}
			});
			start(new Thread(served));
			order(text);
			return served.get(10, TimeUnit.SECONDS);
		}
	}

	static void start(Thread thread) {
		thread.setDaemon(true);
		thread.start();
	}

	static void waitForPort(int port) throws InterruptedException {
		// Up to 101 attempts 100 ms apart, about ten seconds, before giving up.
		for (int tries = 0; ; tries++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException e) {
				if (tries == 100) {
					throw new AssertionError("nothing listens on port " + port);
				}
				Thread.sleep(100);
			}
		}
	}
}

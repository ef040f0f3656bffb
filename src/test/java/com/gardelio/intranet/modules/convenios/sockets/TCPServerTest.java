package com.gardelio.intranet.modules.convenios.sockets;

import static org.junit.Assert.assertEquals;

import as400.As400Host;
import com.gardelio.intranet.modules.convenios.sockets.xml.LoadServerConfigXML;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

// Starts the server and the AS/400 stand-in, then sends orders as the server's client does.
public class TCPServerTest {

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
		waitForPort(47050);
	}

	@Test
	public void bloqueoIsAnsweredWithTheAs400Reply() throws IOException {
		System.setProperty("as400.ip", "127.0.0.1");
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
	}

	@Test
	public void bloqueoWithNoAs400IsAnsweredError() throws IOException {
		System.setProperty("as400.ip", "127.0.0.2");
		assertEquals("error", order("Bloqueo:77"));
	}

	static String order(String text) throws IOException {
		try (Socket socket = new Socket("127.0.0.1", PORT)) {
			socket.getOutputStream().write(text.getBytes("US-ASCII"));
			socket.shutdownOutput();
			return new DataInputStream(socket.getInputStream()).readUTF();
		}
	}

	static void start(Thread thread) {
		thread.setDaemon(true);
		thread.start();
	}

	static void waitForPort(int port) throws InterruptedException {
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

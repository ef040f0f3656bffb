package com.gardelio.intranet.modules.convenios.sockets.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardelio.intranet.modules.convenios.sockets.bean.ServerBean;

import org.junit.Test;

public class LoadServerConfigXMLTest {

	@Test
	public void loadsTheShippedServerConfig() {
		ServerBean config = LoadServerConfigXML.loadServerConfig();
		// The port is held as text, so the test compares it with a string.
		assertEquals("47060", config.getPort());
		assertEquals("./", config.getLogFileLocation());
		assertEquals("ConveniosServer_", config.getLogFilePrefix());
		assertEquals(".log", config.getLogFileExtension());
		assertTrue(config.getAllowedClients().containsKey("127.0.0.1"));
	}
}

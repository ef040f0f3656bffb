/*
 * Keeps one shared java.util.logging logger for the Convenios server: configLogFile attaches a
 * file handler to it, getLogger hands it out, and getStackTrace turns an exception's trace into
 * text for a log message.
 */
package com.gardelio.intranet.modules.convenios.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

//Bitacora del servidor de Convenios Libranzas.
public class LogManager {
	// Held here so the logger and its file handler are not collected.
	private static final Logger logger = Logger.getLogger("com.gardelio.intranet.modules.convenios");

	public static void configLogFile(String path) {
		try {
			// Append mode keeps earlier records in the file; each call adds one more handler, so
			// records then go to every file configured.
			FileHandler handler = new FileHandler(path, true);
			handler.setFormatter(new SimpleFormatter());
			logger.addHandler(handler);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Logger getLogger() {
		return logger;
	}

	public static String getStackTrace(Throwable t) {
		StringWriter trace = new StringWriter();
		t.printStackTrace(new PrintWriter(trace));
		return trace.toString();
	}
}

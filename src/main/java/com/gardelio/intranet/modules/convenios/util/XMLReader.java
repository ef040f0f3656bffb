/*
 * Parses an XML source with a default DocumentBuilder and returns its root element, turning any
 * parser setup, syntax or read failure into an IllegalStateException that keeps the original
 * cause.
 */
package com.gardelio.intranet.modules.convenios.util;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLReader {
	// Devuelve el elemento raiz del documento.
	public static Element loadDocument(InputSource source) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source).getDocumentElement();
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalStateException("No se pudo leer el XML", e);
		}
	}
}

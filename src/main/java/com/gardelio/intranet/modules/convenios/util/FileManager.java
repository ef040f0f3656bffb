package com.gardelio.intranet.modules.convenios.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileManager {
	// Marca de tiempo que va en el nombre del archivo de bitacora.
	public static String generateTime() {
		return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
	}
}

/*
 * Serves one accepted client on its own thread. The constructor wraps the socket's streams and
 * starts the thread. run reads the whole request until the client half-closes, splits it on colons
 * and passes the text after the first colon to the Bloqueo or Prorroga handler, chosen by the
 * leading word. The handler's reply is written back once with writeUTF, and the finally block
 * closes the socket. Two static helpers build a timestamped text file name from the current date
 * and time.
 */
package com.gardelio.intranet.modules.convenios.sockets;

import com.gardelio.intranet.modules.convenios.as400.BloqueoPagare;
import com.gardelio.intranet.modules.convenios.as400.Prorrogas;
import com.gardelio.intranet.modules.convenios.sockets.bean.ServerBean;
import com.gardelio.intranet.modules.convenios.util.LogManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.Calendar;

//Clase que manejara cada conexión del servidor.
public class Connection extends Thread {
	DataInputStream in;
	DataOutputStream out;
	Socket socketCliente;
	
    ServerBean serverInfo = null;
	/**
	 * The constructor starts the thread itself once both streams exist, so callers only construct
	 * it. If getInputStream or getOutputStream throws, start is never reached and no reply is
	 * sent.
	 */
	public Connection (Socket pSocketCliente,ServerBean pserverInfo) {
		try{
			socketCliente = pSocketCliente;
			serverInfo = pserverInfo;
				in = new DataInputStream (socketCliente.getInputStream());
				out = new DataOutputStream(socketCliente.getOutputStream());
			this.start();
		} catch(IOException e)
		{
			System.out.println(e.getStackTrace());
		}
	}
	public void run(){
		try{
			String sendValue = "";
			String bloque = "";
			// The 8-byte buffer only bounds each read; the full message builds up in bytesBloque,
			// so the buffer size does not limit the request length.
			byte [] mybytearray  = new byte [8];
			
			// Lee el mensaje completo del cliente hasta que cierre su salida
			ByteArrayOutputStream bytesBloque = new ByteArrayOutputStream();
			int bytesRead = in.read(mybytearray,0,mybytearray.length);
			// read returns -1 only after the client shuts down or closes its output, so a client
			// that keeps its output open blocks this thread here.
			while(bytesRead != -1){
				bytesBloque.write(mybytearray,0,bytesRead);
				bytesRead = in.read(mybytearray,0,mybytearray.length);
			}
			// The bytes are decoded with the platform default charset.
			bloque = bytesBloque.toString();
			System.out.println(bloque);
			// Example: "Bloqueo:12345" splits to ["Bloqueo","12345"] and the handler gets "12345".
			// Text after a second colon is dropped. "Bloqueo:" splits to one element because split
			// removes trailing empties, so it, like any other leading word, leaves sendValue
			// empty.
			String[] cad = bloque.split(":");
			if(cad.length > 1 && cad[0].trim().equals("Bloqueo")){
				sendValue = BloqueoPagare.EnvioMensajeBloqueo(cad[1]);
			}else{
				if(cad.length > 1 && cad[0].trim().equals("Prorroga")){
					sendValue = Prorrogas.EnvioMensajeProrroga(cad[1]);
				}

			}								
			
			LogManager.getLogger().info("SERVER_RECEIVING_FILE - Recibiendo archivo encriptado");
			
			// The stream has already reached its end here; once shutdownInput returns without
			// throwing, isInputShutdown is true and the reply is written.
			socketCliente.shutdownInput();
			if(socketCliente.isInputShutdown()){		
				LogManager.getLogger().info("SERVER_FILE_RECEIVED - Archivo recibido, enviando respuesta");
				// writeUTF puts a two-byte length before the text, so the client must read that
				// framing; an empty sendValue still goes out as a zero length.
				out.writeUTF(sendValue);				
			}
		}catch (EOFException e) {
			LogManager.getLogger().warning(new StringBuffer("SERVER_EXCEPTION - Ha ocurrido una excepci\u00f3n EOF:").append(LogManager.getStackTrace(e)).toString());
		} catch (IOException e) {
			LogManager.getLogger().warning(new StringBuffer("SERVER_EXCEPTION - Ha ocurrido una excepci\u00f3n Lectura:").append(LogManager.getStackTrace(e)).toString());
		} finally {
			try {
				// Closing the socket also closes in and out.
				socketCliente.close();
			} catch (IOException e) {
				LogManager.getLogger().warning(new StringBuffer("SERVER_EXCEPTION - Ha ocurrido una excepci\u00f3n no se pudo cerrar:").append(LogManager.getStackTrace(e)).toString());
			}
		}
	}
	
	/**
	 * Builds source_yyyyMMdd_H_m_s_ms.txt. The time parts are not zero-padded, so 9:05:07.042
	 * gives _9_5_7_42, and a null source becomes the text "null". The date and the time come from
	 * two separate Calendar instances.
	 */
	static String generateFileName(String source) {
		String returnValue = "";
		Calendar calendar = Calendar.getInstance();
		returnValue = new StringBuffer(String.valueOf(source))
		.append("_")
		.append(getCurrentyyyyMMdd())
		.append("_")
		.append(Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)))
		.append("_")
		.append(Integer.toString(calendar.get(Calendar.MINUTE)))
		.append("_")
		.append(Integer.toString(calendar.get(Calendar.SECOND)))
		.append("_")
		.append(Integer.toString(calendar.get(Calendar.MILLISECOND)))
		.append(".txt")
		.toString();
		return returnValue;
	}
	
	/**
	 * Calendar.MONTH is zero-based, hence the +1. Month and day are left-padded to two digits, so
	 * month 3 and day 7 become 03 and 07, while the year is appended as is.
	 */
	public static String getCurrentyyyyMMdd() {
		Calendar calendar = Calendar.getInstance();

		String year = new StringBuffer().append(
				calendar.get(Calendar.YEAR)).toString();
		String month = new StringBuffer().append(
				calendar.get(Calendar.MONTH) + 1).toString();
		String day = new StringBuffer().append(
				calendar.get(Calendar.DAY_OF_MONTH)).toString();
		month = month.length() == 1 ? new StringBuffer("0").append(month)
				.toString() : month;
		day = day.length() == 1 ? new StringBuffer("0").append(day).toString()
				: day;
		return new StringBuffer(year).append(month).append(day).toString();
	}
}

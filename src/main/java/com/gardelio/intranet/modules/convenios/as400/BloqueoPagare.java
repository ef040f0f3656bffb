package com.gardelio.intranet.modules.convenios.as400;

import com.gardelio.intranet.modules.convenios.messages.EDL637601Message;
import com.eltetia.sockets.MessageContext;
import com.eltetia.sockets.MessageRecord;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class BloqueoPagare {
	/**
	 * Sends one EDL637601 request for the given lot and returns the reply record's toString(), or
	 * "error" if sending it or reading the reply fails. The socket is closed before it returns.
	 */
	public static String EnvioMensajeBloqueo (String numeroLote) {
		String ip = System.getProperty("as400.ip", "10.1.100.181");
		int port = 47050;
		int TimeOut = 180000;
		String returnValue = "";
		String javapath = "com.gardelio.intranet.modules.convenios";
		
		Socket s = null;
		MessageContext mc = null;
		EDL637601Message bloqueConvenios = null;
		MessageRecord newmessage = null;	
		
	    try {
		  s = new Socket(ip, port);
		  // 180000 ms is three minutes. A reply slower than that makes receiveMessage throw, and
		  // the method returns "error".
		  s.setSoTimeout(TimeOut);
		  
		  mc = new MessageContext(new DataInputStream(new BufferedInputStream(
				s.getInputStream())), new DataOutputStream(
				new BufferedOutputStream(s.getOutputStream())), 
				javapath + ".messages");
	    } catch (IOException e) {
		  e.printStackTrace();
	    }
	    
	    /* seteamos va al system */
	    
	    try {
		  bloqueConvenios = (EDL637601Message) mc.getMessageRecord("EDL637601");
		  bloqueConvenios.setE01LOTE(numeroLote);
		  bloqueConvenios.setE01FLGI("");
			
		  bloqueConvenios.send(); 
		  bloqueConvenios.destroy();
	    } catch (Exception e) {
		  e.printStackTrace();
		  // Nothing was sent, so no reply is awaited: receiveMessage below throws at once.
		  mc = null;
	    }
	    
	    /* Obtenemos la respuesta del System */
	    
	    try {
	      // Earlier failures are only printed, so this step always runs. If connecting or sending
	      // failed, mc is null, this throws, and the result is "error".
	      newmessage = mc.receiveMessage();
		  System.out.println(newmessage.toString());
		  returnValue = newmessage.toString();
	    } catch (Exception e) {
		  e.printStackTrace();
		  returnValue = "error";
	    }
	    
	    try {
		  if (s != null) s.close();
	    } catch (IOException e) {
		  e.printStackTrace();
	    }
	    
		return returnValue;
	}
}

/*
 * Sends one EDL637601 message over a raw socket and reads one reply. The host comes from the
 * as400.ip system property or a fixed default, and the port is 47050. Each stage runs in its own
 * try, so a failure is printed and the socket is still closed, except that a failed connect
 * returns at once.
 */
package com.gardelio.intranet.modules.convenios.test;

import com.gardelio.intranet.modules.convenios.messages.EDL637601Message;
import com.eltetia.sockets.MessageContext;
import com.eltetia.sockets.MessageRecord;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class TestEnvioMensajeBloqueoConvenios {

	public static void main(String[] args) {
        String ip;
         int port;
         int TimeOut;
         String javapath;



         javapath="com.gardelio.intranet.modules.convenios";
         ip = System.getProperty("as400.ip", "10.1.100.181");
         port = 47050;
         TimeOut = 60000;
         Socket s = null;
         MessageContext mc=null;
         EDL637601Message bloqueConvenios=null;
         MessageRecord newmessage = null;
         try {
             s = new Socket(ip, port);
             // Reads on this socket throw SocketTimeoutException after 60000 ms without data.
             s.setSoTimeout(TimeOut);
             // The third argument is javapath plus ".messages", passed to MessageContext as a
             // package name.
             mc = new MessageContext(new DataInputStream(new BufferedInputStream(s.getInputStream())),
                 new DataOutputStream(new BufferedOutputStream(s.getOutputStream())),
                                new StringBuffer(javapath).append(".messages").toString());


         } catch (IOException e) {
             e.printStackTrace();
             return;
         }
         try {
        	 bloqueConvenios=(EDL637601Message)mc.getMessageRecord("EDL637601");

           // destroy follows send, and both run only if getMessageRecord and the cast to
           // EDL637601Message succeed.
           bloqueConvenios.send();
           bloqueConvenios.destroy();
         } catch (Exception  e) {
             e.printStackTrace();
         }
          // receive Single Explicit Dynamic Message
         try {
             newmessage = mc.receiveMessage();
         } catch (Exception e) {
             e.printStackTrace();
         }
         try {
             // s is non-null here, because a failed connect has already returned.
             s.close();
         } catch (IOException e) {
             e.printStackTrace();
         }
     }
  
}

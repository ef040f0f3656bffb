/*
 * Loads the server settings, opens a log file named from them, then listens on the configured port
 * in an endless loop. Each accepted socket is checked against the allowed-client table by its
 * textual IP address. Unknown clients are logged and closed, and known ones go to a new Connection
 * thread that answers them on its own, with every thread sharing the same ServerBean.
 */
package com.gardelio.intranet.modules.convenios.sockets;

import com.gardelio.intranet.modules.convenios.sockets.bean.ServerBean;
import com.gardelio.intranet.modules.convenios.sockets.xml.LoadServerConfigXML;
import com.gardelio.intranet.modules.convenios.util.FileManager;
import com.gardelio.intranet.modules.convenios.util.LogManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

//Clase principal del Servidor de la integracion de Convenios Libranzas.
public class TCPServer {
    public static void main(String args[]) {
    	
    ServerBean serverConfig = LoadServerConfigXML.loadServerConfig();

	  // The log path is location + prefix + FileManager.generateTime() + extension joined with no
	  // separators, so any path separator must already end the configured location.
	  LogManager.configLogFile(new StringBuilder(serverConfig.getLogFileLocation()).append(serverConfig.getLogFilePrefix()).append(FileManager.generateTime()).append(serverConfig.getLogFileExtension()).toString());	
	 
	 try{
         LogManager.getLogger().info(new StringBuilder("SERVER_LOADING - El socket servidor se esta cargando en el puerto  : ").append(serverConfig.getPort()).toString());
	           
	         // A non-numeric port throws NumberFormatException, which is not an IOException, so
	         // the handler below does not catch it.
	         int puerto = Integer.parseInt(serverConfig.getPort()); 
	         ServerSocket SocketServidor = new ServerSocket(puerto); // Crear el socket Servidor
             while (true) {
          	      //Esperar a que se conecte un cliente
            	 LogManager.getLogger().info("SERVER_ACCEPTING_INCOMMING_CONNECTIONS - El servidor esta cargado y recibiendo conecciones");
           	  // accept blocks until a client connects; an IOException here leaves the loop and
           	  // ends main.
           	  Socket socketCliente = SocketServidor.accept(); 
           	  // The lookup is an exact string match on getHostAddress, so the configured ip must
           	  // use the same textual form.
           	  if (!serverConfig.getAllowedClients().containsKey(socketCliente.getInetAddress().getHostAddress())) {
           		  LogManager.getLogger().warning(new StringBuilder("SERVER_REMOTE_CLIENT_REJECTED - El cliente remoto no esta autorizado : ").append(socketCliente.getInetAddress().getHostAddress()).toString());
           		  socketCliente.close();
           		  continue;
           	  }

           	  LogManager.getLogger().info(new StringBuilder("SERVER_REMOTE_CLIENT_ACCEPTED - El cliente remoto esta autorizado : ").append(socketCliente.getInetAddress().getHostAddress()).toString());
           	  
           	  // Cada conexion se atiende en su propio hilo
      		  new Connection(socketCliente,serverConfig);
	         } // ..............................Final del while(true)
	  }catch(IOException e){
      LogManager.getLogger().warning("SERVER_EXCEPTION - Ha ocurrido una excepci\u00f3n");   
	  }
          
    } // ....................................Final del main     
}

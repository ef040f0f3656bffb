/*
 * Builds a ServerBean from the ServerConfig.xml resource located beside this class, walking only
 * the root element's direct children. Each client element under allowedClients becomes a
 * ClientBean keyed by its ip attribute. The serverAddress, saveFile and logFile elements supply
 * the port and file settings, and any other tags, text and comment nodes are skipped.
 */
package com.gardelio.intranet.modules.convenios.sockets.xml;

import com.gardelio.intranet.modules.convenios.sockets.bean.ClientBean;
import com.gardelio.intranet.modules.convenios.sockets.bean.ServerBean;
import com.gardelio.intranet.modules.convenios.util.XMLReader;

import java.io.InputStream;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class LoadServerConfigXML {
	  public static ServerBean loadServerConfig(){
	ServerBean serverInfo = new ServerBean();
	
	Hashtable allowedClients = new Hashtable();
	ClientBean clientInfo = null;
	//Cargamos el archivo de configuracion.
      InputStream is = LoadServerConfigXML.class.getResourceAsStream("ServerConfig.xml");
       Element eDataSources=XMLReader.loadDocument(new InputSource(is));
      NodeList n = eDataSources.getChildNodes();
      Node nodeTemp = null;
      Element en = null;
      for(int i=0;i<n.getLength();i++){
    	  nodeTemp = n.item(i);
    	  
   		if(nodeTemp instanceof Element){
    		en=(Element) nodeTemp;
        if(en.getTagName().equals("allowedClients")){
            NodeList clients = en.getChildNodes();
            Node nodeTemp2 = null;
            Element en2 = null;
            for(int j=0;j<clients.getLength();j++){
            	nodeTemp2 = clients.item(j);
       	   		if(nodeTemp2 instanceof Element){
       	   		en2=(Element) nodeTemp2;
		           if(en2.getTagName().equals("client")){
			           	 clientInfo = new ClientBean();
			           	 clientInfo.setIp(en2.getAttribute("ip"));
			           	 // A repeated ip replaces the earlier entry, so the table holds one bean
			           	 // per address.
			           	 allowedClients.put(en2.getAttribute("ip"), clientInfo);
		           }
       	   		}
            }
        }
        // Missing attributes read as empty strings, and when a tag appears twice the later one
        // wins.
        if(en.getTagName().equals("serverAddress")){
        	serverInfo.setPort(en.getAttribute("port"));
        }
      if(en.getTagName().equals("saveFile")){ 
		  serverInfo.setSaveFileLocation(en.getAttribute("location"));
      }
      if(en.getTagName().equals("logFile")){
    	  serverInfo.setLogFileLocation(en.getAttribute("location"));
    	  serverInfo.setLogFilePrefix(en.getAttribute("prefix"));
    	  serverInfo.setLogFileExtension(en.getAttribute("extension"));
      }
      
    }
    }
         
  			// The table is attached even when empty, so the result's table is never null; with no
  			// client entries, every connection is rejected.
  			serverInfo.setAllowedClients(allowedClients);
	return serverInfo;
}
}

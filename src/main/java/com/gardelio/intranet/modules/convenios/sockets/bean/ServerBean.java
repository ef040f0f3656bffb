/*
 * Carries the server settings read by LoadServerConfigXML: the port, the save-file location, the
 * log-file parts and the allowed-client table. The string fields default to empty strings.
 */
package com.gardelio.intranet.modules.convenios.sockets.bean;

import java.util.Hashtable;

public class ServerBean {
    String ip = "";
    /**
     * The port is kept as text; TCPServer converts it with Integer.parseInt.
     */
    String port = "";
    String saveFileLocation = "";
    String logFileLocation = "";
    String logFileExtension = "";
    String logFilePrefix = "";
    /**
     * Raw table keyed by client IP string with ClientBean values. It is null until set, and
     * TCPServer calls containsKey on it for every accepted socket.
     */
    Hashtable allowedClients = null;
    
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Hashtable getAllowedClients() {
		return allowedClients;
	}
	public void setAllowedClients(Hashtable allowedClients) {
		this.allowedClients = allowedClients;
	}
	
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	
	public String getLogFileLocation() {
		return logFileLocation;
	}
	public void setLogFileLocation(String logFileLocation) {
		this.logFileLocation = logFileLocation;
	}
	public String getSaveFileLocation() {
		return saveFileLocation;
	}
	public void setSaveFileLocation(String saveFileLocation) {
		this.saveFileLocation = saveFileLocation;
	}
	public String getLogFileExtension() {
		return logFileExtension;
	}
	public void setLogFileExtension(String logFileExtension) {
		this.logFileExtension = logFileExtension;
	}
	public String getLogFilePrefix() {
		return logFilePrefix;
	}
	public void setLogFilePrefix(String logFilePrefix) {
		this.logFilePrefix = logFilePrefix;
	}
    
    
}

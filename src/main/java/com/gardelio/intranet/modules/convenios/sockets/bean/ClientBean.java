/*
 * Holds one client's settings as plain strings, each starting as an empty string rather than null.
 * LoadServerConfigXML sets only ip and stores each bean in the server's allowed-client table,
 * keyed by that ip.
 */
package com.gardelio.intranet.modules.convenios.sockets.bean;

public class ClientBean {
    String ip = "";
    String inputFileLocation = "";
    String logFileLocation = "";
    String logFileExtension = "";
    String logFilePrefix = "";
    
	public String getLogFilePrefix() {
		return logFilePrefix;
	}
	public void setLogFilePrefix(String logFilePrefix) {
		this.logFilePrefix = logFilePrefix;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getInputFileLocation() {
		return inputFileLocation;
	}
	public void setInputFileLocation(String inputFileLocation) {
		this.inputFileLocation = inputFileLocation;
	}
	public String getLogFileLocation() {
		return logFileLocation;
	}
	public void setLogFileLocation(String logFileLocation) {
		this.logFileLocation = logFileLocation;
	}
	public String getLogFileExtension() {
		return logFileExtension;
	}
	public void setLogFileExtension(String logFileExtension) {
		this.logFileExtension = logFileExtension;
	}
    
    
}

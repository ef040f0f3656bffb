/*
 * Pairs one client configuration with one server configuration; both references are null until
 * their setters are called.
 */
package com.gardelio.intranet.modules.convenios.sockets.bean;

public class ConfigBean {
	ClientBean clientInfo = null;
	ServerBean serverInfo = null;
	
	
	public ClientBean getClientInfo() {
		return clientInfo;
	}
	public void setClientInfo(ClientBean clientInfo) {
		this.clientInfo = clientInfo;
	}
	public ServerBean getServerInfo() {
		return serverInfo;
	}
	public void setServerInfo(ServerBean serverInfo) {
		this.serverInfo = serverInfo;
	}
	
	
}

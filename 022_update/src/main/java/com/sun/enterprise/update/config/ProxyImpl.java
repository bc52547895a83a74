/*
 * Adapts a Proxy configuration bean, which stores every attribute as a string, to the typed Proxy
 * interface. Getters convert the stored text to ints and booleans. They return -1, false or null
 * when there is no bean or the text will not convert. Setters write the string form back. The
 * password is kept in the bean as Base64 text and is decoded on read.
 */
package com.sun.enterprise.update.config;

import java.util.Base64;

public class ProxyImpl implements Proxy {
	
	ProxyImpl(com.sun.enterprise.update.config.beans.Proxy proxyBean) {
		this._proxyBean = proxyBean;
	}

	public String getHostName() {
		if (_proxyBean != null) {
			return _proxyBean.getProxyHost();
		} 
		
		return null;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null as well as for bad text, so a missing
	 * or non-numeric port such as "80a" reads as -1. getSSLPort behaves the same way.
	 */
	public int getPort() {
		if (_proxyBean != null) {
			try {
				return Integer.parseInt(_proxyBean.getProxyPort());
			} catch (NumberFormatException e) {
				return -1;
			}
		} 
		
		return -1;
	}

	public boolean isSameProxyForSSL() {
		if (_proxyBean != null) {
			try {
				return ImplUtil.getBoolean(_proxyBean.getUseSameProxyForSsl());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		
		return false;
	}

	public String getSSLHostName() {
		if (_proxyBean != null) {
			return _proxyBean.getSslProxyHost();
		}
		
		return null;
	}

	public int getSSLPort() {
		if (_proxyBean != null) {
			try {
				return Integer.parseInt(_proxyBean.getSslProxyPort());
			} catch (NumberFormatException e) {
				return -1;
			}
		} 
		
		return -1;
	}

	public boolean isAuthenticationRequired() {
		if (_proxyBean != null) {
			try {
				return ImplUtil.getBoolean(_proxyBean.getAuthenticationRequired());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		
		return false;
	}

	public String getUserName() {
		if (_proxyBean != null) {
			return _proxyBean.getProxyUser();
		} 	
		
		return null;
	}

	/**
	 * Decoding and encoding both use the platform default charset, so a value written by
	 * setPassword reads back unchanged. Stored text that is not valid Base64 makes the decoder
	 * throw IllegalArgumentException.
	 */
	public String getPassword() {		
		if (_proxyBean != null) {
			String epw = _proxyBean.getProxyPassword();
			if (epw == null) {
				return null;
			}
			return new String(Base64.getDecoder().decode(epw));
		}
		
		return null;
	}	
	
	public void setHostName(String proxyHost) {	
		if (_proxyBean != null) {
			_proxyBean.setProxyHost(proxyHost);
		} 
	}

	public void setPort(int port) {		
		if (_proxyBean != null) {
			_proxyBean.setProxyPort(Integer.toString(port));
		} 
	}

	public void setSameProxyForSSL(boolean sameProxyForSSL) {
		if (_proxyBean != null) {
			_proxyBean.setUseSameProxyForSsl(Boolean.toString(sameProxyForSSL));
		} 
	}

	public void setSSLHostName(String sslProxyHost) {	
		if (_proxyBean != null) {
			_proxyBean.setSslProxyHost(sslProxyHost);
		} 
	}

	public void setSSLPort(int port) {
		if (_proxyBean != null) {
			_proxyBean.setSslProxyPort(Integer.toString(port));
		} 
	}

	public void setAuthenticationRequired(boolean authentication) {		
		if (_proxyBean != null) {
			_proxyBean.setAuthenticationRequired(Boolean.toString(authentication));
		} 
	}

	public void setUserName(String proxyUser) {
		if (_proxyBean != null) {
			_proxyBean.setProxyUser(proxyUser);
		} 
	}

	/**
	 * Encoding happens before the bean check, so a null password throws NullPointerException even
	 * when no bean is held.
	 */
	public void setPassword(String proxyPassword) {
		// stored Base64-encoded
		Base64.Encoder encoder = Base64.getEncoder();
		String epw = encoder.encodeToString(proxyPassword.getBytes());
		if (_proxyBean != null) {
			_proxyBean.setProxyPassword(epw);
		} 
	}
	
	private com.sun.enterprise.update.config.beans.Proxy _proxyBean = null;
}

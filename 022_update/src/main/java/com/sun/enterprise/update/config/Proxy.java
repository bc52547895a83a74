package com.sun.enterprise.update.config;

/**
 * Defines methods that read and set the proxy configuration settings of IPS.
 * 
 */
public interface Proxy {

	/**
	 * Returns proxy host.
         * 
         * @return the proxy host.
	 */
	public String getHostName();

	/**
	 * Returns proxy port.
         * 
         * @return the proxy port.
	 */
	public int getPort();

	/**
	 * Returns whether or not the same proxy 
         * should be used for SSL.
         * @return true if the same proxy is to be used for SSL; false when
         * a different proxy is to be used.
	 */
	public boolean isSameProxyForSSL();

	/**
	 * Returns the proxy host to use with SSL.
         * 
         * @return the proxy host to use with SSL.
	 */
	public String getSSLHostName();

	/**
	 * Returns the proxy port to use with SSL.
         * 
         * @return the proxy port to use with SSL.
	 */
	public int getSSLPort();

	/**
	 * Returns whether or not authentication is required
         * for this proxy.
         * 
         * @return true if the proxy requires authentication; false
         * if it does not.
	 */
	public boolean isAuthenticationRequired();

	/**
	 * Returns the name of the authorized proxy user. 
         * 
         * @return the name of the authorized proxy user. 
	 */
	public String getUserName();

	/**
	 * Returns the proxy password.
         * 
         * @return the proxy password.
	 */
	public String getPassword();

	/**
	 * Sets the proxy host name.
         * @param hostName is the host name used with the proxy.
	 */
	public void setHostName(String hostName);

	/**
	 * Sets the proxy host port.
         * @param port the proxy host port.
	 */
	public void setPort(int port);

	/**
	 * Specifies whether or not the same proxy should be
         * used for SSL.
         * @param sameProxyForSSL dictates whether the same proxy is to be used 
         * for SSL.
	 */
	public void setSameProxyForSSL(boolean sameProxyForSSL);

	/**
	 * Specifies the proxy host.
         * @param sslHost is the proxy host to be used with SSL.
	 */
	public void setSSLHostName(String sslHost);

	/**
	 * Specifies the proxy port.
         * @param sslPort is the proxy port to be used with SSL.
	 */
	public void setSSLPort(int sslPort);

	/**
	 * Indicates whether or not this proxy server requires
         * authentication.
         * @param authReqd is true if this proxy requires authentication; false
         * if it does not.
	 */
	public void setAuthenticationRequired(boolean authReqd);

	/**
	 * Specifies the user name to be used with this proxy.
         * @param userName is the name of the user authorized to use this proxy.
	 */
	public void setUserName(String userName);

	/**
	 * Specifies the password for this proxy.
         * @param password is the password needed by the proxy user.
	 */
	public void setPassword(String password);
}

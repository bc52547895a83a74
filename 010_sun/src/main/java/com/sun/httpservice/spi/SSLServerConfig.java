/*
 * Holds SSL settings alongside a parallel flag array that records which of them have been
 * assigned. Each public setter stores its value and sets the matching slot to 1, while the
 * protected getters and getDirtyArray let classes in this package read both values and flags, so a
 * reader can act only on settings that were explicitly set.
 */
package com.sun.httpservice.spi;

public class SSLServerConfig 
{

    /**
     * Indices into the dirty array, one per field, running 0 to 7 to fit its length of 8.
     */
    protected static final int SERVER_NICKNAME = 0;
    protected static final int SSL2            = 1;
    protected static final int SSL3            = 2;
    protected static final int TLS             = 3;
    protected static final int SSL2_CIPHERS    = 4;
    protected static final int SSL3_TLS_CIPHERS= 5;
    protected static final int TLS_ROLLBACK    = 6;
    protected static final int CLIENT_AUTH     = 7;

    /**
     * A slot is 0 until its setter runs and 1 after; nothing here resets it, so it tells a boolean
     * explicitly set to false from one left at its default false.
     */
    private int dirty[] = {0,0,0,0,0,0,0,0};
    private String serverNickname;
    private boolean ssl2;
    private boolean ssl3;
    private boolean tls;
    private String ssl2Ciphers;
    private String ssl3TlsCiphers;
    private boolean tlsRollback;
    private boolean clientAuth;
    
    protected boolean isSsl2() {
	return ssl2;
    }

    public void setSsl2(boolean ssl2) {
	this.ssl2 = ssl2;
	dirty[SSL2] = 1;
    }

    protected boolean isTlsRollback() {
	return tlsRollback;
    }

    public void setTlsRollback(boolean tlsRollback) {
	this.tlsRollback = tlsRollback;
	dirty[TLS_ROLLBACK] = 1;
    }

    protected String getSsl3TlsCiphers() {
	return ssl3TlsCiphers;
    }

    public void setSsl3TlsCiphers(String ssl3TlsCiphers) {
	this.ssl3TlsCiphers = ssl3TlsCiphers;
	dirty[SSL3_TLS_CIPHERS] = 1;
    }

    protected String getSsl2Ciphers() {
	return ssl2Ciphers;
    }

    public void setSsl2Ciphers(String ssl2Ciphers) {
	this.ssl2Ciphers = ssl2Ciphers;
	dirty[SSL2_CIPHERS] = 1;
    }

    protected boolean isTls() {
	return tls;
    }

    public void setTls(boolean tls) {
	this.tls = tls;
	dirty[TLS] = 1;
    }

    protected String getServerNickname() {
	return serverNickname;
    }

    public void setServerNickname(String serverNickname) {
	this.serverNickname = serverNickname;
	dirty[SERVER_NICKNAME] = 1;
    }

    protected boolean isClientAuth() {
	return clientAuth;
    }

    public void setClientAuth(boolean clientAuth) {
	this.clientAuth = clientAuth;
	dirty[CLIENT_AUTH] = 1;
    }
    protected boolean isSsl3()
    {
	return ssl3;
    }

    public void setSsl3(boolean ssl3)
    {
	this.ssl3 = ssl3;
	dirty[SSL3] = 1;
    }

    /**
     * Returns the array itself rather than a copy, so any slot a caller clears changes this
     * object's flags.
     */
    protected int[] getDirtyArray()
    {
	return dirty;
    }

} // SSLServerConfig

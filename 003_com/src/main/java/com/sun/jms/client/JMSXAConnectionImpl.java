/*
 * An XA-capable connection built on ConnectionImpl that keeps its constructor arguments and, on
 * close, also closes the plain connection it exposes.
 */
package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.spi.xa.JMSXAConnection;

import javax.jms.JMSException;

/**
 ** The JMSXAConnectionImpl
 **/

public class JMSXAConnectionImpl extends ConnectionImpl 
		implements JMSXAConnection {

    /**
     * Copies of the values also handed to the superclass constructor.
     */
    private String user = null;
    private String pass = null;
    private ConnectionFactoryImpl parent = null;

    /**
     * Constructor.
     *
     * @param connectionType	Connection type
     * @param parent	        Parent Connection factory
     */

    public JMSXAConnectionImpl(String user, String pass, int connectionType,
  	    ConnectionFactoryImpl parent) throws JMSException {

 	    super(user, pass, connectionType, parent);

	    this.user = user;
	    this.pass = pass;
	    this.parent = parent;
    }

    public void close() throws JMSException {
	super.close();
	// The superclass is closed first. A null plain connection is skipped rather than closed.
	if ( getPlainConnection() != null) {
    	    getPlainConnection().close();
	}
    }
}

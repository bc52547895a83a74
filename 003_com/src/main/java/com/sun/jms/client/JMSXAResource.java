package com.sun.jms.client;

import com.sun.jms.JMSService;
import com.sun.jms.XidImpl;
import com.sun.jms.spi.xa.JMSXASession;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 ** The JMSXAResource.
 **/

public class JMSXAResource implements XAResource {

    private JMSXASession xaSession = null;
    private Session session = null;
    private JMSService jmsService = null;
    private String resourceMgrId = null;

    /** The logger */
    static Logger logger = Log.getLogger(2);

    /** The resource bundle for messages */
    static JmsResourceBundle resource = 
  	   	JmsResourceBundle.getBundle("javax.jms.client.LogStrings");


    /**
     * xaSession must be a JMSXASessionImpl, or the cast below fails. The resource manager ID is
     * fetched once; on any failure it falls back to one fixed string, so all resources whose
     * lookup failed compare as the same RM.
     */
    public JMSXAResource(JMSXASession xaSession) {

	this.xaSession = xaSession;
	this.jmsService = 
		((JMSXASessionImpl)xaSession).getConnectionImpl().getJMSService();

	try {
	    this.resourceMgrId = this.jmsService.getXaResourceMgrId();
	} catch (JMSException e) {
	    if ( logger.isLoggable(Level.WARNING) ) {
	    	logger.warning(MessageFormat.format(resource.getString(
	    	   "jmsxaresource.could_not_get_xaresourcemgr"), e.toString() ) );
	    }
	    this.resourceMgrId = "Default Resource Manager Id";
        } catch (RemoteException e) {
	    if ( logger.isLoggable(Level.WARNING) ) {
	    	logger.warning(MessageFormat.format(resource.getString(
	    	   "jmsxaresource.could_not_get_xaresourcemgr"), e.toString() ) );
	    }
	    this.resourceMgrId = "Default Resource Manager Id";
	}
    }


    /**
     * The foreign Xid is wrapped in XidImpl before use. A JMSException from the session is
     * logged and rethrown as an XAException; an XAException propagates.
     */
    public void start(Xid foreignXid, int flags) throws XAException {
	XidImpl xid = new XidImpl(foreignXid);

	try {
	    associateToSession(xid, flags);
	} catch (JMSException ej) {
	    logger.warning(ej.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(ej);
	}
    }


    public void end(Xid foreignXid, int flags) throws XAException {
	XidImpl xid = new XidImpl(foreignXid);

	try {
	    dissociateFromSession(xid, flags);
	} catch (JMSException ej) {
	    logger.warning(ej.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(ej);
	}
    }


    public void commit(Xid foregnXid, boolean onePhase) throws XAException {
	XidImpl xid = new XidImpl(foregnXid);

	try {
	    this.jmsService.xaCommit(xid, onePhase);
	} catch (JMSException ej) {
	    logger.warning(ej.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(ej);
        } catch (RemoteException er) {
	    logger.warning(er.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(er);
	}
    }


    // 2Phase Commit
    public int prepare(Xid foregnXid) throws XAException {
	// 0 is the value of XAResource.XA_OK.
	int result = 0;

	XidImpl xid = new XidImpl(foregnXid);

	try {
	    result = this.jmsService.xaPrepare(xid);
	} catch (JMSException ej) {
	    logger.warning(ej.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(ej);
        } catch (RemoteException er) {
	    logger.warning(er.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(er);
	}
	return result;
    }


    public void rollback(Xid foreignXid) throws XAException {
	XidImpl xid = new XidImpl(foreignXid);

	try {
	    this.jmsService.xaRollback(xid);
	} catch (JMSException ej) {
	    logger.warning(ej.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(ej);
        } catch (RemoteException er) {
	    logger.warning(er.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(er);
	}
    }


    public void forget(Xid foreignXid) throws XAException {
	XidImpl xid = new XidImpl(foreignXid);
	// Only logs; nothing reaches the service.
	logger.warning(resource.getString("jmsxaresource.forget_not_implemented"));
    }

	
    /**
     * Throws an XAException when the service call fails.
     */
    public Xid[] recover(int flag) throws XAException {
       	Xid[] result = null;

	try {
	    result = this.jmsService.xaRecover(flag);
	} catch (JMSException ej) {
	    logger.warning(ej.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(ej);
        } catch (RemoteException er) {
	    logger.warning(er.getMessage());
	    throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(er);
	}
	return result;
    }

    /**
     * isInstance on the runtime class also accepts subclasses; any other XAResource type always
     * yields false.
     */
    public boolean isSameRM(XAResource xares) throws XAException {
	boolean result = false;

	// If they are the same kind of object, then check to see
	// if they came from the same provider by checking their resource
	// manager string.

	if (this.getClass().isInstance(xares)) {
	    result = this.isSameJMSRM((JMSXAResource) xares);
	}
	return result;
    }


    public boolean isSameJMSRM(JMSXAResource xares) {
	boolean		result = false;

	// resourceMgrId is never null after construction, so equals is called on this side.
	if (this.resourceMgrId.equals(xares.getResourceMgrId())) {
	    result = true;
	}
	return result;
    }


    /**
     * Always false; the requested timeout is ignored.
     */
    public boolean setTransactionTimeout(int seconds) throws XAException {
	// Timeouts are not supported
	return false;
    }

    public int getTransactionTimeout() throws XAException {
	// Timeouts are not supported
	return 0;
    }

    /**
     * Associate an Xid to a session.
     *
     * @param xid	Xid
     *
     */
    private void associateToSession(XidImpl xid, int flags) 
   		throws JMSException, XAException {

	// assume flags is one of JMSXAResource.TMNOFLAGS,
	// JMSXAResource.TMRESUME,
       	// JMSXAResource.TMJOIN. Handled in SessionImpl.

	// Start local association of xid
       ((SessionImpl) xaSession.getSession()).xaStart(xid, flags);
    }

    /**
     * Dissociate an Xid from a session.
     *
     * @param xid	Xid
     */
    private void dissociateFromSession(XidImpl xid, int flags) 
   		throws JMSException, XAException {

	// assume flags is one of JMSXAResource.TMNOFLAGS,
       	// JMSXAResource.TMSUCCESS, JMSXAResource.TMSUSPEND
       // Handled in SessionImpl.

	// End local association of xid
        ((SessionImpl) xaSession.getSession()).xaEnd(xid, flags);
    }


    private String getResourceMgrId() {
	return this.resourceMgrId;
    }

}

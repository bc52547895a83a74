/*
 * Keeps a session bean's kind, transaction type, timeout, business interfaces, init and remove
 * methods and pool settings. The kind is one boolean, stateless, from which isStateless,
 * isStateful and the session type string are all derived. Only the type, kind and transaction type
 * setters call changed(); the list and text setters only store.
 */
package com.sun.enterprise.deployment;

import java.util.Vector;

/** A session bean: stateless or stateful, with a timeout and its business interfaces. */
public class EjbSessionDescriptor extends EjbDescriptor
    implements com.elbelio.software.ejb.deployment.EjbSessionDescriptor {

    private boolean stateless;
    private String transactionType = CONTAINER_TRANSACTION_TYPE;
    /**
     * Zero until set; the setter takes any int.
     */
    private int timeout;
    /**
     * The getters hand out these Vectors themselves, so callers can change them directly, without
     * changed().
     */
    private Vector businessLocal = new Vector();
    private Vector businessRemote = new Vector();
    private Vector initMethods = new Vector();
    private Vector removeMethods = new Vector();

    public EjbSessionDescriptor() {
    }

    public EjbSessionDescriptor(EjbDescriptor other) {
	// Fields declared here with an initializer, the transaction type and the four lists, get that
	// value after super(other) returns, so they start at their defaults.
	super(other);
    }

    public String getType() {
	return TYPE;
    }

    public void setType(String type) {
	if (!TYPE.equals(type)) {
	    throw new IllegalArgumentException("A session bean cannot be of type " + type);
	}
    }

    public boolean isEjbSessionDescriptor() {
	return true;
    }

    public String getSessionTypeString() {
	// The string form is chosen from the flag, not stored, so it always agrees with isStateless.
	return stateless ? STATELESS : STATEFUL;
    }

    public String getSessionType() {
	return getSessionTypeString();
    }

    public void setSessionTypeString(String sessionType) {
	// STATELESS sets the flag and STATEFUL clears it; any other text, null included, throws before
	// changed() is called.
	if (STATELESS.equals(sessionType)) {
	    stateless = true;
	} else if (STATEFUL.equals(sessionType)) {
	    stateless = false;
	} else {
	    throw new IllegalArgumentException("Unknown session type " + sessionType);
	}
	changed();
    }

    public boolean isStateless() {
	return stateless;
    }

    public boolean isStateful() {
	return !stateless;
    }

    public void setStateless(boolean stateless) {
	this.stateless = stateless;
	changed();
    }

    public void setTransactionType(String type) {
	transactionType = type;
	changed();
    }

    public String getTransactionType() {
	return transactionType;
    }

    /** The session timeout in seconds. */
    public int getTimeout() {
	return timeout;
    }

    public void setTimeout(int timeout) {
	this.timeout = timeout;
    }

    public Vector getBusinessLocal() {
	return businessLocal;
    }

    public void addBusinessLocal(String name) {
	// Duplicates are kept; removeBusinessLocal removes only the first equal entry, or nothing if
	// none is equal.
	businessLocal.addElement(name);
    }

    public void removeBusinessLocal(String name) {
	businessLocal.removeElement(name);
    }

    public Vector getBusinessRemote() {
	return businessRemote;
    }

    public void addBusinessRemote(String name) {
	businessRemote.addElement(name);
    }

    public void removeBusinessRemote(String name) {
	businessRemote.removeElement(name);
    }

    public Vector getInitMethod() {
	return initMethods;
    }

    public void addInitMethod(com.elbelio.software.ejb.deployment.InitMethod method) {
	// Init and remove methods are matched by their equals when they are removed.
	initMethods.addElement(method);
    }

    public void removeInitMethod(com.elbelio.software.ejb.deployment.InitMethod method) {
	initMethods.removeElement(method);
    }

    public Vector getRemoveMethod() {
	return removeMethods;
    }

    public void addRemoveMethod(com.elbelio.software.ejb.deployment.RemoveMethod method) {
	removeMethods.addElement(method);
    }

    public void removeRemoveMethod(com.elbelio.software.ejb.deployment.RemoveMethod method) {
	removeMethods.removeElement(method);
    }

    /**
     * The pool and removal settings below, the endpoint and the mapped name are kept as the text
     * given and start null.
     */
    private String readyEjbMax;

    public String getReadyEjbMax() {
	return readyEjbMax;
    }

    public void setReadyEjbMax(String readyEjbMax) {
	this.readyEjbMax = readyEjbMax;
    }

    private String readyEjbRemovalTimeout;

    public String getReadyEjbRemovalTimeout() {
	return readyEjbRemovalTimeout;
    }

    public void setReadyEjbRemovalTimeout(String readyEjbRemovalTimeout) {
	this.readyEjbRemovalTimeout = readyEjbRemovalTimeout;
    }

    private String passiveEjbRemovalTimeout;

    public String getPassiveEjbRemovalTimeout() {
	return passiveEjbRemovalTimeout;
    }

    public void setPassiveEjbRemovalTimeout(String passiveEjbRemovalTimeout) {
	this.passiveEjbRemovalTimeout = passiveEjbRemovalTimeout;
    }

    private String serviceEndPoint;

    public String getServiceEndPoint() {
	return serviceEndPoint;
    }

    public void setServiceEndPoint(String serviceEndPoint) {
	this.serviceEndPoint = serviceEndPoint;
    }

    private String mappedName;

    public String getMappedName() {
	return mappedName;
    }

    public void setMappedName(String mappedName) {
	this.mappedName = mappedName;
    }
}

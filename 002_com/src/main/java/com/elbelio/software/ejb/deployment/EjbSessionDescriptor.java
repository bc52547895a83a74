/*
 * Extends the bean deployment contract with session-bean settings: stateless or stateful kind, a
 * numeric timeout, ready and passive removal tuning, business local and remote names, service
 * endpoint, init and remove methods, and a mapped name. The kind is reachable both as a String and
 * through isStateless, isStateful and setStateless.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Vector;

public interface EjbSessionDescriptor
        extends EjbDescriptor
{

    static public final String TYPE = "Session";

    /**
     * STATELESS and STATEFUL are the two kind strings declared here; setSessionTypeString accepts
     * any String, so the interface does not limit it to them.
     */
    static public final String STATELESS = "Stateless";

    static public final String STATEFUL = "Stateful";

    public String getSessionTypeString();

    public void setSessionTypeString(String sessionType);

    /**
     * Unlike the String tuning values inherited from EjbDescriptor, this timeout is an int.
     */
    public void setTimeout(int timeout);

    public int getTimeout();

    /**
     * Redeclares the inherited setter with the same signature, so implementers provide one method
     * that serves both interfaces.
     */
    public void setTransactionType(String type);

    public boolean isStateless();

    public boolean isStateful();

    public void setStateless(boolean isStateless);

    public String getReadyEjbMax();

    public void setReadyEjbMax(String readyEjbMax);

    public String getReadyEjbRemovalTimeout();

    public void setReadyEjbRemovalTimeout(String passivationTimeout);

    public String getPassiveEjbRemovalTimeout();

    public void setPassiveEjbRemovalTimeout(String passiveEjbRemovalTimeout);

    /**
     * Business interfaces are held as Strings in raw Vectors, added and removed one at a time.
     */
    public Vector getBusinessLocal();

    public void addBusinessLocal(String businessLocal);

    public void removeBusinessLocal(String businessLocal);

    public Vector getBusinessRemote();

    public void addBusinessRemote(String businessRemote);

    public void removeBusinessRemote(String businessRemote);

    public String getServiceEndPoint();

    public void setServiceEndPoint(String serviceEndPoint);

    public Vector getInitMethod();

    public void addInitMethod(InitMethod initMethod);

    public void removeInitMethod(InitMethod initMethod);

    public Vector getRemoveMethod();

    public void addRemoveMethod(RemoveMethod removeMethod);

    public void removeRemoveMethod(RemoveMethod removeMethod);

    public String getMappedName();

    public void setMappedName(String mappedName);

    /**
     * As in the message-driven descriptor, these repeat identical signatures and add no new
     * obligation where EjbDescriptor already declares them, such as getJndiName and
     * getHomeClassName; setJndiName is new relative to EjbDescriptor.
     */
    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addName(com.elbelio.software.ejb.deployment.LangKeeper name);
    java.lang.String getHomeClassName();
    java.lang.String getJndiName();
    java.lang.String getLocalClassName();
    java.lang.String getLocalHomeClassName();
    java.util.Set getNameSet();
    java.lang.String getRemoteClassName();
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void setJndiName(java.lang.String jndiName);
}

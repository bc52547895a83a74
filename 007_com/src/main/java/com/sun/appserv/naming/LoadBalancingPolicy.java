/*
 * Base for policies that hand out a CORBA ORB per naming lookup. Subclasses implement getORB and
 * build ORBs with createORB. They may group several ORBs for one address in an ORBDataElement,
 * which rotates through them and counts how often it was used.
 */
package com.sun.appserv.naming;

import com.sun.enterprise.Switch;
import com.sun.enterprise.util.ORBManager;
import com.sun.logging.LogDomains;

import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Logger;

import org.omg.CORBA.ORB;

public abstract class LoadBalancingPolicy
{
/**
 * Copies the given array, so later changes to the caller's array do not affect the rotation.
 */
protected class ORBDataElement {

    private ORB[] orbList;
    private int accessCount = 0;
    private int orbIndex = 0;
    private String text = "";

    public ORBDataElement(ORB[] orbs,  String text)
    {
        this.text = text;
        orbList = new ORB[orbs.length];
        for(int i = 0; i < orbs.length; ++i) {
            orbList[i] = orbs[i];
        }
    }

    /**
     * Returns the ORB at orbIndex, advances the index modulo the list length and bumps
     * accessCount; with two ORBs, calls return slots 0, 1, 0 and so on.
     */
    public ORB getORB()
    {
        if(orbList == null) {
                return null;
            }
            ORB tmp = orbList[orbIndex];
            orbIndex = (orbIndex + 1) % orbList.length;
            ++accessCount;
            return tmp;
    }


    public int getAccessCount()
    {
        return accessCount;
    }

    public void setAccessCount(int n)
    {
        accessCount = n;
    }

    public String getText()
    {
        return text;
    }

    public int getNextORBIndex()
    {
        return orbIndex;
    }
} // end of ORBDataElement


public abstract ORB getORB(Hashtable ht);

private static final String ORB_CLASS = "com.sun.corba.ee.internal.POA.POAORB";
private static final String ORB_SINGLETON_CLASS = "com.sun.corba.ee.internal.corba.ORBSingleton";
private static final String ORB_UTIL_DELEGATE = "com.sun.corba.ee.internal.POA.ShutdownUtilDelegate";
private static final String ORB_SOCKET_FACTORY_CLASS = "com.sun.enterprise.iiop.IIOPSSLSocketFactory";
/**
 * System properties are filled only when unset, so an ORB class already configured for the JVM is
 * kept, and the defaults stay in place for later ORBs in the process.
 */
protected ORB createORB(String host, String port, String serverName) {
    Properties tmpProps = new Properties();

    if (System.getProperty("org.omg.CORBA.ORBClass") == null) {
	tmpProps.put("org.omg.CORBA.ORBClass", ORB_CLASS);
	System.getProperties().put("org.omg.CORBA.ORBClass", ORB_CLASS);
    }

    if (System.getProperty("org.omg.CORBA.ORBSingletonClass") == null) {
	tmpProps.put("org.omg.CORBA.ORBSingletonClass",
		ORB_SINGLETON_CLASS);
	System.getProperties().put("org.omg.CORBA.ORBSingletonClass",
		ORB_SINGLETON_CLASS);

    }

    if (System.getProperty("javax.rmi.CORBA.UtilClass") == null) {
	tmpProps.put("javax.rmi.CORBA.UtilClass",
		ORB_UTIL_DELEGATE);
	System.getProperties().put("javax.rmi.CORBA.UtilClass",
		ORB_UTIL_DELEGATE); 

    }

    // Both the plain and the .ee keys get the target host and port.
    tmpProps.put("org.omg.CORBA.ORBInitialHost.ee", host);
    tmpProps.put("org.omg.CORBA.ORBInitialHost", host);
    tmpProps.put("org.omg.CORBA.ORBInitialPort.ee", port);
    tmpProps.put("org.omg.CORBA.ORBInitialPort", port);
    ORB someOrb = ORBManager.createORB(null, tmpProps);

    //initialize the ORB monitoring
    if(Switch.getSwitch().getContainerType() == 2) {
            // Monitoring runs only for container type 2, and dots in serverName become hyphens,
            // e.g. host.a_3700_0 becomes host-a_3700_0.
            ORBManager.initializeORBMonitoring(someOrb, 
                true, serverName.replace('.', '-'));
    }

    return someOrb;
}


protected static Logger _logger = 
	LogDomains.getLogger("javax.enterprise.resource.corba");
}

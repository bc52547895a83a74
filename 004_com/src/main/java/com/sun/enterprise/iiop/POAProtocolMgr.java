/*
 * Connects the server's remote objects to the ORB and runs its naming service. The constructor
 * registers this manager with a POAEJBORB, so that ORB can reach back to it. Remote objects are
 * exported to RMI-IIOP ties that are bound to this ORB. References are compared, turned into
 * strings and turned back through the ORB. Port, server id and transaction settings go to the ORB
 * only when it is a POAEJBORB, and are ignored by any other ORB.
 */
package com.sun.enterprise.iiop;

import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.activation.Locator;
import com.sun.enterprise.server.EJBServer;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.apache.yoko.orb.CosNaming.tnaming.TransientNamingContext;
import org.apache.yoko.orb.OB.BootManagerHelper;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The protocol manager for RMI-IIOP over the server's ORB: exports the server's remote objects
 * (EJB homes and objects) through the root POA, starts the naming service on the ORB's initial
 * port, and hands the transaction service and persistent server settings to the ORB.
 */
public final class POAProtocolMgr implements ProtocolManager
{
    private ORB orb;
    private EJBServer ejbServer;
    private Locator locator;
    private int persistentServerPort;
    /**
     * Holds the root naming context created in initializeNaming, so it stays reachable for as long
     * as this manager lives.
     */
    private TransientNamingContext nameService;

    public POAProtocolMgr(ORB orb)
    {
	this.orb = orb;
	// Gives the ORB a link back to this manager; other ORBs get no such link.
	if (orb instanceof POAEJBORB)
	    ((POAEJBORB) orb).protocolManager = this;
    }

    /** Activates the root POA, so that exported objects receive requests. */
    public void initializePOAs() throws Exception
    {
	POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
	// Until the POA manager is active, requests to objects under the root POA are not dispatched.
	root.the_POAManager().activate();
    }

    /**
     * Starts the naming service in the server's ORB, which listens on the initial port: clients
     * reach it there as NameService. The names live as long as the server runs; the directory of
     * a persistent name store is not used.
     */
    public void initializeNaming(File dir, int listenerPort) throws Exception
    {
	POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
	// Transient lifespan with system-assigned ids means the naming contexts' references are valid
	// only while this ORB runs; RETAIN keeps the servants in the POA's active object map.
	POA names = root.create_POA("NameService", root.the_POAManager(), new org.omg.CORBA.Policy[] {
	    root.create_lifespan_policy(org.omg.PortableServer.LifespanPolicyValue.TRANSIENT),
	    root.create_id_assignment_policy(org.omg.PortableServer.IdAssignmentPolicyValue.SYSTEM_ID),
	    root.create_servant_retention_policy(org.omg.PortableServer.ServantRetentionPolicyValue.RETAIN) });
	nameService = new TransientNamingContext(orb, names);
	// Registering the root context under the key "NameService" with the boot manager lets a client
	// that asks this server's port for NameService get the root context.
	BootManagerHelper.narrow(orb.resolve_initial_references("BootManager"))
	    .add_binding("NameService".getBytes(), nameService.getRootContext());
    }

    public Object createReference(Remote ref, long objectId, byte[] key)
    {
	try {
	    // connect exports the object if it has no tie yet; thisObject is the CORBA reference the
	    // client receives.
	    Tie tie = connect(ref);
	    return tie.thisObject();
	} catch (RemoteException e) {
	    // The checked RemoteException becomes unchecked, and only its text is kept.
	    throw new RuntimeException(e.toString());
	}
    }

    public void destroyReference(Remote ref, long objectId)
    {
	try {
	    PortableRemoteObject.unexportObject(ref);
	} catch (Exception e) {
	    // not exported: nothing to destroy
	}
    }

    public boolean isIdentical(Remote ref1, Remote ref2)
    {
	try {
	    // A reference that is already a CORBA stub is used as it is; a servant is turned into its
	    // stub first. Any failure, such as an object that was never exported, makes the two count
	    // as different.
	    Object stub1 = (ref1 instanceof ObjectImpl) ? ref1 : PortableRemoteObject.toStub(ref1);
	    Object stub2 = (ref2 instanceof ObjectImpl) ? ref2 : PortableRemoteObject.toStub(ref2);
	    return ((ObjectImpl) stub1)._is_equivalent((ObjectImpl) stub2);
	} catch (Exception e) {
	    return false;
	}
    }

    /** RMI-IIOP carries the exception to the client as it is. */
    public String stringifyReference(Remote ref)
    {
        try {
            // Same conversion as in isIdentical; object_to_string yields the ORB's string form of
            // the reference.
            Object stub = (ref instanceof ObjectImpl) ? ref : PortableRemoteObject.toStub(ref);
            return orb.object_to_string((org.omg.CORBA.Object) stub);
        } catch (RemoteException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public Remote destringifyReference(String str)
    {
        return (Remote) orb.string_to_object(str);
    }

    public Throwable mapException(Throwable exception)
    {
	// Exceptions are passed on unchanged.
	return exception;
    }

    public void connectObject(Remote ref) throws RemoteException
    {
	connect(ref);
    }

    private Tie connect(Remote ref) throws RemoteException
    {
	// A null tie means the object is not exported yet; exportObject creates its tie, so the second
	// getTie finds it.
	Tie tie = Util.getTie(ref);
	if (tie == null) {
	    PortableRemoteObject.exportObject(ref);
	    tie = Util.getTie(ref);
	}
	// Runs for new and existing ties alike, so every exported object is bound to this manager's
	// ORB.
	tie.orb(orb);
	return tie;
    }

    public void setEJBServer(EJBServer ejbServer)
    {
	this.ejbServer = ejbServer;
    }

    public void setDaemonPort(int daemonPort)
    {
	if (orb instanceof POAEJBORB)
	    ((POAEJBORB) orb).setDaemonPort(daemonPort);
    }

    public void setPersistentServerId(int serverId)
    {
	if (orb instanceof POAEJBORB)
	    ((POAEJBORB) orb).setPersistentServerId(serverId);
    }

    public void setPersistentServerPort(int port)
    {
	// Kept here as well, so getPersistentServerPort answers whatever the ORB is.
	persistentServerPort = port;
	if (orb instanceof POAEJBORB)
	    ((POAEJBORB) orb).setPersistentServerPort(port);
    }

    int getPersistentServerPort()
    {
	return persistentServerPort;
    }

    public void setLocator(Locator locator)
    {
	this.locator = locator;
    }

    /** The port the root POA listens on for the protocol ("iiop"; IIOP_CLEAR_TEXT is it), or -1. */
    public int getListenerPort(String protocolName)
    {
	// The ORB's IIOP acceptor is named "iiop", so the standard name is translated to it; the id
	// comparison ignores case.
	if (protocolName.equals("IIOP_CLEAR_TEXT"))
	    protocolName = "iiop";
	try {
	    POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
	    org.apache.yoko.orb.OCI.Acceptor[] acceptors =
		((org.apache.yoko.orb.OBPortableServer.POAManager) root.the_POAManager()).get_acceptors();
	    for (int i = 0; i < acceptors.length; i++) {
		if (acceptors[i].id().equalsIgnoreCase(protocolName))
		    return ((org.apache.yoko.orb.OCI.IIOP.AcceptorInfo) acceptors[i].get_info()).port() & 0xffff;
	    }
	} catch (Exception e) {
	}
	return -1;
    }

    public void initTransactionService(String jtsClass)
    {
	if (orb instanceof POAEJBORB)
	    ((POAEJBORB) orb).initTransactionService(jtsClass);
    }

    /** The codebase that clients load the server's generated classes from. */
    String getCodebase(byte[] ejbKey)
    {
	// The key is not used: every bean gets the same codebase, which is null when the property is
	// unset.
	return System.getProperty("java.rmi.server.codebase");
    }
}

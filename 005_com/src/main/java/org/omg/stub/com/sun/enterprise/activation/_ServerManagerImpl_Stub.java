/*
 * Client-side proxy that turns calls on the Activator and Locator interfaces into CORBA requests
 * on a remote server-manager object. Each method follows the same path: _request opens an output
 * stream for the named operation, the arguments are written in order, _invoke sends it, and any
 * reply stream is read for the result. A user exception arrives as an ApplicationException whose
 * stream starts with a repository id, and that id picks which exception class to unmarshal; any
 * other id becomes an UnexpectedException. A RemarshalException reruns the same method, and CORBA
 * system exceptions are mapped to RMI exceptions. Exception and value classes are looked up on
 * first use and cached in static fields shared by all instances.
 */
package org.omg.stub.com.sun.enterprise.activation;

import com.sun.enterprise.activation.Activator;
import com.sun.enterprise.activation.Locator;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implements both remote interfaces in one proxy, so a single reference serves both activation
 * calls and lookup calls.
 */
public class _ServerManagerImpl_Stub
    extends Stub 
    implements Activator, Locator
{
    /**
     * Repository ids reported by _ids: the most-derived type comes first, followed by the two
     * interfaces it implements.
     */
    private static final String[] _type_ids = {
        "RMI:com.sun.enterprise.activation.ServerManagerImpl:0000000000000000",
        "RMI:com.sun.enterprise.activation.Activator:0000000000000000",
        "RMI:com.sun.enterprise.activation.Locator:0000000000000000"
    };

    
    /**
     * Returns the shared static array itself rather than a copy, so every caller sees the same
     * instance.
     */
    public String[] _ids() { 
        return _type_ids; 
    }


    public void activate(int serverId, boolean block) 
        throws java.rmi.RemoteException,com.sun.enterprise.activation.ServerAlreadyActiveException,com.sun.enterprise.activation.ServerNotRegisteredException,com.sun.enterprise.activation.ServerHeldDownException 
    {
        try {
            // Stays null when the call succeeds, because the void reply is not kept; it is set
            // only from an ApplicationException, so that the finally block can release that
            // stream.
            InputStream in = null;
            try {
                // The true flag asks for a reply, so the caller waits for the server and can
                // receive user exceptions.
                OutputStream out = (OutputStream)_request("activate", true);
                // Arguments are written in the order the server reads them; write_long emits a
                // 32-bit IDL long, which matches a Java int.
                out.write_long(serverId);
                out.write_boolean(block);
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // A user-exception reply begins with its repository id, and that id must be read
                // before the exception body.
                final String id = in.read_string();
                // The ids use IDL names ending in Ex, while the classes read for them have the
                // Java names; a matching id decodes the body with read_value and throws it.
                if(id.equals("IDL:com/sun/enterprise/activation/ServerAlreadyActiveEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerAlreadyActiveException) in.read_value((serverAlreadyActiveExceptionClass != null)  ?  serverAlreadyActiveExceptionClass  :  (serverAlreadyActiveExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerAlreadyActiveException")));
                }
                else if(id.equals("IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerNotRegisteredException) in.read_value((serverNotRegisteredExceptionClass != null)  ?  serverNotRegisteredExceptionClass  :  (serverNotRegisteredExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerNotRegisteredException")));
                }
                else if(id.equals("IDL:com/sun/enterprise/activation/ServerHeldDownEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerHeldDownException) in.read_value((serverHeldDownExceptionClass != null)  ?  serverHeldDownExceptionClass  :  (serverHeldDownExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerHeldDownException")));
                } 
                // Reached only when no id matched, since each branch above throws; the unknown id
                // becomes the exception's message.
                throw new java.rmi.UnexpectedException(id);
            } catch(RemarshalException rm) {
                // The ORB asked for the request to be sent again, so the whole call is repeated
                // and its outcome replaces this attempt.
                this.activate(serverId, block);
            } finally {
                // Runs on every exit and releases the reply stream back to the ORB; in is null
                // unless an exception reply was read.
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            // Covers system exceptions raised during marshalling, invocation and unmarshalling,
            // and converts them to the RemoteException form this interface declares.
            throw Util.mapSystemException(ex);
        }
    }

    public void active(com.sun.enterprise.activation.Server svr, int endpointId) 
        throws java.rmi.RemoteException,com.sun.enterprise.activation.ServerNotRegisteredException 
    {
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("active", true);
                // The server object is written as a remote reference, not by value, so the
                // receiving side refers to the caller's object.
                Util.writeRemoteObject(out, svr);
                out.write_long(endpointId);
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                final String id = in.read_string();
                // Only ServerNotRegisteredEx is expected here; every other id is reported as
                // unexpected.
                if(id.equals("IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerNotRegisteredException) in.read_value((serverNotRegisteredExceptionClass != null)  ?  serverNotRegisteredExceptionClass  :  (serverNotRegisteredExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerNotRegisteredException")));
                } else {
                    throw new java.rmi.UnexpectedException(id);
                }
            } catch(RemarshalException rm) {
                this.active(svr, endpointId);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Resolves a class by name for read_value; a missing class becomes NoClassDefFoundError, an
     * unchecked error, so the stub methods need no ClassNotFoundException handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Lazily resolved classes used when unmarshalling values and exceptions.
    static Class serverAlreadyActiveExceptionClass;
    static Class serverNotRegisteredExceptionClass;
    static Class serverHeldDownExceptionClass;
    /**
     * Used only by shutdown; like the other cache fields, it stays null until the first reply that
     * needs it.
     */
    static Class serverNotActiveExceptionClass;
    static Class intArrayClass;
    static Class serverLocationClass;
    static Class noSuchEndPointClass;
    public int[] getActiveServers() 
        throws java.rmi.RemoteException 
    {
        try {
            InputStream in = null;
            try {
                // The operation name carries the _get_ prefix used for attribute reads, and no
                // arguments are written.
                OutputStream out = (OutputStream)_request("_get_activeServers", true);
                in = (InputStream)_invoke(out);
                // "[I" is the JVM name for int[], so the array arrives as a value type and is cast
                // back.
                int[] __result = (int[])in.read_value((intArrayClass != null)  ?  intArrayClass  :  (intArrayClass = _ServerManagerImpl_Stub.classForName("[I")));
                return __result;
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                final String id = in.read_string();
                throw new java.rmi.UnexpectedException(id);
            } catch(RemarshalException e0) {
                // On a remarshal, this returns the result of the repeated call.
                return getActiveServers();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public int getEndpoint(int endPointId) 
        throws java.rmi.RemoteException,com.sun.enterprise.activation.NoSuchEndPoint 
    {
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getEndpoint", true);
                out.write_long(endPointId);
                in = (InputStream)_invoke(out);
                // The result is a bare IDL long read straight from the stream, and the cast to int
                // leaves the value unchanged.
                int __result = (int)in.read_long();
                return __result;
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                final String id = in.read_string();
                // The id ends in NoSuchEndPointEx while the class read is NoSuchEndPoint; the
                // thrown type is the one this method declares.
                if(id.equals("IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0")) {
                    throw (com.sun.enterprise.activation.NoSuchEndPoint) in.read_value((noSuchEndPointClass != null)  ?  noSuchEndPointClass  :  (noSuchEndPointClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.NoSuchEndPoint")));
                }
                throw new java.rmi.UnexpectedException(id);
            } catch(RemarshalException e0) {
                return getEndpoint(endPointId);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public com.sun.enterprise.activation.ServerLocation locateServer(int serverId, int endPointId) 
        throws java.rmi.RemoteException,com.sun.enterprise.activation.ServerHeldDownException,com.sun.enterprise.activation.ServerNotRegisteredException,com.sun.enterprise.activation.NoSuchEndPoint 
    {
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("locateServer", true);
                out.write_long(serverId);
                out.write_long(endPointId);
                in = (InputStream)_invoke(out);
                // Read as a value type using the cached ServerLocation class, so the caller gets a
                // local object rather than a remote reference.
                final com.sun.enterprise.activation.ServerLocation __result = (com.sun.enterprise.activation.ServerLocation)in.read_value((serverLocationClass != null)  ?  serverLocationClass  :  (serverLocationClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerLocation")));
                return __result;
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                final String id = in.read_string();
                if(id.equals("IDL:com/sun/enterprise/activation/ServerHeldDownEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerHeldDownException) in.read_value((serverHeldDownExceptionClass != null)  ?  serverHeldDownExceptionClass  :  (serverHeldDownExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerHeldDownException")));
                }
                else if(id.equals("IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerNotRegisteredException) in.read_value((serverNotRegisteredExceptionClass != null)  ?  serverNotRegisteredExceptionClass  :  (serverNotRegisteredExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerNotRegisteredException")));
                }
                else if(id.equals("IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0")) {
                    throw (com.sun.enterprise.activation.NoSuchEndPoint) in.read_value((noSuchEndPointClass != null)  ?  noSuchEndPointClass  :  (noSuchEndPointClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.NoSuchEndPoint")));
                }
                // Three user exceptions are recognised here; the order of the checks does not
                // matter because the ids differ.
                throw new java.rmi.UnexpectedException(id);
            } catch(RemarshalException e0) {
                return locateServer(serverId, endPointId);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public void shutdown(int serverId) 
        throws java.rmi.RemoteException,com.sun.enterprise.activation.ServerNotActiveException 
    {
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("shutdown", true);
                out.write_long(serverId);
                // As in activate, the reply stream of a successful call is discarded, so nothing
                // is read back.
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                final String id = in.read_string();
                if(id.equals("IDL:com/sun/enterprise/activation/ServerNotActiveEx:1.0")) {
                    throw (com.sun.enterprise.activation.ServerNotActiveException) in.read_value((serverNotActiveExceptionClass != null)  ?  serverNotActiveExceptionClass  :  (serverNotActiveExceptionClass = _ServerManagerImpl_Stub.classForName("com.sun.enterprise.activation.ServerNotActiveException")));
                } else {
                    throw new java.rmi.UnexpectedException(id);
                }
            } catch(RemarshalException rm) {
                // Retries by calling itself with the same id, and a further remarshal repeats this
                // step again.
                this.shutdown(serverId);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }
}

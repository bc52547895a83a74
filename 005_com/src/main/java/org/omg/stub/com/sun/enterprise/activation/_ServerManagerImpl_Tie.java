/*
 * Server-side skeleton that receives RMI-IIOP requests for a ServerManagerImpl and turns each one
 * into a call on the target held in one field. The ORB calls _invoke with an operation name and an
 * input stream. The matching branch reads the arguments in wire order, calls the target, and
 * writes either a normal reply or an exception reply whose first item is the exception's
 * repository id string. The target must be set through setTarget, and the tie connected through
 * orb(ORB), before requests can be served; deactivate undoes both. Class objects used for
 * marshalling are looked up lazily and cached in static fields.
 */
package org.omg.stub.com.sun.enterprise.activation;

import com.sun.enterprise.activation.NoSuchEndPoint;
import com.sun.enterprise.activation.Server;
import com.sun.enterprise.activation.ServerAlreadyActiveException;
import com.sun.enterprise.activation.ServerHeldDownException;
import com.sun.enterprise.activation.ServerLocation;
import com.sun.enterprise.activation.ServerManagerImpl;
import com.sun.enterprise.activation.ServerNotActiveException;
import com.sun.enterprise.activation.ServerNotRegisteredException;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts both as the CORBA object the ORB sees, through ObjectImpl, and as the Tie that forwards
 * each request to the Java implementation.
 */
public class _ServerManagerImpl_Tie extends ObjectImpl implements Tie {
    
    /**
     * The implementation every request is forwarded to. It is null until setTarget runs and again
     * after deactivate; a call dispatched while it is null fails with a NullPointerException,
     * which _invoke reports as UnknownException.
     */
    private ServerManagerImpl target = null;
    
    /**
     * Repository ids this object answers to: the implementation class first, then the two remote
     * interfaces. _ids returns this same array rather than a copy, so callers must not modify it.
     */
    private static final String[] _type_ids = {
        "RMI:com.sun.enterprise.activation.ServerManagerImpl:0000000000000000",
        "RMI:com.sun.enterprise.activation.Activator:0000000000000000",
        "RMI:com.sun.enterprise.activation.Locator:0000000000000000"
    };
    
    public String[] _ids() { return _type_ids; }
    
    /**
     * Returns the reply stream to the ORB. A declared application exception is sent back as an
     * exception reply instead of being thrown, while unknown names and other failures leave as
     * thrown CORBA exceptions.
     */
    public org.omg.CORBA.portable.OutputStream 
_invoke(String method, org.omg.CORBA.portable.InputStream _in, 
ResponseHandler reply) throws SystemException {
        try {
        // The cast is needed because argument reading uses the 2.3 stream type; a stream of
        // another type fails the cast, and that failure is reported as UnknownException.
        org.omg.CORBA_2_3.portable.InputStream in = 
        (org.omg.CORBA_2_3.portable.InputStream)_in;
// dispatch on the operation name length first, then on the exact name
switch (method.length()) {
    // Only "_get_activeServers" has 18 characters, and it takes no arguments, so nothing is read
    // from the input stream.
    case 18:
        if (method.equals("_get_activeServers")) {
            // target.getActiveServers()
            {
                // invoke method
                int[] result = target.getActiveServers();
                // write result
                org.omg.CORBA_2_3.portable.OutputStream out =
                    (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
                // The int[] is written as a value together with its array class, which is loaded
                // once from the descriptor "[I" and then cached; cast_array only supplies the
                // Serializable type that write_value expects.
                out.write_value( (Serializable)cast_array( result ), 
				(dbxClass$getActiveServers$_1 != null)?dbxClass$getActiveServers$_1:(dbxClass$getActiveServers$_1 = loadClass("[I")) );
                return out;
            }
        } else
            break;
    // Two operations share length 8, so the first character separates "activate" from "shutdown"
    // before the full comparison.
    case 8:
        switch (method.charAt(0)) {
            case 'a':
                if (method.equals("activate")) {
                    // target.activate(serverId, verify)
                    {
                        // read arguments
                        // get serverId
                        int serverId = in.read_long();
                        // get verify
                        boolean verify = in.read_boolean();
                        // invoke method
                        try {
                            target.activate(serverId, verify);
                        } catch (ServerAlreadyActiveException ex) {
                            // Each declared exception becomes an exception reply. The repository
                            // id string goes first so the client can choose the Java class to
                            // read, then the exception itself follows as a value; returning here
                            // skips the normal reply below.
                            String filterValue_ = 
                                "IDL:com/sun/enterprise/activation/ServerAlreadyActiveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream)
                                reply.createExceptionReply();
                            out.write_string(filterValue_);
                            out.write_value(ex, (dbxClass$ServerAlreadyActiveExceptio != null)?dbxClass$ServerAlreadyActiveExceptio:(dbxClass$ServerAlreadyActiveExceptio = loadClass("com.sun.enterprise.activation.ServerAlreadyActiveException")));
                            return out;
                        } catch (ServerNotRegisteredException ex) {
                            String filterValue_ = 
                                "IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream)
                                reply.createExceptionReply();
                            out.write_string(filterValue_);
                            out.write_value(ex, (dbxClass$ServerNotRegisteredExcepti != null)?dbxClass$ServerNotRegisteredExcepti:(dbxClass$ServerNotRegisteredExcepti = loadClass("com.sun.enterprise.activation.ServerNotRegisteredException")));
                            return out;
                        } catch (ServerHeldDownException ex) {
                            String filterValue_ = 
                                "IDL:com/sun/enterprise/activation/ServerHeldDownEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream)
                                reply.createExceptionReply();
                            out.write_string(filterValue_);
                            out.write_value(ex, (dbxClass$ServerHeldDownException != null)?dbxClass$ServerHeldDownException:(dbxClass$ServerHeldDownException = loadClass("com.sun.enterprise.activation.ServerHeldDownException")));
                            return out;
                        }
                        // write result
                        OutputStream out = 
                            (OutputStream)reply.createReply();
							// nothing to marshal
                        return out;
                    }
                } else
                    break;
            case 's':
                if (method.equals("shutdown")) {
                    // target.shutdown(serverId)
                    {
                        // read arguments
                        // get serverId
                        int serverId = in.read_long();
                        // invoke method
                        try {
                            // Only ServerNotActiveException becomes an exception reply here; any
                            // other throwable from shutdown reaches the outer handlers.
                            target.shutdown(serverId);
                        } catch (ServerNotActiveException ex) {
                            String filterValue_ = 
                                "IDL:com/sun/enterprise/activation/ServerNotActiveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream)
                                reply.createExceptionReply();
                            out.write_string(filterValue_);
                            out.write_value(ex, (dbxClass$ServerNotActiveException != null)?dbxClass$ServerNotActiveException:(dbxClass$ServerNotActiveException = loadClass("com.sun.enterprise.activation.ServerNotActiveException")));
                            return out;
                        }
                        // write result
                        OutputStream out = 
                            (OutputStream)reply.createReply();
							// nothing to marshal
                        return out;
                    }
                } else
                    break;
            // An 8-character name starting with any other letter falls out to the BAD_OPERATION at
            // the end.
            default:
                break;
        }
        // Reached when neither 8-character branch matched, since those branches break rather than
        // return.
        break;
    case 12:
        if (method.equals("locateServer")) {
            // target.locateServer(serverId, sessionId)
            {
                // read arguments
                // get serverId
                int serverId = in.read_long();
                // get sessionId
                int sessionId = in.read_long();
                // invoke method
                ServerLocation result;
                // Every exception path returns, so result is only read after a normal return from
                // locateServer.
                try {
                    result = target.locateServer(serverId, sessionId);
                } catch (NoSuchEndPoint ex) {
                    String filterValue_ = 
                        "IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0";
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                        reply.createExceptionReply();
                    out.write_string(filterValue_);
                    out.write_value(ex, (dbxClass$NoSuchEndPoint != null)?dbxClass$NoSuchEndPoint:(dbxClass$NoSuchEndPoint = loadClass("com.sun.enterprise.activation.NoSuchEndPoint")));
                    return out;
                } catch (ServerNotRegisteredException ex) {
                    String filterValue_ = 
                        "IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0";
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                        reply.createExceptionReply();
                    out.write_string(filterValue_);
                    out.write_value(ex, (dbxClass$ServerNotRegisteredExcepti != null)?dbxClass$ServerNotRegisteredExcepti:(dbxClass$ServerNotRegisteredExcepti = loadClass("com.sun.enterprise.activation.ServerNotRegisteredException")));
                    return out;
                } catch (ServerHeldDownException ex) {
                    String filterValue_ = 
                        "IDL:com/sun/enterprise/activation/ServerHeldDownEx:1.0";
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                        reply.createExceptionReply();
                    out.write_string(filterValue_);
                    out.write_value(ex, (dbxClass$ServerHeldDownException != null)?dbxClass$ServerHeldDownException:(dbxClass$ServerHeldDownException = loadClass("com.sun.enterprise.activation.ServerHeldDownException")));
                    return out;
                }
                // write result
                org.omg.CORBA_2_3.portable.OutputStream out =
                    (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
                // The ServerLocation is written by value, not as a reference, using the cached
                // class to describe its type.
                out.write_value( (Serializable)result, (dbxClass$ServerLocation != null)?dbxClass$ServerLocation:(dbxClass$ServerLocation = loadClass("com.sun.enterprise.activation.ServerLocation")) );
                return out;
            }
        } else
            break;
    case 11:
        if (method.equals("getEndpoint")) {
            // target.getEndpoint(serverId)
            {
                // read arguments
                // get serverId
                int serverId = in.read_long();
                // invoke method
                int result;
                try {
                    // NoSuchEndPoint is the only failure here mapped to an exception reply; a
                    // normal result goes out as a single 32-bit long.
                    result = target.getEndpoint(serverId);
                } catch (NoSuchEndPoint ex) {
                    String filterValue_ = 
                        "IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0";
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                        reply.createExceptionReply();
                    out.write_string(filterValue_);
                    out.write_value(ex, (dbxClass$NoSuchEndPoint != null)?dbxClass$NoSuchEndPoint:(dbxClass$NoSuchEndPoint = loadClass("com.sun.enterprise.activation.NoSuchEndPoint")));
                    return out;
                }
                // write result
                OutputStream out = 
                    (OutputStream)reply.createReply();
                out.write_long( result );
                return out;
            }
        } else
            break;
    case 6:
        // The server argument arrives as an object reference and is narrowed to the Server
        // interface before use. A reference that cannot be narrowed throws ClassCastException,
        // which is reported as UnknownException.
        if (method.equals("active")) {
            // target.active(server, instanceId)
            {
                // read arguments
                // get server
                Server server = (Server)PortableRemoteObject.narrow(
                                            in.read_Object(),
                                            (dbxClass$Server != null)?dbxClass$Server:(dbxClass$Server = loadClass("com.sun.enterprise.activation.Server")));
                // get instanceId
                int instanceId = in.read_long();
                // invoke method
                try {
                    target.active(server, instanceId);
                } catch (ServerNotRegisteredException ex) {
                    String filterValue_ = 
                        "IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0";
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                        reply.createExceptionReply();
                    out.write_string(filterValue_);
                    out.write_value(ex, (dbxClass$ServerNotRegisteredExcepti != null)?dbxClass$ServerNotRegisteredExcepti:(dbxClass$ServerNotRegisteredExcepti = loadClass("com.sun.enterprise.activation.ServerNotRegisteredException")));
                    return out;
                }
                // write result
                OutputStream out = 
                    (OutputStream)reply.createReply();
                    // nothing to marshal
                return out;
            }
        } else
            break;
    default:
        break;
}
// Any name not matched above ends here, whether it has the wrong length or is misspelled.
// BAD_OPERATION is a SystemException, so the catch below rethrows it unchanged.
throw new BAD_OPERATION();
        } 
        // System Exception
        catch (SystemException ex) {
            // System exceptions, including BAD_OPERATION from above and any raised by the ORB
            // streams, pass through as they are.
            throw ex;
        } 
        // Other Exceptions
        catch (Throwable ex) {
            // Anything else, such as a runtime exception or error from the target, is wrapped so
            // the ORB can send it to the caller as an unknown system exception.
            throw new UnknownException(ex);
        }
    }
    
    /**
     * Widens int[] to Serializable for write_value. Arrays always implement Serializable, so the
     * cast cannot fail for the int[] passed in.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }
    
    
    /**
     * Lazily filled caches for the Class objects used in marshalling. Each use site loads its
     * class on first need and reuses it afterwards; the fields are shared by all instances, and
     * two threads racing on first use just repeat the lookup.
     */
    static Class dbxClass$Server;
    static Class dbxClass$ServerNotRegisteredExcepti;
    static Class dbxClass$ServerNotActiveException;
    static Class dbxClass$ServerAlreadyActiveExceptio;
    static Class dbxClass$ServerHeldDownException;
    static Class dbxClass$NoSuchEndPoint;
    static Class dbxClass$ServerLocation;
    static Class dbxClass$getActiveServers$_1;
    
    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the conditional
     * expressions at the call sites need no try block; inside _invoke it is still caught and
     * wrapped as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    /**
     * Disconnects from the ORB first, while the delegate that _orb reads is still set; clearing
     * the delegate earlier would make _orb fail. Dropping the target afterwards releases the
     * implementation.
     */
    public void deactivate() {
        _orb().disconnect(this);
        _set_delegate(null);
        target = null;
    }
    
    public Remote getTarget() {
        return (Remote)target;
    }
    
    public ORB orb() {
        return _orb();
    }
    
    /**
     * Connecting registers this tie with the ORB, which supplies the delegate that _orb and orb()
     * later rely on; it neither checks nor changes target.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }
    
    /**
     * Any Remote other than a ServerManagerImpl fails the cast with ClassCastException, while
     * passing null clears the target.
     */
    public void setTarget(Remote target) {
        this.target = (ServerManagerImpl)target;
    }
    
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    
}

/*
 * Client-side proxy that turns each Activator call into a CORBA request on the remote object this
 * stub is bound to. Every method follows the same path: it opens a request that expects a reply,
 * writes the arguments in declaration order, invokes, and then either reads the result or maps the
 * failure. Declared exceptions arrive as an ApplicationException whose stream starts with a
 * repository id, and that id picks the Java exception to rebuild. A RemarshalException reissues
 * the same call, and CORBA system exceptions leave as RemoteException through Util. The static
 * Class fields are a lazily filled cache, shared by all instances, for the types read back from
 * replies.
 */
package org.omg.stub.com.sun.enterprise.activation;

import com.sun.enterprise.activation.Activator;
import com.sun.enterprise.activation.Server;
import com.sun.enterprise.activation.ServerAlreadyActiveException;
import com.sun.enterprise.activation.ServerHeldDownException;
import com.sun.enterprise.activation.ServerNotActiveException;
import com.sun.enterprise.activation.ServerNotRegisteredException;

import java.rmi.RemoteException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _Activator_Stub extends Stub implements Activator {
    /**
     * Repository id returned by _ids, which tells the ORB which remote interface this stub stands
     * for.
     */
    private static final String[] _type_ids = {
        "RMI:com.sun.enterprise.activation.Activator:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Nothing is returned, so the reply stream is only taken when an exception comes back; on
     * success _in stays null.
     */
    public void activate(int serverId, boolean restart) throws ServerAlreadyActiveException, ServerNotRegisteredException, ServerHeldDownException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The true flag asks for a response, so _invoke waits for the reply and a declared
                // exception from the server reaches the catch below.
                org.omg.CORBA.portable.OutputStream _out = _request("activate", true);
                // Arguments must be written in the order the server reads them; a Java int goes
                // out as a 32-bit IDL long.
                _out.write_long(serverId);
                _out.write_boolean(restart);
                _invoke(_out);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                // The repository id comes first in the exception stream; the exception body after
                // it is read only once the id has chosen a class.
                String _id = _in.read_string();
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerAlreadyActiveEx:1.0")) {
                    // The class is loaded at most once per cache field: on the first
                    // ServerAlreadyActiveEx reply the field is null, so loadClass runs and its
                    // result is stored; later replies take the stored field.
                    throw (ServerAlreadyActiveException) _in.read_value(
                            serverAlreadyActiveExceptionClass != null ? serverAlreadyActiveExceptionClass
                            : (serverAlreadyActiveExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerAlreadyActiveException")));
                }
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0")) {
                    throw (ServerNotRegisteredException) _in.read_value(
                            serverNotRegisteredExceptionClass != null ? serverNotRegisteredExceptionClass
                            : (serverNotRegisteredExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerNotRegisteredException")));
                }
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerHeldDownEx:1.0")) {
                    throw (ServerHeldDownException) _in.read_value(
                            serverHeldDownExceptionClass != null ? serverHeldDownExceptionClass
                            : (serverHeldDownExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerHeldDownException")));
                }
                // Any id not matched above is wrapped in UnexpectedException, so callers never
                // receive an undeclared checked exception.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // The recursive call repeats the whole exchange; nothing limits how many times
                // this can happen.
                activate(serverId, restart);
            } finally {
                // Runs on every exit path so the ORB can release the reply; it is passed null when
                // no reply stream was taken.
                _releaseReply(_in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Also covers system exceptions raised during a retry, converting them to the
            // RemoteException that Util maps them to.
            throw Util.mapSystemException(ex);
        }
    }

    public void active(Server server, int serverId) throws ServerNotRegisteredException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("active", true);
                // The Server is written as a remote object reference rather than as a copy of its
                // state.
                Util.writeRemoteObject(_out, server);
                _out.write_long(serverId);
                _invoke(_out);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0")) {
                    throw (ServerNotRegisteredException) _in.read_value(
                            serverNotRegisteredExceptionClass != null ? serverNotRegisteredExceptionClass
                            : (serverNotRegisteredExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerNotRegisteredException")));
                }
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                active(server, serverId);
            } finally {
                _releaseReply(_in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error that escapes the ApplicationException
     * and SystemException handlers in the callers.
     */
    static Class loadClass(String clzName) {
        try {
            return Class.forName(clzName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches for loadClass, null until the first reply that needs each one; they are not
     * synchronized, so concurrent first uses may each call loadClass.
     */
    static Class serverAlreadyActiveExceptionClass;
    static Class serverNotRegisteredExceptionClass;
    static Class serverHeldDownExceptionClass;
    static Class serverNotActiveExceptionClass;
    static Class intArrayClass;

    /**
     * Reads an attribute through the operation name with the _get_ prefix, and unlike the void
     * methods it keeps the stream returned by _invoke to read the result.
     */
    public int[] getActiveServers() throws RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_activeServers", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                // "[I" is the JVM binary name of int[], so the array is read as a value and cast
                // straight to int[].
                return (int[]) in.read_value(intArrayClass != null ? intArrayClass
                        : (intArrayClass = loadClass("[I")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = in.read_string();
                // No user exceptions are declared here, so every id ends up as
                // UnexpectedException.
                throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // The retry's result is returned directly, and the finally block still releases
                // this attempt's stream.
                return getActiveServers();
            } finally {
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public void shutdown(int serverId) throws ServerNotActiveException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("shutdown", true);
                _out.write_long(serverId);
                _invoke(_out);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerNotActiveEx:1.0")) {
                    // ServerNotActiveEx is the only id mapped for shutdown; any other id falls
                    // through to UnexpectedException.
                    throw (ServerNotActiveException) _in.read_value(
                            serverNotActiveExceptionClass != null ? serverNotActiveExceptionClass
                            : (serverNotActiveExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerNotActiveException")));
                }
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                shutdown(serverId);
            } finally {
                _releaseReply(_in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }
}

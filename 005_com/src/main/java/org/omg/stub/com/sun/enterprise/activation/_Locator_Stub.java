/*
 * Client-side proxy for Locator that sends getEndpoint and locateServer as CORBA requests and
 * rebuilds their results or declared exceptions from the reply. Both methods write their int
 * arguments, invoke with a reply expected, and read the return value from the stream that _invoke
 * hands back. When an ApplicationException arrives, the repository id at the start of its stream
 * chooses which exception value to read and throw. Remarshal requests repeat the call recursively,
 * and system exceptions leave as RemoteException through Util. Value classes are resolved by name
 * once and kept in static fields.
 */
package org.omg.stub.com.sun.enterprise.activation;

import com.sun.enterprise.activation.Locator;
import com.sun.enterprise.activation.NoSuchEndPoint;
import com.sun.enterprise.activation.ServerHeldDownException;
import com.sun.enterprise.activation.ServerLocation;
import com.sun.enterprise.activation.ServerNotRegisteredException;

import java.rmi.RemoteException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _Locator_Stub extends Stub implements Locator {
    /**
     * Repository id reported by _ids so the ORB can match this stub to the Locator interface.
     */
    private static final String[] _type_ids = {
        "RMI:com.sun.enterprise.activation.Locator:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * A missing class surfaces as NoClassDefFoundError, which none of the catch blocks in this
     * class intercept.
     */
    static Class loadClass(String clzName) {
        try {
            return Class.forName(clzName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int getEndpoint(int hostId) throws NoSuchEndPoint, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("getEndpoint", true);
                _out.write_long(hostId);
                // The result must be read from this stream before the finally block releases it.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The 32-bit IDL long in the reply maps directly to the Java int return.
                return _in.read_long();
            } catch (ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // The same id check appears again in locateServer, and both methods share
                // noSuchEndPointClass.
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0")) {
                    throw (NoSuchEndPoint) _in.read_value(
                            noSuchEndPointClass != null ? noSuchEndPointClass
                            : (noSuchEndPointClass = loadClass(
                            "com.sun.enterprise.activation.NoSuchEndPoint")));
                }
                throw new java.rmi.UnexpectedException(_id);
            } catch (RemarshalException _ex) {
                return getEndpoint(hostId);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Lazy caches for loadClass, shared by both methods and null until first needed.
     */
    static Class serverLocationClass;
    static Class serverHeldDownExceptionClass;

    static Class serverNotRegisteredExceptionClass;

    static Class noSuchEndPointClass;

    public ServerLocation locateServer(int serverId,
            int endpointType) throws ServerHeldDownException, ServerNotRegisteredException, NoSuchEndPoint, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("locateServer", true);
                _out.write_long(serverId);
                _out.write_long(endpointType);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // ServerLocation comes back by value, so read_value builds a local object of the
                // cached class.
                return (ServerLocation) _in.read_value(
                        serverLocationClass != null ? serverLocationClass
                        : (serverLocationClass = loadClass(
                        "com.sun.enterprise.activation.ServerLocation")));
            } catch (ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // The ids are compared in turn and the first exact match reads and throws its
                // exception; an id for any other exception reaches UnexpectedException below.
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerHeldDownEx:1.0")) {
                    throw (ServerHeldDownException) _in.read_value(
                            serverHeldDownExceptionClass != null ? serverHeldDownExceptionClass
                            : (serverHeldDownExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerHeldDownException")));
                }
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0")) {
                    throw (ServerNotRegisteredException) _in.read_value(
                            serverNotRegisteredExceptionClass != null ? serverNotRegisteredExceptionClass
                            : (serverNotRegisteredExceptionClass = loadClass(
                            "com.sun.enterprise.activation.ServerNotRegisteredException")));
                }
                if (_id.equals(
                        "IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0")) {
                    throw (NoSuchEndPoint) _in.read_value(
                            noSuchEndPointClass != null ? noSuchEndPointClass
                            : (noSuchEndPointClass = loadClass(
                            "com.sun.enterprise.activation.NoSuchEndPoint")));
                }
                throw new java.rmi.UnexpectedException(_id);
            } catch (RemarshalException _ex) {
                // The whole request is sent again with the same arguments, with no limit on
                // retries, and the retry's result is returned as this call's result.
                return locateServer(serverId, endpointType);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            // Wraps system exceptions from the first attempt and from any retry as
            // RemoteException.
            throw Util.mapSystemException(ex);
        }
    }
}

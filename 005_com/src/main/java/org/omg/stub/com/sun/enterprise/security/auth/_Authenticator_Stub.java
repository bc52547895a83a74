/*
 * Client-side RMI-IIOP proxy for a remote Authenticator. Each method opens a request on the stub's
 * delegate by operation name, marshals its arguments and sends the request. It then unmarshals the
 * reply into the declared return type. Strings and byte arrays are sent by value, typed by Class
 * objects that the static fields cache after the first lookup through loadClass. Credentials
 * arguments are sent as remote object references. All methods share one error path: an application
 * exception becomes UnexpectedException, a remarshal request repeats the whole call, and a CORBA
 * SystemException is mapped to a RemoteException.
 */
package org.omg.stub.com.sun.enterprise.security.auth;

import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.Authenticator;
import com.sun.enterprise.security.auth.Credentials;
import com.sun.enterprise.security.auth.RealmInfo;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _Authenticator_Stub
    extends     Stub
    implements  Authenticator 
{
    /**
     * The one repository id handed to the ORB through _ids, naming the remote interface this stub
     * stands for.
     */
    private static final String[] _type_ids = {
        "RMI:com.sun.enterprise.security.auth.Authenticator:0000000000000000" };

    public String[] _ids(){ return _type_ids; }

    /**
     * Each of these fields starts null and is set the first time one of the methods' ternaries
     * needs it, so the lookup by name runs once per class. If two threads race, both store the
     * same Class.
     */
    static Class credentialsClass;
    static Class stringClass;
    static Class byteArrayClass;
    static Class realmInfoArrayClass;
    static Class authenticationStatusClass;

    /**
     * The cast selects the write_value overload that takes a Serializable and a Class. Java arrays
     * implement Serializable, so a byte[] always passes the cast.
     */
    private Serializable toSerializable(Object orig){
        return (Serializable) orig;
    }

    /**
     * Resolves a class by its binary name, such as "[B" for byte[]. A missing class is rethrown as
     * NoClassDefFoundError, an unchecked Error, so callers need not declare
     * ClassNotFoundException.
     */
    static Class loadClass( String name ) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cls) {
            throw new NoClassDefFoundError(cls.getMessage());
        }
    }
    /**
     * Writes the three strings and the byte array in parameter order, then the Credentials
     * reference. The receiving side reads them in that same order, so reordering these writes
     * breaks the call.
     */
    public AuthenticationStatus authenticate(String param0,
                                             String param1,
                                             String param2,
                                             byte[] param3,
                                             Credentials param4)
        throws RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The true flag asks for a reply. The cast to the CORBA 2.3 stream gives access to
                // write_value for values.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("authenticate",true);
              _out.write_value(param0, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                          _out.write_value(param1, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                          _out.write_value(param2, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                          _out.write_value(toSerializable(param3), (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
                        // Credentials is written as an object reference rather than by value, so
                        // the receiving side works on the caller's credentials object remotely.
                        Util.writeRemoteObject(_out,param4);
                // _invoke sends the request and returns the reply stream. It is kept in _in so the
                // finally block can release it.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (AuthenticationStatus) _in.read_value((authenticationStatusClass != null) ? authenticationStatusClass : (authenticationStatusClass = loadClass("com.sun.enterprise.security.auth.AuthenticationStatus")));
            } catch (ApplicationException _ex) {
                    // These methods declare only RemoteException, so the exception's repository id
                    // is read and wrapped in UnexpectedException instead of being unmarshalled.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // The ORB asks for the request to be sent again, for example after a location
                // forward. The method calls itself with the same arguments, adding one stack frame
                // per retry.
                return authenticate(param0, param1, param2,param3,param4);
            } finally {
                // Runs on every path, including when _in is still null because no reply stream was
                // obtained.
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            // Callers see only the RemoteException that Util.mapSystemException picks for the
            // CORBA failure.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same marshalling as authenticate without the byte array: three strings, then the Credentials
     * reference.
     */
    public AuthenticationStatus authenticateWithNoPassword(String param0,
                                                       String param1,
                                                       String param2,
                                                       Credentials param3)
        throws RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("authenticateWithNoPassword",true);
              _out.write_value(param0, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                          _out.write_value(param1, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                          _out.write_value(param2, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        Util.writeRemoteObject(_out,param3);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (AuthenticationStatus) _in.read_value((authenticationStatusClass != null) ? authenticationStatusClass : (authenticationStatusClass = loadClass("com.sun.enterprise.security.auth.AuthenticationStatus")));
            } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return authenticateWithNoPassword(param0, param1, param2,param3);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes the byte array by value, then the Credentials reference, and reads back an
     * AuthenticationStatus the same way authenticate does.
     */
    public AuthenticationStatus continueAuthentication(byte[] param0,
                                                   Credentials param1)
        throws RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("continueAuthentication",true);
              _out.write_value(toSerializable(param0), (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
                        Util.writeRemoteObject(_out,param1);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (AuthenticationStatus) _in.read_value((authenticationStatusClass != null) ? authenticationStatusClass : (authenticationStatusClass = loadClass("com.sun.enterprise.security.auth.AuthenticationStatus")));
            } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return continueAuthentication(param0,param1);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * No value comes back, so the stream from _invoke is not kept. _in stays null unless an
     * application exception supplies one, and the plain CORBA stream types suffice.
     */
    public void destroyCredentials(Credentials param0)
        throws RemoteException
    {
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("destroyCredentials",true);
                Util.writeRemoteObject(_out,param0);
                _invoke(_out);
            } catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // After the retry returns, the finally block of this frame still runs with _in
                // null.
                destroyCredentials(param0);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public RealmInfo[] getRealmInfo(Credentials param0)
        throws RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getRealmInfo",true);
                Util.writeRemoteObject(_out,param0);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The array class is given in JVM form so read_value can unmarshal a RealmInfo[]
                // value.
                return (RealmInfo[]) _in.read_value((realmInfoArrayClass != null) ? realmInfoArrayClass : (realmInfoArrayClass = loadClass("[Lcom.sun.enterprise.security.auth.RealmInfo;")));
            } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return getRealmInfo(param0);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public Credentials initAuthentication()
        throws RemoteException
    {
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("initAuthentication",true);
                _in = _invoke(_out);
                // The reply holds an object reference, not a value. narrow turns it into a
                // Credentials proxy, so later calls on the result go back over the wire.
                return (Credentials) PortableRemoteObject.narrow(_in.read_Object(), (credentialsClass != null) ? credentialsClass : (credentialsClass = loadClass("com.sun.enterprise.security.auth.Credentials")));
            } catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return initAuthentication();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one string by value and waits for an empty reply, discarding the stream _invoke
     * returns.
     */
    public void refresh(String param0)
        throws RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("refresh",true);
              _out.write_value(param0, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                _invoke(_out);
            } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                refresh(param0);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

}

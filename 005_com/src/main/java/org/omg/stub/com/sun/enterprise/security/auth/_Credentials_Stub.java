/*
 * Client-side RMI-IIOP proxy for a remote Credentials object. It offers two queries that each send
 * one argument-free request and unmarshal the reply. It follows the same pattern as the
 * Authenticator proxy: a lazily cached Class lookup, UnexpectedException for application
 * exceptions, a recursive retry on remarshal, and mapping of SystemException to RemoteException.
 */
package org.omg.stub.com.sun.enterprise.security.auth;

import com.sun.enterprise.security.auth.AuthenticationInfo;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _Credentials_Stub extends javax.rmi.CORBA.Stub implements com.sun.enterprise.security.auth.Credentials {

    private static final String[] _type_ids = {"RMI:com.sun.enterprise.security.auth.Credentials:0000000000000000" };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Starts null and is filled by loadClass on the first getAuthenticationInfo call.
     */
    static Class authenticationInfoArrayClass;

/**
 * Loads by binary name and rethrows a missing class as NoClassDefFoundError.
 */
static Class loadClass( String className ) {
    try {
        return Class.forName( className );
    }

    catch ( ClassNotFoundException exc ) {
        throw new NoClassDefFoundError( exc.getMessage() );
    }
}

    public  AuthenticationInfo[] getAuthenticationInfo() throws java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Under the Java-to-IDL mapping, a getter is exposed as an attribute, so the
                // operation name is the attribute name with the _get_ prefix.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_authenticationInfo",true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                return (AuthenticationInfo[]) _in.read_value((authenticationInfoArrayClass != null) ? authenticationInfoArrayClass : (authenticationInfoArrayClass = loadClass("[Lcom.sun.enterprise.security.auth.AuthenticationInfo;")));               
            } catch(ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch( RemarshalException _rx ) {
                return getAuthenticationInfo();
            } finally {
                _releaseReply(_in);
            }
        } catch( SystemException ex ) {
           throw Util.mapSystemException(ex);
        }
    }
    public boolean isValid() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // isValid maps to the attribute valid, giving _get_valid. The result is a
                // primitive boolean, so it is read directly, with no Class and no 2.3 stream.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_valid",true);
                _in = _invoke(_out);
                return _in.read_boolean();               
            } catch(ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
            } catch( RemarshalException _rx ) {
                   return isValid();
            } finally {               
                _releaseReply(_in);
            }
        } catch( SystemException ex ) {
           throw Util.mapSystemException(ex);
        }
    }
}

/*
 * Client-side RMI-IIOP proxy for the remote credentials interface, exposing two read-only
 * properties of a server object. Each method sends a "_get_" request, reads the reply as an array
 * value or a boolean, and always releases the reply stream. Application exceptions turn into
 * UnexpectedException with the exception id. Remarshal retries the call, and CORBA system
 * exceptions are mapped through Util into a RemoteException. The array Class is loaded once and
 * kept in a static field.
 */
package org.omg.stub.com.sun.enterprise.security.auth;

import com.sun.enterprise.security.auth.Credentials;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _Credentials_Stub extends Stub implements Credentials {
    private static final String[] _type_ids = { "RMI:com.sun.enterprise.security.auth.Credentials:0000000000000000" };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * We cache the Class for each unique method argument or return
     * type. We then use Class.forName to load each class if it's 
     * not already loaded.
     **/
    static java.lang.Class authenticationInfoArrayClass;

    /** Utility method for loading classes **/
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            java.lang.Class cls
                = java.lang.Class.forName(className);
            return cls;
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError
                (ex.getMessage());
        }
    }
    public com.sun.enterprise.security.auth.AuthenticationInfo[] getAuthenticationInfo() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_authenticationInfo", true);

                $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                // The array Class is loaded by its JVM descriptor name on the first call and
                // cached; read_value needs it to unmarshal the array value.
                Object $result = $in.read_value((authenticationInfoArrayClass != null) ? authenticationInfoArrayClass : (authenticationInfoArrayClass = loadClass("[Lcom.sun.enterprise.security.auth.AuthenticationInfo;")));

                return (com.sun.enterprise.security.auth.AuthenticationInfo[]) $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retries by recursion with a new request when the ORB asks for the call to be
                // remarshalled.
                return getAuthenticationInfo(        );
            } finally {
                _releaseReply($in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public boolean isValid() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // isValid is a boolean property named "valid", so its operation is "_get_valid"
                // rather than "_get_isValid".
                org.omg.CORBA.portable.OutputStream $out = _request("_get_valid", true);

                $in = _invoke($out);

                // A plain boolean needs no Class lookup, so the basic input stream is enough here
                // without the CORBA_2_3 cast.
                boolean $result = $in.read_boolean();

                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return isValid(        );
            } finally {
                _releaseReply($in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }
}

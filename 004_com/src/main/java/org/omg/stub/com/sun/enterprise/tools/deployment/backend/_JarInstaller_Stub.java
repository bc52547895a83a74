/*
 * Client-side proxy that forwards JarInstaller calls over IIOP to a remote installer. Each remote
 * method opens a request with _request, marshals its arguments, sends it with _invoke, reads any
 * reply, and releases the reply stream in finally. Strings, byte arrays, Application and Vector
 * are marshalled as value types keyed by Class objects that loadClass fills on first use.
 * Listeners, sessions and buffered byte arrays are written as remote object references. Each
 * remote method handles three outcomes the same way: a server exception becomes
 * UnexpectedException, a remarshal request is retried by calling the same method again, and CORBA
 * system errors are mapped to RemoteException.
 */
package org.omg.stub.com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.backend.BufferedRemoteByteArray;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.backend.RemoteNotificationListener;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke and _releaseReply calls used
 * by every remote method below.
 */
public class _JarInstaller_Stub extends Stub implements JarInstaller {
    /**
     * The only repository id this stub reports through _ids; the ORB uses it when checking whether
     * the remote object has this type.
     */
    private static final String _type_ids[] = { "RMI:com.sun.enterprise.tools.deployment.backend.JarInstaller:0000000000000000" };

    /**
     * Class objects used for value marshalling. Each is filled through loadClass the first time a
     * method needs it and reused afterwards; class$B holds the byte[] class.
     */
    static Class class$java$lang$String;
    static Class class$B;
    static Class class$com$sun$enterprise$deployment$Application;
    static Class class$java$util$Vector;

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Writes the listener as a remote object reference and reads no result, so in stays null
     * unless the server raises an exception.
     */
    public void addRemoteNotificationListener(RemoteNotificationListener listener) throws RemoteException {
        try {
            InputStream in = null;
            try {
                // The true flag asks for a reply, so _invoke waits until the server answers or
                // fails.
                OutputStream out = (OutputStream)_request("addRemoteNotificationListener", true);
                Util.writeRemoteObject(out, listener);
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // The server raised an exception that this interface does not declare. Only its
                // repository id is read from the reply, and it is reported as UnexpectedException.
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                // RemarshalException asks the client to send the request again, for example after
                // a location forward. The retry is a fresh recursive call with the same argument.
                addRemoteNotificationListener(listener);
            } finally {
                // Runs on every path, including the retry and exception paths, so the reply stream
                // from this attempt goes back to the ORB.
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            // Util.mapSystemException turns the CORBA system exception into the matching
            // RemoteException subclass, which keeps the RemoteException contract of JarInstaller.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * write_value takes a Serializable, and Java arrays always implement Serializable, so this
     * cast lets a byte[] be passed as it is.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable)obj;
    }

    /**
     * Sends an operation with no arguments and no result; only the shared exception handling does
     * real work here.
     */
    public void changed() throws RemoteException {
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("changed", true);
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                changed();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Resolves a class by name for the cached Class fields. A missing class is rethrown as
     * NoClassDefFoundError, an unchecked error, so callers need not declare
     * ClassNotFoundException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Overload taking a BufferedRemoteByteArray. The data goes out as a remote object reference,
     * the name as a String value, then the session as another reference, in the order the
     * operation's parameters are declared.
     */
    public String deployApplication(BufferedRemoteByteArray data, String name, DeploymentSession session) throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Overloaded operations need distinct IIOP names, so this name carries the mangled
                // parameter types, with String mapped to CORBA_WStringValue.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deployApplication__com_sun_enterprise_tools_deployment_backend_BufferedRemoteByteArray__CORBA_WStringValue__com_sun_enterprise_tools_deployment_backend_DeploymentSession", true);
                Util.writeRemoteObject(out, data); out.write_value(name, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))); Util.writeRemoteObject(out, session);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The reply is read as a value of the String class, which is loaded on first use
                // and cached.
                String _result = (String)in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
                return _result;
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                // Returns the retried call's result directly, so the caller sees no difference
                // after a remarshal.
                return deployApplication(data, name, session);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }

    /**
     * Overload for an archive held in memory: the whole byte array is marshalled as a boxed octet
     * sequence value within this one request.
     */
    public String deployApplication(byte[] bytes, String name, DeploymentSession session) throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Differs from the other overload's operation name only in the first parameter
                // type, which is org_omg_boxedRMI_seq1_octet for byte[].
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deployApplication__org_omg_boxedRMI_seq1_octet__CORBA_WStringValue__com_sun_enterprise_tools_deployment_backend_DeploymentSession", true);
                // class$B caches the class named [B, the JVM name for byte[], so the array is
                // marshalled as that value type.
                out.write_value(cast_array(bytes), (class$B != null ? class$B : (class$B = loadClass("[B")))); out.write_value(name, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))); Util.writeRemoteObject(out, session);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                String _result = (String)in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
                return _result;
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                return deployApplication(bytes, name, session);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }

    /**
     * Sends the name as a String value and reads the reply as a value of class Application.
     */
    public Application getApplicationForName(String name) throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getApplicationForName", true);
                out.write_value(name, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Application _result = (Application)in.read_value((class$com$sun$enterprise$deployment$Application != null ? class$com$sun$enterprise$deployment$Application : (class$com$sun$enterprise$deployment$Application = loadClass("com.sun.enterprise.deployment.Application"))));
                return _result;
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                return getApplicationForName(name);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }

    /**
     * The method is mapped as the read-only IDL attribute applicationNames, so the operation sent
     * is its getter _get_applicationNames rather than the Java method name.
     */
    public Vector getApplicationNames() throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // No arguments are written, so the plain portable OutputStream is enough, but the
                // reply still needs the CORBA_2_3 InputStream for read_value.
                OutputStream out = (OutputStream)_request("_get_applicationNames", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The Vector arrives as one value. Its elements are not checked here, so callers
                // cast them themselves.
                Vector _result = (Vector)in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = loadClass("java.util.Vector"))));
                return _result;
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                return getApplicationNames();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }

    /**
     * Same attribute-getter pattern as getApplicationNames, sent as _get_groupNames.
     */
    public Vector getGroupNames() throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_groupNames", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Vector _result = (Vector)in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = loadClass("java.util.Vector"))));
                return _result;
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                return getGroupNames();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }

    /**
     * Same attribute-getter pattern as getApplicationNames, sent as _get_userNames.
     */
    public Vector getUserNames() throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_userNames", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Vector _result = (Vector)in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = loadClass("java.util.Vector"))));
                return _result;
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                return getUserNames();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }

    /**
     * Mirrors addRemoteNotificationListener under its own operation name, and again sends the
     * listener as a remote reference.
     */
    public void removeRemoteNotificationListener(RemoteNotificationListener listener) throws RemoteException {
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("removeRemoteNotificationListener", true);
                Util.writeRemoteObject(out, listener);
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                removeRemoteNotificationListener(listener);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends the application name as a String value and expects an empty reply. On
     * RemarshalException the retry simply sends the name again.
     */
    public void undeployApplication(String name) throws RemoteException {
 try {

            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("undeployApplication", true);
                out.write_value(name, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
                // The stream returned by _invoke is not kept, so in stays null unless an
                // ApplicationException supplies one.
                _invoke(out);
            } catch(ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException e) {
                undeployApplication(name);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    }
}

/*
 * Acts as the client-side proxy for JarInstaller, turning each interface call into an RMI-IIOP
 * request on a remote object. Each interface method follows one path: it opens a request by
 * operation name, marshals the arguments in declaration order, calls _invoke, unmarshals any
 * result, and releases the reply stream in a finally block. Declared checked exceptions come back
 * as an ApplicationException carrying a repository id, which is matched to rebuild
 * PoolingException or JMSException; any other id becomes UnexpectedException. A RemarshalException
 * makes the method call itself again with the same arguments, and CORBA system exceptions go
 * through Util.mapSystemException. The static Class fields at the end are shared by all methods
 * and filled on first use by loadClassByName.
 */
package org.omg.stub.com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.tools.deployment.backend.JarInstaller;

import java.io.Serializable;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke and _releaseReply come from the ObjectImpl
 * machinery, which carries the delegate that talks to the ORB. The class keeps no per-instance
 * state of its own; all caching lives in the static Class fields.
 */
public class _JarInstaller_Stub extends Stub implements JarInstaller {

    /**
     * This is the single repository id the stub reports. It names the JarInstaller interface in
     * RMI: repository-id form, and the ORB compares it with the id of the remote object this proxy
     * is bound to.
     */
    private final static String[] _type_ids = {
        "RMI:com.sun.enterprise.tools.deployment.backend.JarInstaller:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the id seen by every later call and every other instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Sends five arguments in declared order: four Strings written as value types, then the
     * Properties written as a serialized value. The server reads them back in that same order, so
     * swapping two writes would mis-decode the call. There is no result, so the reply body is
     * never read and in stays null unless an exception reply arrives.
     */
    public void addAdminObject(java.lang.String __arg1, java.lang.String __arg2, java.lang.String __arg3, java.lang.String __arg4, java.util.Properties __arg5) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The true flag asks the ORB to expect a reply. The cast to the CORBA 2.3 stream
                // gives access to write_value, which is needed for every value-type argument here.
                OutputStream out = (OutputStream)_request("addAdminObject",true);
                // Each write either reuses the cached String class or resolves it once through
                // loadClassByName. The class passed tells write_value which type to encode the
                // argument as.
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg2, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg3, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg4, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg5, (propertiesClass != null) ? propertiesClass : (propertiesClass = _JarInstaller_Stub.loadClassByName("java.util.Properties")));
                // _invoke sends the request and waits for the reply. A user exception on the
                // server arrives here as ApplicationException, and a request the ORB wants resent
                // arrives as RemarshalException.
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                // An exception reply starts with the repository id string. Only after reading it
                // can the rest of the stream be decoded as the matching exception type.
                String _id = in.read_string();
                // Only the PoolingException id is rebuilt into that checked exception by reading
                // its serialized body. Any other id, including ids of exceptions the interface
                // does not declare, is wrapped in UnexpectedException whose message is the id
                // text.
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // The ORB asks for the request to be sent again, so the method calls itself with
                // the same arguments. Being void, it then falls through to return. Each further
                // RemarshalException leads to one more full call, and every attempt builds a fresh
                // request.
                addAdminObject(__arg1,__arg2,__arg3,__arg4,__arg5);
            } finally {
                // Runs on every path, including success with in still null and the retry path.
                // This hands any reply stream back to the ORB once decoding is done.
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            // Catches CORBA system exceptions raised by any step, including a nested retry. It
            // throws the RemoteException that Util.mapSystemException returns for them.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Follows the same path as addAdminObject, but writes seven arguments: six Strings as values,
     * then the Properties. PoolingException is the only checked exception rebuilt from an
     * exception reply.
     */
    public void addConnectionFactory(java.lang.String __arg1, java.lang.String __arg2, java.lang.String __arg3, java.lang.String __arg4, java.lang.String __arg5, java.lang.String __arg6, java.util.Properties __arg7) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("addConnectionFactory",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg2, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg3, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg4, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg5, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg6, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                // Properties travels last, after all six Strings, and shares propertiesClass with
                // addAdminObject.
                out.write_value(__arg7, (propertiesClass != null) ? propertiesClass : (propertiesClass = _JarInstaller_Stub.loadClassByName("java.util.Properties")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                // A matching id means the remaining stream holds a serialized PoolingException. It
                // is read with poolingExceptionClass and thrown to the caller as is.
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Resends the whole seven-argument request on remarshal. No partial state from the
                // failed attempt is reused.
                addConnectionFactory(__arg1,__arg2,__arg3,__arg4,__arg5,__arg6,__arg7);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Passes the listener through Util.writeRemoteObject, which writes an object reference rather
     * than a copy, so the server receives a handle it can call back on. No value types are
     * involved, so the plain CORBA streams are used and neither stream is cast to the 2.3 form.
     */
    public void addRemoteNotificationListener(com.sun.enterprise.tools.deployment.backend.RemoteNotificationListener __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("addRemoteNotificationListener",true);
                Util.writeRemoteObject(out, __arg1);
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = _aex.getInputStream();
                String _id = in.read_string();
                // Only RemoteException is declared, so every application exception id, whatever it
                // names, ends up in UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Retries with the same listener reference on remarshal.
                addRemoteNotificationListener(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * write_value takes a Serializable, and Java arrays implement Serializable. This cast lets
     * deploy pass its byte[] arguments to write_value; it cannot fail for an array, and a null
     * argument passes through as null.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Takes no arguments and returns no result. The request body is empty and only the outcome of
     * the reply matters.
     */
    public void changed() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("changed",true);
                // Nothing is written between _request and _invoke because the call has no
                // arguments to marshal.
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = _aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // On remarshal the empty request is simply sent again.
                changed();
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Resolves a class by its binary name with Class.forName, using the loader that defined this
     * stub. Array types use JVM names: for example, "[B" yields byte[].class and
     * "[Ljava.lang.String;" yields String[].class. The result is stored by the callers in the
     * static cache fields.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException becomes NoClassDefFoundError so that lookups embedded inside
            // expressions need no try block. Being an Error, it is not caught by the
            // SystemException handlers, and it reaches the caller of the first method that needed
            // the class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The operation name carries a suffix built from the parameter type, which keeps this overload
     * apart from createDestination(String, boolean) on the wire. The server dispatches on this
     * exact text, so the name cannot change on one side only.
     */
    public void createDestination(com.sun.enterprise.repository.JmsDestinationResource __arg1) throws java.rmi.RemoteException, javax.jms.JMSException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createDestination__com_sun_enterprise_repository_JmsDestinationResource",true);
                // jmsDestinationResourceClass is shared with the resource overload of
                // deleteDestination.
                out.write_value(__arg1, (jmsDestinationResourceClass != null) ? jmsDestinationResourceClass : (jmsDestinationResourceClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.repository.JmsDestinationResource")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                // JMSException replies are recognised by their own repository id. The body is then
                // read as a serialized JMSException and rethrown, while any other id becomes
                // UnexpectedException.
                if (_id.equals("IDL:javax/jms/JMSEx:1.0"))
                    throw (javax.jms.JMSException)in.read_value((jmsExceptionClass != null) ? jmsExceptionClass : (jmsExceptionClass = _JarInstaller_Stub.loadClassByName("javax.jms.JMSException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Retries the resource overload itself, not the String overload, because Java
                // picks the overload by the static argument type.
                createDestination(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * In the second overload, the operation name suffix encodes a wide-string value followed by a
     * boolean, matching the two writes below in that order.
     */
    public void createDestination(java.lang.String __arg1, boolean __arg2) throws java.rmi.RemoteException, javax.jms.JMSException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createDestination__CORBA_WStringValue__boolean",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                // Primitives go through write_boolean instead of write_value, so no Class lookup
                // is needed. An IDL boolean takes one octet on the wire.
                out.write_boolean(__arg2);
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0"))
                    throw (javax.jms.JMSException)in.read_value((jmsExceptionClass != null) ? jmsExceptionClass : (jmsExceptionClass = _JarInstaller_Stub.loadClassByName("javax.jms.JMSException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Retries with both the String and the flag unchanged.
                createDestination(__arg1,__arg2);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one JmsCnxFactoryResource as a serialized value. Its class is kept in
     * jmsCnxFactoryResourceClass, which deleteJmsConnectionFactory reuses.
     */
    public void createJmsConnectionFactory(com.sun.enterprise.repository.JmsCnxFactoryResource __arg1) throws java.rmi.RemoteException, javax.jms.JMSException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createJmsConnectionFactory",true);
                out.write_value(__arg1, (jmsCnxFactoryResourceClass != null) ? jmsCnxFactoryResourceClass : (jmsCnxFactoryResourceClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.repository.JmsCnxFactoryResource")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                // Same JMSException id check as the destination calls, sharing jmsExceptionClass
                // with them.
                if (_id.equals("IDL:javax/jms/JMSEx:1.0"))
                    throw (javax.jms.JMSException)in.read_value((jmsExceptionClass != null) ? jmsExceptionClass : (jmsExceptionClass = _JarInstaller_Stub.loadClassByName("javax.jms.JMSException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                createJmsConnectionFactory(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * This is the first method here with a result. The stream returned by _invoke is stored in in,
     * the String result is read from it as a value, and the finally block releases it after the
     * return value has been computed.
     */
    public java.lang.String createModuleID(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("createModuleID",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The result is read with the same stringClass used for the argument, because
                // String travels as a value type in both directions.
                String __result = (java.lang.String)in.read_value((stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // On remarshal the result of the repeated call is returned directly. The finally
                // block still runs for this attempt with in null, since _invoke never returned a
                // stream.
                return createModuleID(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Mirrors the resource overload of createDestination with its own operation prefix. The suffix
     * again separates it from the String overload of deleteDestination.
     */
    public void deleteDestination(com.sun.enterprise.repository.JmsDestinationResource __arg1) throws java.rmi.RemoteException, javax.jms.JMSException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Uses the same type-derived suffix as createDestination's resource overload, so
                // both resource overloads are dispatched by the server on matching names.
                OutputStream out = (OutputStream)_request("deleteDestination__com_sun_enterprise_repository_JmsDestinationResource",true);
                out.write_value(__arg1, (jmsDestinationResourceClass != null) ? jmsDestinationResourceClass : (jmsDestinationResourceClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.repository.JmsDestinationResource")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0"))
                    throw (javax.jms.JMSException)in.read_value((jmsExceptionClass != null) ? jmsExceptionClass : (jmsExceptionClass = _JarInstaller_Stub.loadClassByName("javax.jms.JMSException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                deleteDestination(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The name suffix covers only the wide-string value. Unlike createDestination(String,
     * boolean), this overload sends no flag.
     */
    public void deleteDestination(java.lang.String __arg1) throws java.rmi.RemoteException, javax.jms.JMSException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("deleteDestination__CORBA_WStringValue",true);
                // The destination name is the only argument, written as a String value.
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0"))
                    throw (javax.jms.JMSException)in.read_value((jmsExceptionClass != null) ? jmsExceptionClass : (jmsExceptionClass = _JarInstaller_Stub.loadClassByName("javax.jms.JMSException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                deleteDestination(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Counterpart to createJmsConnectionFactory. It sends the same resource type as a value and
     * expects the same JMSException id on failure.
     */
    public void deleteJmsConnectionFactory(com.sun.enterprise.repository.JmsCnxFactoryResource __arg1) throws java.rmi.RemoteException, javax.jms.JMSException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("deleteJmsConnectionFactory",true);
                out.write_value(__arg1, (jmsCnxFactoryResourceClass != null) ? jmsCnxFactoryResourceClass : (jmsCnxFactoryResourceClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.repository.JmsCnxFactoryResource")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0"))
                    throw (javax.jms.JMSException)in.read_value((jmsExceptionClass != null) ? jmsExceptionClass : (jmsExceptionClass = _JarInstaller_Stub.loadClassByName("javax.jms.JMSException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                deleteJmsConnectionFactory(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Marshals two byte arrays, a String, a boolean and a DeploymentSession, in that order. The
     * arrays travel as byte[] values via cast_array, the flag as a primitive, and the session as a
     * remote reference, so the server can call methods on the client's session object rather than
     * on a copy.
     */
    public void deploy(byte[] __arg1, byte[] __arg2, java.lang.String __arg3, boolean __arg4, com.sun.enterprise.tools.deployment.backend.DeploymentSession __arg5) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("deploy",true);
                // "[B" names byte[]. The class is resolved once and shared by both array arguments
                // and by getApplicationClientStubs.
                out.write_value(cast_array(__arg1), (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = _JarInstaller_Stub.loadClassByName("[B")));
                out.write_value(cast_array(__arg2), (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = _JarInstaller_Stub.loadClassByName("[B")));
                out.write_value(__arg3, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_boolean(__arg4);
                // The session is the last argument and the only one written with
                // writeRemoteObject. Its position after the flag must match the server's reading
                // order.
                Util.writeRemoteObject(out, __arg5);
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Retries with the same array objects, so their contents are marshalled again from
                // whatever they hold at that moment.
                deploy(__arg1,__arg2,__arg3,__arg4,__arg5);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one String and reads back a Vector value. The cast is to the raw Vector type, so the
     * element types are not checked here.
     */
    public java.util.Vector getActiveRAByListenerType(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getActiveRAByListenerType",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // vectorClass is shared with getGroupNames and getUserNames. The Vector class
                // serves as the expected type, and the received value names the concrete class.
                java.util.Vector __result = (java.util.Vector)in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _JarInstaller_Stub.loadClassByName("java.util.Vector")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Returns the result of the repeated call when the ORB asks for a resend.
                return getActiveRAByListenerType(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a String and receives a whole byte array as one value, read with the byteArrayClass
     * that deploy also uses.
     */
    public byte[] getApplicationClientStubs(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getApplicationClientStubs",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The cast to byte[] matches the "[B" class passed to read_value.
                byte[] __result = (byte[])in.read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = _JarInstaller_Stub.loadClassByName("[B")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getApplicationClientStubs(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a name and reads back a serialized Application value. applicationClass is shared with
     * loadWebComponents.
     */
    public com.sun.enterprise.deployment.Application getApplicationForName(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getApplicationForName",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The Application arrives as a deserialized copy, so changes the caller makes to
                // it stay local to the client.
                com.sun.enterprise.deployment.Application __result = (com.sun.enterprise.deployment.Application)in.read_value((applicationClass != null) ? applicationClass : (applicationClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.deployment.Application")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getApplicationForName(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends two Strings and returns a Set value. This is the one Set-returning call that also
     * rebuilds a PoolingException from an exception reply.
     */
    public java.util.Set getConnectionFactoryPropertyTemplate(java.lang.String __arg1, java.lang.String __arg2) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getConnectionFactoryPropertyTemplate",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg2, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The Set interface class serves only as the expected type; the concrete class is
                // whichever one the received value names.
                java.util.Set __result = (java.util.Set)in.read_value((setClass != null) ? setClass : (setClass = _JarInstaller_Stub.loadClassByName("java.util.Set")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                // The same PoolingException id check as the add and remove calls, sharing
                // poolingExceptionClass with them.
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getConnectionFactoryPropertyTemplate(__arg1,__arg2);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The operation name _get_defaultHttpPort follows the Java-to-IDL rule that turns a
     * no-argument getter into an attribute read. The server therefore matches the attribute form,
     * not the method name.
     */
    public int getDefaultHttpPort() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_defaultHttpPort",true);
                in = _invoke(out);
                // A Java int maps to an IDL long of 32 bits, so read_long yields the int
                // unchanged; a port of 8080 comes back as 8080, with no widening or truncation.
                int __result = in.read_long();
                return __result;
            } catch (ApplicationException _aex) {
                in = _aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getDefaultHttpPort();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The no-argument form is sent as the attribute read _get_defaultHttpRootURL. The request
     * needs no cast because nothing is written, but the reply is cast to the 2.3 stream so the URL
     * can be read as a value.
     */
    public java.net.URL getDefaultHttpRootURL() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_defaultHttpRootURL",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // urlClass is shared with the String overload below.
                java.net.URL __result = (java.net.URL)in.read_value((urlClass != null) ? urlClass : (urlClass = _JarInstaller_Stub.loadClassByName("java.net.URL")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getDefaultHttpRootURL();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * This form takes an argument, so it is sent under the plain name getDefaultHttpRootURL rather
     * than as an attribute read. The two overloads therefore differ on the wire by name alone.
     */
    public java.net.URL getDefaultHttpRootURL(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getDefaultHttpRootURL",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                java.net.URL __result = (java.net.URL)in.read_value((urlClass != null) ? urlClass : (urlClass = _JarInstaller_Stub.loadClassByName("java.net.URL")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getDefaultHttpRootURL(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sent as the attribute read _get_EJBTimerInfo, which keeps the capitals of the getter name.
     * No arguments are written.
     */
    public com.sun.ejb.TimerData[] getEJBTimerInfo() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBTimerInfo",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // "[Lcom.sun.ejb.TimerData;" resolves to TimerData[], and the whole array is read
                // as one value.
                com.sun.ejb.TimerData[] __result = (com.sun.ejb.TimerData[])in.read_value((timerDataArrayClass != null) ? timerDataArrayClass : (timerDataArrayClass = _JarInstaller_Stub.loadClassByName("[Lcom.sun.ejb.TimerData;")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getEJBTimerInfo();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sent as the attribute read _get_groupNames and returns the Vector value the server wrote.
     */
    public java.util.Vector getGroupNames() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_groupNames",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The same raw Vector read as getActiveRAByListenerType and getUserNames, sharing
                // vectorClass.
                java.util.Vector __result = (java.util.Vector)in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _JarInstaller_Stub.loadClassByName("java.util.Vector")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getGroupNames();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one String and reads a String[] value. stringArrayClass is shared with
     * listModulesByType.
     */
    public java.lang.String[] getSubModulesIDs(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("getSubModulesIDs",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // "[Ljava.lang.String;" is the JVM name for String[], so the cast below matches
                // the class used to read.
                java.lang.String[] __result = (java.lang.String[])in.read_value((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = _JarInstaller_Stub.loadClassByName("[Ljava.lang.String;")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getSubModulesIDs(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sent as the attribute read _get_userNames. It is the same shape as getGroupNames, differing
     * only in the operation name.
     */
    public java.util.Vector getUserNames() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_userNames",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                java.util.Vector __result = (java.util.Vector)in.read_value((vectorClass != null) ? vectorClass : (vectorClass = _JarInstaller_Stub.loadClassByName("java.util.Vector")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getUserNames();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a String value and reads the answer as a primitive boolean, so no Class lookup is
     * needed for the result.
     */
    public boolean isInstalled(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("isInstalled",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // read_boolean consumes one octet that the server wrote with the matching
                // write_boolean.
                boolean __result = in.read_boolean();
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return isInstalled(__arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The method takes no arguments, but its name is not a getter, so it goes out under its own
     * name rather than as an attribute read. It returns a Set value through setClass.
     */
    public java.util.Set listConnectorResources() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("listConnectorResources",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                java.util.Set __result = (java.util.Set)in.read_value((setClass != null) ? setClass : (setClass = _JarInstaller_Stub.loadClassByName("java.util.Set")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return listConnectorResources();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes no arguments and returns a ConnectorInfo value. It is also one of the calls that
     * rebuild a PoolingException from an exception reply.
     */
    public com.sun.enterprise.resource.ConnectorInfo listConnectors() throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("listConnectors",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // connectorInfoClass is used only here.
                com.sun.enterprise.resource.ConnectorInfo __result = (com.sun.enterprise.resource.ConnectorInfo)in.read_value((connectorInfoClass != null) ? connectorInfoClass : (connectorInfoClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.ConnectorInfo")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return listConnectors();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Writes the int first, as a 32-bit IDL long, then the String value. The server reads in the
     * same order, so a call with 2 and a name sends the four-byte 2 before the string.
     */
    public java.lang.String[] listModulesByType(int __arg1, java.lang.String __arg2) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("listModulesByType",true);
                out.write_long(__arg1);
                out.write_value(__arg2, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The result is read with the String[] class shared with getSubModulesIDs.
                java.lang.String[] __result = (java.lang.String[])in.read_value((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = _JarInstaller_Stub.loadClassByName("[Ljava.lang.String;")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return listModulesByType(__arg1,__arg2);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one String and expects no result and no checked exception beyond RemoteException.
     */
    public void loadSystemWebComponent(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("loadSystemWebComponent",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                loadSystemWebComponent(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends two Strings in order and returns an Application value, read with the applicationClass
     * shared with getApplicationForName.
     */
    public com.sun.enterprise.deployment.Application loadWebComponents(java.lang.String __arg1, java.lang.String __arg2) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("loadWebComponents",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                out.write_value(__arg2, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                com.sun.enterprise.deployment.Application __result = (com.sun.enterprise.deployment.Application)in.read_value((applicationClass != null) ? applicationClass : (applicationClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.deployment.Application")));
                return __result;
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return loadWebComponents(__arg1,__arg2);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Counterpart to addAdminObject, but it sends a single String. A PoolingException reply is
     * still rebuilt.
     */
    public void removeAdminObject(java.lang.String __arg1) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("removeAdminObject",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                removeAdminObject(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Counterpart to addConnectionFactory, with one String argument and the same PoolingException
     * handling.
     */
    public void removeConnectionFactory(java.lang.String __arg1) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("removeConnectionFactory",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                removeConnectionFactory(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends the listener as an object reference, the same encoding used when it was added with
     * addRemoteNotificationListener.
     */
    public void removeRemoteNotificationListener(com.sun.enterprise.tools.deployment.backend.RemoteNotificationListener __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("removeRemoteNotificationListener",true);
                Util.writeRemoteObject(out, __arg1);
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = _aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                removeRemoteNotificationListener(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one String value, has no result, and turns every application exception id into
     * UnexpectedException.
     */
    public void start(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("start",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                start(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Has the same shape as start but under the operation name stop.
     */
    public void stop(java.lang.String __arg1) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("stop",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                stop(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one String and rebuilds a PoolingException from a matching exception reply, like the
     * other PoolingException calls.
     */
    public void undeploy(java.lang.String __arg1) throws java.rmi.RemoteException, com.sun.enterprise.resource.PoolingException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("undeploy",true);
                out.write_value(__arg1, (stringClass != null) ? stringClass : (stringClass = _JarInstaller_Stub.loadClassByName("java.lang.String")));
                _invoke(out);
            } catch (ApplicationException _aex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/sun/enterprise/resource/PoolingEx:1.0"))
                    throw (com.sun.enterprise.resource.PoolingException)in.read_value((poolingExceptionClass != null) ? poolingExceptionClass : (poolingExceptionClass = _JarInstaller_Stub.loadClassByName("com.sun.enterprise.resource.PoolingException")));
                else throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // On remarshal the undeploy request is sent again with the same String.
                undeploy(__arg1);
            } finally {
                _releaseReply(in);
            }
            return;
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    // Lazily resolved classes used when marshalling values
    static java.lang.Class byteArrayClass;
    /**
     * Shared by every String argument and result in the stub. The field is not volatile, so two
     * threads on a first call may each run loadClassByName, and Class.forName with the same name
     * and loader returns the same Class to both.
     */
    static java.lang.Class stringClass;
    /**
     * Used to read PoolingException bodies in all eight methods that check its repository id.
     */
    static java.lang.Class poolingExceptionClass;
    /**
     * Used only by addAdminObject and addConnectionFactory, each for its final argument.
     */
    static java.lang.Class propertiesClass;
    static java.lang.Class connectorInfoClass;
    static java.lang.Class vectorClass;
    static java.lang.Class setClass;
    /**
     * Used by all six JMS destination and connection factory methods to rebuild JMSException.
     */
    static java.lang.Class jmsExceptionClass;
    static java.lang.Class jmsDestinationResourceClass;
    static java.lang.Class jmsCnxFactoryResourceClass;
    static java.lang.Class applicationClass;
    /**
     * Holds TimerData[] for getEJBTimerInfo, resolved from its JVM array name.
     */
    static java.lang.Class timerDataArrayClass;
    /**
     * Holds String[] for getSubModulesIDs and listModulesByType.
     */
    static java.lang.Class stringArrayClass;
    /**
     * Holds URL for both getDefaultHttpRootURL overloads.
     */
    static java.lang.Class urlClass;

}

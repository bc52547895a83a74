/*
 * Client-side RMI-IIOP stub for the activation Repository interface: each method turns a local
 * call into a remote CORBA request and decodes the reply. Every call follows the same path:
 * `_request` opens an output stream for the named operation, the arguments are written, `_invoke`
 * sends it and returns the reply stream, and the result is read back as a long or a value. A user
 * exception arrives as an `ApplicationException` whose stream begins with a repository id. That id
 * is matched to a declared exception or wrapped in `UnexpectedException`. A `RemarshalException`
 * resends the call by recursion, and a CORBA `SystemException` is mapped to a `RemoteException`.
 * The static `Class` fields are filled on first use by `classForName` and shared by all instances.
 */
package org.omg.stub.com.sun.enterprise.activation;

import com.sun.enterprise.activation.BadServerDefinition;
import com.sun.enterprise.activation.Repository;
import com.sun.enterprise.activation.ServerDef;
import com.sun.enterprise.activation.ServerNotRegisteredException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _Repository_Stub extends Stub
    implements Repository
{
    
	public _Repository_Stub()
	{
	}

	/**
	 * CORBA uses these repository ids to check that the remote object supports this interface; the
	 * array is shared, not copied.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}
	

    public Vector getApplicationNames()
        throws RemoteException
    {
        try {
            InputStream _in = null;
            try {
				// The operation name uses the IDL attribute-getter form, so the string differs
				// from the method name, unlike the other operations here.
				OutputStream _out = _request("_get_applicationNames", true);
				_in = (InputStream)_invoke(_out);
                // The Vector class is resolved once and cached in the static field, so later calls
                // skip the `Class.forName` lookup.
                return (Vector)_in.read_value((vectorClass != null) ? vectorClass : (vectorClass = classForName("java.util.Vector")));
            }
            catch(ApplicationException _ex) {
                // The reply stream of a user exception starts with the exception's repository id,
                // which must be read before any exception body.
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                // This operation declares no user exceptions, so any id that arrives is reported
                // as an unexpected one.
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx) {
                // the request has to be sent again
                return getApplicationNames();
            }
            finally {
                // Runs on every exit, including after a retry returns, so the reply stream is
                // handed back to the ORB.
                _releaseReply(_in);
            }
        }
        catch(SystemException _sx) {
            // `Util.mapSystemException` turns the CORBA system exception into a `RemoteException`
            // subtype, matching the `throws` clause of the interface.
            throw Util.mapSystemException(_sx);
        }
    }

    public ServerDef getServer(int serverId)
        throws RemoteException, ServerNotRegisteredException
    {
        try {
            InputStream _in = null;
            try {
				OutputStream _out = _request("getServer", true);
				// IDL `long` is 32 bits, so the Java int is written as is and no range checks are
				// needed.
				_out.write_long(serverId);
				_in = (InputStream)_invoke(_out);
				return (ServerDef)_in.read_value((serverDefClass != null) ? serverDefClass : (serverDefClass = classForName("com.sun.enterprise.activation.ServerDef")));
            }
            catch(ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                // Only a reply carrying this exact repository id is decoded as
                // `ServerNotRegisteredException`. Any other id falls through to
                // `UnexpectedException`.
                if(_id.equals("IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0"))
                    throw (ServerNotRegisteredException)_in.read_value((serverNotRegisteredExceptionClass != null) ? serverNotRegisteredExceptionClass : (serverNotRegisteredExceptionClass = classForName("com.sun.enterprise.activation.ServerNotRegisteredException")));
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx) {
                // Each remarshal adds one level of recursion, and the same `serverId` is sent
                // again.
                return getServer(serverId);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    public int getServerID(String applicationName)
        throws RemoteException
    {
        try {
            InputStream _in = null;
            try {
				// The cast gives access to the CORBA 2.3 `write_value` overload, which takes a
				// Class and lets the String be sent as a value type.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getServerID", true);
                _out.write_value(applicationName, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                _in = (InputStream)_invoke(_out);
                // The server ID comes back as a 32-bit IDL long and is returned directly as an
                // int.
                return _in.read_long();
            }
            catch(ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx) {
                return getServerID(applicationName);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    public int[] listRegisteredServers()
        throws RemoteException
    {
        try {
            InputStream _in = null;
            try {
                OutputStream _out = _request("listRegisteredServers", true);
				_in = (InputStream)_invoke(_out);
                // "[I" is the JVM binary name of `int[]`, which `Class.forName` accepts for array
                // types.
                return (int[])_in.read_value((intArrayClass != null) ? intArrayClass : (intArrayClass = classForName("[I")));
            }
            catch(ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx) {
                return listRegisteredServers();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    public int registerServer(ServerDef serverDef)
        throws RemoteException, BadServerDefinition
    {
        try {
            InputStream _in = null;
            try {
                // `ServerDef` is marshalled as a value type, so this also needs the CORBA 2.3
                // stream.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerServer", true);
                _out.write_value(serverDef, (serverDefClass != null) ? serverDefClass : (serverDefClass = classForName("com.sun.enterprise.activation.ServerDef")));
                _in = (InputStream)_invoke(_out);
                return _in.read_long();
            }
            catch(ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                // The repository id ends in "Ex" while the Java class does not, so the match is on
                // the wire id, not the class name.
                if(_id.equals("IDL:com/sun/enterprise/activation/BadServerDefinitionEx:1.0"))
                    throw (BadServerDefinition)_in.read_value((badServerDefinitionClass != null) ? badServerDefinitionClass : (badServerDefinitionClass = classForName("com.sun.enterprise.activation.BadServerDefinition")));
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx) {
                return registerServer(serverDef);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    public void unregisterServer(int serverId)
        throws RemoteException, ServerNotRegisteredException
    {
        try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("unregisterServer", true);
                _out.write_long(serverId);
                // The reply stream is not kept because a void operation has no result to read.
                _invoke(_out);
            }
            catch(ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if(_id.equals("IDL:com/sun/enterprise/activation/ServerNotRegisteredEx:1.0"))
                    throw (ServerNotRegisteredException)_in.read_value((serverNotRegisteredExceptionClass != null) ? serverNotRegisteredExceptionClass : (serverNotRegisteredExceptionClass = classForName("com.sun.enterprise.activation.ServerNotRegisteredException")));
                throw new UnexpectedException(_id);
            }
            catch(RemarshalException _rx) {
                // After the recursive retry finishes, control falls through `finally` and the
                // method returns normally.
                unregisterServer(serverId);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    private static final String _type_ids[];

    static 
    {
        // The single entry is the RMI-style repository id of the Repository interface, returned by
        // `_ids`.
        _type_ids = (new String[] {
            "RMI:com.sun.enterprise.activation.Repository:0000000000000000"
        });
    }

	/**
	 * `ClassNotFoundException` is wrapped in `NoClassDefFoundError`, an unchecked Error, so the
	 * stub methods need not declare it. Its message is the missing class name.
	 */
	static Class classForName(String classname) {
        try {
            return Class.forName(classname);
        } 
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // lazily resolved classes used for value marshalling
    static Class serverDefClass; 
    /**
     * Resolved only when a reply carries the bad-definition repository id, so it can stay null for
     * the whole run.
     */
    static Class badServerDefinitionClass;
    static Class serverNotRegisteredExceptionClass; 
    static Class intArrayClass; 
    static Class vectorClass;
    static Class stringClass;
}

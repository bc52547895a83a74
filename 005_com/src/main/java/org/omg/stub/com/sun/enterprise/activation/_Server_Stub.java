/*
 * Client-side proxy for a remote Server object: it sends each call as an RMI-IIOP request and
 * converts the reply back into Java results or exceptions. Each method opens a request that
 * expects a response, writes its arguments, invokes it, and releases the reply stream in a finally
 * block. A RemarshalException from the ORB causes the call to be sent again, and ORB system
 * exceptions become RemoteExceptions through Util.mapSystemException.
 */
package org.omg.stub.com.sun.enterprise.activation;

import com.sun.enterprise.activation.NoSuchEndPoint;
import com.sun.enterprise.activation.Server;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _Server_Stub extends Stub implements Server {
    
    private static final String[] _type_ids = {
        "RMI:com.sun.enterprise.activation.Server:0000000000000000"
    };
    
    public String[] _ids() { return _type_ids; }
    
    /**
     * shutdown declares no application exceptions, so any exception reply becomes an
     * UnexpectedException carrying the id read from the reply.
     */
    public void shutdown() throws RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    final OutputStream out = (OutputStream) 
                    _request( "shutdown" , true );
                    _invoke(out);
                    // With no result to read, a normal reply ends the loop, and in is still null
                    // when finally runs on this path.
                    break;
                } catch ( ApplicationException ex ) {
                    in = (org.omg.CORBA.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch ( RemarshalException ex ) {
                    // Retries from the top of the loop with a fresh request.
                    continue;
                } finally {
                    _releaseReply(in);
                }
            }
        } catch( SystemException ex ) {
            throw Util.mapSystemException(ex);
        }
    }
    
    /**
     * Follows the same request pattern as shutdown, with no arguments and no declared exceptions.
     */
    public void uninstall() throws RemoteException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    final OutputStream out = (OutputStream) 
                    _request( "uninstall" , true );
                    _invoke(out);
                    break;
                } catch ( ApplicationException ex ) {
                    in = (org.omg.CORBA.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch ( RemarshalException ex ) {
                    continue;
                } finally {
                    _releaseReply(in);
                }
            }
        } catch( SystemException ex ) {
            throw Util.mapSystemException(ex);
        }
    }
    
    public int getEndpoint(int sessionId) throws RemoteException, NoSuchEndPoint {
        try {
            org.omg.CORBA_2_3.portable.InputStream in;
            while(true) {
                in = null;
                try {
                    final OutputStream out = (OutputStream) 
                    _request( "getEndpoint" , true );
                    // sessionId is the only argument, written as a 32-bit long to match the order
                    // in which the server reads it.
                    out.write_long( sessionId);
                    // invoke the RMI-IIOP request
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // read result
                    final int _rt = (int)in.read_long(  );
                    // The finally block still releases the reply stream after this return.
                    return _rt;
                } catch( ApplicationException ex ) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Only NoSuchEndPoint is recognised by its id and read back as a value; any
                    // other id becomes UnexpectedException.
                    if (id.equals("IDL:com/sun/enterprise/activation/NoSuchEndPointEx:1.0"))
                        throw (NoSuchEndPoint)in.read_value((dbxClass$NoSuchEndPoint != null)?dbxClass$NoSuchEndPoint:(dbxClass$NoSuchEndPoint = loadClass("com.sun.enterprise.activation.NoSuchEndPoint")));
                    else
                        throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Unlike the void methods, a remarshal here is retried by calling getEndpoint
                    // again, which opens a new request; the finally block then releases the
                    // current stream.
                    return getEndpoint(  sessionId  );
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }
    
    
    static Class dbxClass$NoSuchEndPoint;
    
    /**
     * Turns a missing class into NoClassDefFoundError, so the lookup in getEndpoint needs no
     * checked exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
}

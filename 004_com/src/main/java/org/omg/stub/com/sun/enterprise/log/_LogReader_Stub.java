/*
 * Client-side RMI-IIOP stub that forwards LogReader calls to a remote object over the ORB. Each
 * remote method runs one protocol: open a request, marshal any argument, invoke, and unmarshal the
 * result. The whole exchange is retried when the ORB signals a remarshal. The reply stream is
 * released on every exit path. Application exceptions are mapped by repository id, and CORBA
 * system exceptions become RemoteExceptions. The Class objects used for marshalling are loaded
 * lazily through loadClass and cached in shared static fields.
 */
package org.omg.stub.com.sun.enterprise.log;

import com.sun.enterprise.log.RemoteFileReader;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _LogReader_Stub extends javax.rmi.CORBA.Stub implements com.sun.enterprise.log.LogReader {
    
    /**
     * _ids returns this array itself, so the stub reports exactly one repository id as the
     * interface it supports.
     */
    private static final String[] _type_ids =
    {
        "RMI:com.sun.enterprise.log.LogReader:0000000000000000"
    };
    
    public String[] _ids() {
        return _type_ids;
    }
    
    public String clearLog(String arg0)
        throws java.rmi.RemoteException, com.sun.enterprise.log.LogNotFoundException
    {
        String $result = null;
        try {
            while (true) {
                InputStream $in = null;
                try {
                    // Passing true asks for a reply; the operation name must match what the server
                    // side dispatches on.
                    OutputStream $out = (OutputStream)_request("clearLog", true);
                    // The String class is looked up once and cached in a static field; a second
                    // lookup by another thread would find the same Class object.
                    $out.write_value(arg0, (java.lang.Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    $in = (InputStream)_invoke($out);
                    $result = (String)$in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    break;
                } catch (ApplicationException $ex) {
                    // For a user exception the reply stream begins with the exception's repository
                    // id, which must be read before anything else.
                    $in = (InputStream)$ex.getInputStream();

                    String $_id = $in.read_string();
                    if ($_id.equals("IDL:com/sun/enterprise/log/LogNotFoundEx:1.0")) {
                        // Only this id is turned into the declared LogNotFoundException, read back
                        // as a value type; any other id falls through to UnexpectedException.
                        throw (com.sun.enterprise.log.LogNotFoundException)$in.read_value(logNotFoundClass != null ? logNotFoundClass : (logNotFoundClass = loadClass("com.sun.enterprise.log.LogNotFoundException")));
                        
                    } else {
                        throw new UnexpectedException($_id);
                    }
                } catch (RemarshalException $rm) {
                    // the request has to be sent again
                    continue;
                } finally {
                    // This runs on success, on a thrown exception and before each retry; $in is
                    // still null when _invoke failed before assigning it, since it is reset at the
                    // top of every pass.
                    _releaseReply($in);
                }
            }
        } catch (SystemException $sysEx) {
            // ORB-level failures surface to callers as RemoteException subclasses rather than
            // CORBA types.
            throw Util.mapSystemException($sysEx);
        }
        return $result;
    }
    
    public String getLog(String arg0)
        throws java.rmi.RemoteException, com.sun.enterprise.log.LogNotFoundException
    {
        String $result = null;
        try {
            while (true) {
                InputStream $in = null;
                try {
                    // Same request, retry and error handling as clearLog, differing only in the
                    // operation name.
                    OutputStream $out = (OutputStream)_request("getLog", true);
                    $out.write_value(arg0, (java.lang.Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    $in = (InputStream)_invoke($out);
                    $result = (String)$in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    break;
                } catch (ApplicationException $ex) {
                    $in = (InputStream)$ex.getInputStream();

                    String $_id = $in.read_string();
                    if ($_id.equals("IDL:com/sun/enterprise/log/LogNotFoundEx:1.0")) {
                        throw (com.sun.enterprise.log.LogNotFoundException)$in.read_value(logNotFoundClass != null ? logNotFoundClass : (logNotFoundClass = loadClass("com.sun.enterprise.log.LogNotFoundException")));
                        
                    } else {
                        throw new UnexpectedException($_id);
                    }
                } catch (RemarshalException $rm) {
                    // the request has to be sent again
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
        return $result;
    }
    
    public RemoteFileReader[] getLogFiles()
        throws java.rmi.RemoteException
    {
        RemoteFileReader[] $result = null;
        try {
            while (true) {
                InputStream $in = null;
                try {
                    // An operation named with the _get_ prefix is how the RMI-IIOP mapping reads a
                    // property, so the getter sends no arguments.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_logFiles", true);
                    $in = (InputStream)_invoke($out);
                    // The array type is loaded by its JVM binary name, since no class literal is
                    // used here.
                    $result = (RemoteFileReader[])$in.read_value(remoteFileReaderArrayClass != null ? remoteFileReaderArrayClass : (remoteFileReaderArrayClass = loadClass("[Lcom.sun.enterprise.log.RemoteFileReader;")));
                    break;
                } catch (ApplicationException $ex) {
                    $in = (InputStream)$ex.getInputStream();

                    String $_id = $in.read_string();
                    // No application exceptions are declared for this call, so every id becomes
                    // UnexpectedException.
                    throw new UnexpectedException($_id);
                } catch (RemarshalException $rm) {
                    // the request has to be sent again
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
        return $result;
    }
    
    public String[] getLogList()
        throws java.rmi.RemoteException
    {
        String[] $result = null;
        try {
            while (true) {
                InputStream $in = null;
                try {
                    // Property read like getLogFiles, returning the log names as a String array.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_logList", true);
                    $in = (InputStream)_invoke($out);
                    $result = (String[])$in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                    break;
                } catch (ApplicationException $ex) {
                    $in = (InputStream)$ex.getInputStream();

                    String $_id = $in.read_string();
                    throw new UnexpectedException($_id);
                } catch (RemarshalException $rm) {
                    // the request has to be sent again
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
        return $result;
    }
    
    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the cache
     * expressions at the call sites need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These caches stay null until a method first needs them, and once set they are shared by all
     * stub instances.
     */
    static Class stringClass;
    static Class logNotFoundClass;
    static Class remoteFileReaderArrayClass;
    static Class stringArrayClass;
}

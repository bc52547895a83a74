/*
 * Client-side RMI-IIOP proxy that forwards calls on the remote byte-array interface to a server
 * object over CORBA. Each method opens a request by operation name, invokes it, reads the reply in
 * the return type's wire form, and releases the reply stream in a finally block. Application
 * exceptions become UnexpectedException carrying the exception id. A remarshal signal retries the
 * same call, and CORBA system exceptions are mapped through Util into a RemoteException. The
 * byte[] Class needed to read values is resolved lazily and shared in one static field by the two
 * array-returning calls.
 */
package org.omg.stub.com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.tools.deployment.backend.BufferedRemoteByteArray;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _BufferedRemoteByteArray_Stub extends Stub implements BufferedRemoteByteArray {
    /**
     * Holds the single repository id for the remote interface; _ids returns this same array for
     * every instance.
     */
    private static final String[] _type_ids = { "RMI:com.sun.enterprise.tools.deployment.backend.BufferedRemoteByteArray:0000000000000000" };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * We cache the Class for each unique method argument or return
     * type. We then use Class.forName to load each class if it's 
     * not already loaded.
     **/
    static java.lang.Class byteArrayClass;

    /** Utility method for loading classes **/
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            java.lang.Class cls
                = java.lang.Class.forName(className);
            return cls;
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing class surfaces as an unchecked error carrying only the original message,
            // so callers need not handle a checked exception.
            throw new java.lang.NoClassDefFoundError
                (ex.getMessage());
        }
    }
    public byte[] getBytes() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // Bean getters travel as "_get_" plus the property name, so getBytes becomes
                // "_get_bytes"; true asks the ORB to expect a reply.
                org.omg.CORBA.portable.OutputStream $out = _request("_get_bytes", true);

                $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                // On first use the cached field is null, so "[B" is loaded and stored; later calls
                // from either array method reuse it.
                Object $result = $in.read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));

                return (byte[]) $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The interface declares no application exceptions of its own, so any exception id
                // read here is wrapped as unexpected.
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Re-issues the whole call by recursion, opening a fresh request stream rather
                // than reusing the old one.
                return getBytes(        );
            } finally {
                // Runs on success and on every error path, including when $in is still null
                // because _invoke threw before assigning it.
                _releaseReply($in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Sits outside the inner try, so system exceptions from the request, the invoke or a
            // retried call are all mapped here.
            throw Util.mapSystemException(ex);
        }
    }

    public int getLength() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_length", true);

                $in = _invoke($out);

                // An IDL long is 32 bits, matching the Java int the interface returns.
                int $result = $in.read_long();

                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getLength(        );
            } finally {
                _releaseReply($in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public int getNextChunkLength() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Same accessor naming as getBytes: getNextChunkLength maps to the property
                // "nextChunkLength".
                org.omg.CORBA.portable.OutputStream $out = _request("_get_nextChunkLength", true);

                $in = _invoke($out);

                int $result = $in.read_long();

                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getNextChunkLength(        );
            } finally {
                _releaseReply($in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public byte[] readNextChunk(  ) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // readNextChunk is not a getter, so its operation name is the bare method name
                // without the "_get_" prefix.
                org.omg.CORBA.portable.OutputStream $out = _request("readNextChunk", true);

                $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);

                // Shares the cached byte[] Class with getBytes, so whichever call runs first loads
                // it.
                Object $result = $in.read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));

                return (byte[]) $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return readNextChunk(           );
            } finally {
                _releaseReply($in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }
}

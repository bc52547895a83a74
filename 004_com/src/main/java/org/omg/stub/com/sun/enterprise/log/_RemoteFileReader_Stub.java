/*
 * Acts as the client-side proxy for a RemoteFileReader reached over RMI-IIOP: each interface
 * method becomes a named CORBA request that writes its arguments, invokes the remote object and
 * decodes the reply. Every method follows one pattern. A user exception in the reply is identified
 * by its repository ID and rethrown as the matching Java exception, or as UnexpectedException. A
 * RemarshalException makes the method call itself again. The reply stream is released in finally,
 * and a CORBA SystemException is turned into a RemoteException. Classes needed to unmarshal values
 * are looked up once through loadClass and kept in static fields shared by all instances.
 */
package org.omg.stub.com.sun.enterprise.log;

import com.sun.enterprise.log.LogNotFoundException;
import com.sun.enterprise.log.RemoteFileReader;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Gets request building, invocation and reply release from the CORBA Stub base and holds no
 * per-call state of its own.
 */
public class _RemoteFileReader_Stub
    extends Stub
    implements RemoteFileReader
{

    /**
     * Sends a request with no arguments and ignores the reply body; IOException is the only user
     * exception it maps.
     */
    public  void close () throws RemoteException,java.io.IOException{
	try {
	    // Stays null on success because the reply is not read, so finally passes null to
	    // _releaseReply; it is set only when a user exception's stream must be read.
	    InputStream $in = null;
	    try {
		// The second argument asks for a reply, so _invoke waits for the server and can surface
		// its exceptions.
		OutputStream $out = _request("close",true);
		_invoke($out);
                return;
	    } catch (ApplicationException $ex) {
		// The exception's stream starts with the repository ID string, which must be read first to
		// decide which class to unmarshal next.
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		// When the ID names IOException, the value that follows is read with the cached class,
		// which is loaded on first use.
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		// The recursive call sends a fresh request; once it returns, this method ends normally
		// through finally.
		close(	);
	    } finally {
		// Runs on every path, including after a user exception was read, so the ORB can reclaim
		// the reply stream.
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    // Callers of the remote interface see a RemoteException or a subtype of it instead of a
	    // CORBA exception.
	    throw Util.mapSystemException(ex);
	}
    } // close
    /**
     * The server's position arrives as a 64-bit CORBA longlong, which matches a Java long.
     */
    public  long getFilePointer () throws RemoteException,java.io.IOException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("getFilePointer",true);
		$in = (InputStream)_invoke($out);
                long $result = $in.read_longlong();
		return $result;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		// Returns the retried call's result directly.
		return getFilePointer(	);
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // getFilePointer
    /**
     * Uses the operation name _get_name, the Java-to-IDL form for reading the name attribute, and
     * declares no user exceptions, so any ApplicationException becomes UnexpectedException.
     */
    public  String getName () throws RemoteException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("_get_name",true);
		$in = (InputStream)_invoke($out);
                // The string is sent as a value type rather than a plain CORBA string, so a null
                // name can come back.
                String $result = (String)$in.read_value((stringClass != null ?
                                                         stringClass :
                                                         (stringClass = loadClass("java.lang.String"))));
		return $result;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		return getName(	);
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // getName
    /**
     * Has the same shape as getFilePointer: no arguments and one longlong result.
     */
    public  long length () throws RemoteException,java.io.IOException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("length",true);
		$in = (InputStream)_invoke($out);
                long $result = $in.read_longlong();
		return $result;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		return length(	);
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // length
    /**
     * Differs from close only in the user exception it recognises: the reply ID for
     * LogNotFoundException selects that class instead of IOException.
     */
    public  void open () throws RemoteException,LogNotFoundException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("open",true);
		_invoke($out);
                return;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:com/sun/enterprise/log/LogNotFoundEx:1.0"))
		    throw (LogNotFoundException)$in.read_value((logNotFoundExceptionClass != null ?
                                                                logNotFoundExceptionClass :
                                                                (logNotFoundExceptionClass = loadClass("com.sun.enterprise.log.LogNotFoundException") )));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		open(	);
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // open
    /**
     * p1 is written as a 32-bit CORBA long before invoking, and the reply is read back as a byte
     * array.
     */
    public  byte[] read (int p1) throws RemoteException,java.io.IOException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("read",true);
		$out.write_long(p1);
		$in = (InputStream)_invoke($out);
                // The array is read as a value looked up by the class name "[B", so a null array
                // can also come back.
                byte[] $result = (byte[])$in.read_value((byteArrayClass != null ?
                                                         byteArrayClass :
                                                         (byteArrayClass = loadClass("[B"))));
		return $result;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		// The retry resends the same p1.
		return read(	p1 );
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // read
    /**
     * The operation name readLine__ carries the argument-type suffix that separates this
     * no-argument overload from readLine(int) on the wire.
     */
    public  String readLine () throws RemoteException,java.io.IOException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("readLine__",true);
		$in = (InputStream)_invoke($out);
                String $result = (String)$in.read_value((stringClass != null ?
                                                         stringClass :
                                                         (stringClass = loadClass("java.lang.String"))));
		return $result;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		return readLine(	);
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // readLine
    public  String readLine (int p1) throws RemoteException,java.io.IOException{
	try {
	    InputStream $in = null;
	    try {
		// readLine__long names the int overload, because a Java int maps to IDL long.
		OutputStream $out = _request("readLine__long",true);
		$out.write_long(p1);
		$in = (InputStream)_invoke($out);
                String $result = (String)$in.read_value((stringClass != null ?
                                                         stringClass :
                                                         (stringClass = loadClass("java.lang.String"))));
		return $result;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		return readLine(	p1 );
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // readLine
    /**
     * The offset is written as a 64-bit longlong; like close, this returns nothing, so after a
     * remarshal retry it simply falls through.
     */
    public  void seek (long p1) throws RemoteException,java.io.IOException{
	try {
	    InputStream $in = null;
	    try {
		OutputStream $out = _request("seek",true);
		$out.write_longlong(p1);
		_invoke($out);
                return;
	    } catch (ApplicationException $ex) {
		$in = (InputStream)$ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:java/io/IOEx:1.0"))
		    throw (java.io.IOException)$in.read_value((ioExceptionClass != null ?
                                                               ioExceptionClass :
                                                               (ioExceptionClass = loadClass("java.io.IOException"))));
		else throw new UnexpectedException(_id);
	    } catch (RemarshalException $rm) {
		seek(	p1 );
	    } finally {
		_releaseReply($in);
	    }
	} catch (SystemException ex) {
	    throw Util.mapSystemException(ex);
	}
    } // seek


//
// Type-specific CORBA::Object operations
//

    private static final String[] _type_ids = {
	"RMI:com.sun.enterprise.log.RemoteFileReader:0000000000000000"
    };

    /**
     * Reports the single repository ID that identifies the remote type; the array returned is the
     * shared static one.
     */
    public String[] _ids ()
    {
	return _type_ids;
    }
    static 
    Class loadClass(String name)
    {
        try {
            // Class.forName resolves through this class's loader; for example, "[B" yields the
            // byte[] class used by read.
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing class is reported as an Error, so the stub methods need no checked
            // ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Each of these four fields is null until a method first needs to unmarshal that type, then
     * holds the loaded class.
     */
    static Class ioExceptionClass;
    static Class stringClass;
    static Class logNotFoundExceptionClass;
    static Class byteArrayClass;

}

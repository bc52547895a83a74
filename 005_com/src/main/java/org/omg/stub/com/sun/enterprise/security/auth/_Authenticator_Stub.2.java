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
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for Authenticator. Each method marshals its arguments in declaration
 * order, invokes the remote operation by name, and unmarshals the reply; the argument order must
 * match what the server skeleton reads.
 */
public class _Authenticator_Stub
  extends Stub
  implements Authenticator
{
  /**
   * The single repository ID this stub reports from _ids(). The hash part must match the server's
   * ID for the same interface, or type checks during narrowing fail.
   */
  private static final String[] _type_ids = { "RMI:com.sun.enterprise.security.auth.Authenticator:0000000000000000" };
  
  public String[] _ids()
  {
    return _type_ids;
  }
  
  public AuthenticationStatus authenticate(String arg0, String arg1, String arg2, byte[] arg3, Credentials arg4)
    throws RemoteException
  {
    try
    {
      OutputStream out = null;
      InputStream in = null;
      try
      {
        out = (OutputStream)_request("authenticate", true);
        out.write_value(arg0, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        out.write_value(arg1, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        out.write_value(arg2, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        // The byte array is written as a boxed value of type byte[], so a null array is sent as a
        // null value rather than failing.
        out.write_value(cast_array(arg3), new byte[0].getClass());
        

        // Credentials go over the wire as a remote object reference, not by value, so the server
        // acts on the caller's object.
        Util.writeRemoteObject(out, arg4);
        

        in = (InputStream)_invoke(out);
        

        // The Class is looked up once and cached in a static field. Concurrent first calls may
        // each load it, but they store the same Class, so the race does no harm.
        Class statusClass = (clazz_com$sun$enterprise$security$auth$AuthenticationStatus == null ? (clazz_com$sun$enterprise$security$auth$AuthenticationStatus = loadClass("com.sun.enterprise.security.auth.AuthenticationStatus")) : clazz_com$sun$enterprise$security$auth$AuthenticationStatus);return (AuthenticationStatus)in.read_value(statusClass); } catch (ApplicationException ex) { in = (InputStream)ex.getInputStream();
        
        // No application exceptions are declared for this operation, so any user exception reply
        // is reported by its repository ID as an UnexpectedException.
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        // A RemarshalException means the ORB wants the request sent again, for example after a
        // location forward, so the whole call is repeated with the same arguments. There is no
        // retry limit; each repeat adds a stack frame.
        AuthenticationStatus status = authenticate(arg0, arg1, arg2, arg3, arg4); return status; } finally { _releaseReply(in);
      }
    } catch (SystemException ex) {
      // CORBA system exceptions are turned into RemoteException subclasses so callers only see the
      // RMI exception model.
      throw Util.mapSystemException(ex);
    }
  }
  
  public AuthenticationStatus authenticateWithNoPassword(String arg0, String arg1, String arg2, Credentials arg3)
    throws RemoteException
  {
    try
    {
      OutputStream out = null;
      InputStream in = null;
      try
      {
        out = (OutputStream)_request("authenticateWithNoPassword", true);
        out.write_value(arg0, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        out.write_value(arg1, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        out.write_value(arg2, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        Util.writeRemoteObject(out, arg3);
        

        in = (InputStream)_invoke(out);
        

        Class statusClass = (clazz_com$sun$enterprise$security$auth$AuthenticationStatus == null ? (clazz_com$sun$enterprise$security$auth$AuthenticationStatus = loadClass("com.sun.enterprise.security.auth.AuthenticationStatus")) : clazz_com$sun$enterprise$security$auth$AuthenticationStatus);return (AuthenticationStatus)in.read_value(statusClass); } catch (ApplicationException ex) { in = (InputStream)ex.getInputStream();
        
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        AuthenticationStatus status = authenticateWithNoPassword(arg0, arg1, arg2, arg3); return status; } finally { _releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  /**
   * Only widens the static type so that write_value accepts an array. Arrays always implement
   * Serializable, so the cast cannot fail for the byte[] passed here.
   */
  private Serializable cast_array(Object obj)
  {
    return (Serializable)obj;
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception, so
   * the lazy class lookups can sit inside expressions.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnf)
    {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
  
  public AuthenticationStatus continueAuthentication(byte[] arg0, Credentials arg1)
    throws RemoteException
  {
    try
    {
      OutputStream out = null;
      InputStream in = null;
      try
      {
        out = (OutputStream)_request("continueAuthentication", true);
        out.write_value(cast_array(arg0), new byte[0].getClass());
        

        Util.writeRemoteObject(out, arg1);
        

        in = (InputStream)_invoke(out);
        

        Class statusClass = (clazz_com$sun$enterprise$security$auth$AuthenticationStatus == null ? (clazz_com$sun$enterprise$security$auth$AuthenticationStatus = loadClass("com.sun.enterprise.security.auth.AuthenticationStatus")) : clazz_com$sun$enterprise$security$auth$AuthenticationStatus);return (AuthenticationStatus)in.read_value(statusClass); } catch (ApplicationException ex) { in = (InputStream)ex.getInputStream();
        
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        AuthenticationStatus status = continueAuthentication(arg0, arg1); return status; } finally { _releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  public void destroyCredentials(Credentials arg0)
    throws RemoteException
  {
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try
      {
        out = _request("destroyCredentials", true);
        Util.writeRemoteObject(out, arg0);
        
        // The operation returns void, so the reply stream is not kept. The finally block then
        // releases null, because only the ApplicationException path assigns in.
        _invoke(out);
        
        return;
      } catch (ApplicationException ex) { in = ex.getInputStream();
        
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        // Repeats the request after a remarshal. This method has no value to return, so control
        // simply falls through.
        destroyCredentials(arg0);
      } finally {
        _releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  public RealmInfo[] getRealmInfo(Credentials arg0)
    throws RemoteException
  {
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      InputStream in = null;
      try
      {
        out = _request("getRealmInfo", true);
        Util.writeRemoteObject(out, arg0);
        
        in = (InputStream)_invoke(out);
        

        // The array class is loaded by its JVM binary name, because the reply holds a boxed
        // RealmInfo[] value.
        Class realmInfoArrayClass = (clazz_$Lcom$sun$enterprise$security$auth$RealmInfo == null ? (clazz_$Lcom$sun$enterprise$security$auth$RealmInfo = loadClass("[Lcom.sun.enterprise.security.auth.RealmInfo;")) : clazz_$Lcom$sun$enterprise$security$auth$RealmInfo);return (RealmInfo[])in.read_value(realmInfoArrayClass); } catch (ApplicationException ex) { in = (InputStream)ex.getInputStream();
        
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        RealmInfo[] infos = getRealmInfo(arg0); return infos; } finally { _releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  public Credentials initAuthentication()
    throws RemoteException
  {
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try
      {
        out = _request("initAuthentication", true);
        
        in = _invoke(out);
        // The reply holds an object reference, not a value. It must be narrowed so the caller
        // receives a usable Credentials stub instead of a plain CORBA Object.
        Object obj = in.read_Object();
        

        Class credentialsClass = (clazz_com$sun$enterprise$security$auth$Credentials == null ? (clazz_com$sun$enterprise$security$auth$Credentials = loadClass("com.sun.enterprise.security.auth.Credentials")) : clazz_com$sun$enterprise$security$auth$Credentials);return (Credentials)PortableRemoteObject.narrow(obj, 
          credentialsClass);
      } catch (ApplicationException ex) {
        in = ex.getInputStream();
        
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        Credentials credentials = initAuthentication();return credentials; } finally {
        // Releases the reply stream on every path. When the request failed before a reply arrived,
        // in may be null.
        _releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  public void refresh(String arg0)
    throws RemoteException
  {
    try
    {
      OutputStream out = null;
      InputStream in = null;
      try
      {
        out = (OutputStream)_request("refresh", true);
        out.write_value(arg0, 
        
          clazz_java$lang$String == null ? (clazz_java$lang$String = loadClass("java.lang.String")) : clazz_java$lang$String);
        

        // Any reply body is ignored. On success in stays null, so the finally block releases null.
        _invoke(out);
      } catch (ApplicationException ex) { in = (InputStream)ex.getInputStream();
        
        String id = in.read_string();
        throw new UnexpectedException(id);
      } catch (RemarshalException e) {
        refresh(arg0);
      } finally {
        _releaseReply(in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  /**
   * Lazily filled caches of Class objects that the stub methods share.
   */
  static Class clazz_java$lang$String;
  static Class clazz_com$sun$enterprise$security$auth$Credentials;
  static Class clazz_$Lcom$sun$enterprise$security$auth$RealmInfo;
  static Class clazz_com$sun$enterprise$security$auth$AuthenticationStatus;
}

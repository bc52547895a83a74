/*
 * Client-side RMI-IIOP proxy that forwards naming operations on a remote object over CORBA: bind,
 * rebind, rename, unbind, lookup, two list forms, and creating and destroying subcontexts. Every
 * method follows one path: open a two-way request with _request, marshal the arguments in
 * declaration order, send it with _invoke, unmarshal any result, and release the reply stream in a
 * finally block. An application exception arrives as a repository id followed by a value, and is
 * turned back into NamingException where the method declares it, or into UnexpectedException
 * otherwise. CORBA system exceptions become RemoteException through Util, and the Class objects
 * used for value marshalling are loaded on demand and cached in static fields shared by all
 * instances.
 */
package org.omg.stub.com.sun.enterprise.naming;

import com.sun.enterprise.naming.SerialContextProvider;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub supplies _request, _invoke and _releaseReply, and the SerialContextProvider interface fixes
 * which operations this proxy must marshal.
 */
public class _SerialContextProvider_Stub extends Stub
  implements SerialContextProvider
{
  /**
   * The only repository id this proxy reports, which the ORB compares against when checking or
   * narrowing the remote object's type.
   */
  private static final String[] _type_ids = { "RMI:com.sun.enterprise.naming.SerialContextProvider:0000000000000000" };

  /**
   * Each of these four Class caches stays null until a method first needs it; the inline
   * conditional then fills it through _loadClass and reuses it on later calls.
   */
  static Class stringClass;
  static Class namingExceptionClass;
  static Class contextClass;
  static Class hashtableClass;

  /**
   * Returns the shared array itself, so every instance reports the same single id.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Sends the name and then the object; the server must read them in that same order.
   */
  public void bind(String paramString, Object paramObject)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        // Passing true makes the request two-way, so the server's completion or exception comes
        // back to this call.
        OutputStream localOutputStream = (OutputStream)_request("bind", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        // The parameter is declared Object, so it is written as a CORBA any carrying its own type
        // information, letting the server decode whatever runtime type was passed.
        Util.writeAny(localOutputStream, paramObject);
        // The reply of a void operation is not kept, so on success localInputStream is still null
        // when the finally block runs.
        _invoke(localOutputStream);
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        // The reply stream begins with the exception's repository id, which must be consumed
        // before the exception value behind it can be read.
        String str = localInputStream.read_string();
        // For example, when the id read is the NamingException id, the following value is
        // unmarshalled as a NamingException and rethrown to the caller; any other id ends in an
        // UnexpectedException carrying that id.
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        // RemarshalException means the ORB wants the request sent again, so the whole call is
        // repeated with the same arguments and a fresh request stream.
        bind(paramString, paramObject);
      }
      finally
      {
        // Runs on success, on a rethrown exception and after a retry, so the reply stream taken
        // from an ApplicationException is released too.
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      // The outer try also covers marshalling and the finally block, so any CORBA system exception
      // raised there reaches the caller as the RemoteException returned by mapSystemException.
      throw Util.mapSystemException(localSystemException);
    }
  }

  /**
   * Loads a class by its fully qualified name for the caches above.
   */
  static Class _loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // Rethrown as an unchecked Error, so the remote methods need not declare
      // ClassNotFoundException.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public Context createSubcontext(String paramString)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        OutputStream localOutputStream = (OutputStream)_request("createSubcontext", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        localInputStream = (InputStream)_invoke(localOutputStream);
        // Reads the returned subcontext as a value of type Context.
        Context result = (Context)localInputStream.read_value(
          contextClass != null ? contextClass : (contextClass = _loadClass("javax.naming.Context")));

        return result;
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        // The retry's result is returned directly as this call's result.
        return createSubcontext(paramString);
      }
      finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  /**
   * Sends only the name; a successful call returns nothing.
   */
  public void destroySubcontext(String paramString)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        OutputStream localOutputStream = (OutputStream)_request("destroySubcontext", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        _invoke(localOutputStream);
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        destroySubcontext(paramString);
      } finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  /**
   * This form declares no NamingException, so every application exception it receives becomes an
   * UnexpectedException.
   */
  public Hashtable list()
    throws RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        // Overloaded Java methods need distinct operation names on the wire, so this no-argument
        // form and the String form below are sent under different names for the server to tell
        // apart.
        org.omg.CORBA.portable.OutputStream localOutputStream = _request("list__", true);

        localInputStream = (InputStream)_invoke(localOutputStream);
        // The whole table arrives as one serialized value and is cast back to Hashtable.
        Hashtable result = (Hashtable)localInputStream.read_value(
          hashtableClass != null ? hashtableClass : (hashtableClass = _loadClass("java.util.Hashtable")));

        return result;
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        return list();
      }
      finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  public Hashtable list(String paramString)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        // The operation name encodes the String parameter, matching the one-argument overload on
        // the server.
        OutputStream localOutputStream = (OutputStream)_request("list__CORBA_WStringValue", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        localInputStream = (InputStream)_invoke(localOutputStream);
        Hashtable result = (Hashtable)localInputStream.read_value(
          hashtableClass != null ? hashtableClass : (hashtableClass = _loadClass("java.util.Hashtable")));

        return result;
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        return list(paramString);
      }
      finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  /**
   * Looks up a name and returns whatever object the server bound to it.
   */
  public Object lookup(String paramString)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        OutputStream localOutputStream = (OutputStream)_request("lookup", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        localInputStream = (InputStream)_invoke(localOutputStream);
        // Counterpart of writeAny in bind and rebind: the result carries its own type information,
        // so any bound object type can be returned.
        Object result = Util.readAny(localInputStream);

        return result;
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        return lookup(paramString);
      }
      finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  /**
   * Marshalled exactly like bind; only the operation name sent to the server differs.
   */
  public void rebind(String paramString, Object paramObject)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        OutputStream localOutputStream = (OutputStream)_request("rebind", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        Util.writeAny(localOutputStream, paramObject);
        _invoke(localOutputStream);
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        rebind(paramString, paramObject);
      }
      finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  public void rename(String oldName, String newName)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        OutputStream localOutputStream = (OutputStream)_request("rename", true);
        // The old name is written first and the new name second; swapping them would rename in the
        // opposite direction.
        localOutputStream.write_value(oldName, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        localOutputStream.write_value(newName, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        _invoke(localOutputStream);
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        // Both names are passed on the retry in their original order.
        rename(oldName, newName);
      }
      finally {
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      throw Util.mapSystemException(localSystemException);
    }
  }

  /**
   * Sends only the name to remove; a successful call returns nothing.
   */
  public void unbind(String paramString)
    throws NamingException, RemoteException
  {
    try
    {
      InputStream localInputStream = null;
      try {
        OutputStream localOutputStream = (OutputStream)_request("unbind", true);
        localOutputStream.write_value(paramString, 
          stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String")));

        _invoke(localOutputStream);
      }
      catch (ApplicationException localApplicationException)
      {
        localInputStream = (InputStream)localApplicationException.getInputStream();
        String str = localInputStream.read_string();
        if (str.equals("IDL:javax/naming/NamingEx:1.0")) {
          throw ((NamingException)localInputStream.read_value(
            namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = _loadClass("javax.naming.NamingException"))));
        }
        throw new UnexpectedException(str);
      }
      catch (RemarshalException localRemarshalException)
      {
        unbind(paramString);
      } finally {
        // As in the other void methods, this releases either null or the exception reply stream.
        _releaseReply(localInputStream);
      }
    }
    catch (SystemException localSystemException)
    {
      // Same mapping as the other methods, so callers see RemoteException rather than a CORBA
      // type.
      throw Util.mapSystemException(localSystemException);
    }
  }
}

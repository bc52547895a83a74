/*
 * Acts as the client-side proxy for SerialContextProvider naming calls over RMI-IIOP, turning each
 * interface method into either a CORBA request or a direct call on a servant in the same ORB. Each
 * method first asks Util.isLocal which path applies. On the remote path it writes the arguments
 * into a request stream, invokes it, reads any reply value, and converts declared user exceptions
 * and CORBA system exceptions into NamingException or RemoteException. On the local path it
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke and copies arguments,
 * results and exceptions where needed, so that values behave as if they had been marshalled. The
 * Class objects needed for marshalling are loaded lazily into static fields that all methods
 * share.
 */
package org.omg.stub.com.sun.enterprise.naming;

/**
 * The ORB delegate inherited from Stub decides locality and carries every request; the stub itself
 * holds no per-instance fields, only the static class caches below.
 */
public class _SerialContextProvider_Stub extends javax.rmi.CORBA.Stub
    implements com.sun.enterprise.naming.SerialContextProvider {

    /**
     * Repository ID list that _ids returns; the ORB compares these IDs with a remote reference's
     * type when narrowing, so the entry has to match the ID the server side publishes for
     * SerialContextProvider.
     */
    private static final java.lang.String _type_ids[] = {
               "RMI:com.sun.enterprise.naming.SerialContextProvider:0000000000000000" 
    };

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify its
     * contents.
     */
    public java.lang.String[] _ids() { return _type_ids; }

    /**
     * The name goes out as a String value and the bound object as a CORBA any through writeAny, so
     * a2 may be of any type Util can marshal; no reply body is read, only a possible exception.
     */
    public void bind(java.lang.String a1, java.lang.Object a2)
        throws javax.naming.NamingException, java.rmi.RemoteException {
        // isLocal is true only when the delegate reports a servant colocated in this ORB;
        // otherwise the call goes over the wire.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whatever reply
                // stream the exception handler obtained; it stays null on success because this
                // void operation discards the stream _invoke returns.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Passing true marks the request as expecting a response, so the caller waits for
                // the reply and any exception the servant throws travels back.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request( "bind", true);
                // The cached Class tells the value stream which type to write; the ternary fills
                // the static cache on first use so later calls skip the reflective lookup.
                _out.write_value(a1, 
                    (classString != null) ? classString : 
                     (classString = classForName("java.lang.String")));
                javax.rmi.CORBA.Util.writeAny(_out,a2);
                // Sends the request and blocks for the reply; a declared exception from the
                // servant arrives as ApplicationException, and a request the ORB wants sent again
                // arrives as RemarshalException.
                _invoke(_out);
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                // The exception stream starts with the repository ID of the thrown exception,
                // which has to be read before the exception body.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                // Only the NamingException repository ID is recognised; the body that follows is
                // read as a value of the cached NamingException class and rethrown to the caller.
                if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    throw (javax.naming.NamingException)_in.read_value(
                         (classNamingException != null) ? classNamingException : 
                         (classNamingException = classForName("javax.naming.NamingException")));
                // Any other ID names an exception the interface does not declare, so it surfaces
                // as UnexpectedException carrying that ID.
                throw new java.rmi.UnexpectedException(_id);
            } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                // RemarshalException asks for the request to be sent again, for example after a
                // location forward, so the method is re-entered from the top, including the
                // isLocal test.
                bind(a1, a2);
            } finally {
                // Returns the reply buffer to the ORB on every exit path from the inner try.
                _releaseReply(_in);
            }
            } catch( org.omg.CORBA.SystemException ex ) {
                // CORBA system exceptions such as a communication failure are mapped to the
                // matching RemoteException subtype, which every method here declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
          } else {
            // Asks the delegate for the colocated servant, expecting it to implement
            // SerialContextProvider; the operation name is the same one the remote path sends.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("bind",
                (classSerialContextProvider != null) ? classSerialContextProvider : 
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            // A null servant object means a local call cannot be made now, so the method runs
            // again and isLocal may then pick the remote path.
            if (_so == null) {
                bind(a1, a2);
                return;
            }
            try {
                // Both arguments are copied through the ORB in one call so the servant gets values
                // rather than the caller's objects, and an object reachable from both arguments
                // stays a single shared copy, as it would after marshalling.
                java.lang.Object[] copies =
                    (java.lang.Object[]) 
                    javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {a1,a2},
                        _orb());
                a1 = (java.lang.String) copies[0];
                a2 = copies[1];

                ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).bind( a1, a2);
            } catch (java.lang.Throwable ex) {
                // The thrown exception is copied as well, so the caller receives its own instance,
                // the same as after unmarshalling a remote exception.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // A NamingException is rethrown as declared; anything else goes through
                // wrapException, which turns it into the exception a remote caller would have
                // received.
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Has to run after every successful preinvoke to release the servant, whether the
                // servant call returned or threw.
                _servant_postinvoke(_so);
            }
          }
    }

    // Type-to-class mapping for each type unknown until runtime is cached in a class variable
    static java.lang.Class classString;
    /**
     * Filled lazily by the ternary expressions at each use site; null means the class has not been
     * looked up yet.
     */
    static java.lang.Class classNamingException;
    static java.lang.Class classSerialContextProvider;

    /**
     * Loads by name with this class's own class loader; a ClassNotFoundException becomes
     * NoClassDefFoundError, an Error, so no method has to declare it and a missing class fails the
     * call outright.
     */
    static java.lang.Class classForName(java.lang.String className) {
      try {
        return java.lang.Class.forName(className);
      } catch( java.lang.ClassNotFoundException e ) {
          throw new java.lang.NoClassDefFoundError( e.getMessage()
        );
      }
    } 

    /**
     * Unlike bind, the reply stream is kept, because the new Context comes back in the reply body.
     */
    public javax.naming.Context createSubcontext(java.lang.String a1)
        throws javax.naming.NamingException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request( "createSubcontext", true);
                    _out.write_value(a1, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    // Storing the reply in _in lets the finally block release it; the read_value
                    // in the return expression is evaluated before that finally runs.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The result is read as a value of the cached javax.naming.Context class.
                    return (javax.naming.Context)_in.read_value(
                        (classContext != null) ? classContext : 
                        (classContext = classForName("javax.naming.Context")));
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                            (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    // Retries and returns the retried call's result.
                    return createSubcontext(a1);
                } finally {
                    _releaseReply(_in);
                }
            } catch( org.omg.CORBA.SystemException ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createSubcontext",
                (classSerialContextProvider != null) ? classSerialContextProvider : 
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                // No local servant available, so the call is retried and may go remote.
                return createSubcontext(a1);
            }
            try {

                // The only argument is an immutable String, so it is handed to the servant without
                // copying; only the result is copied.
                javax.naming.Context $result = ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).createSubcontext(a1);
                // Copying the Context keeps the caller from sharing the object the servant
                // created.
                return (javax.naming.Context)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * Class cache used only for reading the createSubcontext reply.
     */
    static java.lang.Class classContext; 

    /**
     * Same shape as unbind: one String argument, no reply body, and NamingException as the only
     * declared exception besides RemoteException.
     */
    public void destroySubcontext(java.lang.String a1)
        throws javax.naming.NamingException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request( "destroySubcontext", true);
                    _out.write_value(a1, 
                            (classString != null) ? classString : 
                            (classString = classForName("java.lang.String")));
                    _invoke(_out);
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                                (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    // Retries; because the method is void, control then leaves through the finally
                    // and returns normally.
                    destroySubcontext(a1);
                } finally {
                    _releaseReply(_in);
                }
                } catch( org.omg.CORBA.SystemException ex ) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroySubcontext",
                (classSerialContextProvider != null) ? classSerialContextProvider :
                (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                // No local servant available, so the call is retried through the isLocal test.
                destroySubcontext(a1);
                return;
            }
            try {
                ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).destroySubcontext(a1);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * Takes no argument and declares no NamingException, so its exception handling is narrower
     * than the other methods'.
     */
    public java.util.Hashtable list()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The base OutputStream type is enough here because no argument value is
                    // written.
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)
                        _request( "list__", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The table is read as a value of the cached Hashtable class.
                    return (java.util.Hashtable)_in.read_value(
                        (classHashtable != null) ? classHashtable : 
                            (classHashtable = classForName("java.util.Hashtable")));
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // With no application exception declared, every ID read here becomes
                    // UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    return list();
                } finally {
                    _releaseReply(_in);
                }
            } catch( org.omg.CORBA.SystemException ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
          } else {
            // The local operation name must match the mangled remote name for the no-argument
            // overload.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list__",
                (classSerialContextProvider != null) ? classSerialContextProvider : 
                (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                return list();
            }
            try {
                java.util.Hashtable $result =  ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).list();
                // The returned table is copied so the caller cannot change the servant's instance.
                return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // No NamingException branch here: every servant exception goes through
                // wrapException.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * Hashtable cache shared by both list overloads.
     */
    static java.lang.Class classHashtable; 

    /**
     * The String overload of list; it can report a NamingException, unlike the no-argument form.
     */
    public java.util.Hashtable list(java.lang.String a1)
        throws javax.naming.NamingException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request( "list__CORBA_WStringValue", true);
                    _out.write_value(a1, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (java.util.Hashtable)_in.read_value(
                        (classHashtable != null) ? classHashtable : 
                        (classHashtable = classForName("java.util.Hashtable")));
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                                (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    return list(a1);
                } finally {
                    _releaseReply(_in);
                }
            } catch( org.omg.CORBA.SystemException ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
          } else {
            // Uses the same mangled name as the remote path so the servant side resolves the same
            // overload.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list__CORBA_WStringValue",
                    (classSerialContextProvider != null) ? classSerialContextProvider :
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                return list(a1);
            }
            try {
                // The String argument is passed uncopied, since a String cannot be altered.
                java.util.Hashtable $result = ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).list(a1);
                // Copied for the same reason as the no-argument overload's result.
                return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * The result is declared as Object, so it comes back as a CORBA any, the counterpart of
     * writeAny in bind and rebind.
     */
    public java.lang.Object lookup(java.lang.String a1)
        throws javax.naming.NamingException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "lookup", true);
                    _out.write_value(a1, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // readAny rebuilds whatever type the server wrote into the any.
                    return javax.rmi.CORBA.Util.readAny(_in);
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                            (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    return lookup(a1);
                } finally {
                    _releaseReply(_in);
                }
            } catch( org.omg.CORBA.SystemException ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lookup",
                    (classSerialContextProvider != null) ? classSerialContextProvider : 
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                return lookup(a1);
            }
            try {
                java.lang.Object $result = ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).lookup(a1);
                // The looked-up object may be of any type, so it is copied before the caller sees
                // it.
                return javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * Marshals exactly like bind, differing only in the "rebind" operation name the server
     * dispatches on.
     */
    public void rebind(java.lang.String a1, java.lang.Object a2)
        throws java.rmi.RemoteException, javax.naming.NamingException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "rebind", true);
                    _out.write_value(a1, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    // The bound object is written as an any so any marshallable type can be
                    // stored.
                    javax.rmi.CORBA.Util.writeAny(_out,a2);
                    _invoke(_out);
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                            (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    // Retries; being void, the method returns normally once the retry finishes.
                    rebind(a1, a2);
                } finally {
                    _releaseReply(_in);
                }
                } catch( org.omg.CORBA.SystemException ex ) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
          } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rebind",
                    (classSerialContextProvider != null) ? classSerialContextProvider : 
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                rebind(a1, a2);
                return;
            }
            try {
                // Both arguments are copied together, as in bind, so the servant never holds the
                // caller's object.
                java.lang.Object[] copies =
                    (java.lang.Object[]) javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {a1,a2},
                        _orb());
                a1 = (java.lang.String) copies[0];
                a2 = copies[1];
                ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).rebind(a1, a2);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * Both names are Strings, written in parameter order; the server reads them back in the same
     * order.
     */
    public void rename(java.lang.String a1, java.lang.String a2)
        throws javax.naming.NamingException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "rename", true);
                    _out.write_value(a1, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    // The second write reuses the String class cached by the first.
                    _out.write_value(a2, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    _invoke(_out);
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                            (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    rename(a1, a2);
                } finally {
                    _releaseReply(_in);
                }
            } catch( org.omg.CORBA.SystemException ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
          } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rename",
                (classSerialContextProvider != null) ? classSerialContextProvider : 
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                rename(a1, a2);
                return;
            }
            // Both arguments are immutable Strings, so the servant receives them without copying.
            try {

                ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).rename(a1, a2);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
          }
    }

    /**
     * One String argument, no reply body; only a NamingException is expected back.
     */
    public void unbind(java.lang.String a1)
        throws javax.naming.NamingException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "unbind", true);
                    _out.write_value(a1, 
                        (classString != null) ? classString : 
                        (classString = classForName("java.lang.String")));
                    // The returned reply stream is discarded, so _in stays null unless an
                    // exception stream is read.
                    _invoke(_out);
                } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (javax.naming.NamingException)_in.read_value(
                            (classNamingException != null) ? classNamingException : 
                            (classNamingException = classForName("javax.naming.NamingException")));
                    throw new java.rmi.UnexpectedException(_id);
                } catch( org.omg.CORBA.portable.RemarshalException _ex ) {
                    // Retries the whole call, which can switch to the local path if a servant has
                    // become colocated.
                    unbind(a1);
                } finally {
                    _releaseReply(_in);
                }
                } catch( org.omg.CORBA.SystemException ex ) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
          } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unbind",
                (classSerialContextProvider != null) ? classSerialContextProvider : 
                    (classSerialContextProvider = classForName("com.sun.enterprise.naming.SerialContextProvider")));
            if (_so == null) {
                // No local servant available, so the call is retried through the isLocal test.
                unbind(a1);
                return;
            }
            // The String name is passed uncopied; only a thrown exception is copied.
            try {

                ((com.sun.enterprise.naming.SerialContextProvider)_so.servant).unbind(a1);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.naming.NamingException) {
                    throw (javax.naming.NamingException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Releases the servant obtained by preinvoke on both normal and exceptional exit.
                _servant_postinvoke(_so);
            }
          }
    }

}

/*
 * A client-side RMI-IIOP proxy for the com.sun.jms.JMSService remote interface. Each public method
 * turns a Java call into a two-way CORBA request named after the operation, writes its arguments
 * in declaration order onto the request stream, invokes it, and then reads back a result or an
 * encoded exception. The static Class fields are filled on first use through classForName and are
 * shared by every method and instance. A user exception arrives as an ApplicationException whose
 * stream begins with a repository ID, which is matched against the exceptions that method
 * declares. A RemarshalException makes the method call itself again with the same arguments, and
 * CORBA system exceptions are rethrown as RemoteExceptions through Util.mapSystemException.
 */
package org.omg.stub.com.sun.jms;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke and _releaseReply come from ObjectImpl and
 * need an attached delegate. The argument layout each method writes must match, field for field
 * and in the same order, what the receiving side reads for that operation name.
 */
public class _JMSService_Stub extends javax.rmi.CORBA.Stub implements com.sun.jms.JMSService
{
    // Repository IDs of the remote interfaces this stub implements
    private static final String[] _type_ids = {
        "RMI:com.sun.jms.JMSService:0000000000000000"
    };

    /**
     * ObjectImpl requires this list of supported repository IDs. It returns the shared static
     * array itself, so every instance reports the same single ID.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Class objects passed to write_value and read_value, resolved lazily. Each use site tests the
     * field for null and assigns the result of classForName only on first need. The fields are
     * static and unsynchronized, so two threads making a first call at once may both resolve the
     * same name, and the second simply stores the same Class again. Array classes are named in JVM
     * binary form, for example [Lcom.sun.jms.Acknowledgement; for Acknowledgement[].
     */
    static java.lang.Class stringClass, jmsExceptionClass, connectionMetaDataClass, jmsSecurityExceptionClass, resourceAllocationExceptionClass, messageClass, messageImplClass, acknowledgementClass, acknowledgementArrayClass, xidImplClass, xaExceptionClass, xidImplArrayClass, objectArrayClass, durableSubscriptionDescriptorClass, topicClass, connectionFactoryClass, setClass, stringArrayClass, propertiesClass;

    /**
     * Leaves the stub without a delegate. Until one is attached, for example through Stub.connect,
     * the inherited ObjectImpl throws BAD_OPERATION from _request, and each method below maps that
     * to a RemoteException.
     */
    public _JMSService_Stub ()
    {
    }

    /**
     * Sends one Acknowledgement under the operation name acknowledgeMessage and returns once the
     * reply arrives. Passing true to _request makes the request two-way, so a failure on the
     * server comes back to this caller instead of being dropped.
     */
    public void acknowledgeMessage(java.lang.String clientID, int connectionId, int acknowledgeMode, com.sun.jms.Acknowledgement ack) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        // The outer try exists only to map CORBA system exceptions. It wraps the inner try so that
        // system exceptions raised while decoding an exception reply, or by _releaseReply in the
        // finally block, are mapped as well.
        try {
            // Stays null on the normal path, because a void call never reads its reply. It is set
            // only when an exception reply has to be decoded, and the finally block passes
            // whatever it holds to _releaseReply on every exit.
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                // The cast to the CORBA_2_3 stream is required because write_value taking a Class
                // argument exists only on that subclass, not on the base OutputStream.
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("acknowledgeMessage", true);
                // Strings are written with write_value rather than write_string, as values, so a
                // null clientID can be encoded as a null value instead of failing to marshal.
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // write_long writes a CORBA long, which is 32 bits, so a Java int passes
                // unchanged, negative values included.
                _out_stream.write_long(connectionId);
                _out_stream.write_long(acknowledgeMode);
                // The Acknowledgement is written as a serialized value, so its state at this
                // moment is copied into the request. Changes the caller makes to the object
                // afterward do not reach the server.
                _out_stream.write_value(ack, acknowledgementClass != null ? acknowledgementClass : (acknowledgementClass = classForName("com.sun.jms.Acknowledgement")));
                // _invoke sends the request and blocks for the reply. On a user exception it
                // throws ApplicationException, and when the request must be sent again it throws
                // RemarshalException; both are handled below.
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                // The exception reply is a separate stream whose first item is the repository ID
                // of the thrown exception, so the ID has to be read before the exception body.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                // Only JMSException is declared, so only its ID is recognised. The body is
                // unmarshalled as a value of that class and rethrown with the state it had on the
                // server.
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                // Any other ID becomes an UnexpectedException whose message is the ID string
                // itself, so the caller can see which exception type was not understood.
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // A RemarshalException means the request must be sent again. The method calls
                // itself with the same arguments, which builds a fresh request; after that call
                // returns, control falls out of the try and this method also returns normally.
                acknowledgeMessage(clientID, connectionId, acknowledgeMode, ack);
            } finally {
                // Runs after the return, the rethrow and the retry alike. In the retry case it
                // runs only after the recursive call has finished, and it releases just the stream
                // this frame read.
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            // Catches CORBA system exceptions from any step above and rethrows the
            // java.rmi.RemoteException that Util.mapSystemException returns, keeping the RMI
            // throws contract of the interface.
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Batch form of acknowledgeMessage. It sends the same clientID, connectionId and
     * acknowledgeMode prefix, followed by the whole Acknowledgement array written as a single
     * value, so one request covers every element.
     */
    public void acknowledgeMessages(java.lang.String clientID, int connectionId, int acknowledgeMode, com.sun.jms.Acknowledgement[] acks) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("acknowledgeMessages", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_long(acknowledgeMode);
                // castArray only widens the static type to Serializable. The array is marshalled
                // against the class named [Lcom.sun.jms.Acknowledgement;, so a null array is sent
                // as a null value and an empty array as an array of length zero.
                _out_stream.write_value(castArray(acks), acknowledgementArrayClass != null ? acknowledgementArrayClass : (acknowledgementArrayClass = classForName("[Lcom.sun.jms.Acknowledgement;")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The retry marshals every element again, so the cost of a remarshal grows with
                // the length of acks.
                acknowledgeMessages(clientID, connectionId, acknowledgeMode, acks);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, factoryName and a Properties object in that order. The receiver reads them
     * by position, so swapping the two string arguments would still marshal but would pass each
     * value as the other.
     */
    public void addConnectionFactory(java.lang.String clientID, java.lang.String factoryName, java.util.Properties props) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addConnectionFactory", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // stringClass was already resolved on the line above, so this second test only
                // reads the cached field.
                _out_stream.write_value(factoryName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The Properties object is written as a serializable value against
                // java.util.Properties, so its entries travel as a copy, and a null props is
                // encoded as null.
                _out_stream.write_value(props, propertiesClass != null ? propertiesClass : (propertiesClass = classForName("java.util.Properties")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                addConnectionFactory(clientID, factoryName, props);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Returns its argument typed as Serializable so it can be passed to write_value(Serializable,
     * Class). The cast cannot fail: every Java array type implements Serializable and a null
     * reference casts to null, so an array of any length, or null, passes through unchanged.
     */
    private java.io.Serializable castArray(Object array) {
        return (java.io.Serializable)array;
    }

    /**
     * Resolves a class by name with Class.forName, which uses the loader of this stub class and
     * initialises the class. A missing class becomes a NoClassDefFoundError carrying the original
     * message. Being an Error, it is not caught by the SystemException handlers, passes through
     * every throws clause, and leaves the cached field null, so the next call tries the lookup
     * again.
     */
    static java.lang.Class classForName(java.lang.String className)
    {
        try {
            return java.lang.Class.forName(className);
            } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Closes the item named by the ID pair and modes after clientID. All four ints are written as
     * given, and nothing is read back on success.
     */
    public void close(java.lang.String clientID, int connectionId, int sessionId, int ackMode, int closeMode) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("close", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The order here is connectionId then sessionId, the reverse of createSession,
                // receive and recover, so the reader for close must expect this order.
                _out_stream.write_long(connectionId);
                _out_stream.write_long(sessionId);
                _out_stream.write_long(ackMode);
                // This stub does no range check on closeMode or any other int; each value is
                // written exactly as the caller passed it.
                _out_stream.write_long(closeMode);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                close(clientID, connectionId, sessionId, ackMode, closeMode);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Commits with the acknowledgements gathered for the transaction: clientID, connectionId,
     * txAckMode and the Acknowledgement array. rollback uses the identical layout, so the two
     * share one argument shape on the wire.
     */
    public void commit(java.lang.String clientID, int connectionId, int txAckMode, com.sun.jms.Acknowledgement[] acks) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("commit", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_long(txAckMode);
                // acknowledgementArrayClass is shared with acknowledgeMessages, rollback and
                // xaEnd, so whichever of them runs first pays for the class lookup.
                _out_stream.write_value(castArray(acks), acknowledgementArrayClass != null ? acknowledgementArrayClass : (acknowledgementArrayClass = classForName("[Lcom.sun.jms.Acknowledgement;")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // A remarshal resends the same array reference, so its elements are marshalled a
                // second time from their state at that point.
                commit(clientID, connectionId, txAckMode, acks);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * The longest argument list in this stub: clientID, type, userName, password, clientAckMode,
     * metaData and javaVendorId, written in exactly that order. It declares three JMS exceptions,
     * and the reply handler recognises each one by its own repository ID.
     */
    public void createConnection(java.lang.String clientID, int type, java.lang.String userName, java.lang.String password, int clientAckMode, javax.jms.ConnectionMetaData metaData, java.lang.String javaVendorId) throws javax.jms.JMSSecurityException, javax.jms.ResourceAllocationException, javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createConnection", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(type);
                _out_stream.write_value(userName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // userName and password are written as values like the other strings, so either
                // may be null. They go into the request body as given, with no transformation in
                // this stub.
                _out_stream.write_value(password, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(clientAckMode);
                // ConnectionMetaData is an interface, so the argument is cast to Serializable
                // before writing. An implementation that is not Serializable makes this cast throw
                // ClassCastException after the request was created but before it is sent, and that
                // exception is not mapped to a RemoteException.
                _out_stream.write_value((java.io.Serializable)metaData, connectionMetaDataClass != null ? connectionMetaDataClass : (connectionMetaDataClass = classForName("javax.jms.ConnectionMetaData")));
                _out_stream.write_value(javaVendorId, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                // The three IDs are distinct strings compared with equals, so the order of these
                // tests only decides which comparisons run first. A ResourceAllocationEx ID never
                // matches the JMSEx test, even though ResourceAllocationException is a
                // JMSException subclass, so the caller receives the precise subtype.
                if (_id.equals("IDL:javax/jms/JMSSecurityEx:1.0")) throw (javax.jms.JMSSecurityException)_in_stream.read_value(jmsSecurityExceptionClass != null ? jmsSecurityExceptionClass : (jmsSecurityExceptionClass = classForName("javax.jms.JMSSecurityException")));
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                // With three known IDs, an unrecognised one fails all three comparisons before it
                // is turned into an UnexpectedException.
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The retry resends all seven arguments, the password included, as a new request.
                createConnection(clientID, type, userName, password, clientAckMode, metaData, javaVendorId);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Writes clientID, connectionId, destinationId, subscriptionName, selector, maxMessages and
     * sessionPoolName. Ints and strings alternate, and each string may be null because it is
     * written as a value. Only JMSException is recognised in the reply.
     */
    public void createConnectionConsumer(java.lang.String clientID, int connectionId, int destinationId, java.lang.String subscriptionName, java.lang.String selector, int maxMessages, java.lang.String sessionPoolName) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createConnectionConsumer", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_long(destinationId);
                _out_stream.write_value(subscriptionName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_value(selector, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // maxMessages is written as a 32-bit CORBA long exactly as given; zero or negative
                // values are not rejected here.
                _out_stream.write_long(maxMessages);
                _out_stream.write_value(sessionPoolName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                createConnectionConsumer(clientID, connectionId, destinationId, subscriptionName, selector, maxMessages, sessionPoolName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId, destinationId, connectionId, then the strings selector,
     * destinationName and messageSelector, and the noLocal flag last. Both selector strings are
     * sent as given, and neither is derived from the other here.
     */
    public void createMessageConsumer(java.lang.String clientID, int sessionId, int destinationId, int connectionId, java.lang.String selector, java.lang.String destinationName, java.lang.String messageSelector, boolean noLocal) throws javax.jms.JMSException, java.rmi.RemoteException, javax.jms.ResourceAllocationException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createMessageConsumer", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(destinationId);
                _out_stream.write_long(connectionId);
                _out_stream.write_value(selector, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_value(destinationName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_value(messageSelector, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // noLocal goes out as one CORBA boolean, the final field of the request body.
                _out_stream.write_boolean(noLocal);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                // Here the JMSEx ID is tested before ResourceAllocationEx, the reverse of
                // createConnection. Because the match is on the exact ID string, the subtype still
                // survives. Worked case: the ID IDL:javax/jms/ResourceAllocationEx:1.0 fails the
                // first equals and passes the second, so the body is read as a
                // ResourceAllocationException.
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                createMessageConsumer(clientID, sessionId, destinationId, connectionId, selector, destinationName, messageSelector, noLocal);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * The ID order is sessionId, connectionId, destinationId, which differs from
     * createMessageConsumer's sessionId, destinationId, connectionId. Each operation's own order
     * is the contract with the receiver.
     */
    public void createMessageProducer(java.lang.String clientID, int sessionId, int connectionId, int destinationId, java.lang.String destinationName) throws javax.jms.JMSException, java.rmi.RemoteException, javax.jms.ResourceAllocationException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createMessageProducer", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                _out_stream.write_long(destinationId);
                // destinationName is sent alongside destinationId; this stub does not check that
                // the two refer to the same destination.
                _out_stream.write_value(destinationName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                createMessageProducer(clientID, sessionId, connectionId, destinationId, destinationName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Writes clientID, connectionId, queueName and two booleans, isHidden then isTemp. createTopic
     * uses the identical layout, so the receiver tells the two apart only by the operation name
     * given to _request.
     */
    public void createQueue(java.lang.String clientID, int connectionId, java.lang.String queueName, boolean isHidden, boolean isTemp) throws javax.jms.JMSException, java.rmi.RemoteException, javax.jms.ResourceAllocationException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createQueue", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_value(queueName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The two flags are positional. Passing them in the other order would compile and
                // marshal without error but swap their meaning at the receiver.
                _out_stream.write_boolean(isHidden);
                _out_stream.write_boolean(isTemp);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                createQueue(clientID, connectionId, queueName, isHidden, isTemp);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId, connectionId, isTransacted and acknowledgeMode. The session
     * number is supplied by the caller and sent to the server; the method returns nothing, so no
     * server-chosen ID comes back.
     */
    public void createSession(java.lang.String clientID, int sessionId, int connectionId, boolean isTransacted, int acknowledgeMode) throws javax.jms.ResourceAllocationException, javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createSession", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                _out_stream.write_boolean(isTransacted);
                _out_stream.write_long(acknowledgeMode);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                // The tests follow the order of the throws clause, ResourceAllocationException
                // first. Either order gives the same outcome, since the IDs differ.
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                createSession(clientID, sessionId, connectionId, isTransacted, acknowledgeMode);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Uses the same layout and exception handling as createQueue, with topicName in place of
     * queueName and again isHidden before isTemp.
     */
    public void createTopic(java.lang.String clientID, int connectionId, java.lang.String topicName, boolean isHidden, boolean isTemp) throws javax.jms.JMSException, java.rmi.RemoteException, javax.jms.ResourceAllocationException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createTopic", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_value(topicName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_boolean(isHidden);
                _out_stream.write_boolean(isTemp);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                createTopic(clientID, connectionId, topicName, isHidden, isTemp);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends only factoryName, with no clientID, unlike addConnectionFactory, which leads with one.
     * The request body is a single string value, which may be null.
     */
    public void deleteConnectionFactory(java.lang.String factoryName) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteConnectionFactory", true);
                _out_stream.write_value(factoryName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                deleteConnectionFactory(factoryName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Names the destination by string, whereas the consumer and producer calls also send a numeric
     * destinationId. The body is clientID, connectionId and destinationName.
     */
    public void deleteDestination(java.lang.String clientID, int connectionId, java.lang.String destinationName) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteDestination", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_value(destinationName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                deleteDestination(clientID, connectionId, destinationName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Identifies the subscription by clientID and subscriptionName alone, with no connectionId.
     * getDurableSubscription sends the same pair to read a subscription.
     */
    public void deleteDurableSubscription(java.lang.String clientID, java.lang.String subscriptionName) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteDurableSubscription", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_value(subscriptionName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                deleteDurableSubscription(clientID, subscriptionName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Counterpart of registerClient, but the request body carries only the clientID string and no
     * client reference.
     */
    public void deregisterClient(java.lang.String clientID) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deregisterClient", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                deregisterClient(clientID);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * The first method with a result. _invoke returns the reply stream, which is kept in
     * _in_stream so that the finally block releases it after read_value has taken the result out.
     */
    public java.lang.Object[] getDestinations() throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                // No arguments are written, so the base OutputStream returned by _request is used
                // without the CORBA_2_3 cast. The cast is applied only to the reply stream, which
                // needs read_value(Class).
                org.omg.CORBA.portable.OutputStream _out_stream = _request("getDestinations", true);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // The reply is read as a value of class [Ljava.lang.Object;, so the elements are
                // copies deserialized on this side and their classes must be loadable here. A null
                // result is returned as null.
                return (java.lang.Object[])_in_stream.read_value(objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // The retry's result is returned directly, so a remarshal is invisible to the
                // caller apart from the extra round trip.
                return getDestinations();
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID and subscriptionName and returns the DurableSubscriptionDescriptor read as a
     * value. The caller holds a local copy, so changing it does not change anything on the server.
     */
    public com.sun.jms.DurableSubscriptionDescriptor getDurableSubscription(java.lang.String clientID, java.lang.String subscriptionName) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDurableSubscription", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_value(subscriptionName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // The result must be read before the finally block runs, because _releaseReply
                // returns the stream to the ORB.
                return (com.sun.jms.DurableSubscriptionDescriptor)_in_stream.read_value(durableSubscriptionDescriptorClass != null ? durableSubscriptionDescriptorClass : (durableSubscriptionDescriptorClass = classForName("com.sun.jms.DurableSubscriptionDescriptor")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getDurableSubscription(clientID, subscriptionName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends no clientID. The Topic and ConnectionFactory objects themselves are serialized into
     * the request, and a Set is read back.
     */
    public java.util.Set getDurableSubscriptions(javax.jms.Topic topic, javax.jms.ConnectionFactory connectionFactory) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDurableSubscriptions", true);
                // Both interface-typed arguments are cast to Serializable. An implementation that
                // is not Serializable throws ClassCastException here, before the request is sent.
                _out_stream.write_value((java.io.Serializable)topic, topicClass != null ? topicClass : (topicClass = classForName("javax.jms.Topic")));
                _out_stream.write_value((java.io.Serializable)connectionFactory, connectionFactoryClass != null ? connectionFactoryClass : (connectionFactoryClass = classForName("javax.jms.ConnectionFactory")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // The result is read against the interface java.util.Set. The concrete set class
                // chosen by the server must be loadable on this side for the value to unmarshal.
                return (java.util.Set)_in_stream.read_value(setClass != null ? setClass : (setClass = classForName("java.util.Set")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getDurableSubscriptions(topic, connectionFactory);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Fetches a message by messageId alone and returns it as a MessageImpl copy read from the
     * reply. receive returns the same type, so both share the lazily loaded messageImplClass.
     */
    public com.sun.jms.MessageImpl getMessage(java.lang.String messageId) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getMessage", true);
                _out_stream.write_value(messageId, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                return (com.sun.jms.MessageImpl)_in_stream.read_value(messageImplClass != null ? messageImplClass : (messageImplClass = classForName("com.sun.jms.MessageImpl")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getMessage(messageId);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Returns the IDs for one destination, looked up by clientID and destinationName, as a
     * String[] read against [Ljava.lang.String;. A null or empty array from the server reaches the
     * caller unchanged.
     */
    public java.lang.String[] getMessageIds(java.lang.String clientID, java.lang.String destinationName) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getMessageIds", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_value(destinationName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                return (java.lang.String[])_in_stream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getMessageIds(clientID, destinationName);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Takes no arguments and returns one String read as a value. That is why the result can be
     * null, which a plain CORBA string read with read_string could not be.
     */
    public java.lang.String getXaResourceMgrId() throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("getXaResourceMgrId", true);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                return (java.lang.String)_in_stream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getXaResourceMgrId();
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Declares only RemoteException, so there is no user exception to recognise. Any
     * ApplicationException reply, whatever its ID, becomes an UnexpectedException.
     */
    public void ping() throws java.rmi.RemoteException
    {
        try {
            // Uses the base InputStream type because the exception path only reads the ID with
            // read_string and never calls read_value, so no CORBA_2_3 cast is needed.
            org.omg.CORBA.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("ping", true);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = _exception.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // Retries by recursion like the other methods; with no arguments, the new request
                // carries nothing but the operation name.
                ping();
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends an empty request body. Unlike ping, it declares JMSException, so a JMSException from
     * the server is decoded and rethrown instead of becoming an UnexpectedException.
     */
    public void pingAllClients() throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("pingAllClients", true);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                pingAllClients();
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * An empty two-way request. The caller blocks until the server replies, and because nothing is
     * returned, no output of the call comes back to this side.
     */
    public void printDebugInfo() throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("printDebugInfo", true);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                printDebugInfo();
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId, connectionId, an int timeout and a long fetchFlag. It returns the
     * MessageImpl read from the reply, or null if the server replied with a null value.
     */
    public com.sun.jms.MessageImpl receive(java.lang.String clientID, int sessionId, int connectionId, int timeout, long fetchFlag) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("receive", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                _out_stream.write_long(timeout);
                // fetchFlag is a Java long, so it goes out as a 64-bit CORBA longlong. This is the
                // only write_longlong in this stub; every other integer is a 32-bit write_long.
                _out_stream.write_longlong(fetchFlag);
                // _invoke returns only when the server replies. The timeout argument is merely
                // forwarded and does not bound how long this thread waits here.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                return (com.sun.jms.MessageImpl)_in_stream.read_value(messageImplClass != null ? messageImplClass : (messageImplClass = classForName("com.sun.jms.MessageImpl")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return receive(clientID, sessionId, connectionId, timeout, fetchFlag);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId and connectionId, in that order, with no further data. On success
     * nothing is read from the reply.
     */
    public void recover(java.lang.String clientID, int sessionId, int connectionId) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("recover", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                recover(clientID, sessionId, connectionId);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Registers a client object and returns a String from the server. The clientID sent and the
     * String returned are separate values, and this stub does not compare them.
     */
    public java.lang.String registerClient(java.lang.String clientID, com.sun.jms.JMSClient client) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerClient", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The client is not serialized like the other arguments. Util.writeRemoteObject
                // writes it as a CORBA object reference, so the server receives a reference
                // through which calls reach the client object rather than a copy of it.
                javax.rmi.CORBA.Util.writeRemoteObject(_out_stream, client);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // The result is read with the same cached stringClass used for the outgoing
                // strings, so it may be null.
                return (java.lang.String)_in_stream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return registerClient(clientID, client);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Mirror of commit: the same four arguments in the same order, under the operation name
     * rollback. On the wire the two differ only in that name.
     */
    public void rollback(java.lang.String clientID, int connectionId, int txAckMode, com.sun.jms.Acknowledgement[] acks) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("rollback", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_long(txAckMode);
                _out_stream.write_value(castArray(acks), acknowledgementArrayClass != null ? acknowledgementArrayClass : (acknowledgementArrayClass = classForName("[Lcom.sun.jms.Acknowledgement;")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                rollback(clientID, connectionId, txAckMode, acks);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId, connectionId, an int timeout and the message. The message goes
     * last, after all the fixed-size fields.
     */
    public void sendMessage(java.lang.String clientID, int sessionId, int connectionId, int timeout, javax.jms.Message message) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("sendMessage", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                _out_stream.write_long(timeout);
                // The Message interface is cast to Serializable and written against
                // javax.jms.Message, so the message is serialized into the request as a copy. An
                // implementation that is not Serializable fails the cast with ClassCastException
                // before the request is sent.
                _out_stream.write_value((java.io.Serializable)message, messageClass != null ? messageClass : (messageClass = classForName("javax.jms.Message")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // A remarshal serializes the message again from its current state, so the server
                // receives the object as it is at the time of the retry.
                sendMessage(clientID, sessionId, connectionId, timeout, message);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends the current clientID, the connectionId and the requested reqClientID, in that order.
     * The two strings are not compared here, so equal values are sent as well.
     */
    public void setClientID(java.lang.String clientID, int connectionId, java.lang.String reqClientID) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setClientID", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_value(reqClientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                setClientID(clientID, connectionId, reqClientID);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Writes clientID, connectionId, sessionId, type and the hasListener flag, and returns the
     * single boolean the server writes back. As in close, connectionId comes before sessionId.
     */
    public boolean setHasMessageListener(java.lang.String clientID, int connectionId, int sessionId, int type, boolean hasListener) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setHasMessageListener", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(connectionId);
                _out_stream.write_long(sessionId);
                _out_stream.write_long(type);
                _out_stream.write_boolean(hasListener);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // read_boolean reads a plain CORBA boolean, so this result cannot be null, and the
                // primitive return needs no cast and no Class lookup.
                return _in_stream.read_boolean();
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return setHasMessageListener(clientID, connectionId, sessionId, type, hasListener);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, consumerId, connectionId and a boolean named queue. consumerId appears in no
     * other request in this stub.
     */
    public void setMessageDelivery(java.lang.String clientID, int consumerId, int connectionId, boolean queue) throws javax.jms.ResourceAllocationException, javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setMessageDelivery", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(consumerId);
                _out_stream.write_long(connectionId);
                _out_stream.write_boolean(queue);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/ResourceAllocationEx:1.0")) throw (javax.jms.ResourceAllocationException)_in_stream.read_value(resourceAllocationExceptionClass != null ? resourceAllocationExceptionClass : (resourceAllocationExceptionClass = classForName("javax.jms.ResourceAllocationException")));
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                setMessageDelivery(clientID, consumerId, connectionId, queue);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Goes out under the operation name stop__ rather than stop because the interface overloads
     * stop. The Java-to-IDL mapping gives each overload a distinct name: double underscore plus
     * the parameter types, and the no-argument one ends with the bare double underscore.
     */
    public void stop() throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("stop__", true);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                stop();
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * The boolean overload is named stop__boolean, so the receiver dispatches on the name alone.
     * Renaming either overload, or adding another, changes these strings, and they must stay in
     * step with the receiving side.
     */
    public void stop(boolean processOwnMsg) throws javax.jms.JMSException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("stop__boolean", true);
                // processOwnMsg is the only body field. write_boolean exists on the base
                // OutputStream, so the request stream is not cast.
                _out_stream.write_boolean(processOwnMsg);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                stop(processOwnMsg);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Commits a transaction branch named by an XidImpl, which is sent as a serialized value, along
     * with the isOnePhase flag. No clientID or connection is sent, so the branch is identified by
     * the Xid alone.
     */
    public void xaCommit(com.sun.jms.XidImpl xid, boolean isOnePhase) throws javax.jms.JMSException, javax.transaction.xa.XAException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("xaCommit", true);
                _out_stream.write_value(xid, xidImplClass != null ? xidImplClass : (xidImplClass = classForName("com.sun.jms.XidImpl")));
                _out_stream.write_boolean(isOnePhase);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                // XAException is checked after JMSException. The IDs are distinct, so an
                // XAException body reaches the caller as an XAException, including the public
                // errorCode it carried on the server.
                if (_id.equals("IDL:javax/transaction/xa/XAEx:1.0")) throw (javax.transaction.xa.XAException)_in_stream.read_value(xaExceptionClass != null ? xaExceptionClass : (xaExceptionClass = classForName("javax.transaction.xa.XAException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                xaCommit(xid, isOnePhase);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId, connectionId, the Xid, an int flag and the Acknowledgement array.
     * It is the only XA call here that carries acknowledgements, and it uses the same array
     * encoding as commit and rollback.
     */
    public void xaEnd(java.lang.String clientID, int sessionId, int connectionId, com.sun.jms.XidImpl xid, int flag, com.sun.jms.Acknowledgement[] acks) throws javax.jms.JMSException, javax.transaction.xa.XAException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("xaEnd", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                _out_stream.write_value(xid, xidImplClass != null ? xidImplClass : (xidImplClass = classForName("com.sun.jms.XidImpl")));
                // flag is written as a plain int; the stub gives it no meaning and applies no
                // check.
                _out_stream.write_long(flag);
                _out_stream.write_value(castArray(acks), acknowledgementArrayClass != null ? acknowledgementArrayClass : (acknowledgementArrayClass = classForName("[Lcom.sun.jms.Acknowledgement;")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/transaction/xa/XAEx:1.0")) throw (javax.transaction.xa.XAException)_in_stream.read_value(xaExceptionClass != null ? xaExceptionClass : (xaExceptionClass = classForName("javax.transaction.xa.XAException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                xaEnd(clientID, sessionId, connectionId, xid, flag, acks);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends only the Xid and returns an int read from the reply.
     */
    public int xaPrepare(com.sun.jms.XidImpl xid) throws javax.jms.JMSException, javax.transaction.xa.XAException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("xaPrepare", true);
                _out_stream.write_value(xid, xidImplClass != null ? xidImplClass : (xidImplClass = classForName("com.sun.jms.XidImpl")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // read_long returns the server's 32-bit value as a Java int with no check here, so
                // the caller gets exactly the number the server wrote.
                return _in_stream.read_long();
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/transaction/xa/XAEx:1.0")) throw (javax.transaction.xa.XAException)_in_stream.read_value(xaExceptionClass != null ? xaExceptionClass : (xaExceptionClass = classForName("javax.transaction.xa.XAException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return xaPrepare(xid);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Writes only the int flag, so the base OutputStream is used uncast. It returns an XidImpl[]
     * read against [Lcom.sun.jms.XidImpl;, and each Xid in it is a local copy.
     */
    public com.sun.jms.XidImpl[] xaRecover(int flag) throws javax.jms.JMSException, javax.transaction.xa.XAException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("xaRecover", true);
                _out_stream.write_long(flag);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                return (com.sun.jms.XidImpl[])_in_stream.read_value(xidImplArrayClass != null ? xidImplArrayClass : (xidImplArrayClass = classForName("[Lcom.sun.jms.XidImpl;")));
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/transaction/xa/XAEx:1.0")) throw (javax.transaction.xa.XAException)_in_stream.read_value(xaExceptionClass != null ? xaExceptionClass : (xaExceptionClass = classForName("javax.transaction.xa.XAException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return xaRecover(flag);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends only the Xid, like xaCommit without the one-phase flag. JMSException and XAException
     * are the two recognised reply IDs.
     */
    public void xaRollback(com.sun.jms.XidImpl xid) throws javax.jms.JMSException, javax.transaction.xa.XAException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("xaRollback", true);
                _out_stream.write_value(xid, xidImplClass != null ? xidImplClass : (xidImplClass = classForName("com.sun.jms.XidImpl")));
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/transaction/xa/XAEx:1.0")) throw (javax.transaction.xa.XAException)_in_stream.read_value(xaExceptionClass != null ? xaExceptionClass : (xaExceptionClass = classForName("javax.transaction.xa.XAException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                xaRollback(xid);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

    /**
     * Sends clientID, sessionId, connectionId, the Xid and an int flag: the same prefix as xaEnd
     * without the trailing acknowledgement array.
     */
    public void xaStart(java.lang.String clientID, int sessionId, int connectionId, com.sun.jms.XidImpl xid, int flag) throws javax.jms.JMSException, javax.transaction.xa.XAException, java.rmi.RemoteException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("xaStart", true);
                _out_stream.write_value(clientID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _out_stream.write_long(sessionId);
                _out_stream.write_long(connectionId);
                // xidImplClass is shared with xaCommit, xaEnd, xaPrepare and xaRollback, so the
                // first XA call of any kind resolves it for all of them.
                _out_stream.write_value(xid, xidImplClass != null ? xidImplClass : (xidImplClass = classForName("com.sun.jms.XidImpl")));
                _out_stream.write_long(flag);
                _invoke(_out_stream);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in_stream.read_string();
                if (_id.equals("IDL:javax/jms/JMSEx:1.0")) throw (javax.jms.JMSException)_in_stream.read_value(jmsExceptionClass != null ? jmsExceptionClass : (jmsExceptionClass = classForName("javax.jms.JMSException")));
                if (_id.equals("IDL:javax/transaction/xa/XAEx:1.0")) throw (javax.transaction.xa.XAException)_in_stream.read_value(xaExceptionClass != null ? xaExceptionClass : (xaExceptionClass = classForName("javax.transaction.xa.XAException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // After the recursive call returns, this frame's finally block still runs with its
                // own _in_stream, which is null on this path. Each attempt therefore releases only
                // what it read itself.
                xaStart(clientID, sessionId, connectionId, xid, flag);
            } finally {
                _releaseReply(_in_stream);
            }
        } catch(org.omg.CORBA.SystemException _exception) {
            // A system exception from the retried call is mapped inside that inner frame first. It
            // reaches this frame already as a RemoteException, which this catch does not match, so
            // it is not mapped twice.
            throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
    }

}

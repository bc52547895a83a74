package com.sun.jms;

import com.sun.jms.service.DBManager;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import com.sun.jms.util.Logger;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotWriteableException;
import javax.jms.ObjectMessage;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

/**
 * <P>MessageImpl is an implementation of the JMS Message interface. It is the
 * superclass to the other JMS message types. MessageImpl is also responsible
 * for performing the database operations associated with its subclasses.
 */


public class MessageImpl implements Message, Cloneable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Logger logger = Log.getLogger(0);

    static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.LogStrings");

    // Indices for properties in the headerProps Object[]
    private static final int DESTINATIONIDX    = 0;
    private static final int DELIVERYMODEIDX   = 1;
    private static final int EXPIRATIONIDX     = 2;
    private static final int PRIORITYIDX       = 3;
    private static final int MESSAGEIDIDX      = 4;
    private static final int TIMESTAMPIDX      = 5;
    private static final int CORRELATIONIDIDX  = 6;
    private static final int REPLYTOIDX        = 7;
    private static final int TYPEIDX           = 8;

    // Maximum number of times to attempt redelivery of a message
    private static final int MAX_REDELIVERY_COUNT = getMaxRedeliveryAttempts();

    /**
     * Length of headerProps, one past TYPEIDX. A new header index needs this raised.
     */
    private static final int MAXIDX = 9;

    Object[] headerProps; // cannot be transient since message snapshot is serialized

    HashMap /* <Object,Object> */ applicationProps;

    /**
     * Null until the first header write after delivery; see cacheHeaderProps.
     */
    transient Object[] deliveredHeaderProps;
    transient HashMap /* <Object,Object> */ deliveredApplicationProps;

    private int internalMessageID;
    private int deliveryCount = 0;

    private transient boolean propsModifiable;

    private transient boolean bodyModifiable;

    private transient boolean modifiedAfterDelivery;

    /**
     * Not transient, unlike the modifiable flags, so a stored message keeps its delivered state.
     */
    boolean hasBeenDelivered;     // true if message delivered to consumer

    private transient String factoryID = null;
    private transient int connectionID;

    private transient int sessionID;

    private transient int consumerID;

    private transient int producerID;

    private transient ClientSession session;

    // The time when the message was received by the server
    private transient long timeReceivedByServer = 0L;

    // Reference count
    private transient int refCount = 0;

    // database fields
    public static final String DB_TABLE_NAME = "message";
    public static final String DB_MSGID_FIELD = "msg_id";
    public static final String DB_DESTNAME_FIELD = "dest_name";
    public static final String DB_MSGSTATE_FIELD = "msg_state";
    public static final String DB_MSGTXID_FIELD = "msg_txid";
    public static final String DB_MSGOBJ_FIELD = "msg_object";

    // create statement for message table
    public static final String CREATE_MSG_TABLE_STMT =
                                                "CREATE TABLE " + DB_TABLE_NAME + " ( " +
                                                DB_MSGID_FIELD + " VARCHAR(256) NOT NULL, " +
                                                DB_DESTNAME_FIELD + " VARCHAR(256) NOT NULL, " +
                                                DB_MSGTXID_FIELD + " VARCHAR(256), " +
                                                DB_MSGOBJ_FIELD + " BLOB(100M), " +
                                                "PRIMARY KEY ( " + DB_MSGID_FIELD + " ) " +
                                                " )";

    // index
    public static final String DB_ID_INDEX = "id_index";
    public static final String CREATE_ID_INDEX_STMT =
                                                "CREATE INDEX " + DB_ID_INDEX + " ON " +
                                                DB_TABLE_NAME + " ( " +
                                                DB_MSGID_FIELD + " )";

    // insert statement
    public static final String INSERT_MSG_STMT =
                                                "INSERT INTO " + DB_TABLE_NAME +
                                                " VALUES ( ?, ?, ?, ? )";

    // update statement
    public static final String UPDATE_MSG_STATE_STMT =
                                                "UPDATE " + DB_TABLE_NAME + " SET " +
                                                DB_MSGSTATE_FIELD + " = ? WHERE " +
                                                DB_MSGID_FIELD + " = ?";

    // delete statement
    public static final String DELETE_MSG_STMT =
                                                "DELETE FROM " + DB_TABLE_NAME +
                                                " WHERE " + DB_MSGID_FIELD + " = ?";

    // query to print the entire msg table
    public static final String DEBUG_STMT =
        "SELECT " + DB_MSGID_FIELD + ", " + DB_DESTNAME_FIELD + ", " +
        DB_MSGTXID_FIELD + ", " + DB_MSGOBJ_FIELD + " FROM " + DB_TABLE_NAME;

    // expiration value meaning "never expires"
    public final static long DEFAULT_EXPIRATION = 0;

    /**
     * Defaults are priority 4 and PERSISTENT. clearProperties leaves the properties writable and
     * the body starts writable. hasBeenDelivered is false here, so the setters take no delivery
     * snapshot.
     */
    public MessageImpl() {
        headerProps = new Object[MAXIDX];

        try {
            setJMSPriority(4);
            setJMSDeliveryMode(DeliveryMode.PERSISTENT);
        } catch (JMSException e) {
            // Never thrown
        }


        try {
            clearProperties();
        }
        catch (JMSException je) {
            // Never thrown
        }

        setBodyModifiable(true);

        hasBeenDelivered = false;
        // Starts true so getDeliveredMessage hands out a copy until the message has been delivered
        // and left unchanged since.
        modifiedAfterDelivery = true;
    }

    private final int CREATE = 1;
    private final int LOOKUP = 2;
    private final int CLONE = 3;
    /**
     * CREATE makes an empty map on first use. LOOKUP and CLONE return null while no map exists.
     * CLONE otherwise returns a shallow copy whose keys and values are shared; the values are
     * Strings or primitive wrappers, which are immutable. Any other mode returns the field as it
     * stands.
     */
    private HashMap getApplicationProps(int mode) {
        if (applicationProps == null) {
            switch(mode) {
                case CREATE:
                    applicationProps = new HashMap(11);
                    return applicationProps;
                case LOOKUP:
                case CLONE:
                    return null;
                default:
                        //NOP
            }
        }
        return (mode == CLONE) ? (HashMap) applicationProps.clone() : applicationProps;
    }

    /**
     * Each header is read in its own try block. A failing getter on the foreign message is logged
     * and that header keeps its default: persistent mode, expiration 0 (never), priority 4,
     * timestamp 0, and null IDs and destinations.
     */
    public MessageImpl(Message msg) throws JMSException {
        this();

        String correlationID = null;
        try {
            correlationID = msg.getJMSCorrelationID();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSCorrelationID(correlationID);

        int deliveryMode = DeliveryMode.PERSISTENT;
        try {
            deliveryMode = msg.getJMSDeliveryMode();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSDeliveryMode(deliveryMode);

        Destination destination = null;
        try {
            destination = msg.getJMSDestination();
            // Destinations are converted to native ones because hasQueueDestination,
            // hasTopicDestination and getDestinationName cast them to DestinationImpl.
            destination = DestinationImpl.createNativeDestination(destination);
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSDestination(destination);

        long expiration = DEFAULT_EXPIRATION;
        try {
            expiration = msg.getJMSExpiration();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSExpiration(expiration);

        String msgID = null;
        try {
            msgID = msg.getJMSMessageID();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSMessageID(msgID);
        // A foreign message with no correlation ID gets its message ID as the correlation ID.
        if (correlationID == null) {
            setJMSCorrelationID(msgID);
        }

        int priority = 4;
        try {
            priority = msg.getJMSPriority();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSPriority(priority);

        boolean redelivered = false;
        try {
            redelivered = msg.getJMSRedelivered();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSRedelivered(redelivered);

        Destination replyToDest = null;
        try {
            replyToDest = msg.getJMSReplyTo();
            replyToDest = DestinationImpl.createNativeDestination(replyToDest);
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSReplyTo(replyToDest);

        long timeStamp = 0L;
        try {
            timeStamp = msg.getJMSTimestamp();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSTimestamp(timeStamp);

        String jmsType = null;
        try {
            jmsType = msg.getJMSType();
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        setJMSType(jmsType);

        Enumeration e = msg.getPropertyNames();
        while (e.hasMoreElements()) {
            String propName = (String)e.nextElement();
            // A property with an unsupported type makes setObjectProperty throw
            // MessageFormatException, which is a JMSException. It is logged and that one property
            // is skipped; the rest are still copied.
            try {
                Object objProp = msg.getObjectProperty(propName);
                setObjectProperty(propName, objProp);
            } catch (JMSException ex) {
                logger.warning(ex.getMessage());
            }
        }
    }

    /*
     * Create a native message from a foreign message.
     */
    public static final MessageImpl createNativeMessage(Message msg)
        throws JMSException {

        // A MessageImpl is returned unchanged, not copied. Otherwise the first matching body
        // interface picks the subclass, and a plain Message copies only headers and properties.
        if (!(msg instanceof MessageImpl)) {
            if (msg instanceof TextMessage) {
                msg = new TextMessageImpl((TextMessage)msg);

            } else if (msg instanceof ObjectMessage) {
                msg = new ObjectMessageImpl((ObjectMessage)msg);

            } else if (msg instanceof StreamMessage) {
                msg = new StreamMessageImpl((StreamMessage)msg);

            } else if (msg instanceof MapMessage) {
                msg = new MapMessageImpl((MapMessage)msg);

            } else if (msg instanceof BytesMessage) {
                msg = new BytesMessageImpl((BytesMessage)msg);

            } else if (msg instanceof Message) {
                msg = new MessageImpl(msg);

            } else	{
                throw new JMSException(
		    MessageFormat.format(
                        resource.getString("messageimpl.unknown_message_type"),
                        msg.getClass().getName()));
            }
        }
        return (MessageImpl)msg;
    }

    public Object clone() {
        MessageImpl msg = null;
    
        try {
            msg = (MessageImpl)super.clone();
        } catch (CloneNotSupportedException e) {
            // never happens
        }
        // The header array is copied so header setters on the clone don't reach the original. The
        // header values themselves, such as Destination objects, are shared.
        msg.headerProps = headerProps.clone();
        // Writable properties get their own copy, so setting a property on the clone leaves the
        // original alone. Read-only properties stay shared: setProp refuses writes while
        // read-only, and clearProperties swaps in a new map rather than emptying the shared one.
        if (arePropertiesModifiable())
          msg.applicationProps = getApplicationProps(CLONE);

        return msg;
    }

    /**
     * Returns a copy of this message in the delivered state, typically with
     * body contents intact, that can be re-delivered.
     * @return the re-deliverable copy of the message
     */
    public MessageImpl getDeliveredMessage() {
        // A message not changed since delivery is returned as is. Otherwise a clone is built with
        // the headers and application properties it had when delivered. The constructor sets
        // modifiedAfterDelivery to true, so a message that was never delivered also goes through
        // the clone path.
        if (modifiedAfterDelivery()) {
           MessageImpl m  = (MessageImpl)this.clone();
           m.modifiedAfterDelivery = false;
           if (deliveredHeaderProps != null) {
             // A null snapshot means no header was written after delivery, so the clone's current
             // headers already equal the delivered ones.
             m.headerProps = deliveredHeaderProps.clone();
           }
           // The copy shares the delivered map instance with this message; no new map is made.
           if (deliveredApplicationProps != null)
             m.applicationProps = deliveredApplicationProps;
           return m;
        } else {
          return this;
        }
    }

    public void setPropertiesModifiable (boolean state) {
        propsModifiable = state;
    }

    public boolean arePropertiesModifiable () {
        return propsModifiable;
    }

    /**
     * Get the message ID.
     * @return the message ID
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSMessageID
     */
    public String getJMSMessageID() throws JMSException {
        String id = null;

        if (headerProps[MESSAGEIDIDX] != null)
            id = (String)headerProps[MESSAGEIDIDX];
        return id;
    }

    /**
     * Get the timestamp.
     * @return the timestamp
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSTimestamp
     */
    public long getJMSTimestamp() throws JMSException {
        long timestamp = 0;

        if (headerProps[TIMESTAMPIDX] != null)
            timestamp = ((Long)headerProps[TIMESTAMPIDX]).longValue();
        return timestamp;
    }

    /**
     * Get the correlation ID as bytes.
     * @return the correlation ID
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSCorrelationIDAsBytes
     */
    public byte[] getJMSCorrelationIDAsBytes() throws JMSException {
        byte[] corrIDBytes;

        try {
            String corrID = getJMSCorrelationID();

            if (corrID == null) {
                return null;
            } else {
                // ISO8859_1 turns each char into one byte. For example, "AB" becomes {65, 66}.
                corrIDBytes = corrID.getBytes("ISO8859_1");
            }
        } catch (UnsupportedEncodingException e) {
            JMSException jmse = new JMSException(
                resource.getString("messageimpl.unsupportedencodingexception"));
            jmse.setLinkedException(e);
            throw jmse;
        }
        return corrIDBytes;
    }

    /**
     * Get the correlation ID as a string.
     * @return the correlation ID
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSCorrelationID
     */
    public String getJMSCorrelationID() throws JMSException {
        return (String)headerProps[CORRELATIONIDIDX];
    }

    /**
     * Get the reply-to destination.
     * @return the reply-to destination
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSReplyTo
     */
    public Destination getJMSReplyTo() throws JMSException {
        return (Destination)headerProps[REPLYTOIDX];
    }

    /**
     * Get the destination.
     * @return the destination
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSDestination
     */
    public Destination getJMSDestination() throws JMSException {
        return (Destination)headerProps[DESTINATIONIDX];
    }

    /**
     * Get the delivery mode.
     * @return the delivery mode
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSDeliveryMode
     */
    public int getJMSDeliveryMode() throws JMSException {
        return ((Integer)headerProps[DELIVERYMODEIDX]).intValue();
    }

    /**
     * Get the redelivered value.
     * @return the redelivered value
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSRedelivered
     */
    public boolean getJMSRedelivered() throws JMSException {
        boolean redelivered = false;

        // Redelivered is not stored in headerProps. It is true exactly when deliveryCount is above
        // zero.
        if (deliveryCount > 0) {
            redelivered = true;
        }
        return redelivered;
    }
    /**
     * Get the type.
     * @return the type
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSType
     */
    public String getJMSType() throws JMSException {
        return (String)headerProps[TYPEIDX];
    }

    /**
     * Get the expiration.
     * @return the expiration time
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSExpiration
     */
    public long getJMSExpiration() throws JMSException {
        long expiration = 0L;

        if (headerProps[EXPIRATIONIDX] != null)
            expiration = ((Long)headerProps[EXPIRATIONIDX]).longValue();
        return expiration;
    }

    /**
     * Get the priority.
     * @return the priority
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getJMSPriority
     */
    public int getJMSPriority() throws JMSException {
        int priority = 0;

        // The constructor always stores a priority, so this throws only if the header array is
        // replaced by one without it.
        if (headerProps[PRIORITYIDX] != null) {
            priority = ((Integer)headerProps[PRIORITYIDX]).intValue();
            return priority;
        } else {
            throw new JMSException(resource.getString("messageimpl.priority_not_set"));
        }
    }

    /**
     * Set the message ID.
     * @param id the message ID
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSMessageID
     */
    public void setJMSMessageID(String id) throws JMSException {
        cacheHeaderProps();
        headerProps[MESSAGEIDIDX] = id;
    }

    /**
     * Set the timestamp.
     * @param timestamp the timestamp
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSTimestamp
     */
    public void setJMSTimestamp(long timestamp) throws JMSException {
        cacheHeaderProps();
        headerProps[TIMESTAMPIDX] = new Long(timestamp);
    }

    /**
     * Set the correlation ID as bytes.
     * @param correlationID the correlation ID
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSCorrelationIDAsBytes
     */
    public void setJMSCorrelationIDAsBytes(byte[] correlationID)
    throws JMSException {
        cacheHeaderProps();
        setJMSCorrelationID(new String(correlationID));
    }

    /**
     * Set the correlation ID as a string.
     * @param correlationID the correlation ID
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSCorrelationID
     */
    public void setJMSCorrelationID(String correlationID) throws JMSException {
        cacheHeaderProps();
        headerProps[CORRELATIONIDIDX] = correlationID;
    }

    /**
     * Set the reply-to destination.
     * @param replyTo the reply-to destination
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSReplyTo
     */
    public void setJMSReplyTo(Destination replyTo) throws JMSException {
        cacheHeaderProps();
        headerProps[REPLYTOIDX] = replyTo;
    }

    /**
     * Set the destination.
     * @param destination the destination
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSDestination
     */
    public void setJMSDestination(Destination destination) throws JMSException {
        cacheHeaderProps();
        headerProps[DESTINATIONIDX] = destination;
    }

    /**
     * Set the delivery mode.
     * @param deliveryMode the delivery mode
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSDeliveryMode
     */
    public void setJMSDeliveryMode(int deliveryMode) throws JMSException {
        cacheHeaderProps();
        headerProps[DELIVERYMODEIDX] = new Integer(deliveryMode);
    }

    /**
     * Set the redelivered value.
     * @param redelivered the redelivered value
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSRedelivered
     */
    public void setJMSRedelivered(boolean redelivered) throws JMSException {
        // true raises the count to at least 1 and never lowers a higher count. For example, 3
        // stays 3 and 0 becomes 1. false resets the count to 0.
        if (redelivered) {
            if (deliveryCount < 1) {
                setDeliveryCount(1);
            }
        } else {
            setDeliveryCount(0);
        }
    }

    /**
     * Set the type.
     * @param type the type
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSType
     */
    public void setJMSType(String type) throws JMSException {
        cacheHeaderProps();
        headerProps[TYPEIDX] = type;
    }

    /**
     * Set the expiration.
     * @param expiration the expiration
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSExpiration
     */
    public void setJMSExpiration(long expiration) throws JMSException {
        cacheHeaderProps();
        headerProps[EXPIRATIONIDX] = new Long(expiration);
    }

    /**
     * Set the priority.
     * @param priority the priority
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setJMSPriority
     */
    public void setJMSPriority(int priority) throws JMSException {
        cacheHeaderProps();
        // The priority is clamped into 0..9, so 12 is stored as 9 and -3 as 0.
        if (priority > 9)
            priority = 9;
        if (priority < 0)
            priority = 0;
        headerProps[PRIORITYIDX] = new Integer(priority);
    }

    /**
     * Clear the message properties.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#clearProperties
     */
    public void clearProperties() throws JMSException {
        cacheProperties();
        applicationProps = null;
        setPropertiesModifiable(true);
    }

    /**
     * Returns true if a property exists.
     * @return true if a property exists.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#propertyExists
     */
    public boolean propertyExists(String name) throws JMSException {
        return (applicationProps==null) ? false :
                getApplicationProps(LOOKUP).containsKey(name);
    }

    /**
     * Returns the property as a boolean.
     * @return the property as a boolean
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getBooleanProperty
     */
    public boolean getBooleanProperty(String name) throws JMSException {
        boolean retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.Boolean")) {
                retval = ((Boolean)o).booleanValue();
            }
            else if (className.equals("java.lang.String")) {
                retval = Boolean.valueOf((String)o).booleanValue();
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_boolean"),
                    className));
    }
        }
        else {
            // A missing property gives false, since Boolean.valueOf(null) is false.
            retval = Boolean.valueOf(null).booleanValue();
        }

        return retval;
    }

    /**
     * Returns the property as a byte.
     * @return the property as a byte
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getByteProperty
     */
    public byte getByteProperty(String name) throws JMSException {
        byte retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.Byte")) {
                retval = ((Byte)o).byteValue();
            }
            else if (className.equals("java.lang.String")) {
                // A String that doesn't parse or is out of byte range throws
                // NumberFormatException, not MessageFormatException. For example, "300" fails.
                retval = Byte.parseByte((String)o);
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_byte"),
                    className));
            }
        }
        else {
            // A missing property throws NumberFormatException from Byte.valueOf(null) instead of
            // returning 0.
            retval = Byte.valueOf(null).byteValue();
        }

        return retval;
    }

    /**
     * Returns the property as a short.
     * @return the property as a short
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getShortProperty
     */
    public short getShortProperty(String name) throws JMSException {
        short retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            // Only widening conversions are accepted; the target type's own wrapper comes first.
            if (className.equals("java.lang.Short")) {
                retval = ((Short)o).shortValue();
            }
            else if (className.equals("java.lang.Byte")) {
                retval = (short)((Byte)o).byteValue();
            }

            else if (className.equals("java.lang.String")) {
                retval = Short.parseShort((String)o);
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_short"),
                    className));
            }
        }
        else {
            // A missing property throws NumberFormatException through Short.valueOf(null).
            retval = Short.valueOf(null).shortValue();
        }

        return retval;
    }

    /**
     * Returns the property as an integer.
     * @return the property as an integer
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getIntProperty
     */
    public int getIntProperty(String name) throws JMSException {
        int retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.Integer")) {
                retval = ((Integer)o).intValue();
            }
            else if (className.equals("java.lang.Short")) {
                retval = ((Short)o).intValue();
            }
            else if (className.equals("java.lang.Byte")) {
                retval = ((Byte)o).intValue();
            }

            else if (className.equals("java.lang.String")) {
                retval = Integer.parseInt((String)o);
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_integer"),
                    className));
            }
        }
        else {
            // A missing property throws NumberFormatException through Integer.valueOf(null).
            retval = Integer.valueOf(null).intValue();
        }

        return retval;
    }

    /**
     * Returns the property as a long.
     * @return the property as a long
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getLongProperty
     */
    public long getLongProperty(String name) throws JMSException {
        long retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.Long")) {
                retval = ((Long)o).longValue();
            }
            else if (className.equals("java.lang.Byte")) {
                retval = ((Byte)o).longValue();
            }
            else if (className.equals("java.lang.Short")) {
                retval = ((Short)o).longValue();
            }
            else if (className.equals("java.lang.Integer")) {
                retval = ((Integer)o).longValue();
            }

            else if (className.equals("java.lang.String")) {
                retval = Long.parseLong((String)o);
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_long"),
                    className));
            }
        }
        else {
            // A missing property throws NumberFormatException through Long.valueOf(null).
            retval = Long.valueOf(null).longValue();
        }

        return retval;
    }

    /**
     * Returns the property as a float.
     * @return the property as a float
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getFloatProperty
     */
    public float getFloatProperty(String name) throws JMSException {
        float retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.Float")) {
                retval = ((Float)o).floatValue();
            }

            else if (className.equals("java.lang.String")) {
                retval = Float.parseFloat((String)o);
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_float"),
                    className));
            }
        }
        else {
            // A missing property throws from Float.valueOf(null) rather than returning a default.
            retval = Float.valueOf(null).floatValue();
        }

        return retval;
    }

    /**
     * Returns the property as a double.
     * @return the property as a double
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getDoubleProperty
     */
    public double getDoubleProperty(String name) throws JMSException {
        double retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.Double")) {
                retval = ((Double)o).doubleValue();
            }

            else if (className.equals("java.lang.Float")) {
                retval = ((Float)o).doubleValue();
            }

            else if (className.equals("java.lang.String")) {
                retval = Double.parseDouble((String)o);
            }

            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_double"),
                    className));
            }
        }
        else {
            // A missing property throws from Double.valueOf(null). A Float value widens to double,
            // so 0.1f reads back as about 0.10000000149.
            retval = Double.valueOf(null).doubleValue();
        }

        return retval;
    }

    /**
     * Returns the property as a string.
     * @return the property as a string
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getStringProperty
     */
    public String getStringProperty(String name) throws JMSException {
        String retval;

        if (propertyExists(name)) {
            Object o = getApplicationProps(LOOKUP).get(name);
            String className = o.getClass().getName();

            if (className.equals("java.lang.String")) {
                retval = (String)o;
            }

            else if (className.equals("java.lang.Boolean")) {
                retval = ((Boolean)o).toString();
            }

            else if (className.equals("java.lang.Byte")) {
                retval = ((Byte)o).toString();
            }

            else if (className.equals("java.lang.Short")) {
                retval = ((Short)o).toString();
            }

            else if (className.equals("java.lang.Integer")) {
                retval = ((Integer)o).toString();
            }

            else if (className.equals("java.lang.Long")) {
                retval = ((Long)o).toString();
            }

            else if (className.equals("java.lang.Float")) {
                retval = ((Float)o).toString();
            }

            else if (className.equals("java.lang.Double")) {
                retval = ((Double)o).toString();
            }
            else {
                throw new MessageFormatException(
                MessageFormat.format(
                    resource.getString("messageimpl.unsupported_conversion_to_string"),
                    className));
            }
        }
        else {
            // Unlike the numeric getters, a missing property gives null.
            retval = null;
        }

        return retval;
    }

    /**
     * Returns the property as an object.
     * @return the property as an object
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getObjectProperty
     */
    public Object getObjectProperty(String name) throws JMSException {
        Object retval;

        if (propertyExists(name)) {
            retval = getApplicationProps(LOOKUP).get(name);
        }
        else {
            retval = null;
        }

        return retval;
    }

    /**
     * Used only to hand out an empty Enumeration while no property map exists.
     */
    private Hashtable emptytable = new Hashtable(1);

    /**
     * Returns an enumeration of the property names.
     * @return an enumeration of the property names
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#getPropertyNames
     */
    public Enumeration getPropertyNames() throws JMSException {
        // Enumerates the live key set. Adding or removing a property while it is being enumerated
        // makes the HashMap iterator fail fast.
        return (applicationProps==null) ? emptytable.keys() :
            Collections.enumeration(getApplicationProps(LOOKUP).keySet());
    }

    //
    // Check that selector keywords aren't used as property names.
    //
    private boolean isPropNameValid(String propName) {

        // Selector keywords can only be used in upper case.
    if (propName.equalsIgnoreCase    ("NULL") ||
                propName.equalsIgnoreCase("TRUE") ||                propName.equalsIgnoreCase("FALSE") ||
                propName.equals                  ("NOT") ||
                propName.equals                  ("AND") ||
                propName.equals                  ("OR") ||
                propName.equals                  ("BETWEEN") ||
                propName.equals                  ("LIKE") ||
                propName.equals                  ("IN") ||
            propName.equals                  ("IS")) {

                return false;
        }

        // Requires a non-empty name. setProp checks for null and empty before calling this, so
        // name[0] exists.
        char[] name = propName.toCharArray();
        // The rest must follow Java identifier rules. For example, "_x1" and "$a" pass, while
        // "my-prop" and "1abc" fail.
        if ( Character.isJavaIdentifierStart(name[0])) {
        for (int i=1; i<name.length; i++) {
            if (!Character.isJavaIdentifierPart(name[i])) {
                return false;
            }
        }
        return true;
    }
        return false;
    }

    /**
     * Checks run in this order: a null or empty name throws the unchecked
     * IllegalArgumentException, then a bad name throws JMSException, and only then is writability
     * checked.
     */
    private void setProp(String name, Object value) throws JMSException {
        if (name==null || name.length()==0) {
            throw new IllegalArgumentException(
                resource.getString("messageimpl.name_is_null_or_empty"));
        }

        if (!isPropNameValid(name)) {
            throw new JMSException
                (resource.getString("messageimpl.invalid_property_name"));
        }

        if (arePropertiesModifiable()) {
            // Putting an existing name again replaces the old value.
            getApplicationProps(CREATE).put(name, value);
        } else {
            throw new MessageNotWriteableException
                (resource.getString("messageimpl.read_only"));
        }
    }


    /**
     * Sets a boolean property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setBooleanProperty
     */
    public void setBooleanProperty(String name, boolean value)
        throws JMSException {
        setProp(name, new Boolean(value));
    }

    /**
     * Sets a byte property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setByteProperty
     */
    public void setByteProperty(String name, byte value)
        throws JMSException {
        setProp(name, new Byte(value));
    }

    /**
     * Sets a short property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setShortProperty
     */
    public void setShortProperty(String name, short value)
        throws JMSException {
        setProp(name, new Short(value));
    }

    /**
     * Sets an integer property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setIntProperty
     */
    public void setIntProperty(String name, int value)
        throws JMSException {
        setProp(name, new Integer(value));
    }

    /**
     * Sets a long property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setLongProperty
     */
    public void setLongProperty(String name, long value)
        throws JMSException {
        setProp(name, new Long(value));
    }

    /**
     * Sets a float property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setFloatProperty
     */
    public void setFloatProperty(String name, float value)
        throws JMSException {
        setProp(name, new Float(value));
    }

    /**
     * Sets a double property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setDoubleProperty
     */
    public void setDoubleProperty(String name, double value)
        throws JMSException {
        setProp(name, new Double(value));
    }

    /**
     * Sets a string property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setStringProperty
     */
    public void setStringProperty(String name, String value)
        throws JMSException {
        setProp(name, value);
            }

    /**
     * Sets an object property.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#setObjectProperty
     */
    public void setObjectProperty(String name, Object value)
        throws JMSException {
        // Only the primitive wrapper types and String are accepted

        if (value != null) {
            // Only the exact class names listed here are accepted. All of them are final wrapper
            // classes or String, so no subclass can match.
            String className = value.getClass().getName();

            if (className.equals("java.lang.Boolean")) {
                        //valid
            } else if (className.equals("java.lang.Byte")) {
                        //valid
                    } else if (className.equals("java.lang.Short")) {
                        //valid
                    } else if (className.equals("java.lang.Integer")) {
                        //valid
                    } else if (className.equals("java.lang.Long")) {
                        //valid
                    } else if (className.equals("java.lang.Float")) {
                        //valid
                    } else if (className.equals("java.lang.Double")) {
                        //valid
                    } else if (className.equals("java.lang.String")) {
                        //valid
                    } else {
                        throw new MessageFormatException
                (resource.getString("messageimpl.unsupported_object_parameter"));
            }

            setProp(name, value);
            } else {
            // A null value skips the type check and is stored as a null entry under the name.
            setProp(name, value);
        }
    }

    /**
     * Acknowledges message.
     * @throws JMSException if an internal error occurs
     * @see javax.jms.Message#acknowledge
     */
    public void acknowledge() throws JMSException {
        /*
         * Just call the session and let him acknowledge
         * for this message.
         */
        if(session == null){
            logger.fine( "Internal Exception; Message.acknowledge() called on a " + 
                    "null session." );
        }
        // The session performs the acknowledgement for this message.
        session.acknowledge( this);
    }

    public void setSession(ClientSession s) {
        session = s;
    }

    public ClientSession getSession() {
        return session;
    }

    public String toString() {
        String msgID;
        String msgInfo;

        try {
            msgID = getJMSMessageID();
            // null if not specified
            msgInfo = getStringProperty("COM_SUN_JMS_TESTNAME");

            if (msgInfo != null) {
                msgID = msgID + " from test " +  msgInfo;
            }
        } catch (JMSException e) {
            msgID = "(JMSMessageID not set)";
        }

        return msgID;
    }

    public void clearBody() throws JMSException {
        // Reopens the body for writing and marks the message changed, so getDeliveredMessage then
        // returns a delivered-state copy instead of this.
        setBodyModifiable(true);
        setModifiedAfterDeliveryTrue();
    }


    /**
     * Set the factory ID.
     * @param id the factory ID
     */
    public void setFactoryID(String id) {
        factoryID = id;
    }

    /**
     * Set the connection ID.
     * @param id the connection ID
     */
    public void setConnectionID(int id) {
        connectionID = id;
    }

    /**
     * Set the session ID.
     * @param id the session ID
     */
    public void setSessionID(int id) {
        sessionID = id;
    }

    /**
     * Set the consumer ID.
     * @param id the consumer ID
     */
    public void setConsumerID(int id) {
        consumerID = id;
    }

    /**
     * Set the producer ID.
     * @param id the producer ID
     */
    public void setProducerID(int id) {
        producerID = id;
    }

    /**
     * Set the Internal message ID.
     * @param id the Internal message ID
     */
    public void setInternalMessageID(int id) {
        internalMessageID = id;
    }

    /**
     * Get the factory ID.
     * @return the factory ID
     */
    public String getFactoryID() {
          return factoryID;
    }

    /**
     * Get the connection ID.
     * @return the connection ID
     */
    public int getConnectionID() {
        return connectionID;
    }

    /**
     * Get the session ID.
     * @return the session ID
     */
    public int getSessionID() {
        return sessionID;
    }

    /**
     * Get the consumer ID.
     * @return the consumer ID
     */
    public int getConsumerID() {
        return consumerID;
    }

    /**
     * Get the producer ID.
     * @return the producer ID
     */
    public int getProducerID() {
        return producerID;
    }

    /**
     * Get the Internal Message ID.
     * @return the message ID
     */
    public int getInternalMessageID() {
        return internalMessageID;
    }

    /**
     * Make a JMS message ID.
     * @return a JMS message ID
     */
    public static String makeJMSMessageID(String pclientID,
                                          int connectionID,
                                          int sessionID,
                                          int JMSSunMessageID) {

        return "ID:" + pclientID + "." +
        connectionID + "." +
        sessionID + "." +
        JMSSunMessageID;
    }


    /**
     * Return true if this message has expired.
     */
    public boolean hasExpired() throws JMSException {
        boolean expired = false;
        long expirationTime = getJMSExpiration();
        long currentTime = System.currentTimeMillis();

        // 0 means never expires. A message expires only once the current time is strictly past its
        // expiration, so equal times still count as live.
        if (expirationTime > 0 && expirationTime < currentTime) {
            expired = true;
        }
        return expired;
    }

    /**
     * Note that the server received this message.
     * Used to calculate age of messages.
     */
     public void receivedByServer() {
    timeReceivedByServer = System.currentTimeMillis();
     }

    /**
     * Gets the time since the message has been received
     * by the server.  Returns this time in milliseconds.
     */
    public long getTimeSinceReceivedByServer()
    throws JMSException {
    // 0 means receivedByServer was never called, so there is no age to give.
    if (timeReceivedByServer == 0L) {
        throw new JMSException(
        resource.getString("messageimpl.not_received_by_server")
        );
    }

    long now = System.currentTimeMillis();
    long deltaTime = now - timeReceivedByServer;
    return deltaTime;
    }

    /**
     * Get the destination name.
     */
    public String getDestinationName() {
       DestinationImpl dest = null;
       // Any failure, including a destination that is not a DestinationImpl, gives "". store
       // writes this value into the NOT NULL dest_name column.
       try {
          dest = (DestinationImpl)this.getJMSDestination();
       } catch (Throwable t) {
          // OK ignore
       }
       return((dest != null) ? dest.getName() : "");
    }

    /**
     * Return a string describing the class of this message.
     */
    public String getMessageType() {
    return this.getClass().toString();
    }

    /**
     * Return the delivery mode as a String
     */
    public String getJMSDeliveryModeAsString()
    throws JMSException {
    int deliveryMode =  getJMSDeliveryMode();
    String strDeliveryMode = "";
    switch (deliveryMode) {
        case DeliveryMode.NON_PERSISTENT:
        strDeliveryMode = "NON_PERSISTENT";
        break;
        case DeliveryMode.PERSISTENT:
        strDeliveryMode = "PERSISTENT";
        break;
        default:
        throw new JMSException(
            MessageFormat.format(
            resource.getString("messageimpl.invalid_delivery_mode"),
            new Integer(deliveryMode)
            )
        );
    }
    return strDeliveryMode;
    }

    /**
     * Get the JMS Expriation time as a string
     */
    public String getJMSExpirationAsString() throws JMSException {

    long expirationTime = getJMSExpiration();
    String expirationStr = "Never Expires";

    // 0 is the never-expires value, so it is shown as text rather than as a date.
    if (expirationTime != 0L) {
        Date date = new Date(expirationTime);
    expirationStr = DateFormat.getDateTimeInstance().format(date);
    }
    return expirationStr;
    }

    /**
     * Get the JMS Timestamp as a string
     */
    public String getJMSTimestampAsString() throws JMSException {
    long timeStamp = getJMSTimestamp();
    // An unset timestamp reads as 0 and is shown as the epoch date.
    Date date = new Date(timeStamp);
    String dateStr = DateFormat.getDateTimeInstance().format(date);
    return dateStr;
    }

    /**
     * Get the body of the message as a string
     */
     public String getBodyAsString() {
         return "";
     }

    public void resetRefCount() {
        refCount = 0;
    }

    public int getRefCount() {
        return refCount;
    }

    public void incrementRefCount() {
        refCount++;
    }

    public void decrementRefCount() throws JMSException {
        // The count never goes below zero; decrementing at 0 throws instead.
        if (refCount==0)
            throw new JMSException("MessageImpl#decrementRefCount: refCount already 0");
        else
            refCount--;
    }

    /**
     * used by the server instance to create the messages table, must be called only once except
     * when doing a RESET of DB.
     * @param conn the JDBC java.sql.Connection object that we'll use to create the table
     */
    public static void createTable(Connection conn) throws SQLException {
        // Creates the table, then the index on msg_id. Both statements run on one Statement.
        Statement         stmt = null;

        stmt = conn.createStatement();

        stmt.execute(CREATE_MSG_TABLE_STMT);

        if (logger.isLoggable(Level.FINEST))
            logger.finest("Created table: " + DB_TABLE_NAME);

        stmt.execute(CREATE_ID_INDEX_STMT);

        if (logger.isLoggable(Level.FINEST))
            logger.finest("Created index: " + DB_ID_INDEX);

        stmt.close();
    }

    /**
     * stores the message object in the database and attempts to recover if possible from
     * a database exception
     * @param conn the JDBC java.sql.Connection object that we'll use to store the message
     * @param pstmt a java.sql.PreparedStatement object which we'll use to store the message
     */
    public void store(Connection conn, PreparedStatement pstmt)
                                                    throws SQLException {
        String txid;

        if (logger.isLoggable(Level.FINEST))
            logger.finest("DATABASE EVENT: storing message " + (String)headerProps[MESSAGEIDIDX]);

        // Parameters 1 to 4 follow the column order of CREATE_MSG_TABLE_STMT, because
        // INSERT_MSG_STMT lists no columns: msg_id, dest_name, msg_txid, msg_object.
        pstmt.setString(1, (String)headerProps[MESSAGEIDIDX]);
        pstmt.setString(2, getDestinationName());

        try {
            txid = getStringProperty("JMSXProducerTXID");
            // txid should never be null in a transaction but just in case since
            // jdbc doesn't like inserting nulls
        if (txid==null) txid="none specified";
        }
        catch (JMSException e) {
            txid="none specified";
        }

        pstmt.setString(3, txid);
        // The whole message object goes into the BLOB column. headerProps is kept non-transient so
        // the headers travel with it, while session links and delivery snapshots are transient.
        pstmt.setObject(4, this);

        boolean notFinished = true;
        int numtries = 0;

        // At most 10 attempts, and only errors DBManager.shouldRetry accepts are retried. Any
        // other SQLException is rethrown at once.
        while (notFinished && numtries < 10) {
            try {
                pstmt.execute();
                notFinished = false;
            } catch (SQLException sqle) {
                if (DBManager.shouldRetry(conn, sqle) && numtries < 9) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finer(sqle.getMessage());
                        logger.finest("retrying store of message " + this);
                    }
                    try {
                        // Linear backoff of 1 s, 2 s and so on up to 9 s, for about 45 s of
                        // sleeping at most.
                        Thread.sleep(1000 * (numtries+1));
                    } catch (InterruptedException ie) {}
                    numtries++;
                } else {
                    throw sqle;
                }
            }
        }
    }

    /**
     * removes the message object from the database.
     * @param conn the JDBC java.sql.Connection object that we'll use to remove the message
     * @param pstmt a java.sql.PreparedStatement object which we'll use to remove the message
     */
    public void remove(Connection conn, PreparedStatement pstmt)
                                                    throws SQLException {

        if (logger.isLoggable(Level.FINEST))
            logger.finest("DATABASE EVENT: removing message " + (String)headerProps[MESSAGEIDIDX] +
                      " from db");

        pstmt.setString(1, (String)headerProps[MESSAGEIDIDX]);

        boolean notFinished = true;
        int numtries = 0;

        // Uses the same retry rule and backoff as store.
        while (notFinished && numtries < 10) {
            try {
                pstmt.execute();
                notFinished = false;
            } catch (SQLException sqle) {
                if (DBManager.shouldRetry(conn, sqle) && numtries < 9) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.finest("retrying store of message " + this + " due to " + sqle);
                    try {
                        Thread.sleep(1000 * (numtries+1));
                    } catch (InterruptedException ie) {}
                    numtries++;
                } else {
                    throw sqle;
                }
            }
        }
    }

    /**
     * used when a destination is removed.
     * @param conn the JDBC java.sql.Connection object that we'll use to remove the message
     * @param destName the name of the destination, used to select all messages on this destination
     *                 that should be removed
     */
    public static void removeAll(Connection conn, String destName)
                                                    throws SQLException {
        PreparedStatement stmt = null;

        if (logger.isLoggable(Level.FINEST))
            logger.finest("DATABASE EVENT: removing all messages for destination " + destName);

        // Deletes every stored message whose dest_name equals destName.
        stmt = conn.prepareStatement("DELETE FROM " + DB_TABLE_NAME + " WHERE " +
                 DB_DESTNAME_FIELD + " = ?");
        stmt.setString(1, destName);

        stmt.execute();

        stmt.close();
    }

    /**
     * @return true if the delivery mode of this message is persistent
     */
    public boolean isPersistent() throws JMSException {
        return getJMSDeliveryMode() == DeliveryMode.PERSISTENT;
    }

    /**
     * @param rs the database resultset that contains the messages records
     * @return a Collection of com.sun.jms.MessageImpl objects matching the
     *         criteria in the sql query used to generate the returned resultset
     */
    public static Collection getMessagesForResultSet(ResultSet rs)
                                                                throws SQLException {
        ArrayList msgArr = new ArrayList();
        MessageImpl message;

        // A null result set gives an empty list. Each msg_object value must be a MessageImpl or
        // the cast throws.
        while (rs!=null && rs.next()) {
            message = (MessageImpl) rs.getObject(DB_MSGOBJ_FIELD);

            msgArr.add(message);
        }

        return msgArr;
    }

    /**
     * allow users to override the maximum number of times that the delivery
     * framework tries to redeliver a message before determining it to be dead
     */
    static int getMaxRedeliveryAttempts() {
        // Default is 10 attempts. A non-numeric property value also keeps 10.
        int attempts = 10;
        try {
            String attemptsProp = JMSProperties.getInstance().getProperty(
                                    "com.sun.jms.service.max_redelivery_attempts");
            if (attemptsProp != null) {
                attempts = Integer.parseInt(attemptsProp);
            }
        } catch (NumberFormatException nfe) {
            // keep the default
        }

        return attempts;
    }

    /**
     * @return whether or not the number of times the message has already been
     *         redelivered equals/exceeds the maximum number of times a message
     *         is considered to be redeliverable
     */
    public boolean exceedsMaxRedeliveryCount() {
        // Reads the property on every call. A message whose delivery count has reached the limit
        // counts as exceeding it; with the default of 10, a count of 10 returns true.
        return (getDeliveryCount() >= getMaxRedeliveryAttempts());
    }

    /**
     * Get the number of times this message has been delivered to a consumer without
     * acknowledgement.
     * @return the current number of times the message has been delivered
     */
    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int cnt) {
	deliveryCount = cnt;
    } 

    /**
     * Increment the number of times this message has been delivered to the consumer.
     * Also sets JMSRedelivered to true.
     * @return the new number of times the message has been delivered
     */
    public int incrementDeliveryCount() {
        // The count is at least 1 after the increment, so setJMSRedelivered(true) leaves it
        // unchanged.
        deliveryCount++;
        try {
            setJMSRedelivered(true);
        } catch (JMSException jme) {
            // won't happen
        }
        return deliveryCount;
    }

    /**
     * orders messages by ascending Internal ID.
     */
    public static class MessageIDComparator implements Comparator {
        private static MessageIDComparator comparator = null;

        public static Comparator getInstance() {
            if (comparator==null)
                comparator = new MessageIDComparator();
            return comparator;
        }

        /**
         * Ascending internal ID: a negative result puts obj1 first.
         */
        public int compare(Object obj1, Object obj2) {
            return ((MessageImpl) obj1).getInternalMessageID() -
                ((MessageImpl) obj2).getInternalMessageID();
        }
    }

    /**
     * orders messages by priority; if the priority is equal then the
     * Internal ID is used, in reverse order.
     */
    public static class PriorityComparator implements Comparator {
        private static PriorityComparator comparator = null;

        public static Comparator getInstance() {
            if (comparator==null)
                comparator = new PriorityComparator();
            return comparator;
        }

        /**
         * Priorities are compared in ascending order, so priority 4 sorts before 7. At equal
         * priority the higher internal ID comes first: IDs 5 and 9 give 9 - 5 = 4, placing 9 ahead
         * of 5.
         */
        public int compare(Object obj1, Object obj2) throws ClassCastException {
            try {
                if (((MessageImpl) obj1).getJMSPriority() ==
                    ((MessageImpl) obj2).getJMSPriority()) {
                    return ((MessageImpl) obj2).getInternalMessageID() -
                       ((MessageImpl) obj1).getInternalMessageID();
                } else {
                    return ((MessageImpl) obj1).getJMSPriority() -
                       ((MessageImpl) obj2).getJMSPriority();
                }
            } catch (JMSException jmse) {
                // Comparator.compare cannot throw a checked exception, so the JMSException is
                // rethrown as ClassCastException.
                throw new ClassCastException(resource.getString("messageimpl.priority_or_internal_id_not_set"));
            }
        }
    }

    /**
     * used in debugging
     */
    public static void printDatabaseDebugInfo() {
        Statement stmt = null;
        ResultSet rs = null;
        String txid;
        String str;
        String msgInfo;
        MessageImpl msg;
        Connection conn = null;

        try {
            conn = DBManager.getInstance().getDBConnection();
            stmt = conn.createStatement();

            rs = stmt.executeQuery(MessageImpl.DEBUG_STMT);
            while (rs.next()) {
                str = "\t" + "destination: " +
                    rs.getString(DB_DESTNAME_FIELD) + "\t" +
                    "msg_id: "  +
                    rs.getString(DB_MSGID_FIELD);

                txid = rs.getString(DB_MSGTXID_FIELD);

                if (txid!=null) {
                    str += "\ttxid=" + txid;
                }

                msg = (MessageImpl) rs.getObject(DB_MSGOBJ_FIELD);
                msgInfo =null;

                try {
                    // Rows whose object is not a MessageImpl or has no test name are still logged,
                    // just without the info part.
                    msgInfo = msg.getStringProperty("COM_SUN_JMS_TESTNAME");
                } catch (Throwable t) {
                    // OK ignore
                }

                if (msgInfo!=null)
                    str += "\tinfo=" + msgInfo;

                logger.info(str);
            }
        } catch (SQLException sqle) {
            logger.warning(sqle.getMessage());
        } finally {
            // The result set, statement and connection are closed in reverse order of opening,
            // even after an SQLException.
            if (rs!=null) try { rs.close(); } catch (SQLException sqle2) {};
            if (stmt!=null) try { stmt.close(); } catch (SQLException sqle3) {};
            if (conn!=null) DBManager.getInstance().closeDBConnection(conn);
        }
    }

    /**
     * markers for close messages sent to a server session
     */
    public static final int NOT_A_CLOSE_MSG = 0;
    public static final int NORMAL_CLOSE_MSG = 1;
    public static final int CONTROL_CLOSE_MSG = 2;

    /**
     * One of the three markers above. Ordinary messages stay NOT_A_CLOSE_MSG.
     */
    private int closeMessageForServerSession = NOT_A_CLOSE_MSG;

    public int getCloseMessageForServerSession() {
        return closeMessageForServerSession;
    }

    public void setCloseMessageForServerSession(int value) {
        closeMessageForServerSession = value;
    }

    /**
     * @return whether headerProps[DESTINATIONIDX] is set and is a queue
     */
    public boolean hasQueueDestination() {
        // The destination must be a DestinationImpl; any other type throws ClassCastException.
        return headerProps[DESTINATIONIDX] != null &&
            ((DestinationImpl) headerProps[DESTINATIONIDX]).isQueue();
    }

    /**
     * @return whether headerProps[DESTINATIONIDX] is set and is a topic
     */
    public boolean hasTopicDestination() {
        return headerProps[DESTINATIONIDX] != null &&
            ((DestinationImpl) headerProps[DESTINATIONIDX]).isTopic();
    }

    public boolean isBodyModifiable() {
        return bodyModifiable;
    }

    protected void setModifiedAfterDeliveryTrue() {
        modifiedAfterDelivery=true;
    }

    public  boolean modifiedAfterDelivery() {
        return modifiedAfterDelivery;
    }

    public void setBodyModifiable(boolean isModifiable) {
        bodyModifiable = isModifiable;
    }

    /**
     * Method returns true if this message has been delivered to a consumer.
     */
    public boolean hasBeenDelivered() {
        return hasBeenDelivered;
    }

    public void setDeliveredTrue() {
        hasBeenDelivered=true;
    }

    /**
     * cache properties if message has been delivered and properties are not modifiable
     */
    private void cacheProperties() {
        // Runs only when the message was delivered and its properties are read-only, which is the
        // state clearProperties sees just before it drops the map. The delivered map is kept by
        // reference, not copied. This is enough because clearProperties replaces applicationProps
        // instead of changing the old map.
        if (hasBeenDelivered() && !arePropertiesModifiable()) {
            deliveredApplicationProps = applicationProps;
            setModifiedAfterDeliveryTrue();
        }
    }

    /**
     * cache header properties if message has been delivered
     */
    private void cacheHeaderProps() {
        //copy on first write(after delivery) !!
        if (hasBeenDelivered() && deliveredHeaderProps == null) {
            // Copy-on-first-write: the first header change after delivery saves the headers as
            // they were delivered. Later writes skip this because deliveredHeaderProps is no
            // longer null, so the snapshot always holds the delivered values. getDeliveredMessage
            // restores headers from it.
            deliveredHeaderProps = headerProps.clone();
            setModifiedAfterDeliveryTrue();
        }
    }
}

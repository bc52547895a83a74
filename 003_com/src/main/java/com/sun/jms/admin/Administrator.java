/*
 * Implements the JMSAdmin administration calls and a command-line front end over them, talking to
 * the JMS server through lazily built queue and topic factories, connections and sessions plus a
 * remote JMSService handle. The getter methods create each of these on first use and cache it in a
 * field; most of them log a failure and leave the field null instead of throwing, while a failed
 * JNDI context or service lookup ends the process. Destination, message and durable-subscription
 * operations either go through a ConnectionImpl or call the service directly, and remote failures
 * are logged, wrapped in a JMSException, or turned into exit status -1 by main. main runs the
 * options from left to right on the shared instance and calls close at the end.
 */
package com.sun.jms.admin;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.DestinationImpl;
import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.JMSConstants;
import com.sun.jms.JMSService;
import com.sun.jms.JMSXAQueueConnectionFactoryImpl;
import com.sun.jms.JMSXATopicConnectionFactoryImpl;
import com.sun.jms.MessageImpl;
import com.sun.jms.QueueConnectionFactoryImpl;
import com.sun.jms.TopicConnectionFactoryImpl;
import com.sun.jms.client.ConnectionImpl;
import com.sun.jms.client.InitialClientContext;
import com.sun.jms.client.SessionImpl;
import com.sun.jms.service.InitialServiceContext;
import com.sun.jms.service.selector.JMSSelector;
import com.sun.jms.spi.DurableSubscription;
import com.sun.jms.spi.JMSAdmin;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Administrator - the JMSAdmin interface as well as a command-line tool.
 *
 */

public class Administrator implements JMSAdmin, JMSConstants {
    /** The Logger to use. */
    public static final transient Logger logger = Log.getLogger(4);

    /**
     * Localized message templates; each key is read with getString and filled in with
     * MessageFormat.format before it is logged or thrown.
     */
    static JmsResourceBundle resource =
	(JmsResourceBundle)JmsResourceBundle.getBundle("javax.jms.admin.LogStrings");

    private static Context jndiContext = null;
    /**
     * Filled in by the constructor that takes a server URL, or on first use by
     * getTopicConnectionFactory through a JNDI lookup.
     */
    private TopicConnectionFactory tConnFactory = null;
    /**
     * Created by getTopicConnection; close resets it to null so the next getter call reconnects.
     */
    private TopicConnection tConnection = null;
    /**
     * Created once by getTopicSession; it also copies the session's JMSService into service.
     */
    private TopicSession tSession = null;
    private QueueConnectionFactory qConnFactory = null;
    /**
     * Created by getQueueConnection; deleteDestination reads it directly after calling that
     * getter.
     */
    private QueueConnection qConnection = null;
    private QueueSession qSession = null;
    /**
     * Set either by getJMSService from a host-name lookup or by the session getters from the
     * session, whichever runs first.
     */
    private JMSService service = null;
    /**
     * Built by the first validateJMSSelector call and then reused with setPattern under this
     * object's lock.
     */
    private JMSSelector jmsSelector = null;

    /**
     * Argument that must follow the factory type of -addConnectionFactory before any name=value
     * pairs; getFactoryProperties matches it without regard to case.
     */
    private final String PROPS = "-props";

    public static final String JMS_ADMIN_COMMANDLINE = "JMSAdmin";

    /**
     * Shared instance, stored by the private constructor itself; the public constructor leaves it
     * alone.
     */
    static Administrator instance = null;

    /**
     * stop the JMS server
     */
    public static void stop(String url, boolean exitVM)
	throws JMSException, RemoteException {
	// An empty host name or "localhost" resolves to this machine's host name; if the lookup fails,
	// lookupService ends the JVM before stop is reached.
	JMSService service = lookupService(url);
	service.stop(exitVM);
    }

    /**
     * A method to get an Administrator reference.
     * @return - an Administrator object
     */
    public static Administrator getInstance()
	throws JMSException {
	// The private constructor also stores itself here and sets the client-name system property.
	if (instance == null) {
	    instance = new Administrator();
	}

	return instance;
    }

    /**
     * Sets the system property com.sun.jms.client.AppName to "JMSAdmin" before any connection is
     * made.
     */
    private Administrator() {
	instance = this;
	setClientName(JMS_ADMIN_COMMANDLINE);
    }

    /**
     * Presets both factories with the given server URL and the rmiiiop transport, so the factory
     * getters never fall back to JNDI; the object is not stored as the shared instance and no
     * client name is set.
     */
    public Administrator(String serverURL,
			 String user,
			 String password)
	throws JMSException {

	QueueConnectionFactoryImpl qcfi = new QueueConnectionFactoryImpl();
	qcfi.setServerURL(serverURL);
	qcfi.setTransport("rmiiiop");
	qConnFactory = qcfi;

	TopicConnectionFactoryImpl tcfi = new TopicConnectionFactoryImpl();
	tcfi.setServerURL(serverURL);
	tcfi.setTransport("rmiiiop");
	tConnFactory = tcfi;
    }

    /**
     * Returns the cached service if a session getter already captured one; otherwise it is looked
     * up by this host's name.
     */
    public JMSService getJMSService() {
	if (service == null) {
	    // look locally only - lookupService does this by default.
	    service = lookupService("localhost");
	}
	return service;
    }

    public TopicSession getTopicSession() {
	if (tSession == null) {
	    try {
		// Non-transacted with automatic acknowledgement; if creation fails, tSession stays null,
		// the error is logged, and the next call tries again.
		tSession = getTopicConnection().createTopicSession(false,Session.AUTO_ACKNOWLEDGE);
		service = ((SessionImpl)tSession).getJMSService();
	    }
	    catch (Exception e) {
		logger.severe(e.getMessage());
	    }
	}
	return tSession;
    }

    public QueueSession  getQueueSession() {
	if (qSession == null) {
	    try {
		// Like getTopicSession, this replaces service with the one behind the session, so later
		// getJMSService calls use the same server.
		qSession = getQueueConnection().createQueueSession(false,Session.AUTO_ACKNOWLEDGE);
		service = ((SessionImpl)qSession).getJMSService();
	    }
	    catch (Exception e) {
		logger.severe(e.getMessage());
	    }
	}
	return qSession;
    }

    /**
     * Utility to get the JNDI context (InitialContext).
     * This method does NOT set JNDI properties.  This
     * assumes that the JNDI properties are in the
     * System properties already.
     * @return - the context
     */
    private static Context getJndiContext() {

	// Builds a fresh InitialContext on every call from the system properties; nothing is cached.
	InitialContext jndiContext = null;

	try {
	    jndiContext = new InitialContext();
	} catch (NamingException e) {
	    logger.severe(MessageFormat.format(
		resource.getString("administrator.failed_to_get_jndi_context"),
		e.getMessage()));
	    logger.severe(e.getMessage());
	    // Failure to build the context ends the JVM with status -1, so callers never receive null
	    // from here.
	    System.exit(-1);
	}
	return jndiContext;
    }

    public Queue createQueue(String name, Map properties) throws JMSException {

	ConnectionImpl con = (ConnectionImpl)getQueueConnection();
	// Type code 0 asks the server for a queue and 1 for a topic, the same codes
	// createProviderDestination takes.
	return (Queue)con.createServiceDestination(0,name,properties);
    }

    public Topic createTopic(String name, Map properties) throws JMSException {

	ConnectionImpl con = (ConnectionImpl)getTopicConnection();
	return (Topic)con.createServiceDestination(1,name,properties);
    }


    /**
     * A null property map is passed through, so the server gets no destination properties.
     */
    public Queue createQueue(String name) throws JMSException {
	return createQueue(name,null);
    }

    public Topic createTopic(String name) throws JMSException {
	return createTopic(name,null);
    }

    public void setClientName(String applicationClientName) {
	final String NAME = applicationClientName;
	AccessController.doPrivileged(
	    new PrivilegedAction() {
		public Object run() {
		    // The new Properties uses the current system properties as its defaults, so every
		    // existing value stays readable while the app name is set on top before it is
		    // installed.
		    Properties props = new Properties(System.getProperties());
		    props.put("com.sun.jms.client.AppName",
			NAME);
		    System.setProperties(props);
		    return null;
		}
	    });

    }

    private static void initService() {
	// Only gets the InitialServiceContext singleton; main exits right after it.
	InitialServiceContext.getInstance();
    }

    public void deleteDestination(String name)
	throws JMSException, RemoteException {

	// use the QueueConnection to send the command to
	// the service although the action is generic to Destinations.
	ConnectionImpl con = (ConnectionImpl)getQueueConnection();
	// getQueueConnection above makes sure qConnection is set; its factory and connection IDs
	// identify the caller to the service, and the queue connection is used even when the name is a
	// topic.
	getJMSService().deleteDestination(((ConnectionImpl)qConnection).getFactoryID(),
			((ConnectionImpl)qConnection).getConnectionID(),
			name);
    }
    public Set getDestinations() throws JMSException, RemoteException {

	// The service returns an array; copying it into a HashSet drops entries that are equal to each
	// other.
	return new HashSet(Arrays.asList(getJMSService().getDestinations()));
    }
    public void listDestinations()
	throws JMSException,RemoteException {

	Collection dests = getDestinations();
	Iterator iter = dests.iterator();
	while (iter.hasNext()) {
	    DestinationImpl dest = (DestinationImpl)iter.next();
	    System.out.println("Name= " + dest.getName() +
			       " Type="+dest.getClass().getName());
	}
    }

    /**
     * Each queue is browsed once without consuming its messages, while each topic gets a
     * subscriber whose listener prints deliveries. The topic connection starts only after all
     * subscribers exist, and the method then blocks until a byte is read from standard input.
     */
    public void spyOnDestinations()
	throws JMSException,RemoteException {

	Collection dests = getDestinations();
	Iterator iter = dests.iterator();
	boolean hasTopics = false;
	while (iter.hasNext()) {
	    DestinationImpl dest = (DestinationImpl)iter.next();
	    if (dest instanceof Queue) {
		System.out.println("Name= " + dest.getName() +
				   " Type="+dest.getClass().getName());
		listMessages(dest.getName());
	    } else {
		getTopicSession()
		    .createSubscriber((Topic)dest)
		    .setMessageListener(
			new SpyMessageListener((Topic)dest));
		hasTopics = true;
	    }
	}
	if (hasTopics) {
	    try {
		System.out.println("Hit return to stop monitoring msg delivery from topics");
		getTopicConnection().start();
		// Blocks this thread while deliveries arrive on the session's own thread; an I/O error on
		// stdin just ends the wait.
		System.in.read();
	    } catch (java.io.IOException io) {
	    }
	}
    }

    /**
     * Prints one line for each message delivered to the topic it was made for; any failure while
     * printing is dropped so delivery goes on.
     */
    static class SpyMessageListener
    implements javax.jms.MessageListener
    {
	final Topic destination;
	SpyMessageListener(Topic dest)
	{
	    this.destination = dest;
	    try {
		System.out.println("Creating MessageListener for topic "
				+ destination.getTopicName());
	    } catch (javax.jms.JMSException e) {
	    }
	}
	public void onMessage(javax.jms.Message msg)
	{
	    try {
		// Short date and medium time style, taken from the default locale.
		java.text.DateFormat df = 
		    java.text.DateFormat.getDateTimeInstance(
		    	java.text.DateFormat.SHORT,
			java.text.DateFormat.MEDIUM);
		System.out.println( df.format(
				new java.util.Date(msg.getJMSTimestamp()))
		    + " delivered msg " + msg
		    + " to subscribers of topic "
		    + destination.getTopicName());
	    } catch (Throwable t) {
		// ignore
	    }
	}
    }


    /**
     * Browses with a QueueBrowser, so the messages stay on the queue. Any failure is logged and
     * the summary line still reports how many messages were printed before it.
     */
    public void listMessages(String queueName)
	throws JMSException,RemoteException {

	int count = 0;
	try {
	    QueueSession session = getQueueSession();
	    Queue r = session.createQueue(queueName);
	    QueueBrowser qb = session.createBrowser(r);
	    Enumeration msgs = qb.getEnumeration();
	    while( msgs.hasMoreElements()) {
		count++;
		System.out.println("#" + String.valueOf(count));
		printMessage((Message)msgs.nextElement());
	    }
	}
	catch (Exception e) {
	    logger.warning(e.getMessage());
	}
	// With count 0 this prints "NO messages were found on queue <q>"; with 3 it prints "3 messages
	// were found on queue <q>".
	System.out.println("\n" + (count==0 ? "NO" : String.valueOf(count))
	    + " messages were found on queue <" + queueName + ">");
    }

    /**
     * Each property is read with getStringProperty and joined by ", ", with a newline after the
     * last one; properties a=1 and b=2 print as "Properties: a = 1, b = 2". Any exception is
     * logged with the localized error text.
     */
    public void printMessage(Message msg) {

	try {
	    System.out.println("Class: " + msg.getClass().getName()
			   + "\nID: " + msg.getJMSMessageID()
			   + "\nPriority: " + msg.getJMSPriority());

	    Enumeration props = msg.getPropertyNames();
	    if (props.hasMoreElements()) {
		System.out.print("Properties: ");
		while (props.hasMoreElements()) {
		    String propName = String.valueOf(props.nextElement());
		    System.out.print("" + propName + " = "
		        + msg.getStringProperty(propName)
			+ (props.hasMoreElements() ? ", " : "\n"));
		}
	    }
	    else {
		// No newline here; the "\n" at the start of the Body line ends this line.
		System.out.print("Properties:  No Properties Found");
	    }
	    System.out.println("\nBody: " + msg.toString());
	}
	catch (Exception e) {
	    logger.warning(
		MessageFormat.format(
		    resource.getString("administrator.error_printing_message"),
		    e.getMessage()));
	}
    }

    /**
     * Deletes the destinations one at a time by name, so the first failure stops the loop and
     * leaves the rest in place.
     */
    public void deleteAllDestinations() throws JMSException,RemoteException {

	Collection dests = getDestinations();
	Iterator iter = dests.iterator();
	while (iter.hasNext()) {
	    DestinationImpl dest = (DestinationImpl)iter.next();
	    System.out.println("Deleting Name= " + dest.getName());
	    deleteDestination(dest.getName());
	}
    }

    public void pingAllClients() throws JMSException, RemoteException {
	getJMSService().pingAllClients();
    }

    public void printDebugInfo() throws JMSException, RemoteException {
	    getJMSService().printDebugInfo();
    }

    public MessageImpl getMessage(String msgId) throws JMSException {

	MessageImpl msg = null;
	try {
	    // A RemoteException is logged and null is returned, the same result as an unknown ID if
	    // the service returns null.
	    msg = getJMSService().getMessage(msgId);
	} catch (RemoteException e) {
	    logger.warning(e.getMessage());
	}
	return msg;
    }

    private static void printUsage() {
	System.err.println("Usage: Administrator [-h] ");
	System.err.println("                     [-initService ");
	System.err.println("                     [-createQueue <queueName>] ");
	System.err.println("                     [-createTopic <topicName>] ");
	System.err.println("                     [-addConnectionFactory <jndiName> <queue | topic>] [-props (<name>=<value>)+] ");
	System.err.println("                     [-deleteConnectionFactory <jndiName>] ");
	System.err.println("                     [-deleteDestination <destinationName>]");
	System.err.println("                     [-listDestinations]");
	System.err.println("                     [-spyOnDestinations]");
	System.err.println("                     [-deleteAllDestinations");
	System.err.println("                     [-stopService [<hostName>]]");
	System.err.println("                     [-listMessages [<queueName>]]");
	System.err.println("                     [-pingAllClients]");
	System.err.println("                     [-printDebugInfo]");
    }

    /**
     * Service names are the host name plus "_com_sun_jms_service_JMSService.IIOP"; for host
     * "alpha" the name looked up is "alpha_com_sun_jms_service_JMSService.IIOP".
     * PortableRemoteObject.narrow turns the looked-up object into the RMI-IIOP typed stub. Any
     * failure, including an unknown host name, ends the JVM with status -1.
     */
    private static JMSService lookupService(String hostName) {

	JMSService service = null;

	try {
	    if (hostName == null ||
		hostName.length() == 0 || hostName.equalsIgnoreCase("localhost")) {
		hostName = InetAddress.getLocalHost().getHostName();
	    }

	    InitialContext initialNamingContext =
		InitialClientContext.getInstance().getInternalContext();

	    String serviceName = hostName + "_com_sun_jms_service_JMSService";
	    service = (JMSService)
		javax.rmi.PortableRemoteObject.narrow(
		   initialNamingContext.lookup(
			serviceName + "." + "IIOP"),
			   JMSService.class);
	}
	catch (Exception e) {
	    logger.severe(MessageFormat.format(
		resource.getString("administrator.unable_to_locate_service"),
		e.getMessage()));
	    System.exit(-1);
	}
	return service;
    }



    /**
     * The command-line tool for managing JMS stuff.
     * @param args - options list.
     */
    public static void main(String[] args) throws JMSException {
	Administrator admin=null;
	int exitStatus = 0;

	try {

	// With no arguments or a help flag first, usage goes to stderr and the JVM exits with status
	// 0.
	if (args.length == 0 ||
	    args[0].equals("-h") ||
	    args[0].equals("-help")) {
	    printUsage();
	    System.exit(0);
	}
	if (args[0].equals("-initService")) {
	    initService();
	    System.exit(0);
	}
	// The host name is optional; when it is left out, the empty string makes lookupService use
	// this machine.
	if (args[0].equals("-stopService")) {
	    String hostName="";
	    if (args.length > 1) {
		hostName = args[1];
	    }
	    stop(hostName,true);
	}

	String destName = null;
        admin = getInstance();
	// Options that take a value match only if that value is present; otherwise they fall through
	// to "unknown option". The i++ in each branch skips the value it used.
	for (int i=0; i < args.length; i++) {

	    if (args[i].equals("-createQueue") &&
		i+1 < args.length) {

		destName = args[i+1];
		admin.createQueue(destName,null);
		i++;
	    }
	    else if (args[i].equals("-createTopic") &&
		i+1 < args.length) {

		destName = args[i+1];
		admin.createTopic(destName,null);
		i++;
	    }
	    else if (args[i].equals("-addConnectionFactory") &&
		     i+2 < args.length) {

        	// For "-addConnectionFactory jms/F queue -props url=x", i starts at the option,
        	// jndiName is args[i+1], the type is the next argument, and parsing of properties
        	// begins right after the type.
        	String jndiName = args[i+1];
		i++;
		String factoryType = args[i + 1];
		i++;

		Properties props = admin.getFactoryProperties(args, i+1);

		admin.addConnectionFactory(jndiName, factoryType, props);

		// Every argument after the factory type belongs to the properties, so the loop ends here.
		i = args.length;

	    }
	    else if (args[i].equals("-deleteConnectionFactory") &&
		     i+1 < args.length) {

        	String jndiName = args[i+1];

        	admin.deleteConnectionFactory(jndiName);

                i++;
	    }

	    else if (args[i].equals("-deleteDestination") && i+1 < args.length) {
		destName = args[i+1];
		admin.deleteDestination(destName);
		i++;
	    }
	    else if (args[i].equals("-listDestinations")) {
		admin.listDestinations();
	    }
	    else if (args[i].equals("-spyOnDestinations")) {
		admin.spyOnDestinations();
	    }
	    else if (args[i].equals("-deleteAllDestinations")) {
		admin.deleteAllDestinations();
	    }
	    else if (args[i].equals("-listMessages") && i+1 < args.length) {
		destName = args[i+1];
		admin.listMessages(destName);
		i++;
	    }
	    else if (args[i].equals("-pingAllClients")) {
		admin.pingAllClients();
	    }
	    else if (args[i].equals("-printDebugInfo")) {
		admin.printDebugInfo();
	    }
	    else {
		System.err.println("ignoring unknown option: "+args[i]);
	    }
	}
	}
	catch (RemoteException e) {
	    exitStatus = -1;
	}
	catch (JMSException e) {
	    exitStatus = -1;
	}
	if (admin != null) {
	    admin.close();
	}

	System.exit(exitStatus);
    }

    /**
     * Closes the topic connection, then the queue connection, and nulls each field so the getters
     * will connect again.
     */
    public void close()
    throws JMSException {
	if (tConnection != null) {
	    tConnection.close();
	    tConnection = null;
	}
	if (qConnection != null) {
	    qConnection.close();
	    qConnection = null;
	}
    }

    public QueueConnectionFactory getQueueConnectionFactory() {

	if (qConnFactory == null) {
	    try {
	        // Looked up under the fixed JNDI name "QueueConnectionFactory"; a failure is logged
	        // and null is returned.
	        qConnFactory = (QueueConnectionFactory)
		    getJndiContext().lookup("QueueConnectionFactory");
	    }
	    catch (Exception e) {
		logger.severe(e.getMessage());
	    }
	}
	return qConnFactory;
    }

    public TopicConnectionFactory getTopicConnectionFactory() {

	if (tConnFactory == null) {
	    try {
		// Looked up under the fixed JNDI name "TopicConnectionFactory"; createConnectionFactory
		// also uses it to get a default server URL.
		tConnFactory = (TopicConnectionFactory)
		    getJndiContext().lookup("TopicConnectionFactory");
	    }
	    catch (Exception e) {
		logger.severe(e.getMessage());
	    }
	}
	return tConnFactory;
    }

    public QueueConnection getQueueConnection() {

	if (qConnection == null) {
	    try {
		qConnFactory = getQueueConnectionFactory();
		// A null factory makes this call throw; the catch logs it and returns null, so a later
		// call tries again.
		qConnection = qConnFactory.createQueueConnection();
	    }
	    catch (Exception e) {
		logger.severe(e.getMessage());
	    }
	}
	return qConnection;
    }

    public TopicConnection getTopicConnection() {

	if (tConnection == null) {
	    try {
		tConnFactory = getTopicConnectionFactory();
		tConnection = tConnFactory.createTopicConnection();
	    }
	    catch (Exception e) {
		logger.severe(e.getMessage());
	    }
	}
	return tConnection;
    }

    /**
     * @param name - name of, or address of, an existing provider destination
     * @param desType - the type of the destination,
     *             either 0 (queue) or 1 (topic)
     * @param dst_props - a map of properties to be associated with the destination
     * @return the existing provider destination, which must be casted
     *             to Topic or Queue by the client
     */
    public Destination createProviderDestination(
	    String name, int desType, Map dst_props) throws JMSException {

	Destination d = null;

	// 0 builds a queue and 1 a topic; any other code throws a JMSException whose message names
	// that code.
	switch (desType) {
	case 0:
	    d = createQueue(name, dst_props);
	    break;
	case 1:
	    d = createTopic(name, dst_props);
	    break;
	default:
	    throw new JMSException(MessageFormat.format(
		resource.getString("administrator.invalid_destination_type"),
		new Integer(desType)
	    ));
	}

	return d;
    }

    /**
     * Filter 0 keeps queues, 1 keeps topics, 2 keeps both, and any other value gives an empty set;
     * an element that is not a Queue counts as a topic. For a queue A and a topic B, filter 0
     * gives {A}.
     */
    public Set getDestinations(int destinationTypeFilter)
	throws JMSException {

	Set dests = null;
	try {
	    dests = getDestinations();
	} catch (java.rmi.RemoteException re) {
	    // Wraps the remote failure in a JMSException and links the original so callers can still
	    // reach it.
	    JMSException je = new JMSException(re.getMessage());
	    je.setLinkedException(re);
	    throw je;
	}
	Iterator iter = dests.iterator();
	// A TreeSet sorts by natural ordering, so the destination classes must be Comparable for add
	// to work.
	dests = new TreeSet();
	while (iter.hasNext()) {
	    Destination dest = (Destination)iter.next();
	    // 2 selects both queues and topics
	    if (destinationTypeFilter == 2) {
		dests.add(dest);
	    }

	    else {
		int currentDestType = (dest instanceof Queue)
		    ? 0
		    : 1;
		if (currentDestType == destinationTypeFilter) {
		    dests.add(dest);
		}
	    }
	}

	return dests;
    }

    /**
     * @param destinationName - name of the provider destination
     */
    public void deleteProviderDestination(String destinationName)
            throws JMSException {
	// Only wraps the RemoteException from deleteDestination, as getDestinations(int) does.
	try {
            deleteDestination(destinationName);
	} catch (java.rmi.RemoteException re) {
	    JMSException je = new JMSException(re.getMessage());
	    je.setLinkedException(re);
	    throw je;
	}
    }

    public QueueBrowser createQueueBrowser(Queue queue, String messageSelector)
	throws JMSException {
	// Uses the shared queue session, so the browser is tied to this Administrator's queue
	// connection.
	return getQueueSession().createBrowser(queue, messageSelector);
    }

    /**
     * Create a connection factory.
     * @param connectionType - 0 for Queue, anything else for Topic
     * @param properties - factory properties (url, transport, clientID)
     */
    public ConnectionFactory
	createConnectionFactory(int connectionType, Map properties)
	throws JMSException {

	// Reads three keys from the map: "url" falls back to the server URL of this Administrator's
	// topic factory, "transport" defaults to "rmiiiop", and the client ID comes from "clientId" or
	// "clientID". A null map gives all three defaults.
	ConnectionFactoryImpl cf = null;
	if (connectionType == 0) {
	    cf = new QueueConnectionFactoryImpl();
	}
	else {
	    cf = new TopicConnectionFactoryImpl();
	}

	// set properties

	if (properties == null) {
	    properties = new HashMap(0);
	}
	String theServerURL = (String)properties.get("url");
	if (theServerURL == null) {
	    // With no "url" property, the server URL is taken from this Administrator's topic
	    // factory, which is looked up first if it is not yet set.
	    theServerURL = ((ConnectionFactoryImpl)getTopicConnectionFactory()).getServerURL();
	}
	cf.setServerURL(theServerURL);	

	String transport = (String)properties.get("transport");
	if (transport == null) {
	    transport = "rmiiiop";
	}
	cf.setTransport(transport);

	// check for clientID

	cf.setClientID(findClientID(null, properties));

	return cf;
    }

    /**
     * Same property handling as createConnectionFactory, but builds the XA queue or topic factory
     * classes.
     */
    public Object
	createXAConnectionFactory(int connectionType, Map properties)
	throws JMSException {

	ConnectionFactoryImpl xacf = null;
	if (connectionType == 0) {
	    xacf = new JMSXAQueueConnectionFactoryImpl();
	}
	else {
	    xacf = new JMSXATopicConnectionFactoryImpl();
	}

	// set properties
	if (properties == null) {
	    properties = new HashMap(0);
	}
	String theServerURL = (String)properties.get("url");
	if (theServerURL == null) {
	    theServerURL = ((ConnectionFactoryImpl)getTopicConnectionFactory()).getServerURL();
	}
	xacf.setServerURL(theServerURL);	

	String transport = (String)properties.get("transport");
	if (transport == null) {
	    transport = "rmiiiop";
	}
	xacf.setTransport(transport);

	// check for clientID

	xacf.setClientID(findClientID(null, properties));

	return xacf;
    }

    /**
     * The service does the work; any failure is logged and replaced with a localized JMSException
     * that does not link the cause.
     */
    public void addConnectionFactory(String jndiName, String connectionType, Properties props)
	throws JMSException {

	JMSService service = getJMSService();
	try {
	    service.addConnectionFactory(jndiName, connectionType, props);
	} catch (Exception e) {
	    logger.severe ( e.getMessage() );
	    throw new JMSException (resource.getString("administrator.failed_to_create_connection_factory"));
	}
    }

    public void deleteConnectionFactory(String jndiName)
	throws JMSException {

	// getJndiContext exits the JVM on failure, so in practice context is not null here.
	Context context = getJndiContext();
	if (context != null) {
	    try {

		// A name that is not bound makes lookup throw, which ends in the localized JMSException; a
		// bound object that is not a ConnectionFactory is only logged and left bound.
		Object cf = context.lookup(jndiName);
		if (cf != null && cf instanceof ConnectionFactory ) {
		    context.unbind(jndiName);
		    logger.info( "Unbound Connection Factory " + jndiName
				+ " from JNDI Namespace");
		} else {
		    logger.info( jndiName + "is not bound on JNDI Namespace or is not a ConnectionFactory" );
		}
	    } catch (Exception e) {
		logger.severe ( e.getMessage() );
		throw new JMSException (resource.getString("administrator.failed_to_unbind_connection_factory"));
	    }
	}
    }

    public void validateJMSSelector(String selector)
	throws JMSException {

	// Any exception from parsing the selector in the JMSSelector constructor or in setPattern goes
	// to the caller; a non-null jmsSelector means some earlier call got past the constructor.
	synchronized(this) {
	    if (jmsSelector == null) {
		jmsSelector = new JMSSelector(selector, new MessageImpl());
	    } else {
		jmsSelector.setPattern(selector);
	    }
	}
    }

    public Set getDurableSubscriptions()
	throws JMSException {

	Set set = null;
	try {
	    // Both filters null; a RemoteException is logged and null is returned, as in the two
	    // overloads below.
	    set = getJMSService().getDurableSubscriptions(null,null);
	} catch (java.rmi.RemoteException e) { logger.warning(e.getMessage()); }

	return set;
    }

    public Set getDurableSubscriptions(Topic topic)
	throws InvalidDestinationException, JMSException {

	Set set = null;
	try {
	    set = getJMSService().getDurableSubscriptions(topic,null);
	} catch (java.rmi.RemoteException e) { logger.warning(e.getMessage()); }

	return set;
    }

    public Set getDurableSubscriptions(ConnectionFactory connFactory)
	throws JMSException {

	Set set = null;
	try {
	    set = getJMSService().getDurableSubscriptions(null,connFactory);
	} catch (java.rmi.RemoteException e) { logger.warning(e.getMessage()); }

	return set;
    }

    public DurableSubscription
        createDurableSubscription(
	    String subscriptionName,
            ConnectionFactory connFactory,
            Topic topic,
	    String messageSelector,
            Map properties) throws InvalidDestinationException,
				   InvalidSelectorException,
				   JMSException {

	DurableSubscriptionDescriptor dsd = null;
	try {
	    // The client ID from the factory wins over the one in properties, and a mismatch between
	    // the two throws; a null or empty result is rejected.
	    String clientID = findClientID((ConnectionFactoryImpl)connFactory,
		properties);
	    if (clientID == null || clientID.length() == 0) {
		throw new JMSException(resource.getString("administrator.clientID_must_be_set"));
	    }

	    // check overwrite

	    Boolean val = null;
	    boolean overWrite = false;
	    if (properties != null && properties.get("overwrite") != null) {
	        // The "overwrite" value must be a Boolean; any other type fails this cast.
	        val = (Boolean)properties.get("overwrite");
	        overWrite = val.booleanValue();
	    }
	    if (! overWrite) {
		// Unless overwrite is true, an existing subscription with this client ID and name makes
		// the call fail before any connection is opened.
		if (getJMSService().getDurableSubscription(clientID, subscriptionName) != null) {
		    throw new JMSException(resource.getString("administrator.cannot_overwrite"));
		}
	    }

	    // create a topic connection factory if none was given

	    if (connFactory == null) {
		// With no factory given, a topic factory is built from the same properties and given the
		// client ID that was found.
		connFactory = createConnectionFactory(1,properties);
		((ConnectionFactoryImpl)connFactory).setClientID(clientID);
	    }

	    Connection tConn = connFactory.createConnection();
	    try {

	    // set clientID if not set

	    String connID = tConn.getClientID();
	    // The client ID is set only when the connection has none, before the session is created.
	    if (connID == null) {
		tConn.setClientID(clientID);
	    }

	    Session tSess = tConn.createSession(false,TopicSession.AUTO_ACKNOWLEDGE);
	    javax.jms.TopicSubscriber tSub =
		tSess.createDurableSubscriber(
		    topic,
		    subscriptionName,
		    messageSelector,
		    false);
	    // Closing the subscriber without unsubscribing keeps the durable subscription on the
	    // server; the descriptor is then read back from the service.
	    tSub.close();

	    dsd =
		getJMSService().getDurableSubscription(clientID, subscriptionName);
	    } finally {
		// The connection is closed even if creating the subscriber fails; a RemoteException from
		// the service calls is logged and null is returned.
		tConn.close();
	    }

	} catch (java.rmi.RemoteException e) {
	    logger.warning(e.getMessage());
	}

	return dsd;

    }

    public void deleteDurableSubscription(
            String subscriptionName,
            ConnectionFactory connFactory,
            Topic topic) throws InvalidDestinationException,
                                JMSException {

	// The client ID can come only from the factory here; a null factory or a factory with no
	// client ID throws.
	String clientID = findClientID((ConnectionFactoryImpl)connFactory, null);
	if (clientID == null) {
	    throw new JMSException(resource.getString("administrator.cientID_must_be_set_in_fac"));
	}

	try {
	    getJMSService().deleteDurableSubscription(clientID, subscriptionName);
	} catch (java.rmi.RemoteException e) {
	    logger.warning(e.getMessage());
	}
    }
    public void deleteDurableSubscription(DurableSubscription subscription)
	throws JMSException {

	// The client ID and subscription name are taken from the given subscription, so no factory is
	// needed.
	String clientID = subscription.getClientID();
	String subscriptionName = subscription.getSubscriptionName();

	try {
	    getJMSService().deleteDurableSubscription(clientID, subscriptionName);
	} catch (java.rmi.RemoteException e) {
	    logger.warning(e.getMessage());
	}
    }

    /**
     * The factory's client ID is preferred; the map is checked for "clientId" and then "clientID".
     * Factory "A" with map "A" gives "A", map "B" throws, and no factory with map "B" gives "B".
     */
    private String findClientID(ConnectionFactoryImpl factory, Map props)
	throws JMSException {

	String facID = null;
	String propsID = null;

	if (factory != null && factory.getClientID() != null) {
	    facID = factory.getClientID();
	}
	if (props != null) {

	    // check for both clientId and clientID -- get clientID from props

	    propsID = (String)props.get("clientId");
	    if (propsID == null) {
		propsID = (String)props.get("clientID");
	    }
	}

	// compare IDs

	if (propsID != null && facID != null) {
	    if (!propsID.equals(facID)) {
		throw new JMSException("clientID specified in fac doesn't match id in props");
	    }
	}

	return (facID == null) ? propsID : facID;
    }

    /**
     * Arguments from propStartIndex must either be absent or be "-props" followed by at least one
     * name=value pair; anything else throws IllegalArgumentException.
     */
    private Properties getFactoryProperties(String[] args, int propStartIndex)
	throws IllegalArgumentException {

	Properties props = new Properties();

	if (args.length > propStartIndex) {
	    if( (args[propStartIndex]).equalsIgnoreCase(PROPS) ) {
		for(int argIdx = propStartIndex + 1; argIdx < args.length; ++argIdx) {
		    String next = args[argIdx];

		    // The pair is split at the first "=", so "url=a=b" gives name "url" and value "a=b".
		    int idx = next.indexOf("=");
		    if(idx == -1)
			throw new IllegalArgumentException();
		    
		    String prop = next.substring(0, idx);
		    String value = next.substring(idx+1);
		    // The double-quote and single-quote checks run one after the other, so a value written
		    // as "'x'" inside double quotes is stripped to x.
		    if (value.startsWith("\"") && value.endsWith("\"")) {
			value = value.substring(1,value.length()-1);
		    }
		    if (value.startsWith("'") && value.endsWith("'")) {
			value = value.substring(1,value.length()-1);
		    }
		    props.put(prop, value);
		}
		if(props.isEmpty())
		    throw new IllegalArgumentException();
	    }
	    else {
		throw new IllegalArgumentException();
	    }

	} else {
	    if(args.length != propStartIndex)
		throw new IllegalArgumentException();
	}
	
	return props;
    }
}

/*
 * Exposes JMS administration as a configuration MBean bound to the jms-service element. It reads
 * the service attributes described by MAPLIST and ATTRIBUTES, keeps jms-resource entries in the
 * resources configuration, and creates, deletes and lists broker destinations through a JMSAdmin
 * from the provider factory. Broker calls first pass JMSServiceEnabledCheck, then build a JMSAdmin
 * from the instance's config file, connect, act, and disconnect in a finally block. Resource calls
 * edit the MBean's own config context and flush it. Failures caught inside their try blocks go
 * through handleException and are rethrown as JMSAdminException.
 */
package com.meltatra.ias.admin.server.core.mbean.config;

import com.meltatra.ias.admin.common.JMSDestinationInfo;
import com.meltatra.ias.admin.common.JMSObjectInfo;
import com.meltatra.ias.admin.common.JMSStatus;
import com.meltatra.ias.admin.common.constant.JMSAdminConstants;
import com.meltatra.ias.admin.common.exception.JMSAdminException;
import com.meltatra.ias.admin.common.exception.MBeanConfigException;
import com.meltatra.ias.admin.util.ArgChecker;
import com.meltatra.ias.admin.util.HostAndPort;
import com.meltatra.ias.admin.util.StringValidator;
import com.meltatra.ias.config.ConfigBeansFactory;
import com.meltatra.ias.config.ConfigContext;
import com.meltatra.ias.config.ConfigException;
import com.meltatra.ias.config.ConfigFactory;
import com.meltatra.ias.config.serverbeans.ElementProperty;
import com.meltatra.ias.config.serverbeans.JmsResource;
import com.meltatra.ias.config.serverbeans.JmsService;
import com.meltatra.ias.config.serverbeans.Resources;
import com.meltatra.ias.config.serverbeans.ServerTags;
import com.meltatra.ias.config.serverbeans.ServerXPathHelper;
import com.meltatra.ias.instance.InstanceEnvironment;
import com.meltatra.ias.jms.IASJmsUtil;
import com.sun.messaging.jmq.jmsspi.JMSAdmin;
import com.sun.messaging.jmq.jmsspi.JMSAdminFactory;

import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * This is a custom MBean implementation for configuration. 
 *
 */

public class JMSAdminHandler extends ConfigMBeanBase {

    //its values must be in 1-1 correspondence with ATTRIBUTES below
    private static final String[][] MAPLIST = {
    
        {"port", 
        "@" + ServerTags.PORT},
        {"adminUserName", 
        "@" + ServerTags.ADMIN_USER_NAME},
        {"adminPassword", 
        "@" + ServerTags.ADMIN_PASSWORD},
        {"initTimeoutInSeconds", 
        "@" + ServerTags.INIT_TIMEOUT_IN_SECONDS},
        {"startArgs", 
        "@" + ServerTags.START_ARGS},
        {"logLevel", 
        "@" + ServerTags.LOG_LEVEL},
        {"enabled", 
        "@" + ServerTags.ENABLED}
        };

    /**
     * Each entry is comma-separated: attribute name, Java type, then the access flag; for example
     * "port,int, RW" describes an int attribute. The names match the first column of MAPLIST
     * position by position.
     */
    private static final String[] ATTRIBUTES = {
        "port,int,     RW",
        "adminUserName,String,  RW",
        "adminPassword,String,  RW",
        "initTimeoutInSeconds,int,     RW",
        "startArgs,String,  RW",
        "logLevel,String,  RW",
        "enabled,boolean, RW"
        };

    //no operations on this mbean
    private static final String[] OPERATIONS = null;
    
    //objectType "topic"
    private static final String RES_TYPE_TOPIC = "javax.jms.Topic";
    //objectType "queue"
    private static final String RES_TYPE_QUEUE = "javax.jms.Queue";
    //objectType "qconfactory"
    private static final String RES_TYPE_QUEUE_CF = 
        "javax.jms.QueueConnectionFactory";
    //objectType "tconfactory"
    private static final String RES_TYPE_TOPIC_CF = 
        "javax.jms.TopicConnectionFactory";
        
    private static final String FACTORY_CLASSNAME = "";
       
    /**
     * Registers the attribute and operation descriptions with the base class; OPERATIONS is null,
     * so no operations are described.
     */
    public JMSAdminHandler() throws MBeanConfigException {
        setDescriptions(
        MAPLIST, ATTRIBUTES, OPERATIONS);
    }    
   
    /**
     * Chains to the no-argument constructor so the descriptions are set first, then binds the
     * MBean to the jms-service element of the named server instance.
     */
    public JMSAdminHandler(String serverInstanceName)
        throws MBeanConfigException {
        this();
        initialize("jms-service",new String[]{
            serverInstanceName});
    }
    
    /**
     * Pings the broker configured for this instance. The returned JMSStatus is a freshly built
     * object; reaching the return already means the ping succeeded, because handleException always
     * throws.
     */
    public JMSStatus JMSPing()
    throws JMSAdminException {
        Object info;
        try
        {
            //It is okay to ignore the return value of getJMSAdmin() here because
            //if no exception is thrown then it is know that this config is good and 
            //the provider is running.
            JMSServiceEnabledCheck();
            // A fresh JMSAdmin is built from the config file for each ping and is not kept.
            getJMSAdmin().pingProvider();
        }
        catch(Exception e)
        {	
			sLogger.throwing(getClass().getName(), "JMSPing",e);
			handleException(e);
        }

	info = new JMSStatus(); 
	return (JMSStatus)info;
    }
    
    /**
     * Same as the no-argument ping, but the target host, user name and port are passed straight to
     * the provider instead of the ones from the config.
     */
    public JMSStatus JMSPing(String host, String userName, int port)
    throws JMSAdminException
    {
        Object info;
        try
        {
            //It is okay to ignore the return value of getJMSAdmin() here because
            //if no exception is thrown then it is know that this config is good and 
            //the provider is running.
            JMSServiceEnabledCheck();
            getJMSAdmin().pingProvider(host, userName, port);
        }
        catch(Exception e)
        {	
			sLogger.throwing(getClass().getName(), "JMSPing",e);
			handleException(e);
        }

	info = new JMSStatus(); 
	return (JMSStatus)info;
    }  
    
    
    /**
     * Adds a jms-resource to the configuration for the given JNDI name; it only edits the config
     * and does not check that the JMS service is enabled or contact the broker.
     */
    public void createJMSObject(String jndiName, String objType, Properties props) throws JMSAdminException {
        String resType = "";
	
	sLogger.entering(getClass().getName(), "createJMSObject",
		new Object[]{jndiName, objType, props});
		
	// Runs before the try block, so an invalid type is thrown directly rather than through
	// handleException.
	if(!JMSAdminConstants.isValidJMSObjType(objType))
	{
	    throw new JMSAdminException("Invalid object type specified: "+objType);
	}
	
	// Maps the short object type to the javax.jms interface name stored as the resource type, e.g.
	// "qconfactory" becomes javax.jms.QueueConnectionFactory.
	if(objType.equals("topic"))
	    resType = RES_TYPE_TOPIC;
	else if(objType.equals("queue"))
	    resType = RES_TYPE_QUEUE;
	else if(objType.equals("tconfactory"))
	    resType = RES_TYPE_TOPIC_CF;
	else if(objType.equals("qconfactory"))
	    resType = RES_TYPE_QUEUE_CF;
	    
	try
	{
	    createJMSResource(jndiName, resType, props);
	}
	catch(Exception e)
	{
	    handleException(e);
	}
    }
    
    /**
     * Removes the jms-resource with this JNDI name from the config; a missing resource surfaces as
     * a JMSAdminException from deleteJMSResource.
     */
    public void deleteJMSObject(String jndiName)
    throws JMSAdminException {
        sLogger.entering(getClass().getName(), "deleteJMSObject", jndiName);
        try
        {
            deleteJMSResource(jndiName);
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }
    
    /**
     * Returns the configured resources of the given type, or null when none match.
     * listJMSResources catches and logs its own errors, so lookup failures also end in a null
     * result rather than an exception.
     */
    public JMSObjectInfo[] listJMSObjects(String objType)
    throws JMSAdminException {
        
        JMSObjectInfo[] curInfo = null; 
        Object obInfo = null;
        
	sLogger.entering(getClass().getName(), "listJMSObjects", objType);
        
        try
        {
            curInfo = listJMSResources(objType);
        }
        catch(Exception e)
        {
			sLogger.throwing(getClass().getName(), "listJMSObjects", e);
			handleException(e);
        }
        
        return curInfo;
    }
    
    /**
     * Creates a physical destination on the broker. The connection is opened before the type is
     * mapped, so a broker that cannot be reached fails before destType is read.
     */
    public void createJMSDestination(String destName, String destType, 
                                        Properties props) 
    throws JMSAdminException {
    
        sLogger.entering(getClass().getName(), "createJMSDestination",
            new Object[]{destName, destType, props});
        int iDestType=0;
        JMSAdmin admin = null;
        // Tracks whether connectToProvider returned, so the finally block disconnects only a
        // connection that was opened.
        boolean connected = false;
        try
        {
            JMSServiceEnabledCheck();
            admin = getJMSAdmin();
            admin.connectToProvider();
            connected = true;
            // The provider codes a topic as 1 and a queue as 0. Any other destType keeps the
            // initial 0 and is created as a queue; a null destType throws inside the try and is
            // rethrown through handleException.
            if(destType.equals("topic"))
            {
                iDestType = 1;
            }
            else if(destType.equals("queue"))
            {
                iDestType = 0;
            }
            admin.createProviderDestination(destName, iDestType, props);
        }
        catch(Exception e)
        {
            handleException(e);
        }
        finally
        {
            // A disconnect failure is also rethrown as JMSAdminException; in Java an exception
            // thrown from finally replaces any exception already leaving the try block.
            if(connected) {
                try {
                
                admin.disconnectFromProvider();
                
                } catch(Exception e) {
                    handleException(e);
                }
            }
        }
    
    }
    
    /**
     * Mirrors createJMSDestination: same enabled check, connect and disconnect order, and the same
     * 1 for topic, 0 for queue mapping, with any other type sent as 0.
     */
    public void deleteJMSDestination(String destName, String destType)
    throws JMSAdminException {
    
        sLogger.entering(getClass().getName(), "deleteJMSDestination",
            new Object[]{destName, destType});
        int iDestType=0;
        JMSAdmin admin = null;
        boolean connected = false;
        try
        {
            JMSServiceEnabledCheck();
            admin = getJMSAdmin();
            admin.connectToProvider();
            connected = true;
            if(destType.equals("topic"))
            {
                iDestType = 1;
            }
            else if(destType.equals("queue"))
            {
                iDestType = 0;
            }
            admin.deleteProviderDestination(destName, iDestType);
        }
        catch(Exception e)
        {
			sLogger.throwing(getClass().getName(), "deleteJMSDestination",e);
            handleException(e);
        }
        finally
        {
            if(connected)
            {
                try {
                
                admin.disconnectFromProvider();
                
                } catch(Exception e) {
                    handleException(e);
                }
            }
        }
    
    }
        
    /**
     * Lists broker destinations, optionally filtered by type. The result is null when the broker
     * reports none, or when an error is rethrown before it is set.
     */
    public JMSDestinationInfo[] listJMSDestinations(String destType)
    throws JMSAdminException {
        
        JMSDestinationInfo[] updatedInfo = null;
        String[][] destTypes = null;
        JMSAdmin admin = null;
        boolean connected = false;
        
        sLogger.entering(getClass().getName(), "listJMSDestinations", destType);
        // This placeholder is replaced by the provider's array below; the array is used as two
        // parallel rows, row 0 holding names and row 1 holding type codes as strings.
        destTypes = new String[2][];
        
        try
        {	
            JMSServiceEnabledCheck();
            admin = getJMSAdmin();
            admin.connectToProvider();
            connected = true;
            destTypes = admin.getProviderDestinations();
            // A null type lists every destination. A type other than "topic" or "queue" also falls
            // through to the full list below, so an unknown filter returns everything instead of
            // failing.
            if(destType == null)//list all destinations
            {
                updatedInfo = listAllDestinations(destTypes);
            }
            else
            {
                if(destType.equals("topic") ||
                    destType.equals("queue"))
                {
                    updatedInfo = listDestinationsByType(destType, destTypes);				            
                }
                else
                {
                    updatedInfo = listAllDestinations(destTypes);
                }
                
            }
        
        }
        catch(Exception e)
        {
            handleException(e);
        }
        finally
        {
            if(connected)
            {
                try {
                
                admin.disconnectFromProvider();
                
                } catch(Exception e) {
                    handleException(e);
                }
            }
        }

        return updatedInfo;
    }
    
    /**
     * Combines the fixed host name with the configured port. Any failure, such as a missing port
     * attribute, is rethrown as a new JMSAdminException that carries only the localized message.
     */
    public HostAndPort getJMSHostAndPort()
        throws JMSAdminException
    {
        HostAndPort info = null;

        try {
            String host = getJMSProviderHostName();
            int port = getJMSProviderPort();
        	info = new HostAndPort(host, port);
        }
        catch(Exception e) {
            throw new JMSAdminException(e.getLocalizedMessage());
        }
        return info;
    }
    
    /**
     * Always answers "localhost"; getJMSAdmin, by contrast, uses the local host's resolved name
     * when it builds the broker URL.
     */
    private String getJMSProviderHostName()
        throws Exception
    {
        //The host is not stored in the jms-service config.
        String jmsHost = "localhost";
        return jmsHost;
    }
    
        
    private int getJMSProviderPort()
        throws Exception
    {
        
        // The -1 start value is overwritten; a missing or non-Integer "port" attribute throws here
        // instead of returning -1.
        int port = -1;
        
        //ask the config
        port = ((Integer)super.getAttribute("port")).intValue();
        
        return port;
    }
    
    /**
     * Reads the configured admin user name through the base class attribute lookup; the result may
     * be null if the attribute is unset.
     */
    private String getJMSProviderAdminUserName()
        throws Exception
    {
        String userName = null;
        userName = (String)super.getAttribute("adminUserName");
        return userName;
    }
    
    private String getJMSProviderAdminPassword()
        throws Exception
    {
        String pswd = null;
        pswd = (String)super.getAttribute("adminPassword");
        return pswd;
    }
    
    /**
     * Throws unless the "enabled" attribute reads as true. If reading the attribute throws,
     * including when it is null, the error is only logged and enabled stays false, so the check
     * fails closed.
     */
    private void JMSServiceEnabledCheck()
        throws JMSAdminException
    {
        boolean enabled = false;
        
        try
        {
            enabled = ((Boolean)super.getAttribute("enabled")).booleanValue();
        }
        catch(Exception e)
        {
            sLogger.info("JMSAdminHandler.JMSServiceEnabledCheck: Exception caught: " + e);
        }
        
        if(!enabled)
        {
            throw new JMSAdminException(
                    "Command failed - JMS Service is not enabled." );
        }
    }
        
    //Provides a convenient way to get the JMSAdmin using the admin configuration
    private synchronized JMSAdmin getJMSAdmin() throws Exception
    {
        // Builds a new JMSAdmin for each call from the instance's config file. Synchronized on
        // this MBean, so concurrent callers build their admins one at a time.
        JMSAdmin admin = null;
        JmsService jms = null;
		
       	// Uses a context freshly read from the instance's config file rather than the MBean's
       	// cached context used by the resource methods.
       	ConfigContext ctx = getRealConfigContext(getServerInstanceName());

        JMSAdminFactory factory = IASJmsUtil.getJMSAdminFactory();
        jms = (JmsService)ConfigBeansFactory.getConfigBeanByXPath(ctx,
            ServerXPathHelper.XPATH_JMS_SERVICE);

        String host = InetAddress.getLocalHost().getHostName();
        String port = jms.getPort(); 
        String adminUserName = jms.getAdminUserName();
        String adminPassword = jms.getAdminPassword();
        // The broker URL is the local host name plus an optional port, e.g. host "hostA" with port
        // "7676" gives "hostA:7676", and a null port gives just "hostA".
        String brokerURL = host + ((port == null) ? "" : ":" + port);
        admin = factory.getJMSAdmin(brokerURL,adminUserName, adminPassword);

        return admin;
    }
    
    /**
     * Turns the provider's parallel name and type-code rows into JMSDestinationInfo objects in
     * provider order.
     */
    private JMSDestinationInfo[] listAllDestinations(String[][] providerDests)
    {
    
        JMSDestinationInfo[]   updatedInfo = null;
        JMSDestinationInfo     data = null;
        String             givenType;
        Object[]           array;
        Vector             vec;
        
        vec = new Vector();
        
        // The loop length comes from the type row, so the name row must hold at least as many
        // entries.
        for(int i=0; i < providerDests[1].length; i++)
        {
            String name           = providerDests[0][i];
            // Type code "0" means queue and "1" means topic, matching the codes used when
            // destinations are created; any other code is reported with an empty type.
            if(providerDests[1][i].equals(new Integer(0).toString()))
            {
                givenType = "queue";
            }
            else if(providerDests[1][i].equals(new Integer(1).toString()))
            {
                givenType = "topic";
            }
            else
            {
                givenType = "";
            }
            
            data = new JMSDestinationInfo(name, givenType);
            vec.addElement(data);
        }

        // An empty provider list yields null rather than a zero-length array, so callers must
        // check for null.
        if (vec.size() > 0 ) {
                
            array = vec.toArray();
            int size = vec.size();
            updatedInfo = new JMSDestinationInfo[size];
            
            for (int i=0; i < size; i++) {
                updatedInfo[i] = (JMSDestinationInfo) array[i];
            }
        }

        return updatedInfo;
        
    }
    
    /**
     * Like listAllDestinations, but keeps only entries whose type code matches wantedType.
     */
    private JMSDestinationInfo[] listDestinationsByType(
        String wantedType, String[][] providerDests)
    {
    
        JMSDestinationInfo[]   updatedInfo = null;
        JMSDestinationInfo     data = null;
        String             givenType;
        Object[]           array;
        Vector             vec;
        
        vec = new Vector();
        
        String typeStringToCheck = null;
        // "topic" selects code "1"; any other wanted type selects "0", the queue code.
        // listJMSDestinations only calls this with "topic" or "queue".
        if(wantedType.equals("topic")) {
            typeStringToCheck = new Integer(1).toString();
        } else {   
            typeStringToCheck = new Integer(0).toString();
        }   
        int count = 0;
        for(int i=0; i < providerDests[1].length; i++)
        {
            if(providerDests[1][i].equals(typeStringToCheck))
            {
            String name           = providerDests[0][i];
            // After the filter above, this mapping always gives the wanted type's name, e.g. code
            // "1" always becomes "topic" here.
            if(providerDests[1][i].equals(new Integer(0).toString()))
            {
                givenType = "queue";
            }
            else if(providerDests[1][i].equals(new Integer(1).toString()))
            {
                givenType = "topic";
            }
            else
            {
                givenType = "";
            }
            
            data = new JMSDestinationInfo(name, givenType);
            vec.addElement(data);
            }
        }
		

        // As in listAllDestinations, no match returns null, not an empty array.
        if (vec.size() > 0 ) {
			
            array = vec.toArray();
            int size = vec.size();
            updatedInfo = new JMSDestinationInfo[size];
            
            for (int i=0; i < size; i++) {
                updatedInfo[i] = (JMSDestinationInfo) array[i];
            }
        }

        return updatedInfo;
        
    }
    
    /**
     * Copies one configured resource into a JMSObjectInfo; resType holds the full javax.jms
     * interface name, not the short object type.
     */
    private JMSObjectInfo getObjInfo(JmsResource res)
    throws Exception
    {

        Properties props;
        JMSObjectInfo curInfo;
               
        props = new Properties();
        String resType = res.getResType();//ergo equals RES_TYPE_*
        String name = res.getJndiName();

        ElementProperty[] elProps = res.getElementProperty();
        if(elProps != null)
        {
            for(int j=0; j < elProps.length; j++)
            {
                // Element properties are flattened into a Properties object; if two share a name,
                // the later one wins.
                props.setProperty(elProps[j].getName(), elProps[j].getValue());
            }
        }
        
        curInfo = new JMSObjectInfo(name, resType, props);
        
        return curInfo;
        
    }
    
    /**
     * Always throws. A JMSAdminException is rethrown as is; any other exception is wrapped in a
     * new JMSAdminException that carries only its message text, or no message when that text is
     * null.
     */
    private void handleException(Exception e)
    throws JMSAdminException
    {
	
	    JMSAdminException jae = null;
	    if(e instanceof JMSAdminException)
	    {
	        jae = (JMSAdminException)e;
	    }
	    else
	    {
	        String m = e.getMessage();
	        if(m == null)
	        {
	            jae = new JMSAdminException();
	        }
	        else
	        {
			    jae = new JMSAdminException(m);
			}
	    }
	    throw jae;
    }
    
    /**
     * Builds a jms-resource element, enabled by default, with one element property per named entry
     * in props, then adds it to the resources config and flushes.
     */
    private void createJMSResource(String jndiName, String resourceType,
                                        Properties props)
    throws JMSAdminException
    {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        ArgChecker.checkValid(resourceType, "resourceType", StringValidator.getInstance());
        sLogger.entering(getClass().getName(), "createJMSResource",
            new Object[]{jndiName, resourceType, props});
        try
        {
            // Uses the MBean's own config context, not the freshly read one that getJMSAdmin uses.
            ConfigContext ctx = getConfigContext(getServerInstanceName());
            Resources resources = (Resources)ConfigBeansFactory.getConfigBeanByXPath(ctx,
                                                        ServerXPathHelper.XPATH_RESOURCES);

            JmsResource newRes = new JmsResource();
            newRes.setJndiName(jndiName);
            newRes.setResType(resourceType);
            newRes.setEnabled(true);
            // A null or empty props adds the resource with no element properties.
            if(props != null && props.size() > 0)
            {
                for(Enumeration propNames = props.propertyNames(); 
                    propNames.hasMoreElements() ;)
                {
                    String elPropName = (String)propNames.nextElement();
                    String elPropValue = "";
                    
                    // Entries with an empty name are skipped rather than stored as nameless
                    // properties.
                    if(elPropName == null || elPropName.equals(""))
                        continue;
                        
                    // The "" default means a name without a value is stored with an empty value.
                    elPropValue = props.getProperty(elPropName, "");
                    
                    if(elPropValue == null)
                        continue;
                        
                    ElementProperty elProp = new ElementProperty();
                    elProp.setName(elPropName);
                    elProp.setValue(elPropValue);
                    newRes.addElementProperty(elProp);
                }
            }
            
            resources.addJmsResource(newRes);
            // The flush persists the added resource; without it the change stays only in the
            // in-memory context.
            ctx.flush();
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }
    
    /**
     * Looks the resource up by JNDI name, removes it and flushes the context so the removal is
     * persisted.
     */
    private void deleteJMSResource(String jndiName)
    throws JMSAdminException
    {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        sLogger.entering(getClass().getName(), "deleteJMSResource", jndiName);
        try
        {
            ConfigContext ctx = getConfigContext(getServerInstanceName());
            Resources resources = (Resources)ConfigBeansFactory.getConfigBeanByXPath(ctx,
                                                        ServerXPathHelper.XPATH_RESOURCES);

            JmsResource jmsRes = resources.getJmsResourceByJndiName(jndiName);
            
            // This JMSAdminException is caught just below and passed through handleException
            // unchanged.
            if(jmsRes == null)
            {
                throw new JMSAdminException(
                "Delete failed - no JMS resource exists with jndi-name: " + 
                    jndiName);
            }
            
            resources.removeJmsResource(jmsRes);
            ctx.flush();
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }
    
    private void printJMSResources()
    {
        sLogger.info(
            "\n###START JMSAdminHandler.printJMSResources. LISTING JMS RESOURCES.");
        try
        {
            ConfigContext ctx = getConfigContext(getServerInstanceName());
            Resources resources = (Resources)ConfigBeansFactory.getConfigBeanByXPath(ctx,
                ServerXPathHelper.XPATH_RESOURCES);
            JmsResource[] jmsResources = resources.getJmsResource();
            if(jmsResources != null)
            {
                for(int i=0; i < jmsResources.length; i++)
                {
                    sLogger.info(
                        "\t###JMSAdminHandler.printJMSResources: found resource:" + jmsResources[i].getJndiName());
                }
            }
        }
        catch(Exception e)
        {
            sLogger.info("JMSAdminHandler.printJMSResources: Caught exception: " + e);
        }
        sLogger.info(
            "###END JMSAdminHandler.printJMSResources. LISTING JMS RESOURCES.\n");
    }
    
    /**
     * Collects configured resources whose type matches objType. Errors are logged and swallowed,
     * so the caller gets whatever was gathered before the failure, or null.
     */
    private JMSObjectInfo[] listJMSResources(String objType)
    {
        sLogger.entering(getClass().getName(), "listJMSResources", objType);
        
        Vector vec = new Vector();
        Resources res = null;
        Object[] array = null; 
        
        try
        {
            ConfigContext ctx = getConfigContext(getServerInstanceName());
            res = (Resources)ConfigBeansFactory.getConfigBeanByXPath(ctx,
                ServerXPathHelper.XPATH_RESOURCES);
            JmsResource[] jmsRes = res.getJmsResource();
        
            if(jmsRes != null)
            {
                String tmpResType = null;
                
                //map the object type to the resource type; null lists all
                if(objType == null || objType.equals(""))
                {
                    // A type string other than the four listed also leaves this null, so an
                    // unrecognized objType lists every resource.
                    tmpResType  = null;
                }
                else if(objType.equals("topic"))
                {
                    tmpResType = RES_TYPE_TOPIC;
                }
                else if(objType.equals("queue"))
                {
                    tmpResType = RES_TYPE_QUEUE;
                }
                else if(objType.equals("tconfactory"))
                {
                    tmpResType = RES_TYPE_TOPIC_CF;
                }
                else if(objType.equals("qconfactory"))
                {
                    tmpResType = RES_TYPE_QUEUE_CF;
                }         
                for(int i=0; i < jmsRes.length; i++)
                {
                    JmsResource tmpRes = jmsRes[i];
                    String resName = tmpRes.getJndiName();
                    String rawResType = tmpRes.getResType();
                    // Matching compares full interface names, e.g. "queue" keeps only resources
                    // whose type is javax.jms.Queue.
                    if(tmpResType == null 
                        || tmpResType.equals(rawResType))
                    {
                        vec.addElement(getObjInfo(tmpRes));
                    }
                    
                }
            }
        }
        catch(Exception e)
        {
			sLogger.throwing(getClass().getName(), "listJMSResources", e);
        }
        // No match yields null rather than an empty array, which listJMSObjects hands straight
        // back to its caller.
        if (vec.size() > 0 ) {
            array = vec.toArray();
            int size = vec.size();
		
            JMSObjectInfo[] curInfo = new JMSObjectInfo[size];

            for (int i=0; i < size; i++) {
                curInfo[i] = (JMSObjectInfo) array[i];
            }
		
            return curInfo;
        }
        else
        {
            return null;
        }
    }    

    /**
     * Returns the context held by the base class, which reflects this MBean's own view of the
     * configuration.
     */
    private ConfigContext getConfigContext(String serverName)
                        throws ConfigException
    {
        return super.getConfigContext(); 
    }
    
    /**
     * Reads the configuration straight from the instance's config file: the server name yields an
     * InstanceEnvironment, whose config file path is passed to the factory.
     */
    private ConfigContext getRealConfigContext(String serverName)
                        throws ConfigException
    {
        InstanceEnvironment env = new InstanceEnvironment(serverName);
        // The parameter is reused to hold the config file path from here on.
        serverName = env.getConfigFilePath();
        return ConfigFactory.createConfigContext( serverName, false, false, false );
    }
}

// End of JMSAdminHandler.java

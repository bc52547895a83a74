/*
 * Builds the J2EE part of an admin console navigation tree from management MBean names. buildTree
 * stores the MEJB, the Struts message resources and the request in fields, then getDomains adds
 * one domain node whose children come from getServers. For each server, getServers adds a server
 * node and fills it, in order, with deployed modules, resources, the Tomcat configuration and user
 * administration subtrees. Most of those methods list ObjectName strings through Lists, parse each
 * one and add one TreeControlNode per name, with an action such as
 * Edit...do?select=...&nodeLabel=... built from URL-encoded values. Most leaf actions fall back to
 * EditGeneric.do unless the server's objectType key equals RI_SERVER_CLASS, and module icons come
 * from the state attribute matched against the START to FAIL constants.
 */
package com.sun.enterprise.tools.admin;

import com.sun.enterprise.Switch;
import com.sun.enterprise.tools.admin.logging.LogUtils;
import com.sun.enterprise.tools.admin.users.UsersTreeBuilder;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.logging.Level;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;

/**
*  Create the J2EE container portion of the tree: the domain, its servers,
*  their deployed modules and resources, the Tomcat configuration and the
*  user administration nodes.
**/

public class J2EETreeBuilder implements TreeBuilder {
    /**
     * Shared working value that holds the action path of the node being built. getServers and the
     * resource methods overwrite it before every node they create. The module, servlet, bean,
     * adapter and driver-list methods declare a local variable of the same name that hides this
     * field, so their choices never change it.
     */
    private String action_mapping = "";
    // Module state values returned by the "state" attribute
    public static final String START = "0";
    /**
     * The state attribute is compared as text. mejb.getAttribute(...).toString() of an Integer 1
     * gives "1", which equals RUN and selects a ...Start_16.gif icon, the same as START ("0").
     */
    public static final String RUN = "1";
    /**
     * STOP1 and STOP2 are both treated as stopped. A state whose toString() is "3" matches STOP2
     * and selects the ...Stop_16.gif icon.
     */
    public static final String STOP1 = "2";
    public static final String STOP2 = "3";
    /**
     * A state string outside "0" to "4" matches none of the icon branches. The icon then keeps
     * whatever value it held before the if chain ran.
     */
    public static final String FAIL = "4";
    public static final String START_LABEL = "STARTED";
    public static final String RUN_LABEL = "RUNNING";
    public static final String STOP_LABEL = "STOPPED";
    public static final String FAIL_LABEL = "FAILED";
    /**
     * Compared with the objectType key property of a server's ObjectName. If they are equal, the
     * server gets the RI-specific edit actions (EditAppServer.do, EditMail.do and so on) and the
     * RI layout of the Resources folder. Any other value, including a missing key, selects
     * EditGeneric.do and the JDBC Resources layout.
     */
    public static final String RI_SERVER_CLASS	= "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent";
    public static final String RI_SERVER_NAME = "j2ee100";
    /**
     * Chosen per server in getServers and also sent as the nodeLabel parameter. URL encoding turns
     * this label into J2EE+RI+1.4+Server, because spaces become '+' and '.' is kept.
     */
    public static final String SERVER_LABEL	= "J2EE RI 1.4 Server";
    public static final String NONRI_SERVER_LABEL = "J2EE 1.4 Server";
    /**
     * Label of the single top node. getDomains uses it as the displayed text and as both query
     * values, giving EditLabel.do?select=Domain&nodeLabel=Domain.
     */
    public static final String DOMAIN_LABEL = "Domain";
    /**
     * Each folder label below is both the displayed text and the select value of an EditLabel.do
     * action. For example, "Deployed Modules" is sent as select=Deployed+Modules.
     */
    public static final String DEPLOYEDMODULE_LABEL = "Deployed Modules";
    public static final String APPLICATION_LABEL = "Applications";
    public static final String APPCLIENT_LABEL = "Application Clients";
    public static final String CONNECTOR_LABEL = "Connectors";
    public static final String CONNECTORRESOURCE_LABEL = "Connector Resources";
    public static final String EJB_LABEL = "EJBs";
    public static final String WEB_LABEL = "Web Applications";
    public static final String DATASOURCE_LABEL = "Datasources";
    public static final String DRIVER_LABEL = "Drivers";
    public static final String JDBCRESOURCE_LABEL = "JDBC Resources";
    public static final String JNDI_LABEL = "JNDI";
    public static final String MAIL_LABEL = "Mail Service";
    public static final String JMS_LABEL = "Messaging Service";
    public static final String RMI_LABEL = "RMI/IIOP";
    public static final String TRANSACTION_LABEL = "Transaction Service";
    public static final String URL_LABEL = "URLs";
    public static final String RESOURCE_LABEL = "Resources";
    public static final String SERVERCONFIG_LABEL = "Server Configuration";
    public static final String VM_LABEL = "Virtual Machines";
    /**
     * Prefix of j2eeType query patterns: any domain with a j2eeType key. RI_SERVER_TYPE ends in
     * ",*", which makes a complete property-list pattern. The other *_TYPE strings end in a bare
     * comma, so they form a valid ObjectName only after further key=value pairs are appended.
     */
    public static final String QUERY = "*:j2eeType=";
    // MBean Search Strings
    public static final String RI_SERVER_TYPE	= QUERY + "J2EEServer,*";
    /**
     * Expands to *:j2eeType=JDBCDataSource, followed by nothing, so it still needs at least one
     * more key property before it can be parsed.
     */
    public static final String DATASOURCE_TYPE	= QUERY + "JDBCDataSource,";
    public static final String DRIVER_TYPE	= QUERY + "JDBCDriver,";
    public static final String RMIIIOP_TYPE	= QUERY + "RMI_IIOPResource,";
    public static final String MESSAGINGSERVICE_TYPE = QUERY + "JMSResource,";
    public static final String JCARESOURCE_TYPE = QUERY + "JCAResource,";
    public static final String ADMINOBJECT_RESOURCE_TYPE
        = QUERY + "AdminObjectResource,";
    public static final String JNDI_TYPE = QUERY + "JNDIResource,";
    public static final String TRANSACTION_TYPE = QUERY + "JTAResource,";
    public static final String MAIL_TYPE	= QUERY + "JavaMailResource,";
    public static final String APPLICATION_TYPE = QUERY + "J2EEApplication,";
    public static final String WEB_TYPE	= QUERY + "WebModule,";
    public static final String SERVLET_TYPE = QUERY + "Servlet,";
    public static final String EJB_TYPE	= QUERY + "EJBModule,";
    /**
     * Bean-kind strings passed as the last argument of Lists.getBeans. getBeans runs one query per
     * kind, in the order stateless, stateful, entity, message-driven.
     */
    public static final String STATELESS_SESSION = "StatelessSessionBean";
    public static final String STATEFUL_SESSION = "StatefulSessionBean";
    public static final String ENTITY		= "EntityBean";
    public static final String MDB		= "MessageDrivenBean";
    public static final String JCACONFACTORY = "JCAConnectionFactory";
    public static final String JCAMANAGEDCONFACTORY =
        "JCAManagedConnectionFactory";

    /* Tomcat Labels */
    private static final String TOMCAT_SERVER_LABEL = "Tomcat Server";
	/**
	 * TOMCAT_SERVER_LABEL serves as the label and the select value of every Tomcat server node.
	 * Because of that, all Tomcat server nodes look alike, and only the ObjectName argument tells
	 * them apart.
	 */
	private static final String TOMCAT_LABEL = "Tomcat Configuration";

    /* Tomcat MBean Search Strings */
    public static final String SERVER_TYPE = "Catalina:type=Server";
    /**
     * These Catalina names are fixed domain:key pairs with no wildcard, unlike the j2eeType
     * patterns above.
     */
    public static final String FACTORY_TYPE = "Catalina:type=MBeanFactory";
    public static final String SERVICE_TYPE = "Catalina:type=Service";
    public static final String ENGINE_TYPE = "Catalina:type=Engine";
    public static final String CONNECTOR_TYPE = "Catalina:type=Connector";
    public static final String HOST_TYPE = "Catalina:type=Host";
    public static final String CONTEXT_TYPE = "Catalina:type=Context";
    public static final String LOADER_TYPE = "Catalina:type=Loader";
    public static final String MANAGER_TYPE = "Catalina:type=Manager";
    public static final String LOGGER_TYPE = "Catalina:type=Logger";
    public static final String REALM_TYPE = "Catalina:type=Realm";
    public static final String VALVE_TYPE = "Catalina:type=Valve";

    /**
     * getResources and getJDBCResource both pass this as the name argument of getJDBCDatasources.
     */
    public static final String WILDCARD = "*";

    /* RI Runtime Management Classes */
    private static Management mejb = null;

    /**
     * Like the static mejb above, this is assigned only in buildTree. getServers calls
     * requestObj.getSession(), so calling the public get methods on a fresh instance without
     * buildTree dereferences null. Because mejb is static, every instance uses the MEJB from the
     * most recent buildTree call.
     */
    HttpServletRequest requestObj = null;

   /**
    * Read from the servlet context under the Struts message-resources key. Inside getResources a
    * local TreeControlNode named resources hides this field.
    */
   MessageResources resources = null;

   /**
    * Sets the three fields before building, because every get and add method reads mejb and
    * getServers reads requestObj. The tree is then built depth-first from the domain node down,
    * each subtree filled before the next one starts.
    */
   public void buildTree(TreeControl treeControl,
                         ApplicationServlet servlet, HttpServletRequest request) {
        // Any Throwable, such as a malformed server name or a failed attribute read deep in the
        // recursion, stops the build at that point and prints a stack trace to System.out. Nodes
        // added so far stay in the tree, and nothing reaches the caller.
        try {
            mejb = servlet.getMEJB();

            resources = (MessageResources)
                servlet.getServletContext().getAttribute(
                    "org.apache.struts.action.MESSAGE");

            requestObj = request;

            // Everything this class builds hangs under the control's existing root, with the
            // domain node as its only direct child from this builder.
            TreeControlNode root = treeControl.getRoot();
            getDomains(root);

        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }


    /*
    * Add the Domain
    **/
    public void getDomains(TreeControlNode root) throws Exception {
        // The domain node is not read from any MBean, and its ObjectName argument is null. It and
        // the server nodes are the only nodes this class creates with true as the last constructor
        // argument; all others pass false.
        TreeControlNode domains =
                        new TreeControlNode(DOMAIN_LABEL, null,
                        "jmenu/J2EEDomain_16.gif", DOMAIN_LABEL,
                        "EditLabel.do" + "?select=" +
                        URLEncoder.encode(DOMAIN_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(DOMAIN_LABEL),
                        "content", true);
        root.addChild(domains);

        getServers(domains);
    }


    /*
    * Add the Server
    **/
    public void getServers(TreeControlNode domains) throws Exception {
        // Each entry is an ObjectName string. getServers has no catch block, so a malformed entry
        // throws MalformedObjectNameException up to buildTree, and any servers after it are
        // skipped.
        Iterator serversList = Lists.getServers(mejb).iterator();
        ObjectName server = null;
        String icon_location = "jmenu/J2EEServer_16.gif";
        String nodeLabel = "";

        while (serversList.hasNext()) {
            String serverName = (String)serversList.next();

            // getKeyProperty returns null when the key is absent, and such a server is treated
            // as a non-RI server.
            String sType = new ObjectName(serverName).getKeyProperty("objectType");

            // The label decision uses sType. The action decision below repeats the same test on a
            // second parse of the same string, so label and action always agree: an RI label goes
            // with EditAppServer.do.
            if(RI_SERVER_CLASS.equals(sType)) {
                nodeLabel = SERVER_LABEL;
            }
            else {
                nodeLabel = NONRI_SERVER_LABEL;
            }

            server = new ObjectName(serverName);

            // The Server session attribute is overwritten for each server. After the loop it holds
            // the ObjectName of the last server listed.
            HttpSession session = requestObj.getSession();

            session.setAttribute("Server", server);

            LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." +  server.getKeyProperty("objectType"));

            if(RI_SERVER_CLASS.equals(server.getKeyProperty("objectType"))) {
                action_mapping = "EditAppServer.do";
            } else {
                action_mapping = "EditGeneric.do";
            }


            LogUtils.getDefaultLogger().fine("action_mapping..."+action_mapping);
            // The displayed text is the name key, while select carries the whole original string,
            // URL-encoded. For d:j2eeType=J2EEServer,name=s1 the node shows s1 and sends
            // select=d%3Aj2eeType%3DJ2EEServer%2Cname%3Ds1.
            TreeControlNode serversName =
                        new TreeControlNode(
                        			server.getKeyProperty("name"),
                                    server.toString(),
                                    icon_location,
                                    nodeLabel,
                                    action_mapping + "?" + "select" + "=" +
                                    URLEncoder.encode(serverName)+"&"+
                                    "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                    "content",
                                    true);

            domains.addChild(serversName);

            // The four subtrees are added in this call order. The raw server string, not the
            // parsed ObjectName, is passed on, and each callee parses it again.
            getDeployedModules(serversName, serverName);
            getResources(serversName, serverName);
            // getTomcatServer receives only the node and lists Tomcat servers without reference to
            // this J2EE server, so each J2EE server node gets its own copy of the same Tomcat
            // subtree.
            getTomcatServer(serversName);
            getUserAdmin(serversName);
        }
    }

    /**
     * A new UsersTreeBuilder is created for each server node, and it receives only that node, not
     * the server name or the MEJB.
     */
    public void getUserAdmin(TreeControlNode server) {
        UsersTreeBuilder userTree = new UsersTreeBuilder();
        userTree.buildTree(server);
    }

    /* Add the Tomcat Server */

    public void getTomcatServer(TreeControlNode resourceNode) throws Exception {
        // Each Tomcat server string becomes a node whose select value is the fixed label rather
        // than its name. The full string goes in the ObjectName argument and is handed to
        // getServices as the parent for the service query.
        Iterator serversList = Lists.getTomcatServers(mejb).iterator();
        ObjectName objectName = null;
        String icon_location = "jmenu/Server.gif";

        while (serversList.hasNext()) {
            String server = (String)serversList.next();
            LogUtils.getDefaultLogger().fine("serverName..." + server);
            // The parsed name is used only for logging. Parsing still throws on a malformed entry
            // before that server's node is added.
            objectName = new ObjectName(server);
            LogUtils.getDefaultLogger().fine("objectName..." + objectName);
            String nodeLabel = TOMCAT_SERVER_LABEL;
            LogUtils.getDefaultLogger().fine("nodeLabel..." + nodeLabel);
            TreeControlNode serversName =
                        new TreeControlNode(
                                    nodeLabel,
                                    server,
                                    icon_location,
                                    nodeLabel,
                                    "EditLabel.do" + "?" + "select" + "=" +
                                    URLEncoder.encode(nodeLabel)+"&"+
                                    "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                    "content",
                                    false);

            resourceNode.addChild(serversName);
            getServices(serversName, server);
        }
    }

    /*
    * Add the Resources
    **/
    public void getResources(TreeControlNode serversName, String server)
    throws Exception {

        // Within this method, resources is this local folder node, not the MessageResources field.
        TreeControlNode resources =
                        new TreeControlNode(RESOURCE_LABEL, null, "jmenu/folder_16_pad.gif",
                        RESOURCE_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(RESOURCE_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(RESOURCE_LABEL),
                        "content", false);

        serversName.addChild(resources);

        ObjectName server_obj = null;

        // The server string is parsed outside any try block, so a malformed name propagates to
        // getServers after the empty Resources folder has already been attached.
        server_obj = new ObjectName(server);
        LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

        // RI servers get a Datasources folder and a J2SE driver-list node directly under
        // Resources. Other servers get a single JDBC Resources folder that wraps Datasources and
        // an MBean-listed Drivers folder.
        if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
            // Get JDBCDatasources
            getJDBCDatasources(resources, server, WILDCARD);
            // Get JDBCDrivers
            getJDBCDrivers(resources, server);
        } else {
            // Get JDBCResources
            getJDBCResource(resources, server);
        }

        // The remaining folders are added for every server in this order: RMI/IIOP, Messaging
        // Service, JNDI, Transaction Service, Mail Service. Connector resources are not placed
        // here; addRars nests them under each resource adapter module.
        getRMIIIOPResource(resources, server);
        getJMSResource(resources, server);
        getJNDIResource(resources, server);
        getTransactionResource(resources, server);
        getMailResource(resources, server);
    }

    /*
    * Add the Mail Resources
    **/
    public void getMailResource(TreeControlNode resources, String server)
    throws Exception {

        // The folder is attached before the list is queried. It therefore appears even when the
        // server has no mail resources or the query throws.
        TreeControlNode mailResources =
                        new TreeControlNode(MAIL_LABEL, null, "jmenu/folder_16_pad.gif",
                        MAIL_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(MAIL_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(MAIL_LABEL),
                        "content", false);

        resources.addChild(mailResources);

        // The server string is parsed once more here to build the query argument. A malformed name
        // throws before any mail node is added.
        Iterator mailResourcesList
        = Lists.getMailResources(mejb, new ObjectName(server)).iterator();

        ObjectName mailResourceName = null;
        String mailResource = "";

        while (mailResourcesList.hasNext()) {
            mailResource = (String)mailResourcesList.next();
            mailResourceName = new ObjectName(mailResource);

            String nodeLabel = mailResourceName.getKeyProperty("name");
            ObjectName server_obj = null;
            // The server is parsed again on every iteration. The result is the same each time, so
            // every mail node of one call gets the same action.
            server_obj = new ObjectName(server);
            LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

            if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                action_mapping = "EditMail.do";
            } else {
                action_mapping = "EditGeneric.do";
            }

            // Both values are URL-encoded. A resource whose name has no name key gives a null
            // nodeLabel, and URLEncoder.encode(null) throws NullPointerException.
            TreeControlNode MailResourceName =
                        new TreeControlNode(mailResourceName.getKeyProperty("name"),
                                mailResourceName.toString(),
                                "jmenu/JavaMailResource_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(mailResource)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            mailResources.addChild(MailResourceName);
        }
    }

    /*
    * Add the Connector Resources
    **/
    public void getConnectorResource(TreeControlNode resources, String server)
    throws Exception {

        // addRars calls this once for each resource adapter module node. Each call lists every
        // connector resource of the whole server and keeps only those that belong to that module,
        // so the full list is scanned again for every module.
        Iterator conResourceList =
                Lists.getConnectorResources(mejb, new ObjectName(server)).iterator();

        String conResource="",j2eeType="";
        ObjectName conResourceName = null;

        TreeControlNode conResources = null;
        while (conResourceList.hasNext()) {
            conResource = (String)conResourceList.next();
            LogUtils.getDefaultLogger().fine("J2EETreeBuilder : adding connector resource ..." + conResource);
            conResourceName = new ObjectName(conResource);
            j2eeType = conResourceName.getKeyProperty("j2eeType");
            // The resourceAdapter attribute is compared as a string. An attribute value myRA
            // matches a module node whose ObjectName contains name=myRA.
            String attr =
                    mejb.getAttribute(conResourceName,"resourceAdapter").toString();
            // resources here is the module node built by addRars, whose ObjectName argument was
            // objname.toString(). Its name key identifies the adapter. It is parsed again on every
            // iteration, though it does not change.
            ObjectName ranameobj = new ObjectName(resources.getObjectName());
            String ra = ranameobj.getKeyProperty("name");
            LogUtils.getDefaultLogger().fine("ra..." + ra + "..attr..." + attr);

            // Only resources belonging to this resource adapter
            if(attr.equals(ra)) {
                String nodeLabel = conResourceName.getKeyProperty("name");
                ObjectName server_obj = null;
                server_obj = new ObjectName(server);
                LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

                // Only JCAResource and AdminObjectResource entries produce nodes, and any other
                // j2eeType on a matching adapter is skipped. Both kinds share the connection
                // factory icon and differ only in their RI action.
                if (j2eeType.equals("JCAResource")) {
                    if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                        action_mapping = "EditJCAConResource.do";
                    } else {
                        action_mapping = "EditGeneric.do";
                    }
                        // Matching resources are attached directly to the adapter module node,
                        // with no intermediate folder. conResources ends up holding only the last
                        // node created.
                        conResources =new TreeControlNode(conResourceName.getKeyProperty("name"),
                                conResourceName.toString(),
                                "jmenu/JCAConnectionFactory_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(conResource)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

                        resources.addChild(conResources);
                } else if (j2eeType.equals("AdminObjectResource")) {
                    if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                            action_mapping = "EditAdminObject.do";
                    } else {
                        action_mapping = "EditGeneric.do";
                    }
                        conResources =new TreeControlNode(conResourceName.getKeyProperty("name"),
                                conResourceName.toString(),
                                "jmenu/JCAConnectionFactory_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(conResource)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

                        resources.addChild(conResources);
                }
            }
        }

    }


    /*
    * Add the Transaction Resources
    **/
    public void getTransactionResource(TreeControlNode resources, String server)
    throws Exception {


        // Built the same way as the mail folder: attached first, then filled from
        // Lists.getTransactionResources for this server.
        TreeControlNode transactionResources =
                        new TreeControlNode(TRANSACTION_LABEL, null, "jmenu/folder_16_pad.gif",
                        TRANSACTION_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(TRANSACTION_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(TRANSACTION_LABEL),
                        "content", false);

        resources.addChild(transactionResources);


        // Transaction Resources
       Iterator transactionResourcesList
        = Lists.getTransactionResources(mejb, new ObjectName(server)).iterator();

        ObjectName transactionResourceName = null;
        String transactionResource = "";

        while (transactionResourcesList.hasNext()) {
            transactionResource = (String)transactionResourcesList.next();
            transactionResourceName = new ObjectName(transactionResource);

            String nodeLabel = transactionResourceName.getKeyProperty("name");

            ObjectName server_obj = null;
            server_obj = new ObjectName(server);
            LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

            if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                action_mapping = "EditTransaction.do";
            } else {
                action_mapping = "EditGeneric.do";
            }

            // RI servers open EditTransaction.do. Other servers open EditGeneric.do with the same
            // select and nodeLabel parameters.
            TreeControlNode transactionResourcesName =
                        new TreeControlNode(transactionResourceName.getKeyProperty("name"),
                                transactionResourceName.toString(),
                                "JTAResource_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(transactionResource)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            transactionResources.addChild(transactionResourcesName);
        }
    }

    /*
     * Add the JNDI Resources
    **/
    public void getJNDIResource(TreeControlNode resources, String server)
    throws Exception {

        // Attached before the query runs, so an empty JNDI folder still appears for a server that
        // reports no JNDI resources.
        TreeControlNode JndiResources =
                        new TreeControlNode(JNDI_LABEL, null, "jmenu/folder_16_pad.gif",
                        JNDI_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(JNDI_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(JNDI_LABEL),
                        "content", false);

        resources.addChild(JndiResources);

        // JNDI Resources
        Iterator jndiResourcesList
        = Lists.getJNDIResources(mejb, new ObjectName(server)).iterator();

        ObjectName JndiResourceName = null;
        String jndiResource = "";

        while (jndiResourcesList.hasNext()) {
            jndiResource = (String)jndiResourcesList.next();
            JndiResourceName = new ObjectName(jndiResource);
            String nodeLabel = JndiResourceName.getKeyProperty("name");

            ObjectName server_obj = null;
            server_obj = new ObjectName(server);
            LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

            if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                action_mapping = "EditJndi.do";
            } else {
                action_mapping = "EditGeneric.do";
            }

            // For a resource named jdbc/x, the node shows jdbc/x and sends nodeLabel=jdbc%2Fx,
            // because '/' is percent-encoded.
            TreeControlNode JndiResourcesName =
                        new TreeControlNode(JndiResourceName.getKeyProperty("name"),
                                JndiResourceName.toString(),
                                "jmenu/JNDIResource_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(jndiResource)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            JndiResources.addChild(JndiResourcesName);
        }
    }

    /*
     * Add the JMS messaging Resources
    **/
    public void getJMSResource(TreeControlNode resources, String server)
    throws Exception {

        // A single Messaging Service folder receives two groups in sequence: first every
        // connection factory, then every destination. Both groups use the same icon and differ
        // only in their RI action.
        TreeControlNode JMSResources =
                        new TreeControlNode(JMS_LABEL, null, "jmenu/folder_16_pad.gif",
                        JMS_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(JMS_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(JMS_LABEL),
                        "content", false);

        resources.addChild(JMSResources);
        //JMS Connection Factories
        Iterator JmsConfactoryList
            = Lists.getJMSConFactories(mejb,new ObjectName(server)).iterator();

        ObjectName JmsConfactoryName = null;
        String jmsConfactory = "";

        while (JmsConfactoryList.hasNext()) {
            jmsConfactory = (String)JmsConfactoryList.next();
            JmsConfactoryName = new ObjectName(jmsConfactory);
            String nodeLabel = JmsConfactoryName.getKeyProperty("name");

            ObjectName server_obj = null;
            server_obj = new ObjectName(server);
            LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

            if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                action_mapping = "EditJMSConFactory.do";
            } else {
                action_mapping = "EditGeneric.do";
            }

            TreeControlNode JmsResourcesName =
            new TreeControlNode(JmsConfactoryName.getKeyProperty("name"),
                                JmsConfactoryName.toString(),
                                "jmenu/JMSResource_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(jmsConfactory)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            JMSResources.addChild(JmsResourcesName);

        }

        //JMS Destinations

        Iterator destinationList = null;
        destinationList =
                Lists.getJMSDestinations(mejb,new ObjectName(server)).iterator();
        // This variable is reused to hold destination names in the second loop. Nodes are added to
        // the same JMSResources folder after all the factories.
        JmsConfactoryName = null;
        String destName = "";

        while (destinationList.hasNext()) {
            destName = (String)destinationList.next();
            JmsConfactoryName = new ObjectName(destName);
            String nodeLabel = JmsConfactoryName.getKeyProperty("name");

            ObjectName server_obj = null;
            server_obj = new ObjectName(server);
            LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

            if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                // RI servers open EditJMSDestination.do for destinations, as opposed to
                // EditJMSConFactory.do for factories.
                action_mapping = "EditJMSDestination.do";
            } else {
                action_mapping = "EditGeneric.do";
            }

            TreeControlNode JmsDestinationsName =
            new TreeControlNode(JmsConfactoryName.getKeyProperty("name"),
                                JmsConfactoryName.toString(),
                                "jmenu/JMSResource_16.gif",
                                nodeLabel,
                                action_mapping + "?" +
                                "select" + "=" + URLEncoder.encode(destName)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            JMSResources.addChild(JmsDestinationsName);

        }

    }

    /*
     * Add the RMIIIOP Resources
    **/
    public void getRMIIIOPResource(TreeControlNode resources, String server)
    throws Exception {
        // Only MalformedObjectNameException is caught, logged at SEVERE under the key
        // exception.occured. The method then returns normally, so getResources continues with the
        // messaging folder. Because the folder is attached first, a bad name leaves RMI/IIOP with
        // only the children built before it. Other exceptions propagate.
        try
        {
            TreeControlNode RMIResources =
                        new TreeControlNode(RMI_LABEL, null, "jmenu/folder_16_pad.gif",
                        RMI_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(RMI_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(RMI_LABEL),
                        "content", false);

            resources.addChild(RMIResources);

            Iterator resourcesList
                = Lists.getRMIResources(mejb,new ObjectName(server)).iterator();

            ObjectName resourcesName = null;
            String rmiResource = "";

            while (resourcesList.hasNext()) {
                rmiResource = (String)resourcesList.next();
                resourcesName = new ObjectName(rmiResource);

                String nodeLabel = resourcesName.getKeyProperty("name");

                ObjectName server_obj = null;
                server_obj = new ObjectName(server);
                LogUtils.getDefaultLogger().fine("server.getKeyProperty(objecttype)...." + server_obj.getKeyProperty("objectType"));

                if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                    action_mapping = "EditRmiiiop.do";
                } else {
                    action_mapping = "EditGeneric.do";
                }

                TreeControlNode RMIResourcesName =
                            new TreeControlNode(resourcesName.getKeyProperty("name"),
                                    resourcesName.toString(),
                                    "jmenu/RMI_IIOPResource_16.gif",
                                    nodeLabel,
                                    action_mapping + "?" +
                                    "select" + "=" +
                                    URLEncoder.encode(rmiResource)+"&"+
                                    "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                    "content", false);

                RMIResources.addChild(RMIResourcesName);

            }
        }
        catch (MalformedObjectNameException me)
        {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
        }
    }

    /*
     * Add the JDBC Resources
    **/
    public void getJDBCResource(TreeControlNode resources, String server)
    throws Exception {
        // Used only for servers other than RI. Its folder receives Datasources and then Drivers,
        // and both of those methods catch their own malformed-name errors.
        try
        {
            TreeControlNode JdbcResources =
                            new TreeControlNode(JDBCRESOURCE_LABEL, null, "jmenu/folder_16_pad.gif",
                            JDBCRESOURCE_LABEL, "EditLabel.do?select=" +URLEncoder.encode(JDBCRESOURCE_LABEL) +"&"+
                           "nodeLabel"+"="+URLEncoder.encode(JDBCRESOURCE_LABEL), "content", false);

            resources.addChild(JdbcResources);

            getJDBCDatasources(JdbcResources, server, WILDCARD);
            getDrivers(JdbcResources, server);
        }
        catch (MalformedObjectNameException me)
        {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
        }
    }

    /*
     * Add the JDBC Datasources
    **/
    public void getJDBCDatasources(TreeControlNode resources, String server, String name)
    throws Exception {
        // The name argument is forwarded unchanged to Lists.getJDBCDatasources. Both callers pass
        // WILDCARD.
        try
        {
            TreeControlNode JdbcDatasources =
                        new TreeControlNode(DATASOURCE_LABEL, null, "jmenu/folder_16_pad.gif",
                        DATASOURCE_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(DATASOURCE_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(DATASOURCE_LABEL),
                        "content", false);

            resources.addChild(JdbcDatasources);

            Iterator datasourcesList
                = Lists.getJDBCDatasources(mejb, new ObjectName(server),name).iterator();


            ObjectName objname = null;
            String jdbcDatasource = "";

            while (datasourcesList.hasNext()) {
                jdbcDatasource = (String)datasourcesList.next();
                objname = new ObjectName(jdbcDatasource);
                String nodeLabel = objname.getKeyProperty("name");

                ObjectName server_obj = null;
                server_obj = new ObjectName(server);

                if(RI_SERVER_CLASS.equals(server_obj.getKeyProperty("objectType"))) {
                    action_mapping = "EditDatasource.do";
                } else {
                    action_mapping = "EditGeneric.do";
                }

                // Unlike mail or JNDI nodes, datasource actions add &server= with the encoded
                // server string, so the edit action gets both the datasource and its owning
                // server.
                TreeControlNode DatasourceName =
                            new TreeControlNode(objname.getKeyProperty("name"),
                                    objname.toString(),
                                    "jmenu/Datasource.gif",
                                    nodeLabel,
                                    action_mapping + "?" +
                                    "select" + "=" +
                                    URLEncoder.encode(jdbcDatasource)+"&"+
                                    "nodeLabel"+"="+URLEncoder.encode(nodeLabel)+
                                    "&server="+URLEncoder.encode(server),
                                    "content", false);

                    JdbcDatasources.addChild(DatasourceName);

            }
        }
        catch (MalformedObjectNameException me)
        {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
        }
    }

    /*
     * Add the Drivers
    **/
    public void getDrivers(TreeControlNode jdbcResources, String server)
    throws Exception {

        // Driver nodes always open EditGeneric.do with no RI test. They also carry &server= like
        // datasources.
        try
        {
            TreeControlNode drivers =
                        new TreeControlNode(DRIVER_LABEL, null, "jmenu/folder_16_pad.gif",
                        DRIVER_LABEL, "EditLabel.do" + "?" + "select" + "=" +
                        URLEncoder.encode(DRIVER_LABEL)+"&"+
                        "nodeLabel"+"="+URLEncoder.encode(DRIVER_LABEL),
                        "content", false);

            jdbcResources.addChild(drivers);

            Iterator driversList
                = Lists.getJDBCDrivers(mejb, new ObjectName(server)).iterator();

            ObjectName objname = null;
            String jdbcDriver = "";

            while (driversList.hasNext()) {
                jdbcDriver = (String)driversList.next();
                objname = new ObjectName(jdbcDriver);
                String nodeLabel = objname.getKeyProperty("name");

                // Validates the server name
                new ObjectName(server);

                TreeControlNode DriversName =
                            new TreeControlNode(objname.getKeyProperty("name"),
                                    objname.toString(),
                                    "jmenu/JDBCDrivers.gif",
                                    nodeLabel,
                                    "EditGeneric.do?"+
                                    "select" + "=" +
                                    URLEncoder.encode(jdbcDriver)+"&"+
                                    "nodeLabel"+"="+URLEncoder.encode(nodeLabel)+
                                    "&server="+URLEncoder.encode(server),
                                    "content", false);

                drivers.addChild(DriversName);

            }
        }
        catch (MalformedObjectNameException me)
        {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
        }
    }


    /* Add the J2SE JDBC Drivers
    **/
    public void getJDBCDrivers(TreeControlNode jdbcResources, String server)
    throws Exception {
        // The local action_mapping hides the field. The forward value DRIVER_LABEL + " List Setup"
        // is "Drivers List Setup", encoded as Drivers+List+Setup, which gives
        // ListDrivers.do?&forward=Drivers+List+Setup. No MBean is queried, the node gets a null
        // ObjectName, and server is not read.
        String action_mapping = "";
        action_mapping = "ListDrivers.do?&forward="+
            URLEncoder.encode(DRIVER_LABEL + " List Setup");

        TreeControlNode tdrivers =
                    new TreeControlNode(DRIVER_LABEL, null, "jmenu/JDBCDrivers.gif",
                    DRIVER_LABEL,
                    action_mapping,
                    "content", false);
        jdbcResources.addChild(tdrivers);

    }


    /*
    * Add the Deployed Modules
    **/
    public void getDeployedModules(TreeControlNode serversName, String server)
    throws Exception {
        // Any MalformedObjectNameException from this method, or from the helpers that do not catch
        // it (addWebWars, addAppClientJars, and the server parse in addEjbJars), ends the rest of
        // this subtree. It is logged, and getServers then continues with getResources.
        try{
            Iterator deplModList = null;
            ObjectName deplModName = null;

            TreeControlNode deployedModules = null;

            // The Deployed Modules folder gets five children in this order: Applications, EJBs,
            // Connectors, Web Applications, Application Clients.
            TreeControlNode deplModule =
                                new TreeControlNode(DEPLOYEDMODULE_LABEL, null,
                                "jmenu/folder_16_pad.gif",
                                DEPLOYEDMODULE_LABEL,
                                "EditLabel.do"+"?"+"select"+
                                "="+URLEncoder.encode(DEPLOYEDMODULE_LABEL) +"&"+
                                "nodeLabel"+"="+
                                URLEncoder.encode(DEPLOYEDMODULE_LABEL),
                                "content", false);

            serversName.addChild(deplModule);

            //Application module Node
            deployedModules =
                new TreeControlNode(APPLICATION_LABEL, null,
                "jmenu/folder_16_pad.gif",
                APPLICATION_LABEL, "EditLabel.do" + "?" +
                "select" + "=" + URLEncoder.encode(APPLICATION_LABEL)+"&"+
                "nodeLabel"+"="+URLEncoder.encode(APPLICATION_LABEL),
                "content", false);
            deplModule.addChild(deployedModules);

            // J2EEApplications
            deplModList = Lists.getDeployedApps(mejb,
                        new ObjectName(server)).iterator();

            TreeControlNode deployedObjNode = null;
            String deployedObj = "";
            String state = null;
            String icon_location = "jmenu/J2EEApplication_16.gif";

            while (deplModList.hasNext()) {
                deployedObj = (String)deplModList.next();
                deplModName = new ObjectName(deployedObj);
                String nodeLabel = deplModName.getKeyProperty("name");
                // The icon is reset on each iteration, so an application whose state matches no
                // constant shows the plain application icon instead of the previous application's
                // icon.
                icon_location = "jmenu/J2EEApplication_16.gif";
                // An application with state 4 gets the ...Fail_16.gif icon, and one with state 2
                // or 3 gets the ...Stop_16.gif icon. A null state attribute would make toString()
                // throw NullPointerException.
                state =
                    mejb.getAttribute(deplModName,"state").toString();
                if(state.equals(START)||state.equals(RUN)) {
                    icon_location = "jmenu/J2EEApplicationStart_16.gif";
                } else if(state.equals(STOP1)||state.equals(STOP2)) {
                    icon_location = "jmenu/J2EEApplicationStop_16.gif";
                } else if(state.equals(FAIL)) {
                    icon_location = "jmenu/J2EEApplicationFail_16.gif";
                }

                // Application nodes always open EditApplication.do. Unlike the other module kinds,
                // there is no RI test here.
                deployedObjNode =
                        new TreeControlNode(deplModName.getKeyProperty("name"),
                                deplModName.toString(),
                                icon_location,
                                nodeLabel,
                                "EditApplication.do?"+
                                "select"+"="+
                                URLEncoder.encode(deployedObj)+"&"+
                                "nodeLabel"+"="+
                                URLEncoder.encode(nodeLabel),
                                "content",
                                false);


                deployedModules.addChild(deployedObjNode);

                // Modules contained in the application, looked up by application name
                addEjbJars(server,nodeLabel,deployedObjNode);
                // Each helper queries the server again, filtered by this application's name, and
                // nests the results under the application node. For nested modules, each helper
                // picks a fixed icon instead of reading the state attribute.
                addWebWars(server,nodeLabel,deployedObjNode);
                addRars(server,nodeLabel,deployedObjNode);
                addAppClientJars(server,nodeLabel,deployedObjNode);
            }
            //EJB Module Node
            TreeControlNode ejbModule =
                                new TreeControlNode(EJB_LABEL, null,
                                "jmenu/folder_16_pad.gif",
                                EJB_LABEL,
                                "EditLabel.do" + "?" +
                                "select" + "=" +
                                URLEncoder.encode(EJB_LABEL)+"&"+
                                "nodeLabel"+"="+
                                URLEncoder.encode(EJB_LABEL),
                                "content", false);
            deplModule.addChild(ejbModule);
            // With null as the application name, the same helper fills the EJBs folder and reads
            // each module's state attribute to choose its icon.
            addEjbJars(server,null,ejbModule);
            TreeControlNode connectormodule =
                                new TreeControlNode(CONNECTOR_LABEL, null,
                                "jmenu/folder_16_pad.gif",
                                CONNECTOR_LABEL,
                                "EditLabel.do" + "?" +
                                "select" + "=" +
                                URLEncoder.encode(CONNECTOR_LABEL)+"&"+
                                "nodeLabel"+"="+
                                URLEncoder.encode(CONNECTOR_LABEL),
                                "content", false);
            deplModule.addChild(connectormodule);
            // The connector folder is filled the same way. Each adapter node found here also
            // receives its connector resources through getConnectorResource.
            addRars(server,null,connectormodule);
            //WebModule Node
            TreeControlNode webModule =
                                new TreeControlNode(WEB_LABEL, null,
                                "jmenu/folder_16_pad.gif",
                                WEB_LABEL,
                                "EditLabel.do" + "?" +
                                "select" + "=" +
                                URLEncoder.encode(WEB_LABEL)+"&"+
                                "nodeLabel"+"="+
                                URLEncoder.encode(WEB_LABEL),
                                "content", false);
            deplModule.addChild(webModule);
            addWebWars(server,null,webModule);

            //Application Client
            TreeControlNode appClient =
                                new TreeControlNode(APPCLIENT_LABEL, null,
                                "jmenu/folder_16_pad.gif",
                                APPCLIENT_LABEL,
                                "EditLabel.do" + "?" +
                                "select" + "=" +
                                URLEncoder.encode(APPCLIENT_LABEL)+"&"+
                                "nodeLabel"+"="+
                                URLEncoder.encode(APPCLIENT_LABEL),
                                "content", false);
            deplModule.addChild(appClient);
            addAppClientJars(server,null,appClient);
        }
        catch (MalformedObjectNameException me)
        {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
        }
    }

    /*
     * Add the application client JARs
    **/
   public void addAppClientJars(String server, String appName, TreeControlNode parent)
   throws Exception {

           // The local action_mapping hides the field. It is decided once per call from the
           // server's objectType: EditAppClient.do for RI servers, otherwise EditGeneric.do.
           String nodeLabel;
       ObjectName objname = null;
       String state = null;
       String icon_location = "";
       String deployedObj="";
       String action_mapping = "";

       ObjectName ejbServer = new ObjectName(server);

       if(RI_SERVER_CLASS.equals(ejbServer.getKeyProperty("objectType"))) {
            action_mapping = "EditAppClient.do";
       } else {
            action_mapping = "EditGeneric.do";
       }

       Iterator ejbList
           = Lists.getDeployedAppClients(mejb, new ObjectName(server), appName).iterator();

       while (ejbList.hasNext()) {
           deployedObj = (String)ejbList.next();
           LogUtils.getDefaultLogger().fine("deployedObj..."+deployedObj);
           objname = new ObjectName(deployedObj);
           nodeLabel = objname.getKeyProperty("name");
           // When appName is set, the client is shown with the start icon and state is not read.
           // Only calls with null read the state attribute.
           if (appName != null) {
               icon_location = "jmenu/AppClientModuleStart_16.gif";
           } else {
               state = mejb.getAttribute(objname,"state").toString();

               if(state.equals(START)||state.equals(RUN)) {
                   icon_location = "jmenu/AppClientModuleStart_16.gif";
               } else if(state.equals(STOP1)||state.equals(STOP2)) {
                   icon_location = "jmenu/AppClientModuleStop_16.gif";
               } else if(state.equals(FAIL)) {
                   icon_location = "jmenu/AppClientModuleFail_16.gif";
               }
           }
           TreeControlNode deployedObjNode =
                   new TreeControlNode(objname.getKeyProperty("name"),
                           objname.toString(),
                           icon_location,
                           nodeLabel,
                           action_mapping + "?"+
                            "select"+"="+URLEncoder.encode(deployedObj)+"&"+
                            "nodeLabel"+"="+
                            URLEncoder.encode(nodeLabel),
                           "content", false);

           parent.addChild(deployedObjNode);
       }
   }

    /*
    * Add the servlets
    **/
        public void getWebComponents(TreeControlNode parent, String server,
            String deployedObj, String appName)
        throws Exception {

        // The deployedObj parameter receives the web module's name key from addWebWars, not the
        // module's full ObjectName. appName is forwarded so that Lists can scope the query.
        String action_mapping = "";
        ObjectName ejbServer = new ObjectName(server);
        if(RI_SERVER_CLASS.equals(ejbServer.getKeyProperty("objectType")))
        {
            action_mapping = "EditWebcomp.do";
        } else {
            action_mapping = "EditGeneric.do";
        }

        try
        {
            Iterator servList =
                Lists.getWebComponents(mejb, new ObjectName(server), deployedObj,appName).iterator();

            String webComponent="";
            ObjectName objname = null;

            while (servList.hasNext())
            {
                webComponent =
                    (String)servList.next();

                objname = new ObjectName(webComponent);
                String nodeLabel = objname.getKeyProperty("name");
                // One node is added per servlet, directly under the web module node. RI servers
                // open EditWebcomp.do.
                TreeControlNode servName2 =
                            new TreeControlNode(objname.getKeyProperty("name"),
                                    objname.toString(),
                                    "jmenu/Servlet_16.gif",
                                    nodeLabel,
                                    action_mapping + "?" +
                                    "select" + "=" + URLEncoder.encode(webComponent)+"&"+
                                    "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                    "content", false);


                parent.addChild(servName2);
            }
        }
        catch (MalformedObjectNameException me)
        {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
        }
    }

    /*
     * Add the web WARs
    **/
   public void addWebWars(String server, String appName, TreeControlNode parent)
   throws Exception {

       // WebWars
       String nodeLabel;
       // addWebWars has no try block, so a malformed server or module name propagates to the
       // caller (getDeployedModules catches it).
       ObjectName objname = null;
       String deployedObj = "";
       String state = null;
       String icon_location = "";
       String action_mapping = "";

       ObjectName ejbServer = new ObjectName(server);
       if(RI_SERVER_CLASS.equals(ejbServer.getKeyProperty("objectType"))) {
            action_mapping = "EditWeb.do";
       } else {
            action_mapping = "EditGeneric.do";
       }

       Iterator webList
           = Lists.getDeployedWars(mejb, new ObjectName(server), appName).iterator();

       while (webList.hasNext()) {
           deployedObj = (String)webList.next();
           objname = new ObjectName(deployedObj);
           nodeLabel = objname.getKeyProperty("name");
           // Web modules inside an application use the neutral WebModule_16.gif icon. Standalone
           // ones (null appName) use the Start, Stop or Fail variant according to their state.
           if (appName != null) {
               icon_location = "jmenu/WebModule_16.gif";
           } else {
               state = mejb.getAttribute(objname,"state").toString();
               if(state.equals(START)||state.equals(RUN)) {
                   icon_location = "jmenu/WebModuleStart_16.gif";
               } else if(state.equals(STOP1)||state.equals(STOP2)) {
                   icon_location = "jmenu/WebModuleStop_16.gif";
               } else if(state.equals(FAIL)) {
                   icon_location = "jmenu/WebModuleFail_16.gif";
               }
           }
           TreeControlNode deployedObjNode =
                   new TreeControlNode(objname.getKeyProperty("name"),
                           objname.toString(),
                           icon_location,
                           nodeLabel,
                           action_mapping+ "?"+
                           "select"+"="+URLEncoder.encode(deployedObj)+"&"+
                           "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                           "content", false);

           parent.addChild(deployedObjNode);
           // The servlet nodes are nested under the module just added, looked up by the module's
           // name key and the same appName.
           getWebComponents(deployedObjNode,server,nodeLabel,appName);
       }
   }

   /*
    * Add the EJB JARs
   **/
  public void addEjbJars(String server, String appName, TreeControlNode parent)
  throws Exception {
      // The server is parsed before the try block, so a malformed server name propagates to the
      // caller. Malformed module names found inside the loop are caught and logged, which ends the
      // loop early.
      String icon_location = "";
      String action_mapping = "";

      ObjectName ejbServer = new ObjectName(server);
      if(RI_SERVER_CLASS.equals(ejbServer.getKeyProperty("objectType")))
      {
          action_mapping = "EditEjb.do";
      } else {
          action_mapping = "EditGeneric.do";
      }

      try
      {
          // EJBJars
          Iterator ejbList
              = Lists.getDeployedEjbs(mejb, new ObjectName(server), appName).iterator();


          ObjectName objname = null;
          String state = null;
          String nodeLabel;
          String deployedObj = "";

          while (ejbList.hasNext()) {
              deployedObj = (String)ejbList.next();
              objname = new ObjectName(deployedObj);
              nodeLabel = objname.getKeyProperty("name");
              if (appName != null) {
                  icon_location = "jmenu/EJBModule_16.gif";
              } else {
                  state = mejb.getAttribute(objname,"state").toString();

                  if(state.equals(START)||state.equals(RUN)) {
                      icon_location = "jmenu/EJBModuleStart_16.gif";
                  } else if(state.equals(STOP1)||state.equals(STOP2)) {
                      icon_location = "jmenu/EJBModuleStop_16.gif";
                  } else if(state.equals(FAIL)) {
                      icon_location = "jmenu/EJBModuleFail_16.gif";
                  }
              }
              TreeControlNode deployedObjNode =
                      new TreeControlNode(objname.getKeyProperty("name"),
                              objname.toString(),
                              icon_location,
                              nodeLabel,
                              action_mapping + "?"+
                              "select"+"="+URLEncoder.encode(deployedObj)+"&"+
                              "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                              "content", false);

              parent.addChild(deployedObjNode);
              // getBeans receives the EJB module's name key through its type parameter, along with
              // appName, and attaches the beans directly under the module node.
              getBeans(deployedObjNode,server,nodeLabel,appName);
          }
      }
      catch (MalformedObjectNameException me)
      {
        LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
      }
  }

/*
 * Add the EJB Jars - first gets beans belonging to each category
 **/
public void getBeans(TreeControlNode ejbJarNode, String server, String type,
    String appName)
throws Exception {
   // The action is decided once for all four bean kinds. The four queries run in sequence, so the
   // children are grouped by kind: stateless, stateful, entity, message-driven.
   String action_mapping = "";
   ObjectName ejbServer = new ObjectName(server);
   if(RI_SERVER_CLASS.equals(ejbServer.getKeyProperty("objectType")))
   {
       action_mapping = "EditBean.do";
   } else {
       action_mapping = "EditGeneric.do";
   }

   try
   {
       //StatelessSessionBeans
       Iterator beanList
           = Lists.getBeans(mejb, new ObjectName(server), type, appName , STATELESS_SESSION).iterator();

       ObjectName objname = null;
       String bean = "";

       while (beanList.hasNext()) {
           bean = (String)beanList.next();
           objname = new ObjectName(bean);
           String nodeLabel = objname.getKeyProperty("name");
           TreeControlNode beanName =
               new TreeControlNode(objname.getKeyProperty("name"),
                       objname.toString(),
                       "jmenu/StatelessSessionBean_16.gif",
                       nodeLabel,
                       action_mapping + "?" +
                       "select"+"="+URLEncoder.encode(bean)+"&"+
                       "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                       "content", false);


           ejbJarNode.addChild(beanName);
       }

       //StatefulSessionBeans
       beanList
           = Lists.getBeans(mejb, new ObjectName(server), type, appName, STATEFUL_SESSION).iterator();

       // Stateful beans are added after all stateless ones, using the same icon file and the same
       // action.
       while (beanList.hasNext()) {
           bean = (String)beanList.next();
           objname = new ObjectName(bean);
           String nodeLabel = objname.getKeyProperty("name");
           TreeControlNode beanName =
               new TreeControlNode(objname.getKeyProperty("name"),
                       objname.toString(),
                       "jmenu/StatelessSessionBean_16.gif",
                       nodeLabel,
                       action_mapping + "?" +
                       "select"+"="+URLEncoder.encode(bean)+"&"+
                       "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                       "content", false);


           ejbJarNode.addChild(beanName);
       }

       //EntityBeans
       beanList
           = Lists.getBeans(mejb, new ObjectName(server), type, appName, ENTITY).iterator();

       // Entity beans follow, with their own icon.
       while (beanList.hasNext()) {
           bean = (String)beanList.next();
           objname = new ObjectName(bean);
           String nodeLabel = objname.getKeyProperty("name");
           TreeControlNode beanName =
               new TreeControlNode(objname.getKeyProperty("name"),
                       objname.toString(),
                       "jmenu/EntityBean_16.gif",
                       nodeLabel,
                       action_mapping + "?" +
                       "select"+"="+URLEncoder.encode(bean)+"&"+
                       "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                       "content", false);

           ejbJarNode.addChild(beanName);
       }

       //MessageDrivenBeans
       beanList
           = Lists.getBeans(mejb, new ObjectName(server), type, appName, MDB).iterator();

       // Message-driven beans come last. Their action is written as the literal EditBean.do rather
       // than taken from action_mapping.
       while (beanList.hasNext()) {
           bean = (String)beanList.next();
           objname = new ObjectName(bean);
           String nodeLabel = objname.getKeyProperty("name");
           TreeControlNode beanName =
               new TreeControlNode(objname.getKeyProperty("name"),
                       objname.toString(),
                       "jmenu/MessageDrivenBean_16.gif",
                       nodeLabel,
		       "EditBean.do?" +
                       "select"+"="+URLEncoder.encode(bean)+"&"+
                       "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                       "content", false);

           ejbJarNode.addChild(beanName);
       }

   }
   catch (MalformedObjectNameException me)
   {
       LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
   }
}

   /*
    * Add the RA JARs
   **/
  public void addRars(String server, String appName, TreeControlNode parent)
  throws Exception {


      // Unlike addEjbJars, the server parse here is inside the try block, so a malformed server
      // name is logged instead of being propagated.
      String icon_location = "";
      try
      {

          Iterator ejbList = null;

          String state = null;
          String deployedObj = "";
          String action_mapping = "";
          ObjectName ejbServer = new ObjectName(server);
          if(RI_SERVER_CLASS.equals(ejbServer.getKeyProperty("objectType"))) {
               action_mapping = "EditConnector.do";
          } else {
               action_mapping = "EditGeneric.do";
          }

          ObjectName objname = null;
          String nodeLabel = "";

          // Resource adapter modules
          ejbList
              = Lists.getDeployedConnectors(mejb, new ObjectName(server),appName).iterator();


          while (ejbList.hasNext()) {
              deployedObj = (String)ejbList.next();
              objname = new ObjectName(deployedObj);
              nodeLabel = objname.getKeyProperty("name");

              // The default JMS resource adapter is not shown
              if (nodeLabel.equals(Switch.DEFAULT_JMSRA_MODULE_ID)) {
                  // Skipping this module also skips getConnectorResource for it. The comparison
                  // calls equals on nodeLabel, so a module name without a name key throws
                  // NullPointerException here.
                  continue;
              }

              if (appName != null) {
                  icon_location = "jmenu/ResourceAdapterModule_16.gif";
              } else {
                  state = mejb.getAttribute(objname,"state").toString();

                  if(state.equals(START)||state.equals(RUN)) {
                      icon_location = "jmenu/ResourceAdaptModuleStart_16.gif";
                  } else if(state.equals(STOP1)||state.equals(STOP2)) {
                      icon_location = "jmenu/ResourceAdaptModuleStop_16.gif";
                  } else if(state.equals(FAIL)) {
                      icon_location = "jmenu/ResourceAdaptModuleFail_16.gif";
                  }
              }
              LogUtils.getDefaultLogger().fine("J2EETreeBuilder==> name of RA : " +objname);
              TreeControlNode deployedObjNode =
                      new TreeControlNode(objname.getKeyProperty("name"),
                              objname.toString(),
                              icon_location,
                              nodeLabel,
                              action_mapping + "?"+
                                "select" + "=" + URLEncoder.encode(deployedObj)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                              "content", false);

              // The module node must be attached and carry objname.toString() as its ObjectName,
              // because getConnectorResource reads that name key to decide which resources belong
              // under it.
              parent.addChild(deployedObjNode);
              //Connector Resource Node Reference
              getConnectorResource(deployedObjNode, server);

        }
      }
      catch (MalformedObjectNameException me)
      {
          LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",me);
      }
  }

    /* Add the Tomcat Services
    **/
    public void getServices(TreeControlNode serverNode, String server)
    throws Exception {
        // Each Tomcat service gets a node labeled with its name key. For
        // Catalina:type=Service,name=Catalina the label is Service (Catalina).
        Iterator servicesList = Lists.getServices(mejb, new ObjectName(server)).iterator();
        String service = null;
        ObjectName objectName = null;

        while (servicesList.hasNext()) {
            service = (String)servicesList.next();
            LogUtils.getDefaultLogger().fine("servicename..." + service);
            objectName= new ObjectName(service);
            LogUtils.getDefaultLogger().fine("objectname..." + objectName);
            String nodeLabel = "Service ("+objectName.getKeyProperty("name")+")";
            TreeControlNode serviceName =
            new TreeControlNode(nodeLabel,
                                service,
                                "jmenu/Service.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(service)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            serverNode.addChild(serviceName);
            // Service children are added in this order: connectors, default contexts with the
            // "service" parent kind, hosts, loggers, realms, valves. Each child query uses the raw
            // service string as its container.
            getConnectors(serviceName, service);
            getDefaultContexts(serviceName, service, "service");
            getHosts(serviceName, service);
            getLoggers(serviceName, service);
            getRealms(serviceName, service);
            getValves(serviceName, service);
        }
    }

    /* Add the Tomcat Connectors
    **/
    public void getConnectors(TreeControlNode serviceNode, String service)
    throws Exception {
        Iterator connectorsList = Lists.getConnectors(mejb, new ObjectName(service)).iterator();
        String connector = null;
        ObjectName objectName = null;

        while (connectorsList.hasNext()) {
            connector = (String)connectorsList.next();
            LogUtils.getDefaultLogger().fine("connector name.." + connector);
            objectName = new ObjectName(connector);
            LogUtils.getDefaultLogger().fine("objectName..." + objectName.toString());
            // The label comes from the port key. port=8080 gives Connector (8080), and a name
            // without a port key gives Connector (null) through string concatenation.
            String nodeLabel = "Connector ("+objectName.getKeyProperty("port")+")";
            TreeControlNode connectorName =
            new TreeControlNode(nodeLabel,
                                connector,
                                "jmenu/Connector.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(connector)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            serviceNode.addChild(connectorName);
        }
    }

    /* Add the Tomcat Hosts
    **/
   public void getHosts(TreeControlNode serviceNode, String service)
    throws Exception {
        Iterator hostsList = Lists.getHosts(mejb, new ObjectName(service)).iterator();
        String host = null;
        ObjectName objectName = null;

        while (hostsList.hasNext()) {
            host = (String)hostsList.next();
            objectName = new ObjectName(host);
            // The label comes from the host key, so host=localhost is shown as Host (localhost).
            String nodeLabel = "Host ("+objectName.getKeyProperty("host")+")";
            TreeControlNode hostName =
            new TreeControlNode(nodeLabel,
                                host,
                                "jmenu/Host.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(host)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            serviceNode.addChild(hostName);
            // Host children follow the same pattern as services: contexts, then default contexts
            // with the "host" parent kind, then loggers, realms and valves.
            getContexts(hostName, host);
            getDefaultContexts(hostName, host, "host");
            getLoggers(hostName, host);
            getRealms(hostName, host);
            getValves(hostName, host);
        }
    }

    /* Add the Tomcat Contexts
    **/
    public void getContexts(TreeControlNode hostNode, String host)
    throws Exception {
        Iterator contextsList = Lists.getContexts(mejb, new ObjectName(host)).iterator();
        String context = null;
        ObjectName objectName = null;

        while (contextsList.hasNext()) {
            context = (String)contextsList.next();
            objectName = new ObjectName(context);
            // The label comes from the path key. path=/examples gives Context (/examples), and the
            // encoded nodeLabel becomes Context+%28%2Fexamples%29.
            String nodeLabel = "Context ("+objectName.getKeyProperty("path")+")";
            TreeControlNode contextName =
            new TreeControlNode(nodeLabel,
                                context,
                                "jmenu/Context.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(context)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            hostNode.addChild(contextName);
            getLoggers(contextName, context);
            getRealms(contextName, context);
            getValves(contextName, context);
        }
    }

    /* Add the default Contexts
    **/
    public void getDefaultContexts(TreeControlNode defaultContextNode, String serviceHost,
        String parent)
    throws Exception {
        // Called for both services and hosts. The parent string ("service" or "host") is passed to
        // Lists to say which kind of container serviceHost names.
        Iterator defaultContextsList = Lists.getDefaultContexts(mejb,
            new ObjectName(serviceHost), parent).iterator();
        String defaultContext = null;

        while (defaultContextsList.hasNext()) {
            defaultContext = (String)defaultContextsList.next();
            // Validates the default context name
            new ObjectName(defaultContext);
            // Every default context gets the same fixed label, so its loggers, realms and valves
            // derive their labels from "Default Context".
            String nodeLabel = "Default Context";
            TreeControlNode defaultName =
            new TreeControlNode(nodeLabel,
                                defaultContext,
                                "jmenu/DefaultContext.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(defaultContext)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            defaultContextNode.addChild(defaultName);
            getLoggers(defaultName, defaultContext);
            getRealms(defaultName, defaultContext);
            getValves(defaultName, defaultContext);
        }
    }

    /* Add the Tomcat Loggers
    **/
    public void getLoggers(TreeControlNode containerNode, String container)
    throws Exception {
        Iterator loggersList = Lists.getLoggers(mejb, new ObjectName(container)).iterator();
        String logger = null;

        while (loggersList.hasNext()) {
            logger = (String)loggersList.next();
            // Validates the logger name
            new ObjectName(logger);
            // The label is built from the parent node's getLabel(). Under a node labeled Host
            // (localhost) the logger is labeled Logger for Host (localhost), and all loggers of
            // one container share that label.
            String nodeLabel = "Logger"+" for "+containerNode.getLabel();
            TreeControlNode loggerName =
            new TreeControlNode(nodeLabel,
                                logger,
                                "jmenu/Logger.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(logger)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            containerNode.addChild(loggerName);
        }
    }

    /* Add the Tomcat Realms
    **/
    public void getRealms(TreeControlNode containerNode, String container)
    throws Exception {
        Iterator realmsList = Lists.getRealms(mejb, new ObjectName(container)).iterator();
        String realm = null;

        while (realmsList.hasNext()) {
            realm = (String)realmsList.next();
            // Validates the realm name
            new ObjectName(realm);
            // Built the same way as logger labels, for example Realm for Context (/examples).
            // Realm actions carry only select and nodeLabel.
            String nodeLabel = "Realm for "+containerNode.getLabel();
            TreeControlNode realmName =
            new TreeControlNode(nodeLabel,
                                realm,
                                "jmenu/Realm.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(realm)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel),
                                "content", false);

            containerNode.addChild(realmName);
        }
    }

    /* Add the Tomcat Valves
    **/
    public void getValves(TreeControlNode containerNode, String container)
    throws Exception {
        Iterator valvesList = Lists.getValves(mejb, new ObjectName(container)).iterator();
        String valve = null;

        while (valvesList.hasNext()) {
            valve = (String)valvesList.next();
            // Validates the valve name
            new ObjectName(valve);
            // Valve labels follow the same rule. Unlike loggers and realms, the action also adds
            // parent= with the encoded container string, so the edit action learns which container
            // owns the valve.
            String nodeLabel = "Valve"+" for "+containerNode.getLabel();
            TreeControlNode valveName =
            new TreeControlNode(nodeLabel,
                                valve,
                                "jmenu/Valve.gif",
                                nodeLabel,
                                "EditTomcatConfig.do?"+
                                "select"+"="+URLEncoder.encode(valve)+"&"+
                                "nodeLabel"+"="+URLEncoder.encode(nodeLabel)+"&"+
                                "parent="+URLEncoder.encode(container),
                                "content", false);

            containerNode.addChild(valveName);
        }
    }
}

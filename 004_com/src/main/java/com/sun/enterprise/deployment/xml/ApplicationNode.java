/*
 * Converts between the J2EE application deployment descriptor XML, whose root element is
 * "application", and the Application object. On the read path, readApplicationNodes parses a
 * stream into nodes typed by a tag-to-class map, and read keeps the first one. getApplication then
 * walks the node's module and security-role children: it adds roles to a new Application and
 * records each module's archive URI in per-kind tables, which callers query afterwards. On the
 * write path, getDocument adds a fresh node to a new document before setDescriptor fills in
 * modules and roles, because setDescriptor needs an owner document. resolveInterJarEjbReferences
 * is a separate static step that links unresolved EJB references by name.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.util.DescriptorGenerator;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 *  This node represents all the XML deployment information.
 */
public class ApplicationNode extends ElementNode {

    // The public ID for version 1.2 application DTD
    public static String PUBLIC_DTD_ID =
    "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN";
    public static String PUBLIC_DTD_ID_12 = PUBLIC_DTD_ID;

    // The system ID for version 1.2 application DTD
    public static String SYSTEM_ID =
    "http://java.sun.com/j2ee/dtds/application_1_2.dtd";

    // Contains the context root for each web archive in the
    // ear file.  The key is the uri of the archive.
    private Hashtable contextRootMap;
    /**
     * Each of these tables maps a module's archive URI to its alt-dd text, or to the empty string
     * when the module has none. There is one table per module kind: ejb, web, java and connector.
     */
    private Hashtable ejbBundleArchiveMap;
    private Hashtable webBundleArchiveMap;
    private Hashtable applicationClientDescriptorArchiveMap;
    private Hashtable rarDescriptorArchiveMap;

    // Lazily loaded node classes, used when parsing
    static Class applicationNodeClass;
    /**
     * Resolved on first use inside readRtdn and then reused by later calls, in the same way as
     * applicationNodeClass in readApplicationNodes.
     */
    static Class runtimeDescriptorNodeClass;

    /**
     *  Creates a new <code>ApplicationNode</code> instance.
     */
    public ApplicationNode() {
        super();
        // The tables start empty for each instance and are filled only by getApplication. Until it
        // runs, the getters return empty tables and getContextRootFor throws.
        contextRootMap = new Hashtable();
        ejbBundleArchiveMap = new Hashtable();
        webBundleArchiveMap = new Hashtable();
        applicationClientDescriptorArchiveMap = new Hashtable();
        rarDescriptorArchiveMap = new Hashtable();
        setTag("application");
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an Error lets the static readers call this
            // without declaring it. readApplicationNodes catches it as a Throwable and rethrows it
            // as a ParseException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     *  Returns an <code>Application</code> which is represented by this XML Node.
     *
     *  @return The <code>Application</code> corresponding to this XML node.
     */
    public Application getApplication(ClassLoader classLoader) 
        throws ContentTransformationException {
            
        try {
            // The name and file start empty. Descriptor attributes from this node are copied in on
            // the next step using the application style.
            Application application = new Application("", new File(""));
            DescriptorNodeUtils.setDescriptorAttributes(this,
                                                        application,
                                                        DescriptorNodeUtils.APP_STYLE);

            // Set the bundles (ejb-jars, war files and application clients).
            for (Enumeration e = XMLUtils.getNodesUnder(this, "module");
                 e.hasMoreElements(); ) {
                ElementNode moduleNode = (ElementNode) e.nextElement();
                // Reset for every module, so a module without alt-dd still gets an entry whose
                // value is the empty string.
                String externalDDUri = "";
                if (XMLUtils.getFirstNodeUnder(moduleNode, "alt-dd") != null) {
                    externalDDUri = XMLUtils.getTextFor(moduleNode, "alt-dd");
                }

                // The four kinds are tested independently, so a module that held more than one
                // kind would be recorded in each matching table under the same alt-dd value.
                if (XMLUtils.hasNodesUnder(moduleNode, "web")) {
                    ElementNode webNode = XMLUtils.getFirstNodeUnder(moduleNode, "web");
                    String webArchiveUri = XMLUtils.getTextFor(webNode, "web-uri");
                    String contextRoot = XMLUtils.getTextFor(webNode, "context-root");
                    // For example, web-uri "shop.war" with context-root "/shop" stores "shop.war"
                    // to "/shop" here. A later module with the same URI replaces the earlier
                    // entry, because Hashtable.put overwrites.
                    contextRootMap.put(webArchiveUri, contextRoot);
                    webBundleArchiveMap.put(webArchiveUri, externalDDUri);
                }

                if (XMLUtils.hasNodesUnder(moduleNode, "ejb")) {
                    XMLUtils.getFirstNodeUnder(moduleNode, "ejb");
                    // Unlike web, the ejb element's own text is the archive URI, so it is read
                    // directly from the module node.
                    String ejbArchiveUri = XMLUtils.getTextFor(moduleNode, "ejb");
                    ejbBundleArchiveMap.put(ejbArchiveUri, externalDDUri);   
                }


                if (XMLUtils.hasNodesUnder(moduleNode, "java")) {
                    XMLUtils.getFirstNodeUnder(moduleNode, "java");
                    // A "java" module is an application client, and its element text is the client
                    // archive URI.
                    String acArchiveUri = XMLUtils.getTextFor(moduleNode, "java");
                    applicationClientDescriptorArchiveMap.put(acArchiveUri, externalDDUri);
                }

                if (XMLUtils.hasNodesUnder(moduleNode, "connector")) {
                    rarDescriptorArchiveMap.put(XMLUtils.getTextFor(moduleNode, "connector"),
                                                externalDDUri);
                }

            }

            // Set the roles.

            for (Enumeration e = XMLUtils.getNodesUnder(this, "security-role");
                 e.hasMoreElements(); ) {
                ElementNode next = (ElementNode) e.nextElement();
                // The object is built from the deployment package's Role class and held through
                // the security Role type, which is what addRole receives.
                Role r = new com.sun.enterprise.deployment.Role(XMLUtils.getTextFor(next, "role-name"));

                // The description is optional; when it is absent, the role keeps the description
                // it was constructed with.
                if (XMLUtils.hasNodesUnder(next, "description")) {
                    r.setDescription(XMLUtils.getTextFor(next, "description"));
                }

                application.addRole(r);
            }


            return application;
        } catch (IllegalArgumentException iae) {
            // Any IllegalArgumentException raised while reading the children is printed, then
            // rethrown with this node's text as context.
            iae.printStackTrace();
            throw new ContentTransformationException(iae.getMessage(),
                                                     toString());
        }
    }

    /**
     * The application of this node registered under the id given, when it is not null.
     */
    public Application getApplication(ClassLoader classLoader, String appId)
        throws ContentTransformationException {
        Application application = getApplication(classLoader);
        // With a null id, the registration name stays as getApplication left it.
        if (appId != null) {
            application.setRegistrationName(appId);
        }
        return application;
    }

    public Hashtable getRarDescriptorArchiveMap() {
        // Each getter returns the live table, not a copy, so changes made by a caller are seen by
        // this node.
        return rarDescriptorArchiveMap;
    }

    public Hashtable getApplicationClientDescriptorArchiveMap() {
        return applicationClientDescriptorArchiveMap;
    }

    public String getContextRootFor(String entryName) {
        // Only URIs recorded from web modules by getApplication resolve here. An unknown URI
        // raises RuntimeException, and a null entryName makes Hashtable.get throw
        // NullPointerException.
        if (contextRootMap.get(entryName) != null) {
            return (String) contextRootMap.get(entryName);
        } else {
            throw new RuntimeException("Cannot find context root for web bundle with entry " + entryName + " in this ear");
        }
    }

    public static XmlDocument getDocument(Application application) {
        XmlDocument document = new XmlDocument();

        // We need to create the DOCTYPE
        document.setDoctype(PUBLIC_DTD_ID, SYSTEM_ID, null);

        // We then need to create the application rootnode
        ApplicationNode n = new ApplicationNode();

        document.appendChild(n);

        // This call must come after appendChild, because setDescriptor rejects a node that has no
        // owner document.
        n.setDescriptor(application);

        return document;
    }

    public Hashtable getEjbBundleArchiveMap() {
        return ejbBundleArchiveMap;
    }

    public Hashtable getWebBundleArchiveMap() {
        return webBundleArchiveMap;
    }

    /**
     *  Writes a default application to a file and reads it back.
     */
    public static void main(String[] args) {
        try {
            // read loads the application.xml file that write has just produced in the working
            // directory, so the two calls must run in this order.
            write();
            read();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // method used when testing outside the server
    private static void read()
        throws Throwable {
        Vector applicationNodes = readApplicationNodes(new FileInputStream(new File("application.xml")));
        ApplicationNode an = (ApplicationNode) applicationNodes.elementAt(0);

        // A null class loader is passed here.
        Application application = an.getApplication(null);
        System.out.println(application);
        System.out.println("wrote out to xml then read back an application");
    }

    /**
     * Reads the application deployment descriptor from the given stream
     * and returns its root node.
     *
     * @param is stream to the file that contains the deployment descriptor
     *
     * @exception ParseException if the xml cannot be parsed or no
     * application node is found
     */
    /** As read(is): the document is not validated (the DTDs are not shipped). */
    public static ApplicationNode read(InputStream is, boolean validating) throws ParseException {
        return read(is);
    }

    public static ApplicationNode read(InputStream is) throws ParseException {
        Vector nodes = readApplicationNodes(is);

        // Only the first parsed node is returned; an empty result is reported as a ParseException.
        if (nodes.size() > 0) {
            return (ApplicationNode) nodes.elementAt(0);
        } else {
            throw new ParseException("No application nodes were found");
        }
    }

    public static Vector readApplicationNodes(InputStream is)
        throws ParseException {
        try {
            // Initialize the mapping that tells us which classes to create for which
            // tag
            Hashtable nodeToClass = new Hashtable();

            // The map tells the parser which node class to create for each tag. The
            // runtime-information tag is included, so such an element in the same stream is built
            // as a RuntimeDescriptorNode.
            nodeToClass.put(RuntimeDescriptorNode.RUNTIME_TAG,
                            "com.sun.enterprise.deployment.xml.RuntimeDescriptorNode");
            nodeToClass.put("application",
                            "com.sun.enterprise.deployment.xml.ApplicationNode");

            // The class is loaded once and cached in the static field. If it is missing, the
            // NoClassDefFoundError is caught below and becomes a ParseException carrying its
            // message.
            Vector applicationNodes = XMLUtils.getNodesByType((applicationNodeClass != null) ? applicationNodeClass
                                                                                             : (applicationNodeClass = classForName("com.sun.enterprise.deployment.xml.ApplicationNode")),
                                                              nodeToClass,
                                                              is);

            return applicationNodes;
        } catch (SAXException se) {
            // A SAXException is wrapped whole; every other Throwable is reduced to its message
            // alone.
            throw new ParseException(se);
        } catch (Throwable t) {
            throw new ParseException(t.getMessage());
        }
    }

    public static RuntimeDescriptorNode readRtdn( InputStream istream ) {
	    try {
            // Initialize the mapping that tells us which classes to create for which
            // tag
            Hashtable nodeToClass = new Hashtable();

            nodeToClass.put(RuntimeDescriptorNode.RUNTIME_TAG,
                            "com.sun.enterprise.deployment.xml.RuntimeDescriptorNode");

            Vector rtNodes = XMLUtils.getNodesByType((runtimeDescriptorNodeClass != null) ? runtimeDescriptorNodeClass
                                                                                             : (runtimeDescriptorNodeClass = classForName("com.sun.enterprise.deployment.xml.RuntimeDescriptorNode")),
                                                              nodeToClass,
                                                              istream );
            // A stream with no runtime element yields an empty vector, so elementAt(0) throws and
            // the catch returns null. Callers must therefore check for null rather than expect an
            // exception.
            return (RuntimeDescriptorNode) rtNodes.elementAt(0);
        } catch ( Throwable t ) {
           t.printStackTrace();
           return null;
        }
    }

    // To support inter ejb-jar refs.
    public static void resolveInterJarEjbReferences(Application application) {
        for (Enumeration e = application.getEjbReferenceDescriptors().elements(); e.hasMoreElements();) {
            EjbReferenceDescriptor next = (EjbReferenceDescriptor)e.nextElement();
            // Only references in the internal unresolved state are considered. For example, a
            // reference with link name "Cart" is attached to the application's "Cart" EJB when
            // that EJB exists, and is otherwise left as it was.
            if (EjbReferenceDescriptor.INTERNAL_UNRESOLVED_STATE.equals(next.getState())) {
                if (application.hasEjbByName(next.getLinkName())) {
                    EjbDescriptor ejbReferee = application.getEjbByName(next.getLinkName());
                    next.setEjbDescriptor(ejbReferee);
                }
            }
        }
    }

    /**
     *  Sets the dochead node for this document
     *
     *  @param application to add to this node
     */
    public void setDescriptor(Application application) {
        // The node must belong to a document before children can be created
        if (getOwnerDocument() == null) {
            throw new IllegalArgumentException("Cannot set the descriptor unless this node has been added to a document");
        }

        // The factory creates elements that belong to this node's owner document.
        XMLUtils factory = new XMLUtils(getOwnerDocument());

        // First let's create the attributes of the root node
        DescriptorNodeUtils.appendDescriptorAttributes(factory,
                                                       application,
                                                       this,
                                                       DescriptorNodeUtils.APP_STYLE);


        // Add all the bundles.
        for (Iterator itr = application.getArchivableDescriptors().iterator(); itr.hasNext();) {
            BundleDescriptor next = (BundleDescriptor)itr.next();
            Archivist nextArchivist = next.getArchivist();
            ElementNode moduleNode = factory.getNode("module");
            // The module element is attached before it is filled, and its children are appended in
            // document order, with alt-dd first.
            appendChild(moduleNode);
            if (nextArchivist.hasExternalDescriptor()) {
                moduleNode.appendChild(factory.getTextNode("alt-dd", nextArchivist.getExternalDescriptorArchiveUri()));
            }

            if (next instanceof WebBundleDescriptor) {
                ElementNode webNode = factory.getNode("web");
                moduleNode.appendChild(webNode);
                webNode.appendChild(factory.getTextNode("web-uri",
                                                        next.getArchivist().getArchiveUri()));
                webNode.appendChild(factory.getTextNode("context-root",
                                                        ((WebBundleDescriptor) next).getContextRoot()));
            } else if (next instanceof EjbBundleDescriptor) {
                // Ejb and java modules are single text elements holding the archive URI, which
                // matches how getApplication reads them back. Other descriptor kinds get a module
                // element that holds at most alt-dd.
                ElementNode ejbNode = factory.getTextNode("ejb", next.getArchivist().getArchiveUri());
                moduleNode.appendChild(ejbNode);
            } else if (next instanceof ApplicationClientDescriptor) {
                ElementNode acNode = factory.getTextNode("java",
                                                         next.getArchivist().getArchiveUri());
                moduleNode.appendChild(acNode);
            }
        }

        // Add the security roles.
        for (Iterator itr = application.getRoles().iterator();itr.hasNext();) {
            Role next = (Role)itr.next(); 
            ElementNode srNode = factory.getNode("security-role");
            appendChild(srNode);
            // The description element is written only when the text differs from the empty string,
            // and it precedes role-name.
            if (! "".equals(next.getDescription())) {
                srNode.appendChild(factory.getTextNode("description", next.getDescription()));
            }
            srNode.appendChild(factory.getTextNode("role-name", next.getName()));
        }
    }

    // method used when testing outside the server
    private static void write()
        throws Throwable {
        // Writes the default application to application.xml and echoes the same XML to standard
        // output.
        XmlDocument document = getDocument(DescriptorGenerator.getDefaultApplication());
        XMLUtils.writeDocumentToFile(document,new File("application.xml"));
        StringWriter sw = new StringWriter();
        XMLUtils.writeDocument(document,sw);
        System.out.println(sw.toString());
    }
}

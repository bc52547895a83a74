/*
 * Builds and holds a schema2beans bean graph for a "stats" XML document, whose repeated "server"
 * children are held as ServerMonitorBean values with attributes such as id, versionServer and
 * maxThreads. Construction runs initOptions first, which creates the GraphManager and registers
 * the root, the Server property and the attributes; initFromNode then binds that manager to a DOM
 * tree, creating a fresh "stats" root when none is given. The createGraph factories turn a DOM
 * node, stream or InputSource into such a graph, and Java serialization stores the whole graph as
 * its XML text.
 */
package com.meltatra.ias.server.monitor.beans;

import com.sun.logging.LogDomains;

import java.util.logging.Logger;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;
import org.netbeans.modules.schema2beans.Schema2BeansException;

public class StatsMonitorBean extends com.meltatra.ias.server.monitor.beans.SunBaseMonitorBean
{
    /**
     * Used only at FINE level to record the original exception before it is rethrown as a
     * RuntimeException.
     */
    static Logger _logger = LogDomains.getLogger("javax.enterprise.system.container.web");


    /**
     * One Vector shared by every instance: each constructor and readObject hand this same list to
     * the base, so addComparator and removeComparator affect all beans built from then on.
     */
    static java.util.Vector comparators = new java.util.Vector();
    public static final String SERVER = "Server";


    public StatsMonitorBean() {
        this(null, Common.USE_DEFAULT_VALUES);
    }

    // This constructor creates a graph using the specified DOM tree.
    // It is assumed that the tree is valid.
    public StatsMonitorBean(org.w3c.dom.Node doc, int options) {
        // Runs the base constructor and initOptions first so that graphManager exists before
        // initFromNode uses it; the caller's options go only to initFromNode.
        this(Common.NO_DEFAULT_VALUES);
        try {
            this.initFromNode(doc, options);
        } catch (Schema2BeansException ex) {
            if (_logger.isLoggable(java.util.logging.Level.FINE)) {
                _logger.log(java.util.logging.Level.FINE, "monitor.exception", ex);
            }
            // The cause is kept only in the FINE log; callers receive an unchecked exception
            // carrying just the message text.
            throw new RuntimeException(ex.getMessage());
        }
    }

    protected void initFromNode(org.w3c.dom.Node doc, int options)
	throws Schema2BeansException
    {
        org.w3c.dom.Node n = null;

        // Reached from the no-argument constructor and from createGraph(), which pass a null node,
        // so a new document with an empty "stats" root is made.
        if (doc == null) {
            // Create the top element node (document node)
            doc = org.netbeans.modules.schema2beans.GraphManager.createRootElementNode("stats");
            if (doc == null) {
                throw new Schema2BeansException(
                    org.netbeans.modules.schema2beans.Common.getMessage(
                        "CantCreateDOMRoot_msg", "stats"));
            }
        }
        // Get the root element
        n = org.netbeans.modules.schema2beans.GraphManager.getElementNode("stats", doc);
        // The given tree must contain an element named "stats"; any other root makes construction
        // fail with a Schema2BeansException.
        if (n == null) {
            throw new Schema2BeansException(
                org.netbeans.modules.schema2beans.Common.getMessage(
                    "DocRootNotInDOMGraph_msg", "stats", doc.getFirstChild().getNodeName()));
        }
        // The document is attached to the manager before createBean walks the stats element, so
        // the child Server beans are built against this document.
        graphManager.setXmlDocument(doc);
        this.createBean(n, graphManager());
        this.initialize(options);
    }

    public StatsMonitorBean(int options) {
        super(comparators, new GenBeans.Version(1, 0, 8));
        this.initOptions(options);
    }

    protected void initOptions(int options) {
        // Each call replaces the manager, which is why readObject can call this again to rebuild
        // state on a deserialized object.
        this.graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
        this.createRoot("stats", "Stats",
            544, StatsMonitorBean.class);
        // attribute 'Server'
        this.createProperty("server", "Server",
            66096,
            ServerMonitorBean.class);
        this.createAttribute("Server", "id", "Id",
            260, null, null);
        this.createAttribute("Server", "versionServer", "VersionServer",
            257, null, null);
        this.createAttribute("Server", "timeStarted", "TimeStarted",
            257, null, null);
        this.createAttribute("Server", "secondsRunning", "SecondsRunning",
            257, null, null);
        this.createAttribute("Server", "ticksPerSecond", "TicksPerSecond",
            257, null, null);
        this.createAttribute("Server", "maxProcs", "MaxProcs",
            257, null, null);
        this.createAttribute("Server", "maxThreads", "MaxThreads",
            257, null, null);
        this.createAttribute("Server", "maxVirtualServers", "MaxVirtualServers",
            257, null, null);
        this.createAttribute("Server", "flagProfilingEnabled", "FlagProfilingEnabled",
            258, new java.lang.String[] {"0", "1"}, null);
        this.createAttribute("Server", "flagVirtualServerOverflow", "FlagVirtualServerOverflow",
            258, new java.lang.String[] {"0", "1"}, null);
        // Without a property name as the first argument, these three attributes are registered for
        // the stats element itself rather than for Server.
        this.createAttribute("enabled", "Enabled",
            258, new java.lang.String[] {"0", "1"}, null);
        // The only attribute here with a non-null last argument, "1"; the others pass null.
        this.createAttribute("versionMajor", "VersionMajor",
            769, null, "1");
        this.createAttribute("versionMinor", "VersionMinor",
            257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the attribute "Server"
    public void setServer(int index, ServerMonitorBean value) {
        this.setValue("Server", index, value);
    }

    // Getting the attribute "Server"
    public ServerMonitorBean getServer(int index) {
        return (ServerMonitorBean) this.getValue("Server", index);
    }

    public void setServer(ServerMonitorBean[] value) {
        this.setValue("Server", value);
    }

    public ServerMonitorBean[] getServer() {
        return (ServerMonitorBean[]) this.getValues("Server");
    }

    // Return the number of properties
    public int sizeServer() {
        return this.size("Server");
    }

    // Add a new element returning its index in the list
    public int addServer(ServerMonitorBean value) {
        return this.addValue("Server", value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeServer(ServerMonitorBean value) {
        return this.removeValue("Server", value);
    }

    public boolean verify() {
        return true;
    }


    // Adds a comparator for this Bean
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    // Removes a comparator for this Bean
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    // Create a bean graph from an XML document.
    // The method "createGraph" will create a Bean graph from an W3C DOM tree
    public static StatsMonitorBean createGraph(org.w3c.dom.Node doc) {
        // Always passes NO_DEFAULT_VALUES, so the graph reflects only what the DOM tree contains.
        return new StatsMonitorBean(doc, Common.NO_DEFAULT_VALUES);
    }

    public static StatsMonitorBean createGraph(java.io.InputStream in) {
        // Parses without validation.
        return createGraph(in, false);
    }

    public static StatsMonitorBean createGraph(java.io.InputStream in, boolean validate) {
        try {
            // Any failure, whether reading, parsing or building the graph, becomes a
            // RuntimeException whose message is the localized DOMGraphCreateFailed_msg text.
            return createGraph(org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate));
        }
        catch (Exception ex) {
            if (_logger.isLoggable(java.util.logging.Level.FINE)) {
                _logger.log(java.util.logging.Level.FINE, "monitor.exception", ex);
            }
            throw new RuntimeException(
                org.netbeans.modules.schema2beans.Common.getMessage(
                    "DOMGraphCreateFailed_msg", ex.getMessage()));
        }
    }

    public static StatsMonitorBean createGraph(java.io.InputStream in, boolean validate, org.xml.sax.EntityResolver resolver) {
        try {
            // Same as the two-argument form, but the given EntityResolver is handed to the parser
            // for resolving external entities.
            return createGraph(org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate, resolver));
        }
        catch (Exception ex) {
            if (_logger.isLoggable(java.util.logging.Level.FINE)) {
                _logger.log(java.util.logging.Level.FINE, "monitor.exception", ex);
            }
            throw new RuntimeException(
                org.netbeans.modules.schema2beans.Common.getMessage(
                    "DOMGraphCreateFailed_msg", ex.getMessage()));
        }
    }

    public static StatsMonitorBean createGraph(org.xml.sax.InputSource in, boolean validate, org.xml.sax.EntityResolver resolver) {
        try {
            // Same failure handling as the stream variants, but the input is a SAX InputSource.
            return createGraph(org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate, resolver, null));
        }
        catch (Exception ex) {
            if (_logger.isLoggable(java.util.logging.Level.FINE)) {
                _logger.log(java.util.logging.Level.FINE, "monitor.exception", ex);
            }
            throw new RuntimeException(
                org.netbeans.modules.schema2beans.Common.getMessage(
                    "DOMGraphCreateFailed_msg", ex.getMessage()));
        }
    }

    public static StatsMonitorBean createGraph() {
        // Returns a graph with a newly created "stats" root and no Server entries.
        return new StatsMonitorBean();
    }
    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException
    {
        // The whole graph is written as XML into memory and then stored as one modified-UTF-8
        // string; writeUTF throws UTFDataFormatException if that encoding exceeds 65535 bytes.
        java.io.ByteArrayOutputStream s = new java.io.ByteArrayOutputStream();
        this.write(s);
        out.writeUTF(s.toString());
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        try {
            // Deserialization does not run this class's constructors, so the base state, then the
            // graph manager and schema (626), then the DOM binding (627) are rebuilt here in the
            // same order the constructors use.
            this.init(comparators, new GenBeans.Version(1, 0, 8));

            String xmlString = in.readUTF();
            // Both the bytes here and the string written at 614 use the platform default charset,
            // so both sides must run with matching defaults for non-ASCII content to round-trip.
            org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(new java.io.ByteArrayInputStream(xmlString.getBytes()), false);

            this.initOptions(Common.NO_DEFAULT_VALUES);
            this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
        } catch (Schema2BeansException ex) {
            if (_logger.isLoggable(java.util.logging.Level.FINE)) {
                _logger.log(java.util.logging.Level.FINE, "monitor.exception", ex);
            }
            throw new RuntimeException(ex.getMessage());
        }
    }

    // Dumps the contents of this Bean and its sub-elements to the given
    // StringBuffer as a hierarchical structure, for debugging purposes.  Every
    // line started by the given prefix.
    public void dump(StringBuffer str, String indent) {
        String indent1 = "    ";
        // The count line is written first, then one numbered block per Server, numbered from 1
        // rather than 0.
        str.append(indent).append("Number of Servers = ").append(this.sizeServer());
        for (int i = 0; i < this.sizeServer(); i++) {
            str.append(indent + indent1);
            str.append("Server #").append(i + 1).append(":");
            // Each Server dumps itself with a deeper indent; a null slot prints "null" instead,
            // and the Server's own attributes follow either way.
            BaseBean n = this.getServer(i);

            if (n != null) {
                n.dump(str, indent + indent1);
            } else {
                str.append(indent + indent1).append("null");
            }
            this.dumpAttributes("Server", i, str, indent);
        }
    }

    public String dumpBeanNode() {
        java.lang.StringBuffer str = new java.lang.StringBuffer();

        str.append("Stats\n");
        // The leading newline in the indent puts each entry on its own line: with two servers the
        // text begins "Stats", a blank line, "  Number of Servers = 2", then "      Server #1:"
        // indented six spaces.
        this.dump(str, "\n  ");
        return str.toString();
    }
}

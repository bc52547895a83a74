/*
 * Moves an application property document in three directions. createNode writes the server's
 * runtime Application into a new element, doneParse reads parsed children back into fields, and
 * toApplication checks those fields and writes them into an Application. checkRelationToOthers is
 * separate from toApplication and adds the one check that needs the application's roles. The
 * fields link these paths and hold whatever was last built or parsed.
 */
package com.elbelio.software.ejb.cli.xml.AppProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.SchedulerProp;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.SchedulerDescriptor;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;
import com.sun.enterprise.security.acl.Role;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The root of an application property file (hitachi-application-property): the application's
 * description, icon, start order, security settings, request scheduling and referred libraries.
 */
public class HitachiAppProp extends EJBElementNode {

    /**
     * Fixed order of the child elements; insertNode and replaceText get this array each time a
     * child is added.
     */
    private static String[] tags = { "description", "icon", "start-order", "security-prop", "scheduling", "ref-libraries" };

    /**
     * Maps each tag to its position in tags, from 0 for description to 5 for ref-libraries, built
     * once at class load.
     */
    private static Hashtable childOrder = new Hashtable();

    static {
        for (int i = 0; i < tags.length; i++) {
            childOrder.put(tags[i], new Integer(i));
        }
    }

    private String dtdVersion = null;

    private String description = null;

    private Icon icon = null;

    private String start_order = null;

    private SecurityProp security_prop = null;

    private SchedulerProp scheduler_prop = null;

    private RefLibraries ref_libraries = null;

    public Hashtable getChildOrder() {
        return childOrder;
    }

    /** The property of the application app of the server (its runtime view). */
    public static HitachiAppProp createNode(XmlDocument doc, EJBApplicationAdapter adapter, Application app) throws Exception {
        HitachiAppProp node = (HitachiAppProp) doc.createElementEx("hitachi-application-property");
        // A missing description becomes an empty string, so the description element is always
        // written.
        node.description = (app.getDescription() != null) ? app.getDescription() : "";
        node.replaceText("description", node.description, tags);
        Vector icons = Icon.createNode(doc, app);
        if (icons.size() > 0) {
            // Only the first icon the application gives is kept and written.
            node.icon = (Icon) icons.elementAt(0);
            node.insertNode(node.icon, tags);
        } else {
            // With no icon at all, an empty icon element is still written while the icon field
            // stays null.
            node.setEmptyIcon(Icon.createNodeEmpty(doc), tags);
        }
        // Start order, security, scheduling and libraries are written only when the runtime view
        // has them, so each can be absent from the built element.
        if (app.getStartOrder() != null && !app.getStartOrder().equals("")) {
            node.start_order = app.getStartOrder();
            node.replaceText("start-order", node.start_order, tags);
        }
        if (app.getSecurityProp() != null) {
            node.security_prop = SecurityProp.createNode(doc, app.getSecurityProp());
            node.insertNode(node.security_prop, tags);
        }
        if (app.getSchedulerDescriptor() != null) {
            node.scheduler_prop = SchedulerProp.createNode(doc, app.getSchedulerDescriptor());
            node.insertNode(node.scheduler_prop, tags);
        }
        if (app.getRefLibrariesPath() != null && app.getRefLibrariesPath().size() > 0) {
            node.ref_libraries = RefLibraries.createNode(doc, app.getRefLibrariesPath());
            node.insertNode(node.ref_libraries, tags);
        }
        return node;
    }

    /**
     * After parsing, fills the fields from the direct children by name: text children are read
     * through getValueString, the others are kept as their node objects, and a repeated child
     * replaces the earlier one.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                description = getValueString(node.getChildNodes());
            } else if (name.equals("icon")) {
                icon = (Icon) node;
            } else if (name.equals("start-order")) {
                start_order = getValueString(node.getChildNodes());
            } else if (name.equals("security-prop")) {
                security_prop = (SecurityProp) node;
            } else if (name.equals("scheduling")) {
                scheduler_prop = (SchedulerProp) node;
            } else if (name.equals("ref-libraries")) {
                ref_libraries = (RefLibraries) node;
            }
        }
    }

    public void setDTDVersion(String version) {
        dtdVersion = version;
    }

    public String getDescription() {
        return description;
    }

    public Icon getIcons() {
        return icon;
    }

    public String getStartOrder() {
        return start_order;
    }

    public SecurityProp getSecurityProp() {
        return security_prop;
    }

    public SchedulerProp getSchedulerProp() {
        return scheduler_prop;
    }

    public RefLibraries getRefLibraries() {
        return ref_libraries;
    }

    /**
     * Sets the application's settings from this element (start-order a number of 0 or more) and
     * gives the application back.
     */
    public Application toApplication(SecurityServiceAdapter ss, Application app, EJBServiceAdapter es) throws Exception {
        // The description is copied even when null, which clears any description the application
        // had.
        app.setDescription(description);
        if (icon != null) {
            app = icon.toIcon(app);
        }
        if (start_order != null && !start_order.equals("")) {
            try {
                // The value is trimmed for this check only: 7 and ' 7 ' pass, -1 and x fail, and
                // the untrimmed text is what gets stored.
                if (Integer.parseInt(start_order.trim()) < 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                // A negative number and text that does not parse both end here as the same error,
                // naming start-order and its value.
                throw new ExecuteException("KDJE37322-E", new Object[] { "start-order", start_order });
            }
        }
        app.setStartOrder(start_order);
        if (security_prop != null) {
            // security-enabled is checked before conversion, so a bad value stops the update after
            // the description, icon and start order have already been set on app.
            security_prop.checkItems();
            app.setSecurityProp(security_prop.toSecurityProp());
        } else {
            // A file without security-prop clears the application's security settings.
            app.setSecurityProp(null);
        }
        if (scheduler_prop != null) {
            SchedulerDescriptor sd = app.getSchedulerDescriptor();
            // convert gets the application's existing scheduler descriptor when it has one,
            // otherwise a new one from DescriptorFactory.
            app.setSchedulerDescriptor(scheduler_prop.convert(app, (sd != null) ? sd : DescriptorFactory.createSchedulerDescriptor(), true));
        } else {
            app.setSchedulerDescriptor(null);
        }
        // The library list is emptied first, so the file's list replaces it entirely, and a file
        // without ref-libraries leaves the application with none.
        app.getRefLibrariesPath().clear();
        if (ref_libraries != null) {
            Vector paths = ref_libraries.getRefLibraries();
            for (int i = 0; i < paths.size(); i++) {
                app.addRefLibrary((String) paths.elementAt(i));
            }
        }
        return app;
    }

    /** The role of the methods' default permission must be one of the application's roles. */
    public void checkRelationToOthers(Application app) throws ExecuteException {
        if (security_prop == null) {
            return;
        }
        String role = security_prop.getSecurityMethodRole();
        // A null or empty role passes; otherwise a Role made from the name must be among
        // app.getRoles(), or the error names security-method-role and the role.
        if (role != null && !role.equals("") && !app.getRoles().contains(new Role(role))) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "security-method-role", role });
        }
    }
}

/*
 * Represents the root element of an application all-property file in both directions. doneParse
 * sorts the parsed children into the application property and lists of ejb-jar, war and rar
 * elements. createNode builds a fresh root holding only the application property, taken from the
 * server's runtime view of an application. The DTD version is held for whoever sets it and is not
 * read here.
 */
package com.elbelio.software.ejb.cli.xml.AppAllProp.elements;

import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.HitachiAppProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The root of an application all-property file (hitachi-application-all-property): the
 * application's property and those of its EJB-JARs (ejb-jar), WARs (war) and resource adapters
 * (rar), with the DTD version the file was read with.
 */
public class HitachiAppAllProp extends EJBElementNode {

    /**
     * Child tag order passed to insertNode when the application property is added.
     */
    private static String[] tags = { "hitachi-application-property", "ejb-jar", "war", "rar" };

    private String dtdVersion = null;

    private HitachiAppProp app_prop = null;

    private Vector ejb_jar_props = new Vector();

    private Vector war_props = new Vector();

    private Vector rar_props = new Vector();

    /** The all-property of the application (its application part, from the runtime view). */
    public static HitachiAppAllProp createNode(XmlDocument doc, EJBApplicationAdapter app, EJBServiceAdapter es,
                                               String ostol, String oendp) throws Exception {
        // The document's factory must map this tag to HitachiAppAllProp, or the cast fails.
        HitachiAppAllProp node = (HitachiAppAllProp) doc.createElementEx("hitachi-application-all-property");
        // The application property is built from the runtime Application that Util derives from
        // the adapter and its application, not from a parsed file.
        Application runtime = Util.getRunTime(app, Util.getApplication(app));
        node.app_prop = HitachiAppProp.createNode(doc, app, runtime);
        // Only the application property is added, so a node built here has empty ejb-jar, war and
        // rar lists.
        node.insertNode(node.app_prop, tags);
        return node;
    }

    /**
     * Fills the fields from the direct children by name. A later hitachi-application-property
     * replaces an earlier one, and the other lists keep document order.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("hitachi-application-property")) {
                app_prop = (HitachiAppProp) node;
            } else if (name.equals("ejb-jar")) {
                ejb_jar_props.addElement(node);
            } else if (name.equals("war")) {
                war_props.addElement(node);
            } else if (name.equals("rar")) {
                rar_props.addElement(node);
            }
        }
    }

    public String getDTDVersion() {
        return dtdVersion;
    }

    public void setDTDVersion(String version) {
        dtdVersion = version;
    }

    public HitachiAppProp getAppProp() {
        return app_prop;
    }

    public Vector getEjbJarProps() {
        return ejb_jar_props;
    }

    public Vector getWarProps() {
        return war_props;
    }

    public Vector getRarProps() {
        return rar_props;
    }
}

/*
 * Models the root element of a resource descriptor and keeps Java lists that mirror its child
 * elements: resources, properties, the two kinds of external property, and adminobjects. doneParse
 * fills these lists, plus the description and display name, from the parsed children. Every add,
 * remove and set method changes the DOM and the matching list together so the two stay in step.
 * The connector version comes from the owner document's doctype system ID and decides which groups
 * may be used: properties are rejected under 1.0 and the external property groups under 1.5, each
 * with an IllegalStateException.
 */
package com.elbelio.software.ejb.xml.application.elements;

import com.elbelio.software.ejb.xml.application.EJBElementNode;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class HitachiResourceDesc extends EJBElementNode {

    private String description = null;

    private String displayName = null;

    /**
     * After parsing, this holds both resource and outbound-connection-definition children, because
     * doneParse files both tags here.
     */
    private Vector resources = new Vector();

    private final ArrayList resExternalProperties = new ArrayList();

    private final ArrayList resEnvExternalProperties = new ArrayList();

    /**
     * Child tag names handed to every replaceText, insertNode and insertNodes call this element
     * makes.
     */
    private String[] refTags = { "description", "display-name", "resource",
        "resource-external-property", "resource-env-external-property",
        "outbound-connection-definition", "adminobject", "property"};

    /**
     * Starts at 1.0 and is replaced by createNode or doneParse from the doctype. A version string
     * equal to neither 1.0 nor 1.5 makes both isJ2CA10 and isJ2CA15 false, so none of the version
     * checks throw.
     */
    private String connectorVersion = ResourceDescriptor.J2CA_1_0_VERSION;

    private Vector properties = new Vector();

    private ArrayList<Adminobject> adminobjects = new ArrayList<Adminobject>();

    private static String MSG_NOT_SUPPORTED_10 =
        "This method is not supported for Connector 1.0.";

    private static String MSG_NOT_SUPPORTED_15 =
        "This method is not supported for Connector 1.5.";

    /**
     * ResourceDesc構造体を構築します。 ResourceDesc構造体のdescriptionは未設定、displayNameは未設定の状態となります。
     */
    public static HitachiResourceDesc createNode(XmlDocument doc, Vector r)
            throws DOMException {
        // The cast needs the document's element factory to create a HitachiResourceDesc for this
        // tag. The document must also have a doctype, since its system ID picks the connector
        // version.
        HitachiResourceDesc rdesc =
            (HitachiResourceDesc) doc.createElementEx("hitachi-resource-desc");
        if (ResourceDescriptor.SYSTEM_ID_15.equals(doc.getDoctype()
            .getSystemId())) {
            rdesc.setConnectorVersion(ResourceDescriptor.J2CA_1_5_VERSION);
        } else {
            rdesc.setConnectorVersion(ResourceDescriptor.J2CA_1_0_VERSION);
        }

        // Runs after the version is set. r must not be null, because setResources clones it.
        rdesc.setResources(r);
        return rdesc;
    }

    public boolean isJ2CA15() {
        return connectorVersion.equals(ResourceDescriptor.J2CA_1_5_VERSION);
    }

    public boolean isJ2CA10() {
        return connectorVersion.equals(ResourceDescriptor.J2CA_1_0_VERSION);
    }

    public void setConnectorVersion(String version) {
        connectorVersion = version;
    }

    public void initialize(Vector r) throws DOMException {
        setResources(r);
    }

    /**
     * Derives the connector version from the owner document's doctype, then sorts each direct
     * child into the matching field by tag name; children with other names are ignored. An
     * adminobject child must be an Adminobject instance or the cast fails.
     */
    public void doneParse(ParseContext ctx) throws SAXException {

        NodeList children = getChildNodes();
        String version = ResourceDescriptor.J2CA_1_0_VERSION;
        if (ResourceDescriptor.SYSTEM_ID_15.equals(getOwnerDocument()
            .getDoctype().getSystemId())) {
            version = ResourceDescriptor.J2CA_1_5_VERSION;
        }
        setConnectorVersion(version);

        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);

            String name = n.getNodeName();
            if (name.equals("description")) {
                description = getValueString(n.getChildNodes());
            } else if (name.equals("display-name")) {
                displayName = getValueString(n.getChildNodes());
            } else if (name.equals("resource")) {
                resources.addElement(n);
            } else if (name.equals("resource-external-property")) {
                resExternalProperties.add(n);
            } else if (name.equals("resource-env-external-property")) {
                resEnvExternalProperties.add(n);
            } else if (name.equals("outbound-connection-definition")) {
                resources.addElement(n);
            } else if (name.equals("adminobject")) {
                adminobjects.add((Adminobject) n);
            } else if (name.equals("property")) {
                properties.add(n);
            }

        }
    }

    /**
     * ResourceDesc構造体のDescriptionを設定します。
     */
    public void setDescription(String d) throws DOMException {
        replaceText("description", d, refTags);
        description = d;
    }

    /**
     * ResourceDesc構造体のDescriptionを取得します。
     */
    public String getDescription() {
        return description;
    }

    /**
     * ResourceDesc構造体のDisplayNameを設定します。
     */
    public void setDisplayName(String dn) throws DOMException {
        replaceText("display-name", dn, refTags);
        displayName = dn;
    }

    /**
     * ResourceDesc構造体のDisplayNameを取得します。
     *
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * ResourceDesc構造体のプロパティを設定します。
     */
    public void setProperties(Vector vProperties) throws DOMException {

        // Check of the version of Connector
        if (isJ2CA10()) {

            throw new IllegalStateException(MSG_NOT_SUPPORTED_10);
        }
        // Old property nodes leave the tree before the new ones are inserted. The stored list is a
        // copy of the argument, so later changes to the caller's Vector do not reach it.
        removeNodes(properties);
        insertNodes(vProperties, refTags);

        properties = (Vector) vProperties.clone();
    }

    /**
     * ResourceDesc構造体のプロパティを追加します。
     */
    public void addProperty(Property prop) throws DOMException {

        // Check of the version of Connector
        if (isJ2CA10()) {

            throw new IllegalStateException(MSG_NOT_SUPPORTED_10);
        }

        // contains goes through equals, so a property equal to one already held is neither
        // inserted into the DOM nor added to the list again.
        if (!properties.contains(prop)) {
            insertNode(prop, refTags);
            properties.add(prop);
        }
    }

    /**
     * ResourceDesc構造体のプロパティを削除します。
     */
    public void removeProperty(Property prop) throws DOMException {

        // Check of the version of Connector
        if (isJ2CA10()) {

            throw new IllegalStateException(MSG_NOT_SUPPORTED_10);
        }

        if (properties.contains(prop)) {
            removeChild(prop);
            properties.remove(prop);
        }
    }

    /**
     * ResourceDesc構造体のプロパティを取得します。
     */
    public Vector getProperties() {

        // Check of the version of Connector
        if (isJ2CA10()) {

            throw new IllegalStateException(MSG_NOT_SUPPORTED_10);
        }

        // Returns a shallow copy, so adding to it does not change this element.
        return (Vector) properties.clone();
    }

    /**
     * ResourceDesc構造体のプロパティを取得します。
     */
    public Property getProperty(String name) {

        // Check of the version of Connector
        if (isJ2CA10()) {

            throw new IllegalStateException(MSG_NOT_SUPPORTED_10);
        }

        // Linear search that returns the first property whose getPropertyName equals name, or null
        // when none match; name must not be null. For example, with properties named a and b,
        // getProperty("b") checks a first, then returns the second entry.
        int propCnt = properties.size();

        for (int i = 0; i < propCnt; i++) {
            Property prop = (Property) properties.elementAt(i);
            if (name.equals(prop.getPropertyName())) {
                return prop;
            }
        }
        // unmatched
        return null;
    }

    /**
     * ResourceDesc構造体の接続ファクトリクラスを設定します。
     *
     */
    public void setResources(Vector resources) throws DOMException {
        // Uses the same remove-then-insert order as setProperties, with no version check.
        // resources must be non-null for the clone.
        removeNodes(this.resources);
        insertNodes(resources, refTags);
        this.resources = (Vector) resources.clone();
    }

    /**
     * ResourceDesc構造体の接続ファクトリクラスを追加します。
     *
     */
    public void addResource(Resource r) throws DOMException {
        // Resources are matched with equals, so an equal resource gets no second DOM node.
        if (!resources.contains(r)) {
            insertNode(r, refTags);
            resources.add(r);
        }
    }

    /**
     * 接続ファクトリクラス情報を削除します。
     *
     */
    public void removeResource(Resource r) throws DOMException {
        if (resources.contains(r)) {
            removeChild(r);
            resources.remove(r);
        }
    }

    /**
     * ResourceDesc構造体の接続ファクトリクラスを取得します。
     *
     */
    public Vector getResources() {
        return (Vector) resources.clone();
    }

    /**
     * DD部外部プロパティを設定します。
     */
    public final void addResExternalProperty(ResExternalProperty ext) {

        // External properties are allowed in 1.0 descriptors and in any version string other than
        // 1.5.
        if (isJ2CA15()) {
            throw new IllegalStateException(MSG_NOT_SUPPORTED_15);
        }

        if (!resExternalProperties.contains(ext)) {

            insertNode(ext, refTags);
            resExternalProperties.add(ext);
        }
    }

    /**
     * DD部外部プロパティのリストを取得します。
     */
    public final List getResExternalProperties() {

        if (isJ2CA15()) {
            throw new IllegalStateException(MSG_NOT_SUPPORTED_15);
        }

        return (List) resExternalProperties.clone();
    }

    /**
     * DD部外部プロパティを削除します。
     */
    public final void removeResExternalProperty(ResExternalProperty ext) {

        if (isJ2CA15()) {
            throw new IllegalStateException(MSG_NOT_SUPPORTED_15);
        }

        if (resExternalProperties.contains(ext)) {
            removeChild(ext);
            resExternalProperties.remove(ext);
        }
    }

    /**
     * 実装部外部プロパティを設定します。
     */
    public final void addResEnvExternalProperty(ResEnvExternalProperty ext) {

        if (isJ2CA15()) {
            throw new IllegalStateException(MSG_NOT_SUPPORTED_15);
        }

        if (!resEnvExternalProperties.contains(ext)) {
            insertNode(ext, refTags);
            resEnvExternalProperties.add(ext);

        }
    }

    /**
     * 実装部外部プロパティのリストを取得します。
     */
    public final List getResEnvExternalProperties() {

        if (isJ2CA15()) {
            throw new IllegalStateException(MSG_NOT_SUPPORTED_15);
        }

        return (List) resEnvExternalProperties.clone();
    }

    /**
     * 実装部外部プロパティを削除します。
     */
    public final void removeResEnvExternalProperty(ResEnvExternalProperty ext) {

        if (isJ2CA15()) {
            throw new IllegalStateException(MSG_NOT_SUPPORTED_15);
        }

        if (resEnvExternalProperties.contains(ext)) {
            removeChild(ext);
            resEnvExternalProperties.remove(ext);
        }
    }

    /**
     * Unlike the other getters, this returns the list field itself rather than a copy. Changes
     * made through it do not add or remove DOM nodes.
     */
    public final List<Adminobject> getAdminobjects() {
        return adminobjects;
    }

    public final void addAdminobject(Adminobject adminobject) {

        // Adminobject.equals compares names, so an adminobject whose name matches one already held
        // is skipped. One with an empty name matches only itself, so two distinct unnamed
        // adminobjects are both inserted. There is no connector version check here.
        if (!adminobjects.contains(adminobject)) {
            insertNode(adminobject, refTags);
            adminobjects.add(adminobject);
        }
    }

    public final void removeAdminobject(Adminobject adminobject) {

        if (adminobjects.contains(adminobject)) {
            removeChild(adminobject);
            adminobjects.remove(adminobject);
        }
    }
}

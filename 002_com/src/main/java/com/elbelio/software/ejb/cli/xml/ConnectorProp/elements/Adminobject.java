/*
 * Represents an adminobject element: a name, an interface, a class and any config-property
 * children. createNodes turns the admin objects of a ConnectorDescriptor into nodes. It takes each
 * node's name from the resource descriptor's adminobject annotations. doneParse fills the cached
 * fields from parsed children, and toAdminobject converts a node back into an AdminObject
 * descriptor. checkItems validates the required fields and the name format, then validates each
 * config property.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.DTDTags;
import com.elbelio.software.ejb.deployment.AdminObject;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class Adminobject extends EJBElementNode {

    private String adminobject_name = null;
    private String adminobject_interface = null;
    private String adminobject_class = null;
    private Vector config_property = new Vector();

    /**
     * Allowed children in order. adminobject-name is at position 0 and config-property at position
     * 3.
     */
    private static String[] tags = {
            "adminobject-name",
            "adminobject-interface",
            "adminobject-class",
            "config-property"};

    private static Hashtable childOrder = new Hashtable();

    static {
        for (int i = 0; i < tags.length; i++) {
            childOrder.put(tags[i], new Integer(i));
        }
    }

    /**
     * Gives the position of a child name in tags, or -1 for a name that is not listed.
     */
    public int getChildOrder(String name) {
        Integer order = (Integer)childOrder.get(name);
        return (order != null)? order.intValue(): -1;
    }

    @Override
    public Hashtable getChildOrder() {
        // The returned table is the shared static instance.
        return childOrder;
    }

    public static Adminobject createNode(XmlDocument document) throws DOMException {
        return (Adminobject)document.createElementEx(DTDTags.ADMINOBJECT);
    }

    /**
     * Pairs the i-th admin object with the i-th annotation whenever the annotation list is
     * non-empty. That list must then hold at least as many entries as there are admin objects, or
     * get throws IndexOutOfBoundsException. When it is empty, every name is null and becomes an
     * empty name.
     */
    public static Vector createNodes(XmlDocument document, ConnectorDescriptor cd, ResourceDescriptor rd) throws Exception {
        Vector vector = new Vector();
        Object[] adminObjs = cd.getAdminObjects().toArray();
        List adminObjAnnotations = rd.getHitachiResourceDesc().getAdminobjects();
        for (int i=0; i<adminObjs.length; i++) {
            AdminObject adminObj = (AdminObject)adminObjs[i];
            String adminObjName = null;
            if (adminObjAnnotations.size() > 0) {
                com.elbelio.software.ejb.xml.application.elements.Adminobject annotation =
                        (com.elbelio.software.ejb.xml.application.elements.Adminobject)adminObjAnnotations.get(i);
                adminObjName = annotation.getAdminobjectName();
            }
            vector.add(createNode(document, adminObj, adminObjName));
        }
        return vector;
    }

    public static Adminobject createNode(XmlDocument document, AdminObject adminobject, String objectName) throws Exception {
        Adminobject node = createNode(document);
        // A missing name is written as an empty adminobject-name element. checkItems skips the
        // format check for an empty name, so such a node passes validation.
        if (objectName != null) {
            node.setAdminobjectName(objectName);
        }
        else
        {
            node.setAdminobjectName("");
        }

        node.setAdminobjectInterface(adminobject.getAdminObjectInterface());
        node.setAdminobjectClass(adminobject.getAdminObjectClass());
        // Config-property children are added only when the admin object has at least one config
        // property.
        if (adminobject.getConfigProperties() != null && adminobject.getConfigProperties().size() > 0) {
            node.setConfigProperty(ConfigProperty.createNodes(document, adminobject));
        }

        return node;
    }

    @Override
    public void doneParse(ParseContext cont) throws SAXException {
        // Copies the text of the name, interface and class children into the fields and collects
        // config-property nodes. Any other child is ignored.
        NodeList children = getChildNodes();
        for (int i=0;i<children.getLength();i++) {
            Node node = children.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals(DTDTags.ADMINOBJECT_NAME)) {
                adminobject_name = getValueString(node.getChildNodes());
            } else if (nodeName.equals(DTDTags.ADMINOBJECT_INTERFACE)) {
                adminobject_interface = getValueString(node.getChildNodes());
            } else if (nodeName.equals(DTDTags.ADMINOBJECT_CLASS)) {
                adminobject_class = getValueString(node.getChildNodes());
            } else if (nodeName.equals(DTDTags.CONFIG_PROPERTY)) {
                config_property.addElement(node);
            }
        }
    }

    public String getAdminobjectName() {
        return adminobject_name;
    }

    public String getAdminobjectInterface() {
        return adminobject_interface;
    }

    public String getAdminobjectClass() {
        return adminobject_class;
    }

    public Vector getConfigProperty(){
        return config_property;
    }

    private void setAdminobjectName(String value) throws DOMException {
        replaceText(DTDTags.ADMINOBJECT_NAME, value, tags);
        adminobject_name = value;
    }

    private void setAdminobjectInterface(String value) throws DOMException {
        replaceText(DTDTags.ADMINOBJECT_INTERFACE, value, tags);
        adminobject_interface = value;
    }

    private void setAdminobjectClass(String value) throws DOMException {
        replaceText(DTDTags.ADMINOBJECT_CLASS, value, tags);
        adminobject_class = value;
    }

    private void setConfigProperty(Vector value) throws DOMException {
        // Removes the old config-property children before inserting the new ones in tags order. A
        // shallow clone of the new vector is kept.
        removeNodes(config_property);
        insertNodes(value, tags);
        config_property = (Vector)value.clone();
    }

    /**
     * Builds the descriptor from the cached interface and class. Each config property is then
     * converted and added, and its name is collected. The collected names go to
     * Util.checkRedundantValue. Any non-empty result aborts the conversion with KDJE37322-E,
     * naming config-property-name and that result.
     */
    public AdminObject toAdminobject() throws Exception {
        AdminObject ao = DescriptorFactory.createAdminObject(getAdminobjectInterface(),
                getAdminobjectClass());

        Vector config_property_name_list = new Vector();
        boolean have_cp = (getConfigProperty().size() != 0);
        if (have_cp) {
            Vector cp = getConfigProperty();
            for (int i = 0; i < cp.size(); i++) {
                // The cast assumes each collected node is a ConfigProperty, which is the class
                // DTDTags maps to config-property.
                EnvironmentProperty ep = ((ConfigProperty)cp.elementAt(i)).toEnvironmentProperty(null);
                ao.addConfigProperty(ep);
                config_property_name_list.addElement(ep.getName());
            }
        }
        String resultString = Util.checkRedundantValue(config_property_name_list);
        if(!resultString.equals("")){
            throw new ExecuteException("KDJE37322-E", new Object[]{DTDTags.CONFIG_PROPERTY_NAME, resultString} );
        }
        return ao;
    }

    /**
     * The interface and class must be present and non-empty, otherwise KDJE37321-E is thrown. A
     * non-empty name must pass Util.isDisplayName and must not contain "__". For example,
     * "queue__a" fails with KDJE37322-E. The config properties are checked last.
     */
    public void checkItems(ConnectorDescriptor cd) throws ExecuteException,Exception{
        // adminobject-interface required
        if ((getAdminobjectInterface() == null ) || getAdminobjectInterface().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[]{ DTDTags.ADMINOBJECT_INTERFACE });
        }
        // adminobject-class required
        if ((getAdminobjectClass() == null ) || getAdminobjectClass().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[]{ DTDTags.ADMINOBJECT_CLASS});
        }

        // adminobject-name format check
        if ((getAdminobjectName() != null ) && !getAdminobjectName().equals("")) {
            if (!Util.isDisplayName(getAdminobjectName())) {
                throw new ExecuteException("KDJE37322-E", new Object[]{DTDTags.ADMINOBJECT_NAME,getAdminobjectName()});
            }
            if (getAdminobjectName().indexOf("__") != -1){
                   throw new ExecuteException("KDJE37322-E", new Object[]{DTDTags.ADMINOBJECT_NAME,getAdminobjectName()});
            }
        }

        if (getConfigProperty() != null && getConfigProperty().size() > 0){
            Vector target = getConfigProperty();
            int size= target.size();
            for(int i=0;i<size;i++){
                ((ConfigProperty)target.get(i)).checkItems(cd);
            }
        }
    }
}

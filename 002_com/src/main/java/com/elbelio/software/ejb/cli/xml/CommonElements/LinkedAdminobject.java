/*
 * Maps a linked-adminobject element to a resource adapter name and an admin object name, kept both
 * as DOM child text and as cached fields. createNode(doc, resName) builds the element by splitting
 * a resource's display name into the two names. doneParse fills the fields back from parsed
 * children. checkItems validates the names on their own, and checkAdminobjectName checks the admin
 * object name against a resource descriptor.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.ResourceAdapter;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.xml.application.elements.Adminobject;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.List;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class LinkedAdminobject extends EJBElementNode {

    private String resourceadapter_name = null;
    private String adminobject_name = null;

    /**
     * Child tag names in this order, passed to replaceText together with the tag being written.
     */
    private static String[] tags = { "resourceadapter-name", "adminobject-name" };

    public static LinkedAdminobject createNode(XmlDocument doc)
            throws DOMException {

        return (LinkedAdminobject)doc.createElementEx("linked-adminobject");
    }

    public static LinkedAdminobject createNode(XmlDocument doc, String resName)
        throws Exception {

        LinkedAdminobject node = createNode(doc);
        String rarName = null;
        String adminobjectName = null;
        String resourceadapterName = Util.getDisplayNameFromResName(resName);
        // the display name has the form <resource adapter>__<admin object>
        int index = resourceadapterName.lastIndexOf("__");
        // Without a "__" separator, the node is returned with no children, and checkItems later
        // rejects it for a missing resourceadapter-name.
        if (index != -1) {
            // Splitting at the last separator means "a__b__c" gives adapter "a__b" and admin
            // object "c".
            rarName = resourceadapterName.substring(0, index);
            adminobjectName = resourceadapterName.substring(index + 2);
            String resAdapter = ResourceAdapter.getNameFromSanitize(rarName);
            // Falls back to the raw prefix when the sanitize lookup returns null or blank.
            if (resAdapter == null || resAdapter.trim().equals("")) {
                resAdapter = rarName;
            }
            node.setResourceadapterName(resAdapter);
            node.setAdminobjectName(adminobjectName);
        }

        return node;
    }

    @Override
    public void doneParse(ParseContext context) throws SAXException
    {
        NodeList list = getChildNodes();
        // Other child elements are ignored, and a repeated tag keeps the last value read.
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("resourceadapter-name")) {
                resourceadapter_name = getValueString(node.getChildNodes());
            } else if (name.equals("adminobject-name")) {
                adminobject_name = getValueString(node.getChildNodes());                
            }
        }
    }

    public String getResourceadapterName() throws DOMException {
        return resourceadapter_name;
    }
    public String getAdminobjectName() throws DOMException {
        return adminobject_name;
    }
    /**
     * Both setters write the DOM text first and then the field, so the getters match the element
     * after a successful call.
     */
    private void setResourceadapterName(String resourceadapterName) throws DOMException {
        replaceText("resourceadapter-name", resourceadapterName, tags);
        resourceadapter_name = resourceadapterName;
    }
    private void setAdminobjectName(String adminobjectName) throws DOMException {
        replaceText("adminobject-name", adminobjectName, tags);
        adminobject_name = adminobjectName;
    }

    /**
     * The adapter name is checked first, so when both names are missing the error names
     * resourceadapter-name.
     */
    public void checkItems() throws Exception
    {
        if (getResourceadapterName() == null || getResourceadapterName().equals(""))
        {
            throw new ExecuteException("KDJE37321-E", new Object [] { "resourceadapter-name"});
        }
        if (getAdminobjectName() == null || getAdminobjectName().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object [] { "adminobject-name"});
        } else if (! Util.isDisplayName(getAdminobjectName())) {
            throw new ExecuteException("KDJE37322-E", new Object [] { "adminobject-name", getAdminobjectName()});
        }
    }

    public void checkAdminobjectName(ResourceDescriptor rDes)
        throws Exception {
        List list = rDes.getHitachiResourceDesc().getAdminobjects();
        // A null or empty admin object list raises the same error as a name that is not found.
        if (list == null || list.size() == 0)
        {
            throw new ExecuteException("KDJE37322-E", new Object [] {"adminobject-name", getAdminobjectName()});
        }
        boolean flag = false;
        outer: for (int i = 0; i < list.size(); i++) {
            String str = ((Adminobject)list.get(i)).getAdminobjectName();
            // Entries with a null name are skipped, and the match is exact and case-sensitive.
            if (str != null) {
                if (str.equals(getAdminobjectName())) {
                    flag = true;
                    break outer;
                }
            }
        }
        if (flag == false) {
            throw new ExecuteException("KDJE37322-E", new Object [] {"adminobject-name", getAdminobjectName()});
        }
    }

}

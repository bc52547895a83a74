/*
 * Groups an EJB module's ejb entries with its message destinations, an optional cmp resource, a
 * name and its webservice descriptions. It sits between SunEjbJar and each Ejb. The constructor
 * registers five properties, and every accessor reaches the inherited storage through the matching
 * name constant.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.MessageDestination;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.WebserviceDescription;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the enterprise-beans element.
 * Properties: ejb, message destination, cmp resource, name, webservice description.
 */
public class EnterpriseBeans extends SunBaseBean {

    /**
     * Shared by all EnterpriseBeans instances through the superclass constructor.
     */
    static Vector comparators = new Vector();
    public static final String EJB = "Ejb";	// NOI18N
    public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
    public static final String CMP_RESOURCE = "CmpResource";	// NOI18N
    public static final String NAME = "Name";	// NOI18N
    public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	// NOI18N

    public EnterpriseBeans() {
        super(comparators, new Version(1, 0, 0));
        // The three list properties are exposed differently. Ejb entries are reached by index,
        // add, remove and size. Message destinations use an array getter with add and remove.
        // Webservice descriptions are read and replaced as whole arrays.
        createProperty("ejb", EJB, 0x30, Ejb.class);	// NOI18N
        createProperty("message-destination", MESSAGE_DESTINATION, 0x30, MessageDestination.class);	// NOI18N
        createProperty("cmp-resource", CMP_RESOURCE, 0x10, CmpResource.class);	// NOI18N
        createProperty("name", NAME, 0x10, String.class);	// NOI18N
        createProperty("webservice-description", WEBSERVICE_DESCRIPTION, 0x30, WebserviceDescription.class);	// NOI18N
    }

    /**
     * Pairs with sizeEjb, which gives the number of entries.
     */
    public Ejb getEjb(int index) {
        return (Ejb) getValue(EJB, index);
    }

    public int addEjb(Ejb value) {
        return addValue(EJB, value);
    }

    public int removeEjb(Ejb value) {
        return removeValue(EJB, value);
    }

    public int sizeEjb() {
        return size(EJB);
    }

    public MessageDestination[] getMessageDestination() {
        return (MessageDestination[]) getValues(MESSAGE_DESTINATION);
    }

    public int addMessageDestination(MessageDestination value) {
        return addValue(MESSAGE_DESTINATION, value);
    }

    public int removeMessageDestination(MessageDestination value) {
        return removeValue(MESSAGE_DESTINATION, value);
    }

    /**
     * Returns the single CmpResource bean, whose class belongs to this package.
     */
    public CmpResource getCmpResource() {
        return (CmpResource) getValue(CMP_RESOURCE);
    }

    public void setCmpResource(CmpResource value) {
        setValue(CMP_RESOURCE, value);
    }

    public String getName() {
        return (String) getValue(NAME);
    }

    public void setName(String value) {
        setValue(NAME, value);
    }

    public WebserviceDescription[] getWebserviceDescription() {
        return (WebserviceDescription[]) getValues(WEBSERVICE_DESCRIPTION);
    }

    /**
     * Replaces the whole webservice-description list with the given array in one setValue call;
     * this class has no add or remove for single entries.
     */
    public void setWebserviceDescription(WebserviceDescription[] value) {
        setValue(WEBSERVICE_DESCRIPTION, value);
    }

    /**
     * Prints only the indent and the class name, not the ejb entries or other children.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

/*
 * JAXB-bound change pair whose id, before and after attributes are read straight into the fields.
 * Any attribute missing from the XML leaves its getter returning null.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One substitution: the string before and the string after, found by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ChangePair {

    @XmlAttribute
    protected String id;

    @XmlAttribute
    protected String before;

    @XmlAttribute
    protected String after;

    public String getId() {
        return id;
    }

    public String getBefore() {
        return before;
    }

    public String getAfter() {
        return after;
    }
}

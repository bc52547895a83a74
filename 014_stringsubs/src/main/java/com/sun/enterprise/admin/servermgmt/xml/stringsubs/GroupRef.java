/*
 * Binds the name attribute of a group-ref element; the name is null when the attribute is absent.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Names the group that a component applies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupRef {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}

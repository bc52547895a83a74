/*
 * JAXB-bound component with a name attribute and repeated group-ref children, bound by field.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A named component and the groups it applies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Component {

    @XmlElement(name = "group-ref")
    protected List<GroupRef> groupRef;

    @XmlAttribute
    protected String name;

    /**
     * The list is created on first call and returned live, so it is never null and additions go
     * straight into the component.
     */
    public List<GroupRef> getGroupRef() {
        if (groupRef == null) {
            groupRef = new ArrayList<GroupRef>();
        }
        return groupRef;
    }

    public String getName() {
        return name;
    }
}

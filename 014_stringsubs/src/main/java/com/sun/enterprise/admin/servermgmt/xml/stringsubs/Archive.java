/*
 * JAXB content class for an archive element, bound field by field: a name attribute plus repeated
 * member-entry children.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * An archive, by its path, and the members in it whose text is changed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Archive {

    @XmlElement(name = "member-entry")
    protected List<MemberEntry> memberEntry;

    @XmlAttribute
    protected String name;

    /**
     * The list is created on first call and returned live, so it is never null and callers add
     * members through it; there is no setter.
     */
    public List<MemberEntry> getMemberEntry() {
        if (memberEntry == null) {
            memberEntry = new ArrayList<MemberEntry>();
        }
        return memberEntry;
    }

    public String getName() {
        return name;
    }
}

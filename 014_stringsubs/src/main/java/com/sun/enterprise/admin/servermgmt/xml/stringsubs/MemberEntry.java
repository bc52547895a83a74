/*
 * Binds the name attribute of a member-entry element, which is null when the XML leaves it out.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A member of an archive, by its path inside the archive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MemberEntry {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}

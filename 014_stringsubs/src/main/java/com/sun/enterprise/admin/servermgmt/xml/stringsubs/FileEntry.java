/*
 * JAXB-bound file-entry whose only data is its name attribute, which is null when absent from the
 * XML.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A file, by its path, whose text the group's change-pairs change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FileEntry {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}

/*
 * Binds the name attribute of a change-pair-ref element; the name stays null when the attribute is
 * absent.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Names the change-pair to apply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ChangePairRef {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}

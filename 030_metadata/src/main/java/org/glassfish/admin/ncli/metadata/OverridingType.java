/*
 * JAXB-bound type with a single attribute, name, filled by field access; CommandDesc holds it as
 * its overriding child element.
 */
package org.glassfish.admin.ncli.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Names what a command's metadata overrides.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OverridingType {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}

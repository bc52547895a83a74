/*
 * JAXB-bound option description, filled by field access from five XML attributes, with getters
 * only.
 */
package org.glassfish.admin.ncli.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Metadata of one command option: its name, one-letter symbol, type, default value and whether it is required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OptionDesc {

    @XmlAttribute
    protected String name;

    @XmlAttribute
    protected String symbol;

    @XmlAttribute
    protected String type;

    /**
     * Attribute names follow the field names, so this value comes from the defaultValue attribute.
     */
    @XmlAttribute
    protected String defaultValue;

    /**
     * Kept as raw text, not a boolean; an absent attribute gives null, and callers do any parsing.
     */
    @XmlAttribute
    protected String required;

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getRequired() {
        return required;
    }
}

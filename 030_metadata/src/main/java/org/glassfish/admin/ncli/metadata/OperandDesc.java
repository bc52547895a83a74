/*
 * JAXB-bound operand description whose four fields are all XML attributes, filled by field access;
 * there are no setters.
 */
package org.glassfish.admin.ncli.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Metadata of a command's operands: their name, type and how many there may be.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OperandDesc {

    @XmlAttribute
    protected String name;

    @XmlAttribute
    protected String type;

    /**
     * min and max stay as the text written in the XML, null if absent; nothing here converts them
     * to numbers.
     */
    @XmlAttribute
    protected String min;

    @XmlAttribute
    protected String max;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}

/*
 * JAXB binds this class by field access: name is an attribute, while option, operand and
 * overriding are child elements. getOption creates the list on demand, so it never returns null.
 */
package org.glassfish.admin.ncli.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Metadata of one command: its name, its options and operands, and what it overrides.
 */
@XmlRootElement(name = "command")
@XmlAccessorType(XmlAccessType.FIELD)
public class CommandDesc {

    protected List<OptionDesc> option;

    protected OperandDesc operand;

    protected OverridingType overriding;

    @XmlAttribute
    protected String name;

    public List<OptionDesc> getOption() {
        // JAXB fills the field directly, so a command with no options leaves it null until this
        // creates an empty, live list.
        if (option == null) {
            option = new ArrayList<OptionDesc>();
        }
        return option;
    }

    public OperandDesc getOperand() {
        return operand;
    }

    public OverridingType getOverriding() {
        return overriding;
    }

    public String getName() {
        return name;
    }
}

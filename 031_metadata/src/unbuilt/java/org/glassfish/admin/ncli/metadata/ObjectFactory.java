/*
 * JAXB registry whose no-argument factory methods return fresh, empty command, option, operand and
 * overriding metadata objects for unmarshalling to fill.
 */
package org.glassfish.admin.ncli.metadata;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    
    /**
     * Public no-argument constructor lets JAXB instantiate this registry reflectively.
     */
    public ObjectFactory() { }

    public CommandDesc createCommandDesc() {
        return new CommandDesc();
    }

    public OptionDesc createOptionDesc() {
        return new OptionDesc();
    }

    public OperandDesc createOperandDesc() {
        return new OperandDesc();
    }

    public OverridingType createOverridingType() {
        return new OverridingType();
    }


}

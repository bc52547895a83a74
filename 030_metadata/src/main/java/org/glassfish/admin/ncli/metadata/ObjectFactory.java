package org.glassfish.admin.ncli.metadata;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to find how to build each schema-derived type in the package; a type
 * without a create method here cannot be produced through this factory when a JAXBContext is built
 * from it.
 */
@XmlRegistry
public class ObjectFactory {
    
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.glassfish.admin.ncli.metadata
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link CommandDesc}
     * 
     */
    public CommandDesc createCommandDesc() {
        // Each call returns a fresh, empty instance.
        return new CommandDesc();
    }
    
    /**
     * Create an instance of {@link OverridingType }
     * 
     */
    public OverridingType createOverridingType() {
        return new OverridingType();
    }
    
    /**
     * Create an instance of {@link OptionDesc }
     * 
     */
    public OptionDesc createOptionDesc() {
        return new OptionDesc();
    }
    
    /**
     * Create an instance of {@link OperandDesc }
     * 
     */
    public OperandDesc createOperandDesc() {
        return new OperandDesc();
    }
    
}

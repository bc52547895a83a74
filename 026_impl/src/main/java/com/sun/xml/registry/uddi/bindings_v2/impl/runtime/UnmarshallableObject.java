/*
 * Lets the runtime ask an object for its own handler, bound to the given context.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

/**
 * A generated object that can be filled from XML: it makes the event handler that reads its
 * element.
 */
public interface UnmarshallableObject {

    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}

package com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements;

import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Property;

/**
 * A property of a JavaBeans resource's runtime (name, type, value): the same element as a
 * connector runtime's property.
 */
public class JBProperty extends Property {
}

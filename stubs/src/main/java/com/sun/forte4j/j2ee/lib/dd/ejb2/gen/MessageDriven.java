package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * Stand-in for the old IDE's EJB 2.0 descriptor beans (no longer served): a message-driven bean
 * element, known by its EJB name.
 */
public class MessageDriven extends BaseBean {

    public MessageDriven() {
        super(new Vector(), new Version(1, 0, 0));
        createProperty("ejb-name", "EjbName", 0x10, String.class);
    }

    public String getEjbName() {
        return (String) getValue("EjbName");
    }

    /**
     * Writes the name only; a generated bean dumps every property.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("MessageDriven ").append(getEjbName());
    }
}

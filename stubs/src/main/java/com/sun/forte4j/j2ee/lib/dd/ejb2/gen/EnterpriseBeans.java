package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * Stand-in for the old IDE's EJB 2.0 descriptor beans (no longer served): the enterprise-beans
 * element with its entity, session and message-driven beans.
 */
public class EnterpriseBeans extends BaseBean {

    public EnterpriseBeans() {
        super(new Vector(), new Version(1, 0, 0));
        createProperty("session", "Session", 0x30, Session.class);
        createProperty("entity", "Entity", 0x30, Entity.class);
        createProperty("message-driven", "MessageDriven", 0x30, MessageDriven.class);
    }

    public Entity[] getEntity() {
        return (Entity[]) getValues("Entity");
    }

    public Session[] getSession() {
        return (Session[]) getValues("Session");
    }

    public MessageDriven[] getMessageDriven() {
        return (MessageDriven[]) getValues("MessageDriven");
    }

    /**
     * Writes only the element name, where a generated schema2beans bean also dumps each property
     * and its child beans.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("EnterpriseBeans");
    }
}

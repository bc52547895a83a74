/*
 * Sits between BaseBean and every descriptor bean here. It passes each subclass's comparators and
 * version up, and rewrites attribute names to dashed lower case before any attribute call reaches
 * the base class.
 */
package com.sun.enterprise.tools.common.dd;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The base of the server-runtime descriptor beans: each reads itself from its element and writes
 * itself back; a root bean writes a whole descriptor document.
 */
public abstract class SunBaseBean extends BaseBean {

    public SunBaseBean(Vector comparators, Version version) {
        super(comparators, version);
    }

    /**
     * Attributes stand in the descriptor under their DTD names; a bean-style name such as
     * PersistenceType names the attribute persistence-type.
     */
    private static String dtdName(String name) {
        // Puts a dash between a lowercase letter or digit and the capital that follows it, then
        // lowercases everything: Md5Hash becomes md5-hash, while JNDIName has no such pair and
        // becomes jndiname.
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
    }

    public void setAttributeValue(String name, String value) {
        super.setAttributeValue(dtdName(name), value);
    }

    public String getAttributeValue(String name) {
        return super.getAttributeValue(dtdName(name));
    }

    /**
     * Only the attribute name is converted; propName and index go to the base unchanged.
     */
    public void setAttributeValue(String propName, int index, String name, String value) {
        super.setAttributeValue(propName, index, dtdName(name), value);
    }

    public String getAttributeValue(String propName, int index, String name) {
        return super.getAttributeValue(propName, index, dtdName(name));
    }
}

/*
 * Adds to the schema2beans BaseBean a parser for boolean attribute text, plus overloads of the
 * value setters that take an overwrite flag. Each overload forwards straight to the BaseBean
 * method of the same name without the flag, so the flag changes nothing.
 */
package com.sun.enterprise.config;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The base of the server's configuration beans (one a configuration element): the bean runtime's
 * properties and attributes, with the forms of the setters that take an overwrite or fire-event
 * flag.
 */
public abstract class ConfigBean extends BaseBean {

    protected ConfigBean(Vector comparators, Version version) {
        super(comparators, version);
    }

    /** The text of a boolean attribute as a boolean: "true", "yes" or "on" read as true. */
    public static boolean toBoolean(String value) {
        // Case-insensitive; null and any other text, e.g. "1" or "true " with a trailing space,
        // give false.
        return value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes")
                                 || value.equalsIgnoreCase("on"));
    }

    /**
     * The value is set exactly as by the two-argument BaseBean form; overwrite is ignored.
     */
    public void setAttributeValue(String name, String value, boolean overwrite)
        throws StaleWriteConfigException {
        setAttributeValue(name, value);
    }

    /**
     * Returns whatever BaseBean's addValue returns; overwrite is ignored here as well.
     */
    public int addValue(String name, Object value, boolean overwrite) throws ConfigException {
        return addValue(name, value);
    }

    public int removeValue(String name, Object value, boolean overwrite)
        throws StaleWriteConfigException {
        return removeValue(name, value);
    }

    /**
     * Called after a setter has changed the bean. The values live in the bean itself and are
     * written out with it, so there is nothing more to record.
     */
    protected void changed() {
    }
}

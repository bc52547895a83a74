/*
 * Holds one adapter property: the name is fixed at construction, the type can be changed, and the
 * value stays null until code in this package sets it.
 */
package com.meltatra.ias.connectors.util.xml;

/** A config-property of a resource adapter: its name, Java type and value (text). */
public class ConfigProperty {

    private final String name;
    private String type;
    private Object value;

    public ConfigProperty(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    void setValue(Object value) {
        this.value = value;
    }
}

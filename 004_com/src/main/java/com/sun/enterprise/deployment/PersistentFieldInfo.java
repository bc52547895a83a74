/*
 * A plain holder that PersistenceDescriptor fills in; field stays null until the state class can
 * be reflected.
 */
package com.sun.enterprise.deployment;

import java.lang.reflect.Field;

/**
 * One persistent field of a CMP bean or join object: its name and type; for a foreign key
 * field, the key field it refers to and that bean's persistence descriptor.
 */
public class PersistentFieldInfo {
    public String name;
    public Class type;
    public Field field;
    /**
     * A java.sql.Types code.
     */
    public int jdbcType;
    public String relatedName;
    public PersistenceDescriptor relatedObj;
}

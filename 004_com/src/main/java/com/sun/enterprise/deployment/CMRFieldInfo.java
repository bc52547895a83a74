/*
 * A mutable record with public fields and no behavior; whoever fills it decides which of its
 * fields are set.
 */
package com.sun.enterprise.deployment;

import java.lang.reflect.Field;

/**
 * One container-managed relationship field of a CMP bean: its name and type, and the bean's
 * role in the relationship (a role with no cmr-field gets a name made from its partner).
 */
public class CMRFieldInfo {
    public String name;
    public Class type;
    public Field field;
    public RelationRoleDescriptor role;
    public PersistentFieldInfo[] fkeyFields;
}

/*
 * Describes what to bind to one positional parameter of generated SQL: a kind code, the method
 * parameter number and, depending on the kind, the entity bean and key field or the boolean value.
 * Only code in this package can create instances, and there are no setters. Fields that don't
 * apply to a kind are null or zero.
 */
package com.sun.ejb.ejbql;

import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;

import java.lang.reflect.Field;

/**
 * One '?' of the SQL of an EJB QL query, in the order of the SQL: an input parameter of the
 * query method (INPUT), one key field of an entity bean passed as input parameter (EJB; a
 * compound key gives one per key field), or a boolean literal of the query (BOOLEAN_LITERAL).
 */
public class QueryParam {

    /**
     * Kind codes returned by getParamType; they are plain ints, so the constructor keeps whatever
     * code it is given.
     */
    public static final int INPUT = 1;
    public static final int EJB = 2;
    public static final int BOOLEAN_LITERAL = 3;

    private int paramType;
    /**
     * Every QueryParam made from one ?N of a compound-key bean shares this number; a boolean
     * literal gets 0.
     */
    private int paramIndex;
    private PersistenceDescriptor persistenceDescriptor;
    /**
     * Both null for INPUT, BOOLEAN_LITERAL and an EJB parameter whose key is one field; for a
     * compound key they hold the key field and class field at the same position.
     */
    private PersistentFieldInfo pkeyFieldInfo;
    private Field pkeyClassField;
    private Boolean booleanValue;

    QueryParam(int paramType, int paramIndex, PersistenceDescriptor pers, PersistentFieldInfo pkeyFieldInfo,
               Field pkeyClassField, Boolean booleanValue) {
        this.paramType = paramType;
        this.paramIndex = paramIndex;
        this.persistenceDescriptor = pers;
        this.pkeyFieldInfo = pkeyFieldInfo;
        this.pkeyClassField = pkeyClassField;
        this.booleanValue = booleanValue;
    }

    public int getParamType() {
        return paramType;
    }

    /** The 1-based number N of the ?N input parameter. */
    public int getParamIndex() {
        return paramIndex;
    }

    /** The entity bean an EJB parameter stands for. */
    public PersistenceDescriptor getPersistenceDescriptor() {
        return persistenceDescriptor;
    }

    /** The key field of a compound key this EJB parameter binds. */
    public PersistentFieldInfo getPkeyFieldInfo() {
        return pkeyFieldInfo;
    }

    /** The field of the key class this EJB parameter binds. */
    public Field getPkeyClassField() {
        return pkeyClassField;
    }

    /**
     * Set only for BOOLEAN_LITERAL; null for the other kinds.
     */
    public Boolean getBooleanValue() {
        return booleanValue;
    }
}

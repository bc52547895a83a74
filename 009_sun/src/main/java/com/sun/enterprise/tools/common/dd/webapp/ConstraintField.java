/*
 * Represents the constraint-field element as a bean with a name and a list of string values. Each
 * value carries its own cache-on-match, cache-on-match-failure and match-expr attributes. The
 * attribute accessors take the position of the value in the list, so a caller normally adds a
 * value first and then sets attributes at the index that addConstraintFieldValue returned.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the constraint-field element.
 * Properties: constraint field value, name.
 */
public class ConstraintField extends SunBaseBean {

    /**
     * Shared by every ConstraintField through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String CONSTRAINT_FIELD_VALUE = "ConstraintFieldValue";	// NOI18N
    public static final String NAME = "Name";	// NOI18N

    public ConstraintField() {
        super(comparators, new Version(1, 0, 0));
        // The values form a list of strings, while name holds a single string.
        createProperty("constraint-field-value", CONSTRAINT_FIELD_VALUE, 0x30, String.class);	// NOI18N
        createProperty("name", NAME, 0x10, String.class);	// NOI18N
    }

    public String[] getConstraintFieldValue() {
        return (String[]) getValues(CONSTRAINT_FIELD_VALUE);
    }

    public String getConstraintFieldValue(int index) {
        return (String) getValue(CONSTRAINT_FIELD_VALUE, index);
    }

    public void setConstraintFieldValue(int index, String value) {
        setValue(CONSTRAINT_FIELD_VALUE, index, value);
    }

    public int addConstraintFieldValue(String value) {
        return addValue(CONSTRAINT_FIELD_VALUE, value);
    }

    /** Removes the first value equal to the given one; returns its index or -1. */
    public int removeConstraintFieldValue(String value) {
        // Removes only the first equal value and returns its former index, or -1 when none
        // matches; with ["x","y","x"], removing "x" returns 0 and leaves ["y","x"], so attributes
        // set on later entries move down one index with them; a null argument throws
        // NullPointerException.
        for (int i = 0; i < size(CONSTRAINT_FIELD_VALUE); i++) {
            if (value.equals(getValue(CONSTRAINT_FIELD_VALUE, i))) {
                removeValue(CONSTRAINT_FIELD_VALUE, i);
                return i;
            }
        }
        return -1;
    }

    public int sizeConstraintFieldValue() {
        return size(CONSTRAINT_FIELD_VALUE);
    }

    public String getConstraintFieldValueCacheOnMatch(int index) {
        // The index selects which value's attribute is read; each value keeps its own attribute
        // set.
        return getAttributeValue(CONSTRAINT_FIELD_VALUE, index, "cache-on-match");	// NOI18N
    }

    public String getConstraintFieldValueCacheOnMatchFailure(int index) {
        return getAttributeValue(CONSTRAINT_FIELD_VALUE, index, "cache-on-match-failure");	// NOI18N
    }

    public String getConstraintFieldValueMatchExpr(int index) {
        return getAttributeValue(CONSTRAINT_FIELD_VALUE, index, "match-expr");	// NOI18N
    }

    public void setConstraintFieldValueCacheOnMatch(int index, String value) {
        // Writes the attribute on the value at the index, so the index must refer to a value
        // already added through addConstraintFieldValue or setConstraintFieldValue.
        setAttributeValue(CONSTRAINT_FIELD_VALUE, index, "cache-on-match", value);	// NOI18N
    }

    public void setConstraintFieldValueCacheOnMatchFailure(int index, String value) {
        setAttributeValue(CONSTRAINT_FIELD_VALUE, index, "cache-on-match-failure", value);	// NOI18N
    }

    public void setConstraintFieldValueMatchExpr(int index, String value) {
        setAttributeValue(CONSTRAINT_FIELD_VALUE, index, "match-expr", value);	// NOI18N
    }

    public String getName() {
        return (String) getValue(NAME);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

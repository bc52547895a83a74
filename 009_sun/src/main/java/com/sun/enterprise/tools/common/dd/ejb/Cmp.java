/*
 * Wraps a cmp element that mixes two string settings with two child beans, OneOneFinders and
 * PrefetchDisabled, each held singly. The strings and the children are all reached through the
 * base class by bean name. Mapping properties can be read but is not set from this class.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the cmp element.
 * Properties: is one one cmp, mapping properties, one one finders, prefetch disabled.
 */
public class Cmp extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String IS_ONE_ONE_CMP = "IsOneOneCmp";	// NOI18N
    public static final String MAPPING_PROPERTIES = "MappingProperties";	// NOI18N
    public static final String ONE_ONE_FINDERS = "OneOneFinders";	// NOI18N
    public static final String PREFETCH_DISABLED = "PrefetchDisabled";	// NOI18N

    public Cmp() {
        super(comparators, new Version(1, 0, 0));
        // The is-one-one-cmp value is kept as text, so nothing here parses it into a boolean.
        createProperty("is-one-one-cmp", IS_ONE_ONE_CMP, 0x10, String.class);	// NOI18N
        createProperty("mapping-properties", MAPPING_PROPERTIES, 0x10, String.class);	// NOI18N
        createProperty("one-one-finders", ONE_ONE_FINDERS, 0x10, OneOneFinders.class);	// NOI18N
        createProperty("prefetch-disabled", PREFETCH_DISABLED, 0x10, PrefetchDisabled.class);	// NOI18N
    }

    public String getIsOneOneCmp() {
        return (String) getValue(IS_ONE_ONE_CMP);
    }

    public void setIsOneOneCmp(String value) {
        setValue(IS_ONE_ONE_CMP, value);
    }

    public String getMappingProperties() {
        return (String) getValue(MAPPING_PROPERTIES);
    }

    /**
     * Returns the single child bean; setOneOneFinders replaces it whole.
     */
    public OneOneFinders getOneOneFinders() {
        return (OneOneFinders) getValue(ONE_ONE_FINDERS);
    }

    public void setOneOneFinders(OneOneFinders value) {
        setValue(ONE_ONE_FINDERS, value);
    }

    public PrefetchDisabled getPrefetchDisabled() {
        return (PrefetchDisabled) getValue(PREFETCH_DISABLED);
    }

    public void setPrefetchDisabled(PrefetchDisabled value) {
        setValue(PREFETCH_DISABLED, value);
    }

    /**
     * Writes only the indent and the class name; the child beans are not walked.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

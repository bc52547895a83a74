/*
 * Holds one sas-context element whose only property is the caller-propagation text.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the sas-context element.
 * Properties: caller propagation.
 */
public class SasContext extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String CALLER_PROPAGATION = "CallerPropagation";	// NOI18N

    public SasContext() {
        super(comparators, new Version(1, 0, 0));
        createProperty("caller-propagation", CALLER_PROPAGATION, 0x10, String.class);	// NOI18N
    }

    /**
     * The value is returned as stored; this class enforces no set of permitted values.
     */
    public String getCallerPropagation() {
        return (String) getValue(CALLER_PROPAGATION);
    }

    public void setCallerPropagation(String value) {
        setValue(CALLER_PROPAGATION, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

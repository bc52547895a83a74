/*
 * Collects Finder beans under a single multi-valued finder property.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the one-one-finders element.
 * Properties: finder.
 */
public class OneOneFinders extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String FINDER = "Finder";	// NOI18N

    public OneOneFinders() {
        super(comparators, new Version(1, 0, 0));
        createProperty("finder", FINDER, 0x30, Finder.class);	// NOI18N
    }

    /**
     * Returns all finders as one array. New ones are appended through addFinder, and this class
     * has no remove.
     */
    public Finder[] getFinder() {
        return (Finder[]) getValues(FINDER);
    }

    public int addFinder(Finder value) {
        return addValue(FINDER, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

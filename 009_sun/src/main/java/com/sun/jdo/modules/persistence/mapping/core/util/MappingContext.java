/*
 * Wraps the SunCmpMappings tree that the mapping screens work on, and locates their JavaHelp help
 * set.
 */
package com.sun.jdo.modules.persistence.mapping.core.util;

import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;

import java.net.URL;

import javax.help.HelpSet;

/**
 * The CMP mapping of an EJB jar's entity beans as the mapping screens edit it: its
 * sun-cmp-mappings content.
 */
public class MappingContext {

    private static final String HELP_SET_NAME = "com/sun/jdo/modules/persistence/docs/mapping";

    private final SunCmpMappings mappings;

    public MappingContext(SunCmpMappings mappings) {
        this.mappings = mappings;
    }

    public SunCmpMappings getSunCmpMappings() {
        return mappings;
    }

    /** The mapping screens' help set, when it is on the class path; else null. */
    public static HelpSet getHelpSet() throws Exception {
        ClassLoader cl = MappingContext.class.getClassLoader();
        // The help set is searched for by its base name through this class's loader; when it is
        // absent, null is returned instead of an error, and each call builds a new HelpSet.
        URL url = HelpSet.findHelpSet(cl, HELP_SET_NAME);
        return (url != null) ? new HelpSet(cl, url) : null;
    }
}

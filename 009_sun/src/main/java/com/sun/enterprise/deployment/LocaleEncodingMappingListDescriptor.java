/*
 * Holds the mappings in an ordered set that callers fill through the live set returned by the
 * getter.
 */
package com.sun.enterprise.deployment;

import java.util.Iterator;
import java.util.Set;

/** The locale-encoding-mapping-list of a web application. */
public class LocaleEncodingMappingListDescriptor extends Descriptor {

    private Set mappings = new OrderedSet();

    public LocaleEncodingMappingListDescriptor() {
    }

    /** A copy of the list, with copies of its mappings. */
    public LocaleEncodingMappingListDescriptor(LocaleEncodingMappingListDescriptor other) {
	for (Iterator i = other.mappings.iterator(); i.hasNext(); ) {
	    // Each mapping is copied, so editing the copy's mappings leaves the other list untouched.
	    // Order follows the source set's iteration.
	    mappings.add(new LocaleEncodingMappingDescriptor((LocaleEncodingMappingDescriptor) i.next()));
	}
    }

    /** The mappings (LocaleEncodingMappingDescriptor). */
    public Set getLocaleEncodingMappingSet() {
	return mappings;
    }
}

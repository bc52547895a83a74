/*
 * Reads the resource-external-property entries of a resource descriptor into a list of optional
 * JNDI names. Blank and repeated names are skipped, so each name is bound once, with the
 * authorization, sharing scope and resource type it was declared with.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.jndi.OptionalNameInfo;
import com.elbelio.software.ejb.jndi.OptionalNameManager;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * The optional names (resource-external-property entries of the connector's extended descriptor)
 * under which a resource adapter's connection factory is bound besides its JNDI name.
 */
public final class OptionalUtil {

    private OptionalUtil() {
    }

    /**
     * One OptionalNameManager.OptionalName per external name, carrying its authorization and
     * sharing scope and the given resource type; empty when the descriptor names none. The
     * connector binds the list, the tester only asks whether it is empty.
     */
    public static OptionalNameList getResourceOptionalNameSet(ResourceDescriptor descriptor,
            String connectionFactoryInterface, int resourceType) {
        OptionalNameList names = new OptionalNameList();
        if (descriptor == null) {
            // A null descriptor yields an empty list, never null, so callers can always iterate.
            return names;
        }
        for (Iterator it = descriptor.getResExternalProperties().iterator(); it.hasNext();) {
            ResExternalProperty property = (ResExternalProperty) it.next();
            String name = property.getExternalName();
            // Null and empty names are dropped, and the first entry of a repeated name wins; for
            // example, entries "a", "", "a" give one name "a" with the first entry's authorization
            // and scope.
            if (name != null && name.length() != 0 && !names.containsName(name)) {
                names.add(new OptionalNameManager.OptionalName(name, new OptionalNameInfo(
                        property.getAuthorization(), property.getSharingScope(), resourceType)));
            }
        }
        return names;
    }

    /** The optional names in descriptor order, each name once. */
    public static final class OptionalNameList extends ArrayList implements Set {

        /**
         * Scans every entry's opt_name, so cost grows with list length. name must not be null; the
         * caller checks this first.
         */
        boolean containsName(String name) {
            for (int i = 0; i < size(); i++) {
                if (name.equals(((OptionalNameManager.OptionalName) get(i)).opt_name)) {
                    return true;
                }
            }
            return false;
        }
    }
}

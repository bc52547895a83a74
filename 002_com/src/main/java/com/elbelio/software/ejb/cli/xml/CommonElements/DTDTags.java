/*
 * Holds the value lists that a DTD allows for four enumerated child tags. checkData picks one list
 * by the tag name and tests whether the given value belongs to it.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.Util;

import org.w3c.dom.Node;

/**
 * The values the DTDs of the property files allow for the enumerated elements that the common
 * elements check (method-intf, res-auth, res-sharing-scope, and resource-env-ref-type where a
 * linked queue is given).
 */
public class DTDTags {

    /**
     * Five method-intf values, all taken from Util constants, so changing a constant changes what
     * checkData accepts.
     */
    public static final String[] method_intf_values = { Util.METHOD_INTF_HOME, Util.METHOD_INTF_REMOTE,
        Util.METHOD_INTF_LOCALHOME, Util.METHOD_INTF_LOCAL, Util.METHOD_INTF_BEAN };

    public static final String[] res_auth_values = { Util.RES_AUTH_APPLICATION, Util.RES_AUTH_CONTAINER };

    public static final String[] res_sharing_scope_values = { "Shareable", "Unshareable" };

    /**
     * Only the queue type is listed, so any other resource-env-ref-type value fails checkData.
     */
    public static final String[] resource_env_ref_type_values = { Util.RESENVREFTYPE_QUEUE };

    /**
     * Whether value is one the DTD allows for the child tag of element (exact match); false for a
     * tag without a value list or a null value.
     */
    public static boolean checkData(Node element, String tag, String value) {
        // The tag name alone picks the list. The element argument plays no part in the choice.
        String[] values;
        if (tag.equals("method-intf")) {
            values = method_intf_values;
        } else if (tag.equals("res-auth")) {
            values = res_auth_values;
        } else if (tag.equals("res-sharing-scope")) {
            values = res_sharing_scope_values;
        } else if (tag.equals("resource-env-ref-type")) {
            values = resource_env_ref_type_values;
        } else {
            // An unlisted tag returns false before the value is looked at, so checkData(n,
            // "ejb-ref-type", anything) is always false.
            return false;
        }
        // A null value gives false without calling Util.isContain. A non-null value is tested
        // against the chosen list.
        return value != null && Util.isContain(value, values);
    }
}

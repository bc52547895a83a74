/*
 * Only constants: the public ids of the 1.2 and 1.1 tag library DTDs, with no behaviour.
 */
package com.sun.enterprise.deployment.xml;

/** The tag library descriptor (tld): the public ids of its DTD versions. */
public class TagLibNode {

    public static final String PUBLIC_DTD_ID_12 = "-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN";
    public static final String PUBLIC_DTD_ID_11 = "-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.1//EN";
}

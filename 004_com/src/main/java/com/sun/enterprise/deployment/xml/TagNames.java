/*
 * Constants for the description, display-name and icon element names; implementing the interface
 * brings them into scope unqualified.
 */
package com.sun.enterprise.deployment.xml;

/** Element names shared by the deployment descriptors. */
public interface TagNames {

    public static final String DESCRIPTION = "description";
    public static final String DISPLAY_NAME = "display-name";
    public static final String ICON = "icon";
    public static final String SMALL_ICON = "small-icon";
    public static final String LARGE_ICON = "large-icon";
}

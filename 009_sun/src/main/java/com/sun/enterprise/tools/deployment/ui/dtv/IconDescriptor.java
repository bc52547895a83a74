package com.sun.enterprise.tools.deployment.ui.dtv;

import javax.swing.Icon;

/**
 * A tree object that supplies its own icon; the tree shows it instead of the icon of its type.
 */
public interface IconDescriptor {

    /** The icon, or null for the icon of the object's type. */
    Icon getIcon();
}

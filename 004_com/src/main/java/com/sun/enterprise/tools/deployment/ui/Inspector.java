package com.sun.enterprise.tools.deployment.ui;

/**
 * An Inspector is a JComponent with a setObject method that is used to inspect individual
 * objects. They are managed by inspector managers.
 */
public interface Inspector {
    /**
     * Points the inspector at a new object; each implementation decides which types it accepts.
     */
    public void setObject(Object o);
}

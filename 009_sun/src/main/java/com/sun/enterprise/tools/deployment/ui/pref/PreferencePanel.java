package com.sun.enterprise.tools.deployment.ui.pref;

/**
 * A panel of preferences: it shows the current configuration and writes
 * the edited values back.
 */
public interface PreferencePanel {

    /** Show the values of the current configuration. */
    public void refreshConfig();

    /**
     * Write the edited values to the configuration.
     *
     * @return true when a changed value takes effect only after a restart
     */
    public boolean commitConfig();
}

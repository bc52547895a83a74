package com.sun.enterprise.update.install;

import com.sun.enterprise.update.status.ProgressObject;

/**
 * The progress of an installation, which may stop to ask the user for values.
 */
public interface InstallProgressObject extends ProgressObject {

    /**
     * The values the running installation asks for, once per request; null when it asks for none.
     */
    public InputToken[] getTokens() throws InstallFailureException;

    /** Hands the user's answers to the installation. */
    public void setTokens(InputToken[] tokens) throws InstallFailureException;
}

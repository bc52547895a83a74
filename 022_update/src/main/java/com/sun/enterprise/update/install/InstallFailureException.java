/*
 * Signals that installing or uninstalling a module failed. The installers wrap any caught
 * exception through the cause constructor, so getCause returns the original failure.
 */
package com.sun.enterprise.update.install;

/** 
 * This is thrown if install or uninstall of a module fails
 */
public class InstallFailureException extends Exception {
    
    /** Creates a new instance of InstallFailureException */
    public InstallFailureException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * This is the form the installers use, so the message is taken from the cause.
     */
    public InstallFailureException(Throwable cause) {
        super(cause);
    }
    
    public InstallFailureException(String msg) {
        super(msg);
    }

    public InstallFailureException() {
        super();
    }
            
}

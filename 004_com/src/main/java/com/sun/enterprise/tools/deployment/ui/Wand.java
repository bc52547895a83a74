/*
 * Lets a wizard ask its current page whether navigation may go on.
 */
package com.sun.enterprise.tools.deployment.ui;

/**
 * A page of a wizard that may keep the wizard on it, going back or going on.
 */
public interface Wand {
    boolean canLeaveBackward();

    boolean canLeaveForward();
}

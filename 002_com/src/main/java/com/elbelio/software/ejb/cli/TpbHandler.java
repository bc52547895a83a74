/*
 * Gives the failure reporting a hook that always answers false, meaning the failure was not logged
 * here; neither t nor msglog is read.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.logger.Logger;

/**
 * Reports command failures that the ORB's own transport reports itself. The ORB of this build
 * (Yoko) reports none of its own, so every failure is left to the starter's message.
 */
public class TpbHandler {

    public static boolean logCommandFailedException(Throwable t, Logger msglog) {
        return false;
    }
}

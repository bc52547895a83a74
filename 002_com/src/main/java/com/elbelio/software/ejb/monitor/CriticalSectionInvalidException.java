/*
 * Checked exception raised while a list is read; its message gives the path, the line number and
 * the rejected entry.
 */
package com.elbelio.software.ejb.monitor;

/**
 * A critical section list (criticalList.cfg, jdkList.cfg) holds an entry that is not valid.
 */
public class CriticalSectionInvalidException extends Exception {

    public CriticalSectionInvalidException(String message) {
        super(message);
    }
}

package com.elbelio.software.ejb.prf;

/**
 * Stand-in for the performance tracer's (PRF) time stamp; no tracer reads it here, so none is
 * taken.
 */
public class CprfTime {

    public void clear() {
    }
}

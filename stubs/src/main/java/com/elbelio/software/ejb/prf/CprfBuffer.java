package com.elbelio.software.ejb.prf;

/**
 * Stand-in for the performance tracer's (PRF) record buffer; no tracer reads it here, so what is
 * written is not kept.
 */
public class CprfBuffer {

    public void writeString(String s) { }

    public void writeTime(CprfTime t) { }
}

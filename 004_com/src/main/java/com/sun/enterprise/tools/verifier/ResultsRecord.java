/*
 * Plain holder for four Hashtables of verification results (failed, passed, not applicable and
 * warning). Each getter returns the same table object last given to its setter, or null before any
 * set.
 */
package com.sun.enterprise.tools.verifier;

import java.util.Hashtable;

/**
 * Holds the failed, passed, not applicable and warning results.
 */

public class ResultsRecord {

    private Hashtable failedResults;
    private Hashtable okayResults;
    private Hashtable naResults;
    private Hashtable warningResults;

    public void ResultsRecord() {

    }

    public Hashtable getFailedResults() {
        return failedResults;
    }

    public Hashtable getNaResults() {
        return naResults;
    }

    /**
     * Reads okayResults, the field that setPassedResults writes.
     */
    public Hashtable getPassedResults() {
        return okayResults;
    }

    public Hashtable getWarningResults() {
        return warningResults;
    }

    public void setFailedResults(Hashtable fr) {
        failedResults=fr;
    }

    public void setNaResults(Hashtable nar) {
        naResults=nar;
    }

    public void setPassedResults(Hashtable pr) {
        okayResults=pr;
    }

    public void setWarningResults(Hashtable wr) {
        warningResults=wr;
    }

}

package com.elbelio.software.ejb.batch.gc;

/**
 * Hold methods of events notifying the transaction start/end.
 */
public interface ConnectionConditionChangeListener {

    /**
     * Fire the transaction start event.
     */
    void fireExclusionStart();

    /**
     * Fire the transaction end event. 
     */
    void fireExclusionEnd();

}

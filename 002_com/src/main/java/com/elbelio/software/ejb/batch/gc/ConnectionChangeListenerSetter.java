package com.elbelio.software.ejb.batch.gc;

/**
 * Call setConnectionChangeListener method in executing extensional method.
 * Set the below to this argument, then notify the transaction start/end.
 *  - StatefileResource required GC execution suppression. 
 *  - ConnectionConditionChangeListener object. 
 */
public interface ConnectionChangeListenerSetter {

    /**
     *  - StatefileResource required GC execution suppression. 
     *  - ConnectionConditionChangeListener object. 
     * @param  listener ConnectionConditionChangeListener
     */
    void setConnectionChangeListener(ConnectionConditionChangeListener listener);

}

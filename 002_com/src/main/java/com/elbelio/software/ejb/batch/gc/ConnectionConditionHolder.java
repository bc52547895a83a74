package com.elbelio.software.ejb.batch.gc;

/**
 * interface for add/remove ConnectionConditionChangeListener.
 * GcCoordinator implements ConnectionConditionChangeListener;
 */
public interface ConnectionConditionHolder {

    /**
     * add ConnectionConditionChangeListener
     * @param listener ConnectionConditionChangeListener
     */
    void addConditionChangeListener(ConnectionConditionChangeListener listener);

    /**
     * remove ConnectionConditionChangeListener
     * @param listener ConnectionConditionChangeListener
     */
    void removeConditionChangeListener(ConnectionConditionChangeListener listener);

}

package com.sun.enterprise.update.status;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Catalog;

/**
 *This interface streamlines the way installation, uninstallation
 *and updating will happen. It is responsibility for accumulates the
 *answers of all bundles for the given module. It could be described as 
 * an accumulator object.
 */

public interface AggregatedStatus {

   /**
     * aggregates the status for a specific module.<br>
     * @param currentSize current downloaded size.
     * @param state of the update operation.
     * @param currentModule in which its associated bundles' status
     *   was changed.
     */
    public void updateAggregatedStatus(long currentSize, 
            StateType state, 
            Module currentModule);

   /**
     * aggregates the status for a specific catalog.<br>
     * @param currentSize current downloaded size.
     * @param state of the update operation.
     * @param currentCatalog in which its associated bundles'
     *   status was changed.
     */
    public void updateAggregatedStatus(long currentSize, 
            StateType state, 
            Catalog currentCatalog);

    /**
     *  Length of update operation.
     * @return The length of the update operation.
     */
    public int getLengthOfTask();

    /**
     * @return the current progress of the update operation.
     */
    public int getCurrent();

    /**
     * @return whether the install operation of all bundles is finished
     *  successfully or not.
     */
    public boolean isCompleted();
    /**
     * True only once the aggregate has reached FAILED.
     */
    public boolean isFailed();
    /**
     * True until the last outstanding item reports, or until a stop.
     */
    public boolean isRunning();

    /**
     * May be null before an implementation sets it.
     */
    public StateType getState();
}

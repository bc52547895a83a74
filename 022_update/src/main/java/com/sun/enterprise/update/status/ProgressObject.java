package com.sun.enterprise.update.status;

/**
 * This interface represents an entry point to the asynchronies install/uninstall
 * modules operations.
 *
 */
public interface ProgressObject {

    /**
     * Adds a listener for this progress object
     */
    public void addProgressListener(ProgressListener pl);

    /**
     * Removes a listener from this progress object
     */
    public void removeProgressListener(ProgressListener pl);

    /**
     * Requests the associated task to stop. 
     * The stop request will be done asynchronously.
     * <br>It is the responsibility of the task to stop.
     */
    public void stop();

    /**
     * Pauses the associated task.<br>
     * The pause request should be done asynchronously.
     * <br>It is the responsibility of the task to pause.
     */
    public void pause();

    /**
     * Resumes the associated task.<br>
     * The resume request should be done asynchronously.
     * <br>It is the responsibility of the task to resume.
     */
     public void resume();

    /** 
     * Determines "stop" is supported or not.
     * @return whether "stop" is supported or not.
     */
    public boolean isStopSupported();

    /**
     * Checks if the cancel request is completed.
     * @return true if the cancel request is completed.
     * False otherwise.
     */
    public boolean isStopCompleted();

    /** 
     * Determines "pause" is supported or not.
     * @return whether "pause" is supported or not.
     */
    public boolean isPauseSupported();

    /**
     * Releases all threads used to perform the update operation.
     */
    public void purge();
}

package com.sun.enterprise.update.status;

/**
 * 
 *	<p> This interface represents the abstract view of a task
 *of a component in terms of its state, and progress on the task.
 */
public interface Status {
    
 /**
     * Return the length of an asynchronous task
     * @return length of an asynchronous task
     */
    public long getLengthOfTask();
    
    /**
     * Return the current task number
     * @return current task number
     */
    public long getCurrent();
    
    /**
     * Test if the update operation has completed successfully
     * @return true if update operation has completed else false
     */
    public boolean isCompleted();
    
     /**
     * Test if the update operation has failed due to some error
     * @return true if update operation failed else false
     */
    public boolean isFailed();
     
    /**
     * Test if the update operation is under progress.
     * @return true if update operation is under progress else false
     */
    public boolean isRunning();
    
    /**
     * Return the message posted, if applicable
     */
    public String getMessage();

    /**
     * Return the state of the component
     * @return state of the component
     */
    public StateType getState();
    
    /**
     * Tells which command this status describes. CommandType needs no import, so it is declared in
     * this same package. The other accessors report the progress and state of that command.
     */
    public CommandType getCommandType();
}

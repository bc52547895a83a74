package com.sun.enterprise.update.status;

/**
 * Derived by all statuses.
 *
 */
public abstract class BaseStatus implements Status {

    /**
     * Derived class will call this constructor.
     * @param current is the current status
     * @param msg a description message.
     */
    public BaseStatus (long current, String msg) {
        // The length stays -1 (unknown) and the state null, so every isX method returns false
        // until the setters run.
        _current = current;
        _message = msg;
    }

    /**
     * Gets the length of task
     * @return the length of task
     */
    public long getLengthOfTask () {
        return _length;
    }

    /**
     * Set the length of task
     */
    public void setLengthOfTask (long length) {
        _length = length;
    }

    /**
     * Gets the current running task
     * @return current running task
     */
    public long getCurrent () {
        return _current;
    }

    /**
     * @return whether the install operation of
     * a module was completed or not.
     */
    public boolean isCompleted () {
        return StateType.COMPLETED.equals(_state);
    }

    /**
     * @return whether the install operation of 
     * a module has failed or not.
     */
    public boolean isFailed () {
        return StateType.FAILED.equals(_state);
    }

     /**
     * @return whether the install operation of a module
     *   is still running or not
     */
    public boolean isRunning () {
        return StateType.RUNNING.equals(_state);
    }

    /**
     * Gets the message
     * @return the message
     */
    public String getMessage () {
        return _message;
    }

    /**
      * @return state the state type
      */
    public StateType getState () {
        return _state;
    }

    /**
     * Not validated; a null state makes isCompleted, isFailed and isRunning all false.
     */
    public void setStateType(StateType state) {
        _state = state;
    }

    /**
      * @return the type of the command
      */
    public CommandType getCommandType() {
        return _command;
    }

    public void setCommandType(CommandType command) {
        _command = command;
    }

    long _length = -1; // Note that the length might be unknown.
    long _current = -1;
    String _message = null; //Note that message does not have to be passed all the time
    StateType _state = null;
    CommandType  _command = null;
}

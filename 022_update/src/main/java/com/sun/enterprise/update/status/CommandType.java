package com.sun.enterprise.update.status;

import com.sun.enterprise.update.util.ResourceUtil;

/**
 * The different types of update commands.
 *
 */
public enum CommandType {

    /**
     * Represents the start command
     */
   START(0), 

   /**
    * Represents the stop command
    */
   STOP(1),

   /**
    * Represents the pause command
    */
   PAUSE(2),

   /**
    * Represents the resume command
    */
  RESUME(3);

    /**
     * Returns a CommandType instance based on the
     * given value. Throws an AssertionError if value isn't valid.
     */
   public static CommandType getCommandType(int value){
    	// These codes must match the constructor values. A new constant needs a case here and in
    	// toString.
    	switch (value){
    	case 0:
    		return START;
    	case 1:
    		return STOP;
    	case 2:
    		return PAUSE;
    	case 3:
    	    return RESUME;
    	default:
    	   	throw new AssertionError (
    	    	resourceUtil.getString("MSG_UnknownCommand", new Object[]{value}));
    	} 
    }

    /**
     * A private constructor.
     */
    private CommandType(int value) {
        // Unlike JarSecurityQualifier, the value is not checked against getCommandType.
        this._value = value;
    }

    /**
     * Gets a unique number value representing this CommandValue.
     * @return The number value of this CommandValue.
     */
    public int getValue() 
    {
        return this._value;
    }

    /**
     * Returns the same text as name(); the default branch is not reached for the current
     * constants.
     */
    public String toString(){
    	switch (this) {
    	case START:
    		return "START";
    	case STOP:
    		return "STOP";
    	case PAUSE:
    		return "PAUSE";
 	   	case RESUME:
    		return "RESUME"; 
    	default:
    	   	throw new AssertionError (
    	    	resourceUtil.getString("MSG_UnknownCommand", new Object[]{this}));
    	} 
    }

    private int _value = -1;
    private static final ResourceUtil resourceUtil = ResourceUtil.getInstance();
}

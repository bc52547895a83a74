package com.sun.enterprise.update.status;

import com.sun.enterprise.update.util.ResourceUtil;

/**
 *	<p> This class represents the state of a component
 *	an update can be either:
 *<P>
 *      {@link.COMPLETED} update has completed
 *<P>
 *      {@link.FAILED} update has failed
 *<P>
 *      {@link.RUNNING} update is running
 *<P>
 *      {@link.PAUSED} update is paused
 *<P>
 *      {@link.STOPPED} update has been stopped
 */
public enum StateType {
    /**
     * Each number here must match its case in getStateType, which maps the int back to a constant.
     */
    COMPLETED(0),
    FAILED(1),
    RUNNING(2),
    STOPPED(3),
    PAUSED(4);
        
    /**
     * Returns the state type for the specified value.
     * @param value value
     * @return the state for the value
     * @throws AssertionError if value is invalid
     */
    public static StateType getStateType(int value) {
        // Only 0 to 4 are accepted. Any other value throws AssertionError with a localized
        // message, whether or not assertions are enabled.
        switch(value){
                       case 0:
                           return COMPLETED;
                       case 1:        
                           return FAILED;
                       case 2:           
                           return RUNNING;
                       case 3:
                           return STOPPED;
                       case 4:
                           return PAUSED;
                       default:
                             throw new AssertionError(
                                  resourceUtil.getString("MSG_UnknownState",
                                                         new Object[]{value}));                         
            
        }        
    }
    
    StateType(int value){
        _value=value;
    }

    /**
     *	<p> return the value of the state
     * @return the value of the state
     */
    public int getValue(){
        return _value;
    }
    
    /**
     *      <p> returns the string description of the state
     *
     * @return the string description of the state
     */
    public String toString() {
        // Yields the same text as name(). The default branch is reached only if a constant is
        // added without a case here.
        switch (this) {
            case COMPLETED:
                return "COMPLETED";
            case FAILED:
                return "FAILED";
            case RUNNING:
                return "RUNNING";
            case STOPPED:
                return "STOPPED";
            case PAUSED:
                return "PAUSED";
            default:
                throw new AssertionError(resourceUtil.getString("MSG_UnknownState", new Object[]{this}));
        }        
    }
    
    private int _value=-1;

    /**
     * Static fields are set after the enum constants are built. This one is read only inside
     * methods, never by the constructor, so it is ready when used.
     */
    private static final ResourceUtil resourceUtil = ResourceUtil.getInstance();
}

package com.sun.enterprise.update.install;

/**
 * Interface for a class that captures an input token
 */
public interface InputToken {
    
    /**
     * @return the name of this token
     */
    public String getName();    
    
    /**
     * @return the prompt text associated with this token
     */
    public String getPrompt();
    
    /**
     * @return true if the value associated with the token should be kept private
     */
    public boolean isPrivate();
    
    /**
     * @return the value associated with this token
     */
    public String getValue();
}

/*
 * Holds one named input value with its prompt text and a masked flag. The value can be given at
 * construction or filled in later through setValue.
 */
package com.sun.enterprise.update.install;

/**
 * A class that captures an input token
 * in which the calling class knows up front the
 * exact names
 */
public class InputTokenImpl implements InputToken {
    
    /**
     * The parameter order is name, value, prompt, masked, which differs from the order of the
     * fields. The value may be null until it is supplied later.
     */
    public InputTokenImpl(String name, String value, String prompt, boolean masked) {
        this.name = name;
        this.value = value;
        this.isMasked = masked;
        this.prompt = prompt;
    }
    
    /**
     * @return the name of this token
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * @return the prompt text associated with this token
     */
    public String getPrompt() {
        return this.prompt;
    }
    
    /**
     * @return true if the value associated with the token should be kept private
     */
    public boolean isPrivate() {
        return this.isMasked;
    }
    
    /**
     * setValue lets a caller fill in the answer after showing the prompt; the other fields are
     * fixed once constructed.
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * @return the value associated with this token
     */
    public String getValue() {
        return this.value;
    }
    
    private String name = null;
    private String value = null;
    private String prompt = null;
    /**
     * isMasked is package-visible, and isPrivate reports its value.
     */
    boolean isMasked = false;
}

/*
 * Static helpers that print one line to standard output naming the source object's runtime class
 * and a method, followed by either "not implemented" or the given details.
 */
package com.sun.rave.toolbox;

public class Debug {
    
    
    
    /**
     *  Method to print Debug messages.
     */
    public static void print(Object src, String method) {
        // src must not be null, since its class name is read.
        String msg = src.getClass().getName() + "." + method
        + "() not implemented.";
        System.out.println(msg);
    }
    
    
    
    /**
     *  Method to print Debug messages.
     */
    public static void print(Object src, String method, Object details) {
        String msg = src.getClass().getName() + "." + method
        + "() - " + details;
        System.out.println(msg);
    }
    
    
}

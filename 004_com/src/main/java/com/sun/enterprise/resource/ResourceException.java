/*
 * Checked exception that takes its message from a wrapped exception and keeps that exception for
 * getNestedException.
 */
package com.sun.enterprise.resource;

public class ResourceException extends Exception {
	private Exception ex;
	
    public ResourceException()
    {
        super();
    }

    public ResourceException(Exception ex)
    {
        super(ex.getMessage());
		this.ex = ex;
    }

	public Exception getNestedException() {
		return ex;
	}
}

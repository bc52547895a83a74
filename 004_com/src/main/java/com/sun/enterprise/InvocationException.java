/*
 * Unchecked exception for invocation failures that can carry a wrapped Exception, which
 * getNestedException returns.
 */
package com.sun.enterprise;

public class InvocationException
    extends RuntimeException
{
	private Exception ex;
	
	public InvocationException()
	{
		super();
	}
	
	public InvocationException(Exception ex)
	{
		this.ex = ex;
	}
	
	public InvocationException(String str)
	{
		super(str);
	}
	
	public Exception getNestedException()
	{
		return ex;
	}
}

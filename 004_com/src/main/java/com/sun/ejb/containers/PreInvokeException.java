/*
 * Wraps an Exception as a RemoteException and keeps the original in the exception field, so the
 * caller can unwrap it.
 */
package com.sun.ejb.containers;

/**
 * Carries the exception that stopped a container's work before the bean method was invoked,
 * so that the container reports that exception itself.
 */
class PreInvokeException extends java.rmi.RemoteException
{
    Exception exception;

    PreInvokeException(Exception exception)
    {
	super(exception.toString());
	this.exception = exception;
    }
}

/*
 * Abstract base for session errors; as an IllegalStateException, it is unchecked.
 */
package com.elbelio.software.web.session;

public abstract class SessionException extends IllegalStateException
{

    public SessionException()
    {
    }

    public SessionException(String message)
    {
        super(message);
    }
}

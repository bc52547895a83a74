/*
 * Concrete SessionException subtype with a no-argument constructor and one that passes a message
 * to the superclass.
 */
package com.elbelio.software.web.session;

public class HttpSessionLimitExceededException extends SessionException
{

    public HttpSessionLimitExceededException()
    {
    }

    public HttpSessionLimitExceededException(String message)
    {
        super(message);
    }
}

package com.sun.enterprise.tools.deployment.ui.deploy;

/**
 *  Checked exception for deployment connection failures, optionally
 *  wrapping the underlying cause.
 */
public class DeploymentConnectionException
    extends Exception
{
    public DeploymentConnectionException(String msg)
    {
        super(msg);
    }

    public DeploymentConnectionException(Throwable t)
    {
        // t must be non-null, or getStackTrace throws NullPointerException.
        super(t);
        // Makes this exception report where the wrapped failure happened.
        setStackTrace(t.getStackTrace());
    }

    /*
     *  Short cut to get to the underlying cause message
     */
    public String getMessage()
    {
        // When there is a cause, its message is returned instead, and that message may be null.
        if (getCause() == null) {
            return super.getMessage();
        }
        return getCause().getMessage();
    }
}

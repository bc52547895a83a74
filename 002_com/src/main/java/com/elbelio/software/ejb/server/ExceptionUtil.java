/*
 * Maps any Throwable to one of two server exception types. When the object already has the target
 * type it is reused, so converting an exception again does not nest wrappers.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBServerException;

import java.io.Serializable;

import org.xml.sax.SAXException;

/**
 * Turns the errors met inside the server into the exceptions it reports: an exception that
 * already carries a server message keeps it, anything else becomes "an unexpected exception
 * occurred" with the exception as its detail; a failed XML parse becomes the parse error.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static EJBServerException convertIlligalToEJBServer(Throwable t) {
        if (t instanceof EJBServerException) {
            return (EJBServerException) t;
        }
        // Checked after the exact type, so an EJBServerException comes back as the same object,
        // while any other message holder gets a new wrapper.
        if (t instanceof EJBServerException.MessageHolder) {
            return new EJBServerException(t);
        }
        // String.valueOf renders a null argument as "null", so even a null throwable yields the
        // generic message instead of failing.
        return new EJBServerException(ContainerMessageText.ID_ILLEGAL_ERROR, ContainerMessageText.MSG_ILLEGAL_ERROR,
                new Serializable[] { String.valueOf(t) });
    }

    public static LocalDeploymentException convertIlligalToLocalDeployment(Throwable t) {
        if (t instanceof LocalDeploymentException) {
            return (LocalDeploymentException) t;
        }
        // Unlike the server conversion, no message holder is recognised here: anything but a
        // LocalDeploymentException gets the generic message.
        return new LocalDeploymentException(ContainerMessageText.ID_ILLEGAL_ERROR, ContainerMessageText.MSG_ILLEGAL_ERROR,
                new Serializable[] { String.valueOf(t) });
    }

    public static LocalDeploymentException convertSAXToLocalDeployment(SAXException e) {
        return new LocalDeploymentException(ContainerMessageText.MESSAGE_E_FAILEDPARSINGXML_ID,
                ContainerMessageText.MESSAGE_E_FAILEDPARSINGXML_TEXT, new Serializable[] { String.valueOf(e) });
    }

    /**
     * The internal-error factories take no detail and build a fresh exception on every call.
     */
    public static LocalDeploymentException getLocalDeploymentExceptionByInternalError() {
        return new LocalDeploymentException(ContainerMessageText.MESSAGE_E_INTERNALERROR_ID,
                ContainerMessageText.MESSAGE_E_INTERNALERROR_TEXT);
    }

    public static EJBServerException getEJBServerExceptionByInternalError() {
        return new EJBServerException(ContainerMessageText.MESSAGE_E_INTERNALERROR_ID,
                ContainerMessageText.MESSAGE_E_INTERNALERROR_TEXT);
    }
}

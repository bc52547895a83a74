/*
 * Turns any exception into an EJBException for the CMP runtime.
 */
package com.sun.ejb;

import javax.ejb.EJBException;

/** Helpers of the CMP runtime. */
public class EJBUtils {

    /** Throws the exception as an EJBException (wrapping it unless it is one). */
    public static void throwEJBException(Exception e) throws EJBException {
        // An EJBException is rethrown as it is, so it is never wrapped twice.
        if (e instanceof EJBException) {
            throw (EJBException) e;
        }
        throw new EJBException(e);
    }
}

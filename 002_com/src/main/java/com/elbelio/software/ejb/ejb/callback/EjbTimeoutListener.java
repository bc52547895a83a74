/*
 * Declares the single callback through which an expired timer reaches the bean's timeout method.
 */
package com.elbelio.software.ejb.ejb.callback;

import javax.ejb.Timer;

/**
 * Implemented by the callback wrapper of a bean with a timeout method: calls that method for the
 * timer that expired.
 */
public interface EjbTimeoutListener {

    void ejbTimeout(Timer timer) throws Exception;
}

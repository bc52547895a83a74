package org.apache.tomcat.core;

/**
 * Stand-in for the Tomcat 3 servlet container's interceptor failure (that container is not
 * served by any registry): an interceptor could not run before or after a servlet call.
 */
public class InterceptorException extends Exception {

    public InterceptorException(Throwable cause) {
        super(cause);
    }
}

/*
 * Stand-in for the SOAP runtime's service error (com.sun.xml.rpc.client.ServiceExceptionImpl).
 */
package com.sun.xml.rpc.client;

import javax.xml.rpc.ServiceException;

public class ServiceExceptionImpl extends ServiceException {
    public ServiceExceptionImpl(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

/*
 * Adapts an HttpServiceLogRotator to the LogRotatorSPI interface by passing each rotate call to
 * the wrapped rotator.
 */
package com.sun.enterprise.server.logging;

import com.sun.httpservice.spi.HttpServiceLogRotator;

public class LogRotatorSPIImpl implements LogRotatorSPI {
    
    HttpServiceLogRotator rotator;
    
    public LogRotatorSPIImpl(HttpServiceLogRotator rotator) {
        this.rotator = rotator;
    }
    
    public void rotate(){
        rotator.rotate();
    }
    
}

/*
 * Supplies localized HTTP-service strings from the resource bundle of the web-container logger,
 * filling message parameters with MessageFormat when they are given.
 */
package com.sun.enterprise.server.logging;

import com.sun.httpservice.spi.HSStringProvider;
import com.sun.logging.LogDomains;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class HSStringProviderImpl implements HSStringProvider {
    
    /**
     * Shared by all instances; the first constructor call fills it and later ones reuse it.
     */
    private static ResourceBundle _rb = null;
    public HSStringProviderImpl() {
        if (_rb == null){
        Logger logger = LogDomains.getLogger("javax.enterprise.system.container.web");
        _rb = logger.getResourceBundle();
        }
    }
    
    public String getString(String msg){
        return _rb.getString(msg);
    }
    
    public String getString(String msg, Object[] objs){
        String str = _rb.getString(msg);
        return MessageFormat.format(str,objs);
    }
    
    public String getString(String msg, Object obj){
        String str = _rb.getString(msg);
        // A single argument is wrapped in a one-element array so it fills placeholder {0} of the
        // looked-up pattern.
        Object params[] = new Object[1];
        params[0] = obj;
        return MessageFormat.format(str,params);
    }
    
}

/*
 * Forwards log messages from the native HTTP service layer to a java.util.logging logger, turning
 * each integer native level into a Level first. The three log overloads share one static logger
 * and one level mapping.
 */
package com.sun.enterprise.web.logger;

import com.sun.enterprise.util.logging.IASLevel;
import com.sun.httpservice.spi.LogListener;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Handles log messages sent up by underlying HttpService layer.
 */
public class HttpServiceLogListener implements LogListener {
     /**
      * Shared by all instances; only a constructor call that finds it null assigns it.
      */
     private static Logger _logger=null;

     public HttpServiceLogListener() {
	 if (_logger==null) {
	     _logger=LogDomains.getLogger("javax.enterprise.system.container.web");
	 } 
     }
     
     public void log(int nsapiLevel, String msg) {
	 Level level=getLevelFromNativeLevel(nsapiLevel);
	 _logger.log(level, msg);
     }

     public void log(int nsapiLevel, String msg, Throwable t){
	 Level level=getLevelFromNativeLevel(nsapiLevel);
	 _logger.log(level, msg, t);
     }

     public void log(int nsapiLevel, String msg, Object[] params){
	 Level level=getLevelFromNativeLevel(nsapiLevel);
	 _logger.log(level, msg, params);
     }
    
     /** 
      * Map a NSAPI log level to Logger level.
      */
     private Level getLevelFromNativeLevel(int nsapiLevel) {
	 Object o=Level.FINEST;
	 // For example, 4 maps to FATAL, while 1 and 3 both map to SEVERE.
	 switch (nsapiLevel) {
	    case 0:
		o=Level.WARNING;
	        break;
	    case 1:
	        o=Level.SEVERE;
	        break;
	    case 2:
	        o=IASLevel.ALERT; 
	        break;
	    case 3:
	        o=Level.SEVERE;
	        break;
	    case 4:
	        o=IASLevel.FATAL;
	        break; 
	    case 5:
	        o=Level.INFO;
	        break;
	    case 6:
	        o=Level.FINE;
	        break;
	    case 7:
	        o=Level.FINER;
	        break;
	    // Falls through to default, so 8, negatives and anything above 8 all become FINEST.
	    case 8: 
	        // Keep default level FINEST
	    default:
	        o=Level.FINEST;
	        break;
	 }
	 return (Level)o;
     }
}

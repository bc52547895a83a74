/*
 * Links Catalina instance events to the application server's services around each servlet or
 * filter lifecycle call. A "before" event does three things: it sets the thread's context class
 * loader to the web application's loader, logs in the request's WebPrincipal again through the
 * context's RealmAdapter, and calls preInvoke with a ComponentInvocation for the servlet or
 * filter. The matching "after" event calls postInvoke with a new ComponentInvocation for the same
 * instance and context. After a service or filter call, if the thread has no current invocation
 * left, the security context is cleared and any open transaction is rolled back.
 */
package com.sun.web.server;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.security.LoginContext;
import com.sun.web.security.RealmAdapter;
import com.sun.web.security.WebPrincipal;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.servlet.http.HttpServletRequest;

import org.apache.catalina.Context;
import org.apache.catalina.InstanceEvent;
import org.apache.catalina.InstanceListener;

/**
 * Implementation of InstanceListener that is attached to the
 * Web container to coordinate with the Application Server
 * Instance and Security framework.
 */
public final class J2EEInstanceListener
    implements InstanceListener {
    
    private InvocationManager im;
    private J2EETransactionManager tm;
    private LoginContext lc = null;
    private static boolean debug = false;
    
    /**
     * Construct an instance listener that connects Web Container
     * to appserver services
     */
    public J2EEInstanceListener() {
    	// The invocation and transaction managers are fetched once from the Switch and shared by
    	// every event this listener handles.
    	im = Switch.getSwitch().getInvocationManager();
    	tm = Switch.getSwitch().getTransactionManager();
    	lc = new LoginContext();
    }
    
    /**
     * Handle a component lifecycle event from the Web container
     * by calling into the j2ee infrastructure formed by the 
     * application server services.
     */
    public void instanceEvent(InstanceEvent event){
        String eventType = event.getType();
	if( debug )
	    System.err.println("*** InstanceEvent: " + eventType);
	// Any event type not listed in either group is ignored.
	if (eventType.equals(event.BEFORE_SERVICE_EVENT) ||
	    eventType.equals(event.BEFORE_FILTER_EVENT) ||
	    eventType.equals(event.BEFORE_INIT_EVENT) ||
	    eventType.equals(event.BEFORE_DESTROY_EVENT)||
	    eventType.equals(event.BEFORE_DISPATCH_EVENT)) {
	    handleBeforeEvent(event, eventType);
	} else if (eventType.equals(event.AFTER_SERVICE_EVENT) ||
		   eventType.equals(event.AFTER_FILTER_EVENT) ||
		   eventType.equals(event.AFTER_INIT_EVENT) ||
		   eventType.equals(event.AFTER_DESTROY_EVENT)||
		   eventType.equals(event.AFTER_DISPATCH_EVENT)) {
	    handleAfterEvent(event, eventType);
	}
    }
    
    /**
     * Handle all events that occur just before a component lifecycle
     * method is called.  This handles the before invocation cases of
     * all method in the portable "before" event types.
     */
    private void handleBeforeEvent(InstanceEvent event, String eventType) {
      Object instance = null;
      // For filter events the invocation names the filter, otherwise the servlet. handleAfterEvent
      // chooses the same way, so both calls name the same object.
      if (eventType.equals(event.BEFORE_FILTER_EVENT)){
        instance = event.getFilter();
      } else {
        instance = event.getServlet();
      }

      //get the context classloader and set the thread classloader. Then
      // authenticate the user again.

      Context context = (Context)event.getWrapper().getParent();
      ClassLoader cl = context.getLoader().getClassLoader();
       // Setting the loader inside doPrivileged uses this class's permissions rather than those of
       // the web application code on the stack when a security manager is active.
       AccessController
       .doPrivileged(new PrivilegedAction() {
           public Object run() {
    		  Thread.currentThread().setContextClassLoader(cl);
              return null;
           }
       });	

      try{
	    // A realm of another type throws ClassCastException here. The catch below only prints it,
	    // and the invocation still goes ahead.
	    RealmAdapter ra = (RealmAdapter)context.getRealm();
	    if (ra!=null){
	 		HttpServletRequest request =
	 		    (HttpServletRequest)event.getRequest();
	 		// For authenticated user please do the authentication again
	 		if (request!=null){
		  		// Only requests with a principal are logged in again. authenticate clears the
		  		// thread's context first and its result is ignored, so a failed login leaves the
		  		// thread with no context.
		  		if (request.getUserPrincipal() != null){
		 		    WebPrincipal prin = (WebPrincipal)request.getUserPrincipal();
		 		    ra.authenticate(prin);
		 		}
	    	}
	    }
      }catch(Exception ex){
		  ex.printStackTrace();
      }//try

      //perform preInvoke
      ComponentInvocation inv = new ComponentInvocation(instance, context);
      try{
	    im.preInvoke(inv);
	    
	    if (eventType.equals(event.BEFORE_SERVICE_EVENT)) {
		// Only service events enlist the component's resources in the transaction manager; init,
		// destroy, filter and dispatch events do not.
		tm.enlistComponentResources();
		
	    }
      }catch(Exception ex){
        // A failed preInvoke is logged and swallowed, so the lifecycle call still runs.
        Log.err.println(ex);  //need to print the exception
		ex.printStackTrace();
      }//try
    }//handleBeforeEvent


    /**
     * Handle all events that occur just after a component lifecycle
     * method is called.  This handles the after invocation cases of
     * all method in the portable "after" event types.
     */
    private void handleAfterEvent(InstanceEvent event, String eventType) {
		Object instance = null;
	        if (eventType.equals(event.AFTER_FILTER_EVENT)){
        	  instance = event.getFilter();
	        } else {
	          instance = event.getServlet();
        	}
	
		Context context = 
		    (Context) event.getWrapper().getParent();
		ComponentInvocation inv =
		    new ComponentInvocation(instance, context);
		
		try{
		    // Errors from postInvoke are logged; the cleanup in the finally block runs either way.
		    im.postInvoke(inv);
		    
		}catch(Exception ex){
		  Log.err.println(ex);
		  ex.printStackTrace();
		}finally{
		    
	/* For UNDESTROYED Case. Please do componentDestroyed
	 to destroy any existing EntityContexts associated
	 with this component
	 */
        if (eventType.equals(event.AFTER_DESTROY_EVENT))
          tm.componentDestroyed(instance);

	    // After a filter or service call, getCurrentInvocation throwing InvocationException means
	    // no invocation remains on the thread. Clearing the context and rolling back then keeps
	    // neither from carrying over to the next request served by this thread.
	    if(eventType.equals(event.AFTER_FILTER_EVENT)||
	       eventType.equals(event.AFTER_SERVICE_EVENT)){
		    try{
		      //check for existing Current Invocation        
		      //throw an exception if there is no current invocation
		      im.getCurrentInvocation();

		    }catch(InvocationException iex){
			// no current invocation: log out and roll back
			try {
			    RealmAdapter ra = (RealmAdapter)context.getRealm();
			    if (ra!=null)
				ra.logout();
			} catch(Exception ex) {
			    ex.printStackTrace();
			}
			try {
			    // A rollback is attempted only when a transaction is still associated with the
			    // thread.
			    if (tm.getTransaction()!=null)
				tm.rollback();
			}catch(Exception ex) {
			    //ignore the exception
			}
	       }
	       
	    }//for instance events
		}//finally
	
    }//handleAfterEvent
    
}//class

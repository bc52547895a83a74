/*
 * Wraps a deployed Application in a descriptor named after that application and listens for
 * notifications from other objects. Any notification it receives goes through changed(true), which
 * sets the dirty flag and then calls the inherited change handling. Nothing in this class clears
 * the dirty flag once it is set.
 */
package com.sun.enterprise.tools.admin;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This descriptor corresponds to a deployed application object.  It is meant
 * to wrap a deployed application.
 */

public class DeployedAppDescriptor extends Descriptor 
								implements NotificationListener {

    /**
     * Set only by changed(true).
     */
    private boolean isDirty = false;
    
    private Application application = null;
    
    
    public DeployedAppDescriptor(Application application) {
        super(application.getName(), "Deployed Application Descriptor");
        this.application = application;
    }
    
    public void changed() {
        // The event names this descriptor as both its source and its subject.
        NotificationEvent ne = new NotificationEvent(this, Descriptor.DESCRIPTOR_CHANGED, this);
        Vector listenersClone=null;
	    // The listener list is copied under its lock and the copy is iterated, so listeners may
	    // add or remove themselves during notification without disturbing this loop.
	    synchronized(listeners) {
       	    listenersClone = (Vector)listeners.clone();
	    }
        Enumeration e = listenersClone.elements();
        while (e.hasMoreElements()) { 
            NotificationListener nl = (NotificationListener)e.nextElement();
            nl.notification(ne);
        }
    }
    
    public void changed(boolean dirtyChange) {
        if( dirtyChange ) {
            isDirty = true;
        }
        // This calls the superclass changed(), not the override above.
        super.changed();
    }
    
    public Application getApplication() {
        return application;
    }
    
    public boolean isDirty() {
        return isDirty;
    }
        
    public void notification(NotificationEvent ne) {
        changed(true);
    }
    
    public void setName(String name) {
        super.setName(name);
    }
    
    /** 
    *    Returns the name of this descriptor. Descriptor already implements the getName()
    */
    public String toString(){
        return this.getName();
    }

}

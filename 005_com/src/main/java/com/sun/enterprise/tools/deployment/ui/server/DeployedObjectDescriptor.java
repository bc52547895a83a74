/*
 * Describes a deployed item by name and can wrap a Descriptor or a DeploymentModule, recording a
 * Class as its type. Notifications it receives mark it dirty through changed(true), which then
 * calls the superclass changed() rather than the override defined here. That override builds a
 * DESCRIPTOR_CHANGED event and delivers it to each registered listener, iterating over a copy of
 * the inherited listeners Vector taken under its lock.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentModule;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.util.Enumeration;
import java.util.Vector;

/**
 *	This descriptor represents a Deployed Object
 */
public class DeployedObjectDescriptor extends Descriptor
    implements NotificationListener
{

    /**
     * Set by changed(true) and never cleared in this class; isDirty() reports it.
     */
    protected boolean isDirty = false;

    protected Descriptor descriptor = null;
    protected Class type = null ;
    protected DeploymentModule deploymentModule = null;

    static Class classClass;

    public DeployedObjectDescriptor( String name, String description )
    {
        super( name, description );
    }

    public DeployedObjectDescriptor( Descriptor d )
    {
        this( d.getName(), "Deployed Object Descriptor" );
        this.descriptor = d;
        this.type = d.getClass() ;
    }

    public DeployedObjectDescriptor( String name ) {
        // The name-only form records java.lang.Class itself as the type, caching the lookup in
        // classClass.
        this(name, classClass == null ? (classClass = classForName( "java.lang.Class" )) : classClass);
    }

    public DeployedObjectDescriptor( String name, Class type )
    {
        super( name, "Deployed Object Descriptor" );
        this.descriptor = null;
        this.type = type ;
    }

    public DeployedObjectDescriptor( DeploymentModule module )
    {
        this( module.getName(), module.getModuleClassType() );
        this.deploymentModule = module;
    }

    public DeploymentModule getDeploymentModule() {
        return deploymentModule;
    }

    /**
     * True only for an instance built from a module whose type is EAR; instances built from a
     * Descriptor or a name always return false.
     */
    public boolean isApplication() {
        return (deploymentModule != null) && (deploymentModule.getModuleType() == javax.enterprise.deploy.shared.ModuleType.EAR);
    }

    public void setName(String name) {
        super.setName(name);
    }

    public boolean isDirty()	{
        return isDirty;
    }

    public void notification(NotificationEvent ne) {
        changed(true);
    }

    public void changed()
    {
        NotificationEvent ne = new NotificationEvent(this, DESCRIPTOR_CHANGED,this);
        Vector listenersClone = null;
        // The copy is taken under the lock so that listeners are called without holding it, and so
        // that changes to the list during notification do not disturb this iteration.
        synchronized(listeners) {
            listenersClone = (Vector)listeners.clone();
        }
        Enumeration e = listenersClone.elements();
        while(e.hasMoreElements()) {
            NotificationListener nl = (NotificationListener)e.nextElement();
            nl.notification(ne);
        }
    }

    public String toString() {
        return getName();
    }

    public void changed(boolean dirtyChange)
    {
        if (dirtyChange)	{
            isDirty = true;
        }

        // Calls Descriptor.changed(), bypassing the no-argument override in this class.
        super.changed();
    }

    public Descriptor getDescriptor()	{
        return descriptor;
    }

    public Class getType() {
        return type;
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

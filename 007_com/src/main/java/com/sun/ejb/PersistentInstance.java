/*
 * Lets a generated CMP bean instance carry its persistent state, its descriptor and its primary
 * key.
 */
package com.sun.ejb;

import com.sun.enterprise.deployment.PersistenceDescriptor;

import javax.ejb.EntityContext;

/** A bean instance of the class generated for a CMP entity bean (or a join object). */
public interface PersistentInstance {

    /**
     * Links the instance to its state; PersistentState.__setInstance links the other way.
     */
    void __setPersistentState(PersistentState persistentState);

    PersistentState __getPersistentState();

    void __setPersistenceDescriptor(PersistenceDescriptor persDesc);

    PersistenceDescriptor __getPersistenceDescriptor();

    EntityContext __getEntityContext();

    /**
     * Gives the primary key this instance holds, set through __setPrimaryKey.
     */
    Object __getPrimaryKey();

    void __setPrimaryKey(Object pkey);
}

/*
 * Defines the calls the generated CMP classes make into the persistence manager's per-transaction
 * cache. Field and relationship access go through it, as do the entity lifecycle and the finders
 * and selectors. A partition comes from PersistenceManager.getPartition.
 */
package com.sun.ejb;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.transaction.Transaction;

/**
 * The persistence manager's cache of persistent state for one transaction; the generated
 * CMP classes call it from their accessors and EntityBean methods.
 */
public interface Partition {

    Transaction getTransaction();

    /**
     * Field changes are reported by field name; primary key fields use pkeySet.
     */
    void cmpSet(PersistentInstance instance, String fieldName);

    void pkeySet(PersistentInstance instance, String fieldName);

    void cmpGet(PersistentInstance instance, String fieldName);

    /**
     * Relationship fields are addressed by index, not by name, and the new value is passed along.
     */
    void cmrSet(PersistentInstance instance, int index, Object value);

    void cmrGet(PersistentInstance instance, int index);

    void ejbLoad(EntityBean entity);

    void ejbStore(EntityBean entity);

    PersistentState getPersistentState(EntityBean entity);

    void beforeEjbCreate(EntityBean entity);

    /**
     * Returns an object after creation and may refuse with a CreateException.
     */
    Object afterEjbCreate(EntityBean entity) throws CreateException;

    void ejbPostCreate(EntityBean entity);

    void ejbRemove(EntityBean entity);

    Object ejbFindByPrimaryKey(EntityBean entity, Object pkey) throws FinderException;

    /**
     * Runs a finder given by its home method and its call arguments.
     */
    Object ejbFinder(EntityBean entity, Method m, Object[] args) throws FinderException;

    /**
     * Selectors are run on a persistent instance, not on an EntityBean.
     */
    Object ejbSelector(PersistentInstance inst, Method m, Object[] args) throws FinderException;
}

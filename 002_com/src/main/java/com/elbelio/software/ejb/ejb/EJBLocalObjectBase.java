/*
 * Passes the owning container up to EJBServantBase and adds no state or behaviour of its own.
 */
package com.elbelio.software.ejb.ejb;

/** The base of the generated local component objects (EJBLocalObject) of a bean. */
public abstract class EJBLocalObjectBase extends EJBServantBase {

    protected EJBLocalObjectBase(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}

/*
 * Adds only the java.rmi.Remote marker to the servant base, so the generated component objects can
 * be exported.
 */
package com.elbelio.software.ejb.ejb;

/** The base of the generated remote component objects (EJBObject) of a bean, exported to clients. */
public abstract class EJBObjectBase extends EJBServantBase implements java.rmi.Remote {

    protected EJBObjectBase(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}

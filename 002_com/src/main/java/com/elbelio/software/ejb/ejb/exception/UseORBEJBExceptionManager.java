/*
 * Widens both tests so that any CORBA SystemException counts as a system exception that needs
 * rollback, before the descriptor is asked.
 */
package com.elbelio.software.ejb.ejb.exception;

import com.elbelio.software.ejb.ejb.EJBContainer;

/**
 * The exception rules when calls come through the ORB: a CORBA system exception is a system
 * exception that rolls the transaction back, besides the descriptor's rules.
 */
public final class UseORBEJBExceptionManager extends EJBExceptionManager {

    public UseORBEJBExceptionManager(EJBContainer ejbContainer) {
        super(ejbContainer);
    }

    public boolean isSystemException(Throwable th) {
        // The instanceof test is false for null, and the base then returns false too.
        return th instanceof org.omg.CORBA.SystemException || super.isSystemException(th);
    }

    public boolean isNecessaryToRollback(Throwable th) {
        return th instanceof org.omg.CORBA.SystemException || super.isNecessaryToRollback(th);
    }
}

/*
 * Stand-in for the RMI-IIOP utility delegate of the CORBA product the server was built on
 * (javax.rmi.CORBA.UtilClass): hands on to the served one (Apache Yoko). An UNKNOWN whose reply
 * carried the servant's exception (UnknownExceptionInfoInitializer) maps as that exception does.
 */
package com.inprise.vbroker.rmi.CORBA;

import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.UnknownException;

public class UtilImpl extends org.apache.yoko.rmi.impl.UtilImpl {

    public RemoteException mapSystemException(SystemException ex) {
        Throwable original = (Throwable) UnknownExceptionInfoInitializer.received.get();
        UnknownExceptionInfoInitializer.received.remove();
        if (ex instanceof UNKNOWN && original != null) {
            return super.mapSystemException(new UnknownException(original));
        }
        return super.mapSystemException(ex);
    }
}

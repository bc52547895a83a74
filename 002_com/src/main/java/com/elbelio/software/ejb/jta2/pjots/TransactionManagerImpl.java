/*
 * Hands out one shared instance, created on the first call and built by the superclass constructor
 * with the argument false.
 */
package com.elbelio.software.ejb.jta2.pjots;

/**
 * The XA engine run in process (the default kind of XA engine); one per server.
 */
public class TransactionManagerImpl extends com.elbelio.software.ejb.jta2.TransactionManagerImpl {

    private static TransactionManagerImpl instance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances; every later call
     * returns the same object.
     */
    public static synchronized TransactionManagerImpl instance(org.omg.CORBA.ORB orb) {
        if (instance == null) {
            instance = new TransactionManagerImpl();
        }
        return instance;
    }

    private TransactionManagerImpl() {
        super(false);
    }
}

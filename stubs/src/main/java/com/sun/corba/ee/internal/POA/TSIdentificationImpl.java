/*
 * Stand-in for the removed JDK ORB's transaction service identification: the transaction
 * service registers here the objects that send and receive the transaction context.
 */
package com.sun.corba.ee.internal.POA;

public class TSIdentificationImpl {

    /**
     * Later calls replace these; TSIdentification raises AlreadyIdentified instead.
     */
    private Object sender;
    private Object receiver;

    public void identify_sender(Object sender) {
        this.sender = sender;
    }

    public void identify_receiver(Object receiver) {
        this.receiver = receiver;
    }

    public Object getSender() {
        return sender;
    }

    public Object getReceiver() {
        return receiver;
    }
}

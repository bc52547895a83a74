package com.sun.enterprise;

/** A container of enterprise beans, told when a bean's transaction has begun. */
public interface Container {

    /** Called after a bean-managed transaction was begun in the invocation. */
    public void doAfterBegin(ComponentInvocation inv);
}

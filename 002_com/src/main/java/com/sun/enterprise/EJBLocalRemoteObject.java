package com.sun.enterprise;

/**
 * An EJB object or EJB local object of a bean instance: what a client removes the bean through,
 * handed to the container's removeBean.
 */
public interface EJBLocalRemoteObject {
}

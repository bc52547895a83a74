/*
 * Contract through which callers register an object's management view and later remove it, passing
 * the same object and type string to both calls.
 */
package com.elbelio.software.ejb.mbean;

/**
 * Registers and removes the management beans of a server object (the J2EE container, the EJB
 * container, an enterprise bean and its methods, the transaction manager), named by their type.
 */
public interface MBeanFactory {

    void create(Object target, String type) throws Exception;

    void remove(Object target, String type) throws Exception;
}

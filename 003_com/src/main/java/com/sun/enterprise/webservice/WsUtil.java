/*
 * One reflective helper that reads only the given interface's public methods, inherited ones
 * included, and needs no instance state.
 */
package com.sun.enterprise.webservice;

import java.rmi.Remote;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * Helpers of web service deployment.
 */
public class WsUtil {

    /**
     * The service endpoint interfaces of a generated service interface: the names of the remote
     * interfaces its getXxxPort() methods (with no parameters) return.
     */
    public Collection getSEIsFromGeneratedService(Class serviceInterface) {
        // The TreeSet sorts the names and drops repeats. Two getters returning the same port
        // interface yield one name, and a getter returning a class or a non-Remote interface is
        // skipped.
        Set seis = new TreeSet();
        java.lang.reflect.Method[] methods = serviceInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class returned = methods[i].getReturnType();
            if (methods[i].getName().startsWith("get") && methods[i].getParameterTypes().length == 0
                && returned.isInterface() && Remote.class.isAssignableFrom(returned)) {
                seis.add(returned.getName());
            }
        }
        return seis;
    }
}

/*
 * Collects the reflected methods of a bean's four interfaces in four separate lists, each filled
 * by its add method and read back by its get and count methods. The add methods append, so calling
 * one twice keeps both batches, duplicates included, in the order they were added. The getters
 * return new arrays sized to the list, so changing a returned array leaves the list as it is.
 */
package com.elbelio.software.ejb.server;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The methods of an enterprise bean's interfaces, by interface: remote home, remote component,
 * local home, local component (a method's index runs through them in that order).
 */
public class EJBMethodList {

    /**
     * The four lists are created once and are never replaced, only appended to, so each count is
     * simply the current size of its list.
     */
    private final List<Method> remoteHome = new ArrayList<Method>();

    private final List<Method> remoteComponent = new ArrayList<Method>();

    private final List<Method> localHome = new ArrayList<Method>();

    private final List<Method> localComponent = new ArrayList<Method>();

    public void addRemoteHomeMethods(Method[] methods) {
        // Arrays.asList throws on a null array, so callers pass an array here, which may be empty.
        remoteHome.addAll(Arrays.asList(methods));
    }

    public void addRemoteComponentMethods(Method[] methods) {
        remoteComponent.addAll(Arrays.asList(methods));
    }

    public void addLocalHomeMethods(Method[] methods) {
        localHome.addAll(Arrays.asList(methods));
    }

    public void addLocalComponentMethods(Method[] methods) {
        localComponent.addAll(Arrays.asList(methods));
    }

    public Method[] getRemoteHomeMethods() {
        return remoteHome.toArray(new Method[remoteHome.size()]);
    }

    public Method[] getRemoteComponentMethods() {
        return remoteComponent.toArray(new Method[remoteComponent.size()]);
    }

    public Method[] getLocalHomeMethods() {
        return localHome.toArray(new Method[localHome.size()]);
    }

    public Method[] getLocalComponentMethods() {
        return localComponent.toArray(new Method[localComponent.size()]);
    }

    public int countRemoteHomeMethods() {
        return remoteHome.size();
    }

    public int countRemoteComponentMethods() {
        return remoteComponent.size();
    }

    public int countLocalHomeMethods() {
        return localHome.size();
    }

    public int countLocalComponentMethods() {
        return localComponent.size();
    }
}

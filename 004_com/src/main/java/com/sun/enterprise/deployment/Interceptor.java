/*
 * Holds an interceptor class name and its callback methods in separate Vectors, one per kind; the
 * add methods append and the getters hand back the live Vectors.
 */
package com.sun.enterprise.deployment;

import java.util.Vector;

/** An interceptor class of an ejb-jar with its around-invoke and lifecycle callback methods. */
public class Interceptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.Interceptor {

    private Vector aroundInvoke = new Vector();

    /**
     * Returns the live Vector, so changes made through it change the interceptor.
     */
    public Vector getAroundInvoke() {
	return aroundInvoke;
    }

    public void addAroundInvoke(AroundInvoke method) {
	aroundInvoke.addElement(method);
    }

    private String interceptorClass;

    public String getInterceptorClass() {
	return interceptorClass;
    }

    public void setInterceptorClass(String interceptorClass) {
	this.interceptorClass = interceptorClass;
    }

    private Vector postConstruct = new Vector();

    public Vector getPostConstruct() {
	return postConstruct;
    }

    public void setPostConstruct(Vector postConstruct) {
	this.postConstruct = postConstruct;
    }

    private Vector preDestroy = new Vector();

    public Vector getPreDestroy() {
	return preDestroy;
    }

    public void setPreDestroy(Vector preDestroy) {
	this.preDestroy = preDestroy;
    }

    /**
     * Starts null, unlike postConstruct and preDestroy, so getPostActivate returns null until a
     * callback is added or a Vector is set; prePassivate behaves the same.
     */
    private Vector postActivate;

    public Vector getPostActivate() {
	return postActivate;
    }

    public void setPostActivate(Vector postActivate) {
	this.postActivate = postActivate;
    }

    private Vector prePassivate;

    public Vector getPrePassivate() {
	return prePassivate;
    }

    public void setPrePassivate(Vector prePassivate) {
	this.prePassivate = prePassivate;
    }
    public void addPostConstruct(LifecycleCallback method) {
	postConstruct = add(postConstruct, method);
    }

    public void addPreDestroy(LifecycleCallback method) {
	preDestroy = add(preDestroy, method);
    }

    public void addPostActivate(LifecycleCallback method) {
	postActivate = add(postActivate, method);
    }

    public void addPrePassivate(LifecycleCallback method) {
	prePassivate = add(prePassivate, method);
    }

    /**
     * Reuses the given Vector, or makes one when it is null, then appends; for example
     * addPrePassivate on a fresh interceptor turns null into a one-element Vector. Callers store
     * the result back because a new Vector may have been made.
     */
    private static Vector add(Vector methods, LifecycleCallback method) {
	Vector result = (methods == null) ? new Vector() : methods;
	result.addElement(method);
	return result;
    }
}

/*
 * Keeps an ordered list of interceptors; each addInterceptor call calls changed(), but edits
 * through the returned live Vector do not.
 */
package com.sun.enterprise.deployment;

import java.util.Vector;

/** The interceptors element of an ejb-jar. */
public class Interceptors extends Descriptor
    implements com.elbelio.software.ejb.deployment.Interceptors {

    private Vector interceptors = new Vector();

    public Vector getInterceptors() {
	return interceptors;
    }

    public void addInterceptor(Interceptor interceptor) {
	interceptors.addElement(interceptor);
	changed();
    }
}

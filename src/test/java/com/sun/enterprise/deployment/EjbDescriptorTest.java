/*
 * Adds a session bean to an EJB bundle, then gives the bean a service reference, and checks that
 * the bean lists the reference and that the reference reports the bean's bundle as its own.
 */
package com.sun.enterprise.deployment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A bean of an EJB JAR takes the references it is given. */
public class EjbDescriptorTest {

    @Test
    public void aServiceRefAddedToABeanBelongsToTheBeansBundle() {
	EjbBundleDescriptor bundle = new EjbBundleDescriptor();
	EjbSessionDescriptor bean = new EjbSessionDescriptor();
	bundle.addEjb(bean);
	ServiceRefDescriptor ref = new ServiceRefDescriptor();
	ref.setRefName("service/Quotes");
	// The bean was already in the bundle when the reference is added.
	bean.addServiceRef(ref);
	assertTrue(bean.getServiceRefs().contains(ref));
	assertSame(bundle, ref.getBundleDescriptor());
    }
}

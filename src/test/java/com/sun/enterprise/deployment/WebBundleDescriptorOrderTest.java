/*
 * Adds three filter mappings and two listeners to a new WebBundleDescriptor, moves them by one
 * place and compares the returned order, wrapped in Vector so that List equality checks element by
 * element.
 */
package com.sun.enterprise.deployment;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * The web inspectors' move-up and move-down buttons pass -1 and +1: filter mappings and event
 * listeners move by that many places, and stay put at either end (their order is the order the
 * container applies them in).
 */
public class WebBundleDescriptorOrderTest {

    @Test
    public void filterMappingsAndListenersMoveByOnePlace() {
	WebBundleDescriptor web = new WebBundleDescriptor();
	ServletFilterMappingDescriptor auth = new ServletFilterMappingDescriptor("auth", "URLPattern", "/*");
	ServletFilterMappingDescriptor zip = new ServletFilterMappingDescriptor("zip", "URLPattern", "/*");
	ServletFilterMappingDescriptor log = new ServletFilterMappingDescriptor("log", "Servlet", "Main");
	web.addServletFilterMapping(auth);
	web.addServletFilterMapping(zip);
	web.addServletFilterMapping(log);

	// From [auth, zip, log], moving log by -1 swaps it with zip, giving [auth, log, zip].
	web.moveServletFilterMapping(log, -1);
	assertEquals(Arrays.asList(auth, log, zip), new Vector(web.getServletFilterMappingDescriptors()));
	// auth is first and zip is last, so these two calls leave [auth, log, zip] unchanged.
	web.moveServletFilterMapping(auth, -1);
	web.moveServletFilterMapping(zip, 1);
	assertEquals(Arrays.asList(auth, log, zip), new Vector(web.getServletFilterMappingDescriptors()));
	// auth moves one place past log: [log, auth, zip].
	web.moveServletFilterMapping(auth, 1);
	assertEquals(Arrays.asList(log, auth, zip), new Vector(web.getServletFilterMappingDescriptors()));

	AppListenerDescriptorImpl first = new AppListenerDescriptorImpl("a.First");
	AppListenerDescriptorImpl second = new AppListenerDescriptorImpl("a.Second");
	web.addAppListenerDescriptor(first);
	web.addAppListenerDescriptor(second);
	web.moveAppListenerDescriptor(second, -1);
	assertEquals(Arrays.asList(second, first), new Vector(web.getAppListenerDescriptors()));
	// After the swap first is already last, so +1 leaves [second, first].
	web.moveAppListenerDescriptor(first, 1);
	assertEquals(Arrays.asList(second, first), new Vector(web.getAppListenerDescriptors()));
    }
}

/*
 * Builds new sample descriptors of each module kind on every call, so callers can change or
 * serialize them freely.
 */
package com.sun.enterprise.util;

import java.io.File;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.Role;

/**
 * Small sample descriptors of each kind, which the XML nodes' self-test mains write out and
 * read back.
 */
public class DescriptorGenerator {

    /**
     * A stateless session bean with container-managed transactions and one String environment
     * entry.
     */
    public static EjbSessionDescriptor getDefaultEjbSessionDescriptor() {
	EjbSessionDescriptor ejb = new EjbSessionDescriptor();
	ejb.setName("Hello");
	ejb.setEjbName("Hello");
	ejb.setEjbClassName("samples.HelloBean");
	ejb.setHomeClassName("samples.HelloHome");
	ejb.setRemoteClassName("samples.Hello");
	ejb.setSessionTypeString(EjbSessionDescriptor.STATELESS);
	ejb.setTransactionType(EjbSessionDescriptor.CONTAINER_TRANSACTION_TYPE);
	ejb.addEnvironmentProperty(new EnvironmentProperty("greeting", "Hello", "", "java.lang.String"));
	return ejb;
    }

    /**
     * The jar holds the Hello session bean and a users role, the same role name that
     * getDefaultApplication declares.
     */
    public static EjbBundleDescriptor getDefaultEjbBundleDescriptor() {
	EjbBundleDescriptor bundle = new EjbBundleDescriptor();
	bundle.setName("HelloJar");
	bundle.addEjb(getDefaultEjbSessionDescriptor());
	bundle.addRole(new Role("users"));
	return bundle;
    }

    /**
     * One servlet mapped to /hello under the context root hello, plus a welcome file.
     */
    public static WebBundleDescriptor getDefaultWebBundleDescriptor() {
	WebBundleDescriptor web = new WebBundleDescriptor();
	web.setName("HelloWeb");
	web.setContextRoot("hello");
	ServletDescriptorImpl servlet = new ServletDescriptorImpl();
	servlet.setCanonicalName("HelloServlet");
	servlet.setClassName("samples.HelloServlet");
	servlet.addUrlPattern("/hello");
	web.addWebComponentDescriptor(servlet);
	web.addWelcomeFile("index.html");
	return web;
    }

    /**
     * Only a name and a main class are set.
     */
    public static ApplicationClientDescriptor getDefaultApplicationClientDescriptor() {
	ApplicationClientDescriptor client = new ApplicationClientDescriptor();
	client.setName("HelloClient");
	client.setMainClassName("samples.HelloClient");
	return client;
    }

    public static Application getDefaultApplication() {
	// new File only names hello.ear relative to the working directory; the file does not have to
	// exist.
	Application application = new Application("Hello", new File("hello.ear"));
	application.addRole(new Role("users"));
	return application;
    }
}

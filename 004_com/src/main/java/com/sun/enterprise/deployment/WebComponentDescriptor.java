/*
 * Holds the deployment settings of one servlet or JSP page as plain fields and three sets: URL
 * patterns, init parameters and security-role-refs. Every setter and add/remove method calls
 * changed() from the Descriptor base once the update is made, except the timeout and bundle
 * setters. The web.xml reader fills an instance in a fixed order. It sets the name and
 * implementation first, then the parameters and role refs, and it adds URL patterns later from the
 * servlet-mapping elements. The overloads at the end take the other deployment package's parameter
 * types, cast them to this package's types and delegate, so both interfaces work on the same
 * state.
 */
package com.sun.enterprise.deployment;

import java.util.Enumeration;
import java.util.Set;

/**
 * A servlet or JSP of a web application: its servlet-name, the URL patterns mapped to it,
 * its init parameters, its load-on-startup order (-1 for none) and security-role-refs.
 */
public class WebComponentDescriptor extends Descriptor implements com.elbelio.software.ejb.deployment.WebComponentDescriptorImpl, com.sun.enterprise.deployment.web.WebComponentDescriptor {

    /**
     * Never null, because the setter turns null into an empty string; the reader relies on this
     * when it uses the name as a Hashtable key.
     */
    private String canonicalName = "";
    /**
     * The three sets are created here and never reassigned, so the OrderedSet casts in the
     * enumeration getters always hold.
     */
    private Set urlPatterns = new OrderedSet();
    private Set initializationParameters = new OrderedSet();
    private Set securityRoleReferences = new OrderedSet();
    /**
     * -1 stands for no load-on-startup element. The reader stores 0 when the element is empty and
     * the parsed number when it has one.
     */
    private int loadOnStartUp = -1;
    private WebBundleDescriptor webBundleDescriptor;
    private RunAsIdentityDescriptor runAsIdentity;
    private String methodObservationTimeout;
    /**
     * Starts true while runAsIdentity starts null. They are changed by separate setters, and
     * nothing in this class keeps the two in step.
     */
    private boolean usesCallerIdentity = true;
    /**
     * Starts true, and only setServlet changes it.
     */
    private boolean servlet = true;
    private String webComponentImplementation = "";

    /** Whether it is a servlet (by class) rather than a JSP page (by file). */
    public boolean isServlet() {
	return servlet;
    }

    public void setServlet(boolean servlet) {
	this.servlet = servlet;
	changed();
    }

    /** The servlet's class name, or the JSP page's file name. */
    public String getWebComponentImplementation() {
	return webComponentImplementation;
    }

    public void setWebComponentImplementation(String implementation) {
	// Null becomes an empty string, so getWebComponentImplementation never returns null.
	webComponentImplementation = (implementation == null) ? "" : implementation;
	changed();
    }

    /** The servlet-name. */
    public String getCanonicalName() {
	return canonicalName;
    }

    public void setCanonicalName(String name) {
	canonicalName = (name == null) ? "" : name;
	changed();
    }

    public Enumeration getUrlPatterns() {
	// The enumeration comes from the live set, so an add or remove made while iterating acts on
	// the same set.
	return ((OrderedSet) urlPatterns).elements();
    }

    public Set getUrlPatternsSet() {
	// Returns the field itself. Adds or removes made through it change the component but skip
	// changed().
	return urlPatterns;
    }

    public void addUrlPattern(String pattern) {
	// A pattern added twice is offered to the set twice; what a duplicate does depends on
	// OrderedSet.
	urlPatterns.add(pattern);
	changed();
    }

    public void removeUrlPattern(String pattern) {
	urlPatterns.remove(pattern);
	changed();
    }

    public Enumeration getInitializationParameters() {
	return ((OrderedSet) initializationParameters).elements();
    }

    public void addInitializationParameter(EnvironmentProperty parameter) {
	initializationParameters.add(parameter);
	changed();
    }

    public void removeInitializationParameter(EnvironmentProperty parameter) {
	initializationParameters.remove(parameter);
	changed();
    }

    public Enumeration getSecurityRoleReferences() {
	return ((OrderedSet) securityRoleReferences).elements();
    }

    public void addSecurityRoleReference(RoleReference reference) {
	securityRoleReferences.add(reference);
	changed();
    }

    public void removeSecurityRoleReference(RoleReference reference) {
	securityRoleReferences.remove(reference);
	changed();
    }

    /** The load-on-startup order, -1 where the component is loaded on first use. */
    public int getLoadOnStartUp() {
	return loadOnStartUp;
    }

    public void setLoadOnStartUp(int order) {
	loadOnStartUp = order;
	changed();
    }

    /** Whether the component calls on with its caller's identity rather than a run-as identity. */
    public boolean getUsesCallerIdentity() {
	return usesCallerIdentity;
    }

    public void setUsesCallerIdentity(boolean usesCallerIdentity) {
	this.usesCallerIdentity = usesCallerIdentity;
	changed();
    }

    /** The run-as identity of the component, null where it runs as its caller. */
    public RunAsIdentityDescriptor getRunAsIdentity() {
	return runAsIdentity;
    }

    public void setRunAsIdentity(RunAsIdentityDescriptor runAsIdentity) {
	this.runAsIdentity = runAsIdentity;
	changed();
    }

    /** The method-observation-timeout of the runtime descriptor, null where none is set. */
    public String getMethodObservationTimeout() {
	return methodObservationTimeout;
    }

    public void setMethodObservationTimeout(String timeout) {
	// Unlike most setters here it does not call changed(), and setWebBundleDescriptor does not
	// either.
	methodObservationTimeout = timeout;
    }

    public WebBundleDescriptor getWebBundleDescriptor() {
	return webBundleDescriptor;
    }

    public void setWebBundleDescriptor(WebBundleDescriptor bundle) {
	webBundleDescriptor = bundle;
    }

    public Application getApplication() {
	// Null while no bundle is attached; otherwise whatever the bundle reports as its application.
	return (webBundleDescriptor == null) ? null : webBundleDescriptor.getApplication();
    }

    public void addInitializationParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter) {
	// The cast selects the overload that takes this package's type, so the call delegates instead
	// of recursing. An argument that is not also of this package's type raises ClassCastException.
	addInitializationParameter((com.sun.enterprise.deployment.EnvironmentProperty) parameter);
    }

    public void addSecurityRoleReference(com.elbelio.software.ejb.deployment.RoleReference reference) {
	addSecurityRoleReference((com.sun.enterprise.deployment.RoleReference) reference);
    }

    public void removeInitializationParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter) {
	removeInitializationParameter((com.sun.enterprise.deployment.EnvironmentProperty) parameter);
    }

    public void removeSecurityRoleReference(com.elbelio.software.ejb.deployment.RoleReference reference) {
	removeSecurityRoleReference((com.sun.enterprise.deployment.RoleReference) reference);
    }

    public void setRunAsIdentity(com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor runAsIdentity) {
	// Same cast-and-delegate pattern: the run-as identity ends up in the field read by
	// getRunAsIdentity.
	setRunAsIdentity((com.sun.enterprise.deployment.RunAsIdentityDescriptor) runAsIdentity);
    }
}

/*
 * Collects what the deployment descriptors of a web application declare into one object. The
 * web.xml elements go into ordered sets, and the runtime-descriptor settings mostly go into
 * vectors. Mutators for the standard elements call the inherited changed(), and most runtime
 * setters do not. Getters hand out the live collections. The Enumeration getters go through
 * elements(), which needs every such set to be an OrderedSet. Many operations have two overloads:
 * one takes the interface type, casts it to this package's class and forwards to the other, so
 * callers must pass this package's implementations.
 */
package com.sun.enterprise.deployment;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * A web application (war): its servlets and JSPs, context parameters, session timeout,
 * MIME mappings, welcome files, error pages, tag libraries, security constraints, login
 * configuration, security roles and its environment (env-entries, ejb and resource
 * references), and the context root it is deployed under.
 */
public class WebBundleDescriptor extends BundleDescriptor implements com.elbelio.software.ejb.deployment.WebBundleDescriptor, WritableJndiNameEnvironment {

    private boolean distributable;
    /**
     * In minutes; 30 until set otherwise.
     */
    private int sessionTimeout = 30;
    /**
     * Never null, because setContextRoot turns null into the empty string.
     */
    private String contextRoot = "";
    /**
     * Stays null until setSavedContextRoot is called. Nothing in this class copies it back into
     * contextRoot.
     */
    private String savedContextRoot;
    /**
     * The standard collections are OrderedSets, so iteration follows insertion order, and
     * elements() depends on that type.
     */
    private Set webComponentDescriptors = new OrderedSet();
    private Set contextParameters = new OrderedSet();
    private Set mimeMappings = new OrderedSet();
    private Set welcomeFiles = new OrderedSet();
    private Set errorPageDescriptors = new OrderedSet();
    private Set tagLibConfigs = new OrderedSet();
    private Set securityConstraints = new OrderedSet();
    private Set securityRoles = new OrderedSet();
    private Set environmentProperties = new OrderedSet();
    private Set ejbReferences = new OrderedSet();
    private Set resourceReferences = new OrderedSet();
    private Set resourceEnvReferences = new OrderedSet();
    private LoginConfigurationImpl loginConfiguration;
    /**
     * Never null after setWEBVersion. The isWEB checks compare against it exactly.
     */
    private String webVersion = "";
    /* settings of the runtime descriptor */
    private Vector servletFilters = new Vector();
    private Vector filterMappings = new Vector();
    private Vector appListeners = new Vector();
    private Vector secRoles = new Vector();
    private ThreadGroupDescriptor threadGroupDescriptor;
    private HttpRequestDescriptor httpRequestDescriptor;
    private HttpResponseDescriptor httpResponseDescriptor;
    private HitachiJspDescriptor runtimeJspDescriptor;
    private HttpSessionDescriptor httpSessionDescriptor;
    private boolean errorNotification;
    private String startOrder;
    private Set serviceRefs = new OrderedSet();
    private Set messageDestinationRefs = new OrderedSet();
    private JspConfigDescriptor jspConfigDescriptor;
    private LocaleEncodingMappingListDescriptor localeEncodingMappingListDescriptor;

    public WebBundleDescriptor() {
    }

    protected Archivist getDefaultArchivist() {
	// A new archivist is built on each call, with this bundle passed to it.
	return new WebBundleArchivist(false, "", this);
    }

    /** Takes over the components and settings of the other web application. */
    public void addWebBundleDescriptor(WebBundleDescriptor other) {
	// The superclass merge runs first, then the web-specific sets are merged.
	super.addBundleDescriptor(other);
	// Components go through addWebComponentDescriptor, so each is pointed at this bundle.
	for (Iterator itr = other.webComponentDescriptors.iterator(); itr.hasNext();) {
	    addWebComponentDescriptor((WebComponentDescriptor) itr.next());
	}
	// The other sets take the entries as they are, so setReferringBundleDescriptor is not called
	// on merged EJB references. Entries equal to ones already held are not added twice. Filters,
	// filter mappings, listeners, sec roles and the single-valued settings are not taken over.
	contextParameters.addAll(other.contextParameters);
	mimeMappings.addAll(other.mimeMappings);
	welcomeFiles.addAll(other.welcomeFiles);
	errorPageDescriptors.addAll(other.errorPageDescriptors);
	tagLibConfigs.addAll(other.tagLibConfigs);
	securityConstraints.addAll(other.securityConstraints);
	securityRoles.addAll(other.securityRoles);
	environmentProperties.addAll(other.environmentProperties);
	ejbReferences.addAll(other.ejbReferences);
	resourceReferences.addAll(other.resourceReferences);
	resourceEnvReferences.addAll(other.resourceEnvReferences);
	changed();
    }

    /** The service-refs (ServiceReferenceDescriptor). */
    public Set getServiceRefs() {
	return serviceRefs;
    }

    public void addServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor reference) {
	// Only a ServiceReferenceDescriptor of this package gets a back-reference to this bundle;
	// other implementations are added without one.
	if (reference instanceof ServiceReferenceDescriptor) {
	    ((ServiceReferenceDescriptor) reference).setBundleDescriptor(this);
	}
	serviceRefs.add(reference);
	changed();
    }

    public void removeServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor reference) {
	serviceRefs.remove(reference);
	changed();
    }

    /** The message-destination-refs as declared. */
    public Set getMessageDestinationRefs() {
	return messageDestinationRefs;
    }

    /** The message-destination-refs (MessageDestinationReferenceDescriptor), looked up from this module. */
    public Set getMessageDestinationReferenceDescriptors() {
	// Unlike getMessageDestinationRefs, this returns what referredFrom builds from the set
	// together with this bundle, not the live set.
	return MessageDestinationReferenceDescriptor.referredFrom(messageDestinationRefs, this);
    }

    /** The jsp-config, null where there is none. */
    public JspConfigDescriptor getJspConfigDescriptor() {
	return jspConfigDescriptor;
    }

    public void setJspConfigDescriptor(JspConfigDescriptor jspConfig) {
	jspConfigDescriptor = jspConfig;
	changed();
    }

    /** The locale-encoding-mapping-list, null where there is none. */
    public LocaleEncodingMappingListDescriptor getLocaleEncodingMappingListDescriptor() {
	return localeEncodingMappingListDescriptor;
    }

    public void setLocaleEncodingMappingListDescriptor(LocaleEncodingMappingListDescriptor list) {
	localeEncodingMappingListDescriptor = list;
	changed();
    }

    private static Enumeration elements(Set set) {
	// Casts to OrderedSet. The setters that replace a set wrap their argument in a new OrderedSet
	// so that this cast keeps holding.
	return ((OrderedSet) set).elements();
    }

    public boolean isDistributable() {
	return distributable;
    }

    public void setDistributable(boolean distributable) {
	this.distributable = distributable;
	changed();
    }

    /** The session timeout in minutes. */
    public int getSessionTimeout() {
	return sessionTimeout;
    }

    public void setSessionTimeout(int minutes) {
	// Stored as given; zero or negative values are not rejected here.
	sessionTimeout = minutes;
	changed();
    }

    public String getContextRoot() {
	return contextRoot;
    }

    /** A context root kept aside, to be set back later. */
    public String getSavedContextRoot() {
	return savedContextRoot;
    }

    public void setSavedContextRoot(String contextRoot) {
	savedContextRoot = contextRoot;
    }

    /** A NamedReferencePair for each reference of the web application's environment. */
    public Vector getNamedReferencePairs() {
	return getNamedReferencePairsFrom(this);
    }

    public void setContextRoot(String contextRoot) {
	// Null becomes the empty string, so getContextRoot never returns null.
	this.contextRoot = (contextRoot == null) ? "" : contextRoot;
	changed();
    }

    // ---- servlets and JSPs

    public Enumeration getWebComponentDescriptors() {
	return elements(webComponentDescriptors);
    }

    /** The web components of the bundle, as getWebComponentDescriptorsSet. */
    public Set getWebDescriptors() {
	// Returns the same live set as getWebComponentDescriptorsSet, not a copy.
	return getWebComponentDescriptorsSet();
    }

    public Set getWebComponentDescriptorsSet() {
	return webComponentDescriptors;
    }

    public void addWebComponentDescriptor(WebComponentDescriptor component) {
	// The back-reference is set before the add. The component therefore points at this bundle even
	// when an equal one is already held and the add changes nothing.
	component.setWebBundleDescriptor(this);
	webComponentDescriptors.add(component);
	changed();
    }

    public void removeWebComponentDescriptor(WebComponentDescriptor component) {
	// Removing does not reset the component's back-reference to this bundle.
	webComponentDescriptors.remove(component);
	changed();
    }

    /** The JSP pages named as servlets. */
    public Set getJspDescriptors() {
	// Builds a new set on each call by filtering on type, so adding to the result does not change
	// the bundle. A component that is neither a JspDescriptorImpl nor a ServletDescriptorImpl
	// appears in neither this result nor getServletDescriptors.
	Set jsps = new OrderedSet();
	for (Iterator itr = webComponentDescriptors.iterator(); itr.hasNext();) {
	    Object next = itr.next();
	    if (next instanceof JspDescriptorImpl) {
		jsps.add(next);
	    }
	}
	return jsps;
    }

    public Set getServletDescriptors() {
	Set servlets = new OrderedSet();
	for (Iterator itr = webComponentDescriptors.iterator(); itr.hasNext();) {
	    Object next = itr.next();
	    if (next instanceof ServletDescriptorImpl) {
		servlets.add(next);
	    }
	}
	return servlets;
    }

    // ---- application settings

    public Enumeration getContextParameters() {
	return elements(contextParameters);
    }

    public Set getContextParametersSet() {
	return contextParameters;
    }

    public void addContextParameter(EnvironmentProperty parameter) {
	contextParameters.add(parameter);
	changed();
    }

    public void removeContextParameter(EnvironmentProperty parameter) {
	contextParameters.remove(parameter);
	changed();
    }

    public Enumeration getMimeMappings() {
	return elements(mimeMappings);
    }

    public void setMimeMappings(Set mappings) {
	// The old set is replaced, not cleared, so an Enumeration taken earlier from getMimeMappings
	// keeps walking the old entries.
	mimeMappings = new OrderedSet(mappings);
	changed();
    }

    public void addMimeMapping(MimeMappingDescriptor mapping) {
	mimeMappings.add(mapping);
	changed();
    }

    public void removeMimeMapping(MimeMappingDescriptor mapping) {
	mimeMappings.remove(mapping);
	changed();
    }

    public Enumeration getWelcomeFiles() {
	return elements(welcomeFiles);
    }

    public void setWelcomeFiles(Set files) {
	// As with MIME mappings, the files are wrapped in a new OrderedSet, and a file listed twice is
	// kept once.
	welcomeFiles = new OrderedSet(files);
	changed();
    }

    public void addWelcomeFile(String file) {
	welcomeFiles.add(file);
	changed();
    }

    public void removeWelcomeFile(String file) {
	welcomeFiles.remove(file);
	changed();
    }

    /** The error page for the error code or exception type. */
    public ErrorPageDescriptorImpl getErrorPageDescriptorBySignifier(String signifier) {
	// Matches on either field. For an error page with code 404, the signifier "404" matches
	// through String.valueOf. For an exception page, the full exception type string must match.
	// The first match in descriptor order wins. A null signifier throws NullPointerException as
	// soon as there is an error page to compare.
	for (Iterator itr = errorPageDescriptors.iterator(); itr.hasNext();) {
	    ErrorPageDescriptorImpl next = (ErrorPageDescriptorImpl) itr.next();
	    if (signifier.equals(next.getExceptionType()) || signifier.equals(String.valueOf(next.getErrorCode()))) {
		return next;
	    }
	}
	// Null when no error page matches.
	return null;
    }

    public Enumeration getErrorPageDescriptors() {
	return elements(errorPageDescriptors);
    }

    public void addErrorPageDescriptor(ErrorPageDescriptorImpl errorPage) {
	errorPageDescriptors.add(errorPage);
	changed();
    }

    public void removeErrorPageDescriptor(ErrorPageDescriptorImpl errorPage) {
	errorPageDescriptors.remove(errorPage);
	changed();
    }

    public Enumeration getTagLibConfigs() {
	return elements(tagLibConfigs);
    }

    public void addTagLibConfig(TagLibConfigurationDescriptor tagLib) {
	tagLibConfigs.add(tagLib);
	changed();
    }

    // ---- security

    public Enumeration getSecurityConstraints() {
	return elements(securityConstraints);
    }

    public void addSecurityConstraint(SecurityConstraintImpl constraint) {
	securityConstraints.add(constraint);
	changed();
    }

    public void removeSecurityConstraint(SecurityConstraintImpl constraint) {
	securityConstraints.remove(constraint);
	changed();
    }

    public Enumeration getSecurityRoles() {
	return elements(securityRoles);
    }

    public void addSecurityRole(SecurityRoleDescriptor role) {
	securityRoles.add(role);
	changed();
    }

    public LoginConfigurationImpl getLoginConfiguration() {
	return loginConfiguration;
    }

    public void setLoginConfiguration(LoginConfigurationImpl loginConfiguration) {
	this.loginConfiguration = loginConfiguration;
	changed();
    }

    // ---- environment

    public Set getEnvironmentProperties() {
	// Returns the live set; getEnvironmentEntries walks the same set as an Enumeration.
	return environmentProperties;
    }

    public Enumeration getEnvironmentEntries() {
	return elements(environmentProperties);
    }

    public void addResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor reference) {
	resourceEnvReferences.add(reference);
	changed();
    }

    public void removeResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor reference) {
	resourceEnvReferences.remove(reference);
	changed();
    }

    public void addResourceReference(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor reference) {
	// Forwards to addResourceReferenceDescriptor, so both names fill the same set and call
	// changed() once.
	addResourceReferenceDescriptor(reference);
    }

    public void addEnvironmentEntry(EnvironmentProperty entry) {
	// Forwards to addEnvironmentProperty, so env-entries and environment properties share one set.
	addEnvironmentProperty(entry);
    }

    public void addEnvironmentProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property) {
	environmentProperties.add(property);
	changed();
    }

    public void removeEnvironmentProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property) {
	environmentProperties.remove(property);
	changed();
    }

    public Set getEjbReferenceDescriptors() {
	return ejbReferences;
    }

    public Enumeration getEjbReferences() {
	return elements(ejbReferences);
    }

    public void addEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference) {
	// After the add, the reference is told that this bundle refers to it. The argument must be
	// this package's EjbReferenceDescriptor for that cast to succeed.
	ejbReferences.add(reference);
	((EjbReferenceDescriptor) reference).setReferringBundleDescriptor(this);
	changed();
    }

    public void addEjbReference(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference) {
	addEjbReferenceDescriptor(reference);
    }

    public void removeEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference) {
	ejbReferences.remove(reference);
	changed();
    }

    public EjbReferenceDescriptor getEjbReferenceByName(String name) {
	// byName throws IllegalStateException, rather than returning null, when no reference has the
	// name.
	return (EjbReferenceDescriptor) byName(ejbReferences, name);
    }

    /** The security-role-ref of the named servlet or JSP, or null when it declares none by that name. */
    public RoleReference getSecurityRoleReferenceByName(String compName, String roleName) {
	// Scans every component whose canonical name matches, not only the first one, and returns the
	// first role reference named roleName among them. Returns null when none matches.
	for (Iterator itr = webComponentDescriptors.iterator(); itr.hasNext();) {
	    WebComponentDescriptor component = (WebComponentDescriptor) itr.next();
	    if (component.getCanonicalName().equals(compName)) {
		for (Enumeration refs = component.getSecurityRoleReferences(); refs.hasMoreElements();) {
		    RoleReference reference = (RoleReference) refs.nextElement();
		    if (reference.getName().equals(roleName)) {
			return reference;
		    }
		}
	    }
	}
	return null;
    }

    public Set getResourceReferenceDescriptors() {
	return resourceReferences;
    }

    /** With forDeployment, the resource-refs to an ORB are left out, as for the other components. */
    public Set getResourceReferenceDescriptors(boolean forDeployment) {
	// Removals go to the new set built here while the loop walks resourceReferences. Because
	// forDeployment sits in the loop condition, passing false means the loop never runs and every
	// reference is returned. With true, each reference of type org.omg.CORBA.ORB is dropped, so
	// three references of which one is an ORB give two.
	Set resRefs = new OrderedSet(resourceReferences);
	for (Iterator i = resourceReferences.iterator(); forDeployment && i.hasNext();) {
	    ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor) i.next();
	    if ("org.omg.CORBA.ORB".equals(ref.getType())) {
		resRefs.remove(ref);
	    }
	}
	return resRefs;
    }

    public Enumeration getResourceReferences() {
	return elements(resourceReferences);
    }

    public void addResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor reference) {
	resourceReferences.add(reference);
	changed();
    }

    public void removeResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor reference) {
	resourceReferences.remove(reference);
	changed();
    }

    public ResourceReferenceDescriptor getResourceReferenceByName(String name) {
	// Like the other ByName lookups, this throws IllegalStateException from byName when the name
	// is absent.
	return (ResourceReferenceDescriptor) byName(resourceReferences, name);
    }

    public Set getResourceEnvReferenceDescriptors() {
	return resourceEnvReferences;
    }

    public com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor getResourceEnvReferenceByName(String name) {
	return (ResourceEnvReferenceDescriptor) byName(resourceEnvReferences, name);
    }

    public EnvironmentProperty getEnvironmentPropertyByName(String name) {
	return (EnvironmentProperty) byName(environmentProperties, name);
    }

    /** The version of the web.xml ("2.2" ... "2.5"), from its version attribute or its DTD. */
    public void setWEBVersion(String version) {
	// Null becomes the empty string, which makes every isWEB check return false. The comparison is
	// exact, so "2.40" matches none of them. No changed() is called.
	webVersion = (version == null) ? "" : version;
    }

    public boolean isWEB22() {
	return "2.2".equals(webVersion);
    }

    public boolean isWEB24() {
	return "2.4".equals(webVersion);
    }

    /** The application event listeners (AppListenerDescriptorImpl), in the order they are called. */
    public Vector getAppListenerDescriptors() {
	return appListeners;
    }

    public void addAppListenerDescriptor(AppListenerDescriptorImpl listener) {
	// Listeners are held in a Vector, so the same listener can be added twice, and removeElement
	// then removes only the first occurrence.
	appListeners.addElement(listener);
	changed();
    }

    public void removeAppListenerDescriptor(AppListenerDescriptorImpl listener) {
	appListeners.removeElement(listener);
	changed();
    }

    /** Moves the listener to the position. */
    /** Moves the listener by offset places (-1 toward the first); it stays where it is at either end. */
    public void moveAppListenerDescriptor(AppListenerDescriptorImpl listener, int offset) {
	// For [A, B, C], moving C by -1 gives index 1: C is removed, leaving [A, B], and inserted at
	// 1, giving [A, C, B]. Moving B by +1 gives index 2, which equals the size after removal, so B
	// is inserted at the end, giving [A, C, B]. Moving A by -1 gives -1, which changes nothing and
	// calls no changed().
	int index = appListeners.indexOf(listener) + offset;
	if (index >= 0 && index < appListeners.size()) {
	    appListeners.removeElement(listener);
	    appListeners.insertElementAt(listener, index);
	    changed();
	}
    }

    public void removeServletFilter(ServletFilterDescriptor filter) {
	// Removes only the first equal filter. Filter mappings that name it stay as they are.
	servletFilters.removeElement(filter);
	changed();
    }

    /** The filter mappings (ServletFilterMappingDescriptor), in the order the filters are chained. */
    public Vector getServletFilterMappingDescriptors() {
	return filterMappings;
    }

    public void addServletFilterMapping(ServletFilterMappingDescriptor mapping) {
	filterMappings.addElement(mapping);
	changed();
    }

    public void removeServletFilterMapping(ServletFilterMappingDescriptor mapping) {
	filterMappings.removeElement(mapping);
	changed();
    }

    /** Moves the mapping by offset places (-1 toward the first); it stays where it is at either end. */
    public void moveServletFilterMapping(ServletFilterMappingDescriptor mapping, int offset) {
	// Uses the same arithmetic as moveAppListenerDescriptor. The position matters because the
	// mappings are returned in chain order.
	int index = filterMappings.indexOf(mapping) + offset;
	if (index >= 0 && index < filterMappings.size()) {
	    filterMappings.removeElement(mapping);
	    filterMappings.insertElementAt(mapping, index);
	    changed();
	}
    }

    /** The servlet filters (web.ServletFilter) that the runtime descriptor can give timeouts. */
    public Vector getServletFilterDescriptors() {
	return servletFilters;
    }

    /** The security-roles of the runtime descriptor (SecRole). */
    public Vector getSecRoles() {
	return secRoles;
    }

    public void setSecRoles(Vector secRoles) {
	// Keeps the caller's vector itself, so later changes to it show here. No changed() is called.
	this.secRoles = secRoles;
    }

    public int getSecRolesCount() {
	return secRoles.size();
    }

    public ThreadGroupDescriptor getThreadGroupDescriptor() {
	return threadGroupDescriptor;
    }

    public void setThreadGroupDescriptor(ThreadGroupDescriptor descriptor) {
	// This setter and the other runtime setters below store the object as given and call no
	// changed().
	threadGroupDescriptor = descriptor;
    }

    public HttpRequestDescriptor getHttpRequestDescriptor() {
	return httpRequestDescriptor;
    }

    public void setHttpRequestDescriptor(HttpRequestDescriptor descriptor) {
	httpRequestDescriptor = descriptor;
    }

    public HttpResponseDescriptor getHttpResponseDescriptor() {
	return httpResponseDescriptor;
    }

    public void setHttpResponseDescriptor(HttpResponseDescriptor descriptor) {
	httpResponseDescriptor = descriptor;
    }

    public HitachiJspDescriptor getHitachiJspDescriptor() {
	return runtimeJspDescriptor;
    }

    public void setHitachiJspDescriptor(HitachiJspDescriptor descriptor) {
	runtimeJspDescriptor = descriptor;
    }

    public HttpSessionDescriptor getHttpSessionDescriptor() {
	return httpSessionDescriptor;
    }

    public void setHttpSessionDescriptor(HttpSessionDescriptor descriptor) {
	httpSessionDescriptor = descriptor;
    }

    /** Whether a failure at start of the module is notified (start-notify-error). */
    public boolean isErrorNotificationEnabled() {
	return errorNotification;
    }

    public void setErrorNotification(boolean errorNotification) {
	this.errorNotification = errorNotification;
    }

    public String getStartOrder() {
	return startOrder;
    }

    public void setStartOrder(String startOrder) {
	this.startOrder = startOrder;
    }

    private static Descriptor byName(Set descriptors, String name) {
	for (Iterator itr = descriptors.iterator(); itr.hasNext();) {
	    Descriptor next = (Descriptor) itr.next();
	    if (next.getName().equals(name)) {
		return next;
	    }
	}
	// The first descriptor whose name equals the argument wins. When none matches, callers of the
	// ByName lookups get IllegalStateException instead of null.
	throw new IllegalStateException("No reference named " + name);
    }

    public void addAppListenerDescriptor(com.elbelio.software.ejb.deployment.AppListenerDescriptorImpl listener) {
	// Each overload from here on that takes an interface type casts the argument to this package's
	// class and forwards to the matching method above. Any other implementation fails with
	// ClassCastException before anything changes.
	addAppListenerDescriptor((com.sun.enterprise.deployment.AppListenerDescriptorImpl) listener);
    }

    public void addContextParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter) {
	addContextParameter((com.sun.enterprise.deployment.EnvironmentProperty) parameter);
    }

    public void addEnvironmentEntry(com.elbelio.software.ejb.deployment.EnvironmentProperty entry) {
	addEnvironmentEntry((com.sun.enterprise.deployment.EnvironmentProperty) entry);
    }

    public void addErrorPageDescriptor(com.elbelio.software.ejb.deployment.ErrorPageDescriptorImpl errorPage) {
	addErrorPageDescriptor((com.sun.enterprise.deployment.ErrorPageDescriptorImpl) errorPage);
    }

    public void addMimeMapping(com.elbelio.software.ejb.deployment.MimeMappingDescriptor mapping) {
	addMimeMapping((com.sun.enterprise.deployment.MimeMappingDescriptor) mapping);
    }

    public void addSecurityConstraint(com.elbelio.software.ejb.deployment.SecurityConstraintImpl constraint) {
	addSecurityConstraint((com.sun.enterprise.deployment.SecurityConstraintImpl) constraint);
    }

    public void addSecurityRole(com.elbelio.software.ejb.deployment.SecurityRoleDescriptor role) {
	addSecurityRole((com.sun.enterprise.deployment.SecurityRoleDescriptor) role);
    }

    public void addServletFilterMapping(com.elbelio.software.ejb.deployment.ServletFilterMappingDescriptor mapping) {
	addServletFilterMapping((com.sun.enterprise.deployment.ServletFilterMappingDescriptor) mapping);
    }

    public void addTagLibConfig(com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor tagLib) {
	addTagLibConfig((com.sun.enterprise.deployment.TagLibConfigurationDescriptor) tagLib);
    }

    public void removeAppListenerDescriptor(com.elbelio.software.ejb.deployment.web.AppListenerDescriptor listener) {
	removeAppListenerDescriptor((com.sun.enterprise.deployment.AppListenerDescriptorImpl) listener);
    }

    public void removeContextParameter(com.elbelio.software.ejb.deployment.web.ContextParameter parameter) {
	removeContextParameter((com.sun.enterprise.deployment.EnvironmentProperty) parameter);
    }

    public void removeErrorPageDescriptor(com.elbelio.software.ejb.deployment.web.ErrorPageDescriptor errorPage) {
	removeErrorPageDescriptor((com.sun.enterprise.deployment.ErrorPageDescriptorImpl) errorPage);
    }

    public void removeMimeMapping(com.elbelio.software.ejb.deployment.web.MimeMapping mapping) {
	removeMimeMapping((com.sun.enterprise.deployment.MimeMappingDescriptor) mapping);
    }

    public void removeServletFilter(com.elbelio.software.ejb.deployment.web.ServletFilter filter) {
	removeServletFilter((com.sun.enterprise.deployment.ServletFilterDescriptor) filter);
    }

    public void removeServletFilterMapping(com.elbelio.software.ejb.deployment.web.ServletFilterMapping mapping) {
	removeServletFilterMapping((com.sun.enterprise.deployment.ServletFilterMappingDescriptor) mapping);
    }

    public void setHitachiJspDescriptor(com.elbelio.software.ejb.deployment.HitachiJspDescriptor descriptor) {
	setHitachiJspDescriptor((com.sun.enterprise.deployment.HitachiJspDescriptor) descriptor);
    }

    public void setHttpRequestDescriptor(com.elbelio.software.ejb.deployment.HttpRequestDescriptor descriptor) {
	setHttpRequestDescriptor((com.sun.enterprise.deployment.HttpRequestDescriptor) descriptor);
    }

    public void setHttpResponseDescriptor(com.elbelio.software.ejb.deployment.HttpResponseDescriptor descriptor) {
	setHttpResponseDescriptor((com.sun.enterprise.deployment.HttpResponseDescriptor) descriptor);
    }

    public void setHttpSessionDescriptor(com.elbelio.software.ejb.deployment.HttpSessionDescriptor descriptor) {
	setHttpSessionDescriptor((com.sun.enterprise.deployment.HttpSessionDescriptor) descriptor);
    }

    public void setLoginConfiguration(com.elbelio.software.ejb.deployment.LoginConfigurationImpl loginConfiguration) {
	setLoginConfiguration((com.sun.enterprise.deployment.LoginConfigurationImpl) loginConfiguration);
    }

    public void setThreadGroupDescriptor(com.elbelio.software.ejb.deployment.ThreadGroupDescriptor descriptor) {
	setThreadGroupDescriptor((com.sun.enterprise.deployment.ThreadGroupDescriptor) descriptor);
    }

    public boolean isWEB23() {
	return "2.3".equals(webVersion);
    }

    /** The jsp-config, null where there is none. */
    public com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor getJSPConfig() {
	// A plain cast of the stored field; null stays null, since casting null never fails.
	return (com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor) jspConfigDescriptor;
    }

    public void setJSPConfig(com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor jspConfig) {
	setJspConfigDescriptor((JspConfigDescriptor) jspConfig);
    }

    /** The locale-encoding-mappings (LocaleEncodingMappingDescriptor), null where there is no list. */
    public Enumeration getLocaleEncodingMappingList() {
	// Returns null, not an empty enumeration, when no list has been set or created.
	if (localeEncodingMappingListDescriptor == null) {
	    return null;
	}
	return java.util.Collections.enumeration(localeEncodingMappingListDescriptor.getLocaleEncodingMappingSet());
    }

    public void addLocaleEncodingMapping(com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor mapping) {
	if (localeEncodingMappingListDescriptor == null) {
	    // Creates the list on first use, so adding a mapping works even when no list was set.
	    localeEncodingMappingListDescriptor = new LocaleEncodingMappingListDescriptor();
	}
	localeEncodingMappingListDescriptor.getLocaleEncodingMappingSet().add(mapping);
	changed();
    }

    public void removeLocaleEncodingMapping(com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor mapping) {
	// Without a list there is nothing to remove, and changed() is not called.
	if (localeEncodingMappingListDescriptor != null) {
	    localeEncodingMappingListDescriptor.getLocaleEncodingMappingSet().remove(mapping);
	    changed();
	}
    }

    public void removeTagLibConfig(com.elbelio.software.ejb.deployment.web.TagLibConfig tagLib) {
	tagLibConfigs.remove(tagLib);
	changed();
    }

    public void removeEnvironmentEntry(com.elbelio.software.ejb.deployment.web.EnvironmentEntry entry) {
	// Removes directly from environmentProperties, the same set that addEnvironmentEntry fills.
	environmentProperties.remove(entry);
	changed();
    }

    public void addServletFilter(com.elbelio.software.ejb.deployment.ServletFilterDescriptor filter) {
	// On a Vector, add appends just as addElement does, and getServletFilterDescriptors returns
	// the filters in this order.
	servletFilters.add(filter);
	changed();
    }

    public void clearSecRoles() {
	// Clears the vector in place, so a reference obtained earlier from getSecRoles sees it empty
	// as well.
	secRoles.clear();
	changed();
    }

    public void removeSecurityConstraint(com.elbelio.software.ejb.deployment.web.SecurityConstraint constraint) {
	// Casts to SecurityConstraintImpl and forwards; any other implementation fails with
	// ClassCastException.
	removeSecurityConstraint((SecurityConstraintImpl) constraint);
    }
}

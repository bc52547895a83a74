/*
 * Accepts tag libraries under the interface types and passes them on, cast to the concrete
 * descriptor, to the overloads taking that type; other implementations fail the cast with a
 * ClassCastException.
 */
package com.sun.enterprise.deployment;

/** The jsp-config of a web application. */
public class JSPConfigDescriptorImpl extends JspConfigDescriptor implements com.sun.enterprise.deployment.web.JSPConfigDescriptor {

    public void addTagLib(com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor tagLib) {
	addTagLib((com.sun.enterprise.deployment.TagLibConfigurationDescriptor) tagLib);
    }

    public void removeTagLib(com.elbelio.software.ejb.deployment.web.TagLibConfig tagLib) {
	removeTagLib((com.sun.enterprise.deployment.TagLibConfigurationDescriptor) tagLib);
    }
}

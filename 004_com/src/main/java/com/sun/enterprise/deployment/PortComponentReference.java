/*
 * Holds two strings that start empty rather than null; each setter stores its value and then calls
 * changed().
 */
package com.sun.enterprise.deployment;

/** A port-component-ref of a service reference: the endpoint interface and the port component it links to. */
public class PortComponentReference extends Descriptor {

    private String endpointInter = "";
    private String portCompoLink = "";

    public String getEndpointInter() {
	return endpointInter;
    }

    public void setEndpointInter(String name) {
	endpointInter = name;
	changed();
    }

    public String getPortCompoLink() {
	return portCompoLink;
    }

    public void setPortCompLink(String link) {
	portCompoLink = link;
	changed();
    }
}

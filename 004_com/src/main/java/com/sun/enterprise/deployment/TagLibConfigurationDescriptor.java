/*
 * Pairs the URI that pages use for a tag library with the location of its descriptor. Both start
 * as empty strings, and each setter calls changed().
 */
package com.sun.enterprise.deployment;

/** A taglib of a web application: the URI pages use and the location of its descriptor. */
public class TagLibConfigurationDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor {

    public TagLibConfigurationDescriptor() {
    }

    /**
     * The "" initializers below run before this body even though they are written after it, so the
     * given URI and location are what remain. This constructor calls no changed().
     */
    public TagLibConfigurationDescriptor(String uri, String location) {
	tagLibURI = uri;
	tagLibLocation = location;
    }

    private String tagLibURI = "";

    public String getTagLibURI() {
	return tagLibURI;
    }

    public void setTagLibURI(String tagLibURI) {
	this.tagLibURI = tagLibURI;
	changed();
    }

    private String tagLibLocation = "";

    public String getTagLibLocation() {
	return tagLibLocation;
    }

    public void setTagLibLocation(String tagLibLocation) {
	this.tagLibLocation = tagLibLocation;
	changed();
    }
}

/*
 * Holds one extension-to-MIME-type pair; each setter calls changed() after storing its value.
 */
package com.sun.enterprise.deployment;

/** A mime-mapping: a file extension and its MIME type. */
public class MimeMappingDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.MimeMappingDescriptor {

    public MimeMappingDescriptor() {
    }

    public MimeMappingDescriptor(String extension, String mimeType) {
	this.extension = extension;
	this.mimeType = mimeType;
    }

    /**
     * Field initializers run before any constructor body, so the two-argument constructor's values
     * replace this empty default.
     */
    private String extension = "";

    public String getExtension() {
	return extension;
    }

    public void setExtension(String extension) {
	this.extension = extension;
	changed();
    }

    private String mimeType = "";

    public String getMimeType() {
	return mimeType;
    }

    public void setMimeType(String mimeType) {
	this.mimeType = mimeType;
	changed();
    }
}

package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;

/**
 *  Provides support for viewing more detailed information about
 * the contained Descriptor.
 */
public interface DescriptorInspector {
	/**
	 * Descriptor type this inspector expects to be given through setDescriptor.
	 */
	public Class getDescriptorClass();
	public void setDescriptor(Descriptor descriptor); 
	public Descriptor getDescriptor();
}

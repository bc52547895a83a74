/*
 * Exposes an inbound adapter's message listeners as one raw, untyped Vector.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's InboundResourceAdapter. */
public interface InboundResourceAdapter extends Descriptor {

    java.util.Vector getMessageListeners();
}

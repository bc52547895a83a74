/*
 * Declares one factory method that builds a MessageBeanClient from a message bean deployment
 * descriptor.
 */
package com.elbelio.software.ejb.ejb.mdb;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

public interface MessageBeanClientFactory {

    MessageBeanClient createMessageBeanClient(
	EjbMessageBeanDescriptor ejbDescriptor);

}

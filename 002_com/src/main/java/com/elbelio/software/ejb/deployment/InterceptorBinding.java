package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's InterceptorBinding. */
public interface InterceptorBinding extends Descriptor {
}

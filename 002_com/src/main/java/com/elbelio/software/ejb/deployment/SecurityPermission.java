/*
 * A security permission exposed only as its text, with no setter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecurityPermission. */
public interface SecurityPermission extends Descriptor {

    java.lang.String getPermission();
}

package com.sun.enterprise.deployment;

/** The id of an enterprise bean in the runtime descriptor. */
public class EjbId extends Descriptor
    implements com.elbelio.software.ejb.deployment.EjbId {
}

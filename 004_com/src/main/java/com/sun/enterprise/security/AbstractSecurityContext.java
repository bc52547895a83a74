/*
 * Base for security contexts: subclasses supply the caller principal and subject, and may keep
 * them in the protected initiator and subject fields.
 */
package com.sun.enterprise.security;

import java.security.Principal;

import javax.security.auth.Subject;

/**
 * What a security context holds: the principal that initiated the work and its subject.
 */
public abstract class AbstractSecurityContext
{
    protected Principal initiator;
    protected Subject subject;

    public abstract Principal getCallerPrincipal();

    public abstract Subject getSubject();
}

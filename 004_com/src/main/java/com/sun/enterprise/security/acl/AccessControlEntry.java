/*
 * Each entry grants access to exactly one role.
 */
package com.sun.enterprise.security.acl;

/**
 * One entry of an access control list: a role allowed access.
 */
public interface AccessControlEntry {

    Role getRole();
}

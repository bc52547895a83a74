package com.sun.enterprise.security.provider;

import java.util.Map;

/**
 * A policy configuration of the server's JACC provider that takes an application's mapping of
 * roles to subjects, so that the policy grants each role's permissions to the subject's
 * principals.
 */
public interface RoleToSubjectAdder {

    /** roleToSubject: role name to the javax.security.auth.Subject holding its principals. */
    void addRoleToSubjectMapping(Map roleToSubject);
}

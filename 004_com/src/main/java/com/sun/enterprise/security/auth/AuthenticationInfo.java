/*
 * Read-only contract for an authenticated principal's name, realm and named attributes;
 * getAttribute returns whatever object was stored under the name.
 */
package com.sun.enterprise.security.auth;

import java.io.Serializable;

/**
 * What a successful authentication established about a principal: its name, its realm and
 * named attributes (the realm handlers set "Groups" to the user's privileges).
 */
public interface AuthenticationInfo extends Serializable
{
    public String getPrincipalName();
    public String getRealmName();
    public Object getAttribute(String name);
}

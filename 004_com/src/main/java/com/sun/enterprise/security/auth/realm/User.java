/*
 * Describes a principal that carries named attributes and reports the realm it belongs to.
 */
package com.sun.enterprise.security.auth.realm;

import java.security.Principal;
import java.util.Enumeration;

public interface User extends Principal
{
    public Object   getAttribute(String key);
    public Enumeration  getAttributeNames();
    public Realm    getRealm();
}

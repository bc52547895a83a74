/*
 * Serializable pair returned by getRealmInfo so clients know which authentication data each realm
 * expects; both fields are fixed by the constructor.
 */
package com.sun.enterprise.security.auth;

import java.io.Serializable;

/**
 * The name of a realm and the kind of authentication data it takes.
 */
public class RealmInfo implements Serializable
{
    private String realmName;
    private String authType;

    public RealmInfo(String realmName, String authType)
    {
	this.realmName = realmName;
	this.authType = authType;
    }

    public String getRealmName() { return realmName; }
    public String getAuthType() { return authType; }
}

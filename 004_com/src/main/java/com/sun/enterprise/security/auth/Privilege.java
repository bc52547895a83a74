/*
 * Serializable contract that exposes only the privilege's name.
 */
package com.sun.enterprise.security.auth;

import java.io.Serializable;

/**
 * A named right granted to an authenticated user, such as membership of a group.
 */
public interface Privilege extends Serializable
{
    public String getName();
}

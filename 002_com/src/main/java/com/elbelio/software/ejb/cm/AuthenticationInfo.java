package com.elbelio.software.ejb.cm;

/**
 * Who a pooled connection is opened for. A pooled resource is handed out again only to a
 * request whose authentication information is equal to the one it was made for.
 */
public abstract class AuthenticationInfo {
}

/*
 * Abstract base holding the name field that subclasses set and read.
 */
package com.elbelio.software.ejb.service;

/**
 * The base of the server's services: the name the service runs under.
 */
public abstract class BaseService {

    protected String name;
}

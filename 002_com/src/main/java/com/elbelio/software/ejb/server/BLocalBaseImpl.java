package com.elbelio.software.ejb.server;

/** The base of the generated local component objects (EJBLocalObject) of a classic bean container. */
public abstract class BLocalBaseImpl {
}

/*
 * An environment entry seen only through its name.
 */
package com.elbelio.software.ejb.deployment.web;

/** The interface of a component environment's EnvironmentEntry. */
public interface EnvironmentEntry {

    public String getName();
}

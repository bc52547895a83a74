/*
 * Lets code generators load application classes and choose, for each class name, the file its
 * generated source is written to.
 */
package com.sun.enterprise.deployment;

/**
 * What the code generators of one deployment read: the loader of the application's classes and
 * the source file a generated class is written to.
 */
public interface DeploymentContext {

    ClassLoader getClassLoader();

    String getFileName(String className);
}

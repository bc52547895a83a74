/*
 * Both names are plain Strings, so a consumer such as DIContextFactory loads the class by name
 * itself.
 */
package com.elbelio.software.ejb.deployment;

/** An injection-target of a reference: the class and the field or property injected into. */
public interface InjectionTarget {

    String getTargetClass();

    String getTargetName();
}

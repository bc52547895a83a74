/*
 * Stand-in for the HK2 config annotation @InjectionTarget (HK2 is not served by a registry):
 * names the configuration interface an injector serves.
 */
package org.jvnet.hk2.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectionTarget {
    Class<?> value();
}

/*
 * Stand-in for the HK2 component model's @Service annotation (HK2 is not served by a registry).
 * Only the members the config injectors use: the element name and the metadata string.
 */
package org.jvnet.hk2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    String name() default "";
    String metadata() default "";
}

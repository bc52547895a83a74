/*
 * Stand-in for HK2 config's NoopConfigInjector (HK2 is not served by a registry): the base of the
 * injectors whose whole content is their @Service metadata; it injects nothing itself.
 */
package org.jvnet.hk2.config;

public abstract class NoopConfigInjector {
}

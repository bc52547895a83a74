/*
 * Read-only view that exposes nothing but the factory's name.
 */
package com.meltatra.ias.tools.common.deploy;

/**
 * A persistence manager factory registered in the IDE settings.
 */
public interface IPMFactory {

    String getName();
}

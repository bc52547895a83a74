/*
 * Read-only view that exposes nothing but the resource's name.
 */
package com.meltatra.ias.tools.common.deploy;

/**
 * A JavaMail resource registered in the IDE settings.
 */
public interface IMailResource {

    String getName();
}

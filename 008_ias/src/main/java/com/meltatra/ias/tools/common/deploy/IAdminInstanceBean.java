/*
 * Read-only, with no setters, so the implementation decides where each value comes from.
 */
package com.meltatra.ias.tools.common.deploy;

/**
 * An admin server the IDE knows: its name, display name and the host and port it answers on.
 */
public interface IAdminInstanceBean {

    String getName();

    String getDisplayName();

    String getHost();

    int getPort();
}

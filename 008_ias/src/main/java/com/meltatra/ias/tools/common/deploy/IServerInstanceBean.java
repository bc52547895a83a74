/*
 * Read-only: the instance is seen through its name and host only, with no port.
 */
package com.meltatra.ias.tools.common.deploy;

/**
 * An application server instance the IDE knows: its name and host.
 */
public interface IServerInstanceBean {

    String getName();

    String getHost();
}

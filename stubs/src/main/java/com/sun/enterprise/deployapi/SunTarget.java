/*
 * Stand-in for the application server's JSR-88 target: the one server of a stand-in
 * SunDeploymentManager, which is its domain administration server.
 */
package com.sun.enterprise.deployapi;

import javax.enterprise.deploy.spi.Target;

public class SunTarget implements Target {

    private final String name;

    public SunTarget(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return "Domain administration server " + name;
    }

    /** True for the domain administration server; the stand-in has only that one. */
    public boolean isDAS() {
        return true;
    }

    public String toString() {
        return name;
    }
}

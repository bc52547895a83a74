/*
 * A closed set of deployment commands, deploy and undeploy, each named by its text.
 */
package com.meltatra.ias.deployment.backend;

/**
 * What a deployment request asks for.
 */
public final class DeploymentCommand {

    /**
     * The constructor is private, so these two are the only instances and can be compared with ==.
     */
    public static final DeploymentCommand DEPLOY = new DeploymentCommand("deploy");
    public static final DeploymentCommand UNDEPLOY = new DeploymentCommand("undeploy");

    private final String name;

    private DeploymentCommand(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}

/*
 * Carries one deploy or undeploy request. The instance, archive kind and command are fixed when it
 * is built. The file, name and option flags are set afterwards through setters before the request
 * is handed to DeployerFactory.
 */
package com.meltatra.ias.deployment.backend;

import com.meltatra.ias.instance.InstanceEnvironment;

import java.io.File;

/**
 * One deploy or undeploy of an archive on a server instance, with its options.
 */
public class DeploymentRequest {

    private final InstanceEnvironment instanceEnvironment;
    /**
     * DeployerFactory refuses a request whose type or command is null, so both must be given to
     * the constructor.
     */
    private final DeployableObjectType type;
    private final DeploymentCommand command;
    /**
     * Null until setFileSource is called.
     */
    private File fileSource;
    /**
     * Null until setName is called.
     */
    private String name;
    private String contextRoot;
    private boolean debug;
    private boolean shared;
    private boolean noEJBC;
    private boolean forced;

    public DeploymentRequest(InstanceEnvironment instanceEnvironment, DeployableObjectType type,
                             DeploymentCommand command) {
        this.instanceEnvironment = instanceEnvironment;
        this.type = type;
        this.command = command;
    }

    public InstanceEnvironment getInstanceEnvironment() {
        return instanceEnvironment;
    }

    public DeployableObjectType getType() {
        return type;
    }

    public DeploymentCommand getCommand() {
        return command;
    }

    public File getFileSource() {
        return fileSource;
    }

    public void setFileSource(File fileSource) {
        this.fileSource = fileSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** An EJB module shared by the applications of the instance. */
    public void setShared(boolean shared) {
        this.shared = shared;
    }

    /** Deploys without generating EJB stubs and skeletons. */
    public void setNoEJBC() {
        // Nothing here clears the flag, so once set it stays on for this request.
        this.noEJBC = true;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }
}

/*
 * Holds the fixed result of a deployment command and acts as both its progress object and its
 * status, since getDeploymentStatus returns the object itself. The package-private constructor
 * sets all state once, and nothing changes afterwards. So there is no listener list, no client
 * configuration, and cancel and stop only refuse.
 */
package com.sun.enterprise.deployapi;

import javax.enterprise.deploy.shared.ActionType;
import javax.enterprise.deploy.shared.CommandType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ClientConfiguration;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressEvent;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;

/**
 * The outcome of a deployment command. The commands run to their end before they return, so
 * the status is final; a listener added later is told of it at once.
 */
public class SunProgressObject implements ProgressObject, DeploymentStatus {

    private final CommandType command;
    private final StateType state;
    private final String message;
    /**
     * The modules the command produced. It must not be null, because addProgressListener reads its
     * length, but it may be empty.
     */
    private final TargetModuleID[] modules;

    SunProgressObject(CommandType command, StateType state, String message, TargetModuleID[] modules) {
	this.command = command;
	this.state = state;
	this.message = message;
	this.modules = modules;
    }

    public DeploymentStatus getDeploymentStatus() {
	return this;
    }

    public TargetModuleID[] getResultTargetModuleIDs() {
	return modules;
    }

    public ClientConfiguration getClientConfiguration(TargetModuleID id) {
	return null;
    }

    public boolean isCancelSupported() {
	return false;
    }

    public void cancel() throws javax.enterprise.deploy.spi.exceptions.OperationUnsupportedException {
	throw new javax.enterprise.deploy.spi.exceptions.OperationUnsupportedException("cancel");
    }

    public boolean isStopSupported() {
	return false;
    }

    public void stop() throws javax.enterprise.deploy.spi.exceptions.OperationUnsupportedException {
	throw new javax.enterprise.deploy.spi.exceptions.OperationUnsupportedException("stop");
    }

    public void addProgressListener(ProgressListener listener) {
	// The listener is called on the caller's thread before this returns. The event carries the
	// first module, or null when the array is empty. The listener is not kept, so it hears of
	// nothing later.
	listener.handleProgressEvent(new ProgressEvent(this, modules.length > 0 ? modules[0] : null, this));
    }

    /**
     * There is nothing to remove, since addProgressListener keeps no listener.
     */
    public void removeProgressListener(ProgressListener listener) {
    }

    public StateType getState() {
	return state;
    }

    public CommandType getCommand() {
	return command;
    }

    public ActionType getAction() {
	return ActionType.EXECUTE;
    }

    public String getMessage() {
	return message;
    }

    public boolean isCompleted() {
	// Each check compares the fixed state, so at most one of isCompleted, isFailed and isRunning
	// is true, and none is for any other state.
	return StateType.COMPLETED.equals(state);
    }

    public boolean isFailed() {
	return StateType.FAILED.equals(state);
    }

    public boolean isRunning() {
	return StateType.RUNNING.equals(state);
    }
}

/*
 * Turns a server instance's status code into its running or not-running text.
 */
package com.meltatra.ias.admin.common;

/**
 * Status of an application server instance, returned by the "getStatus" operation of the server
 * instance MBean. Code 0 is the only running state.
 */
public class ServerInstanceStatus extends Status {

    public static final int RUNNING = 0;
    public static final int NOT_RUNNING = 1;

    public ServerInstanceStatus(int statusCode) {
        // Every code other than 0 reads "not running", so 1 and 5 both do.
        super(statusCode, statusCode == RUNNING ? "running" : "not running");
    }
}

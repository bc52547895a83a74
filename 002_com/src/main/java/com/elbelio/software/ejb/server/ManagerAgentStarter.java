/*
 * A singleton that reflectively creates the class named by ejbserver.manager.agent.class and calls
 * its public no-argument start, keeping the instance until execStopMethod calls stop on it. Both
 * methods are synchronized on the singleton, and an exception from either is logged rather than
 * thrown.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;

/**
 * Starts and stops the management agent of the server: the class named by the property
 * ejbserver.manager.agent.class, whose public no-argument methods start() and stop() run when the
 * server has started and when it stops. A failure is logged; without the property nothing runs.
 */
public final class ManagerAgentStarter {

    private static final ManagerAgentStarter instance = new ManagerAgentStarter();

    private Object process;

    private ManagerAgentStarter() {
    }

    public static ManagerAgentStarter getInstance() {
        return instance;
    }

    public synchronized void execStartMethod() {
        String name = System.getProperty("ejbserver.manager.agent.class");
        if (name == null || name.length() == 0) {
            return;
        }
        try {
            // The class needs an accessible no-argument constructor; otherwise the exception is
            // logged below.
            process = Class.forName(name).getDeclaredConstructor().newInstance();
            process.getClass().getMethod("start").invoke(process);
        } catch (Exception e) {
            // An agent whose start failed is dropped, so execStopMethod later does nothing.
            process = null;
            ExceptionLog.putStackTraceLog(e);
        }
    }

    public synchronized void execStopMethod() {
        if (process == null) {
            return;
        }
        try {
            process.getClass().getMethod("stop").invoke(process);
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
        } finally {
            // The instance is cleared even when stop throws, so a later execStartMethod creates a
            // fresh one.
            process = null;
        }
    }
}

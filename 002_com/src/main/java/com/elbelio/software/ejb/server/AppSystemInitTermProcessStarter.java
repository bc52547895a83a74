/*
 * Loads the named system class with Class.forName, builds it through its no-argument constructor
 * and calls init, keeping the object so term later reaches the very same instance. The one shared
 * instance and its lock order start and stop calls.
 */
package com.elbelio.software.ejb.server;

/**
 * Runs the system start and stop process of the server: the class named by the
 * property ejbserver.application.SystemInitTermProcessClass, whose public no-argument methods init() and
 * term() run when the server starts and stops. Without the property nothing runs.
 */
public final class AppSystemInitTermProcessStarter {

    private static final AppSystemInitTermProcessStarter instance = new AppSystemInitTermProcessStarter();

    /**
     * Holds the live system process between a successful init and its term; null otherwise.
     */
    private Object process;

    private AppSystemInitTermProcessStarter() {
    }

    public static AppSystemInitTermProcessStarter getInstance() {
        return instance;
    }

    public synchronized void execAppSystemInitProcess() throws SystemInitTermException {
        String name = System.getProperty("ejbserver.application.SystemInitTermProcessClass");
        if (name == null || name.length() == 0) {
            return;
        }
        try {
            process = Class.forName(name).getDeclaredConstructor().newInstance();
            process.getClass().getMethod("init").invoke(process);
        } catch (Exception e) {
            // Any failure becomes a SystemInitTermException naming the class: a missing class,
            // constructor or method, or an exception thrown inside init and wrapped by reflection.
            process = null;
            throw new SystemInitTermException(name + ".init: " + e);
        }
    }

    public synchronized void execAppSystemTermProcess() throws SystemInitTermException {
        if (process == null) {
            return;
        }
        try {
            process.getClass().getMethod("term").invoke(process);
        } catch (Exception e) {
            throw new SystemInitTermException(process.getClass().getName() + ".term: " + e);
        } finally {
            // Reset in finally, so a failing term still cannot be retried on the same object.
            process = null;
        }
    }
}

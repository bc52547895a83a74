/*
 * A single shared instance loads the named class, creates it through its no-argument constructor
 * and calls init at start. It remembers the object so that term later runs on that same instance.
 * Both methods share one lock.
 */
package com.elbelio.software.ejb.server;

/**
 * Runs the user's start and stop process of the server's applications: the class named by the
 * property ejbserver.application.InitTermProcessClass, whose public no-argument methods init() and
 * term() run when the server starts and stops. Without the property nothing runs.
 */
public final class AppInitTermProcessStarter {

    private static final AppInitTermProcessStarter instance = new AppInitTermProcessStarter();

    /**
     * Non-null only after init succeeded; null means term has nothing to run.
     */
    private Object process;

    private AppInitTermProcessStarter() {
    }

    public static AppInitTermProcessStarter getInstance() {
        return instance;
    }

    public synchronized void execAppInitProcess() throws InitTermException {
        String name = System.getProperty("ejbserver.application.InitTermProcessClass");
        if (name == null || name.length() == 0) {
            return;
        }
        try {
            process = Class.forName(name).getDeclaredConstructor().newInstance();
            process.getClass().getMethod("init").invoke(process);
        } catch (Exception e) {
            // A failed init leaves no process, so a later execAppTermProcess does nothing.
            process = null;
            throw new InitTermException(name + ".init: " + e);
        }
    }

    public synchronized void execAppTermProcess() throws InitTermException {
        if (process == null) {
            return;
        }
        try {
            process.getClass().getMethod("term").invoke(process);
        } catch (Exception e) {
            throw new InitTermException(process.getClass().getName() + ".term: " + e);
        } finally {
            // Cleared even when term fails, so term runs at most once for each successful init.
            process = null;
        }
    }
}

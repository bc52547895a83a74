/*
 * Keeps one shared instance that manages handlers on the update center's logger: a console handler
 * switched on or off, and a file handler. The file handler is reopened when the size limit
 * changes, or on a timer after the current file is renamed aside. All handler changes are
 * synchronized on the instance, so the timer thread and setter calls never swap the file handler
 * at the same time.
 */
package com.sun.enterprise.update.logging;

import com.sun.enterprise.update.repository.FileLayoutImpl;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Applies the logging settings of the configuration to the update center's loggers: levels,
 * echo to the console, and the log file's size limit and time-based rotation.
 */
public class LoggingManager {

    private static final String ROOT_LOGGER = "com.sun.enterprise.update.logging";

    public static synchronized LoggingManager getInstance() {
        if (instance == null) {
            instance = new LoggingManager();
        }
        return instance;
    }

    public void setConfiguredLogLevel(String loggerName, Level level) {
        Logger.getLogger(loggerName).setLevel(level);
    }

    public synchronized void setLogToConsole(boolean logToConsole) {
        Logger root = Logger.getLogger(ROOT_LOGGER);
        // Repeated calls with the same value do nothing, so at most one console handler is ever
        // attached.
        if (logToConsole && console == null) {
            console = new ConsoleHandler();
            root.addHandler(console);
        } else if (!logToConsole && console != null) {
            root.removeHandler(console);
            console = null;
        }
    }

    /** Logs go to a file that starts anew after the given number of bytes. */
    public synchronized void setRotationLimitInBytes(int limit) {
        rotationLimit = limit;
        // The file is reopened without renaming, so the new limit applies to the same log file.
        openLogFile(false);
    }

    /** Every given number of minutes the log file is moved aside and a new one started. */
    public synchronized void reconfigureTimer(int minutes) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (minutes > 0) {
            // The period is computed as a long, so 60 minutes gives 3,600,000 ms without int
            // overflow; zero or negative minutes only cancel the old timer.
            long period = minutes * 60L * 1000L;
            // The timer thread is a daemon, so it does not keep the JVM running.
            timer = new Timer("update-log-rotation", true);
            timer.schedule(new TimerTask() {
                public void run() {
                    openLogFile(true);
                }
            }, period, period);
        }
    }

    private synchronized void openLogFile(boolean rotate) {
        Logger root = Logger.getLogger(ROOT_LOGGER);
        if (file != null) {
            root.removeHandler(file);
            file.close();
        }
        File log = new File(new FileLayoutImpl().getUpdateCenterHomeDir(), "logs" + File.separator + "updatecenter.log");
        log.getParentFile().mkdirs();
        if (rotate && log.exists()) {
            // The old file gets the current time in milliseconds as a suffix.
            log.renameTo(new File(log.getPath() + "." + System.currentTimeMillis()));
        }
        try {
            // A negative limit is clamped to 0, which FileHandler treats as no limit; one file is
            // kept, opened for appending.
            file = new FileHandler(log.getPath(), Math.max(rotationLimit, 0), 1, true);
            file.setFormatter(new SimpleFormatter());
            root.addHandler(file);
        } catch (IOException e) {
            // On failure no file handler stays attached, and the warning goes to whatever handlers
            // remain.
            file = null;
            root.log(Level.WARNING, e.getMessage(), e);
        }
    }

    private static LoggingManager instance;
    private Handler console;
    private FileHandler file;
    private int rotationLimit;
    private Timer timer;
}

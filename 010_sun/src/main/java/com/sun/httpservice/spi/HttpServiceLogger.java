package com.sun.httpservice.spi;

/**
 * The HttpService should gather log messages from the
 * HttpService SPI and the services installed and log
 * them.
 *
 */
public class HttpServiceLogger {


    /**
     * List of log listeners.
     */
    private static LogListener[] logListeners;

    /**
     * Private constructor. Users should
     * only call static methods of this class.
     */
    private HttpServiceLogger() {}

    /**
     * Adds a log listener, which receives all
     * messages logged through this class.
     * @param logListener the log listener.
     */
    public static void addLogListener(LogListener logListener) {
        // Copy-on-write: each add builds a new array one slot longer (for example, 2 listeners
        // become a 3-slot array). A log loop already holding the old array keeps iterating it
        // unchanged. A listener added twice is called twice.
        if (logListeners == null) {
            logListeners = new LogListener[1];
            logListeners[0] = logListener;
        } else {
            LogListener[] temp = new LogListener[logListeners.length + 1];
            System.arraycopy(logListeners, 0, temp, 0, logListeners.length);
            temp[logListeners.length] = logListener;
            logListeners = temp;
        }
    }

    /**
     * getLogListeners returns the log listeners.
     * @return LogListener[] the array with all registered loglistener classes.
     */
    protected static LogListener[] getLogListeners() {
        return logListeners;
    }

    /**
     * The HttpService should log messages here using message ID
     * @param logLevel log level.
     * @param messageID id in the message properties file.
     */
    public static void log(int logLevel, String messageID) {
        LogListener[] listenerArray = getLogListeners();
        // With no listener registered, the message is dropped after a stdout warning, and the
        // messageID is not printed.
        if (listenerArray == null) {
            System.out.println("WARNING: HttpService can't log messages");
            return;
        }

        // Listeners run in registration order. An exception from one propagates and skips the
        // rest.
        for (int i = 0; i < listenerArray.length; i++) {
            listenerArray[i].log(logLevel, messageID);
        }
    }

    /**
     * The HttpService should log messages here using message ID and an exception
     * @param logLevel log level.
     * @param messageID id of message in the message properties file.
     * @param e exception to log together with the message
     */
    public static void log(int logLevel, String messageID, Throwable e) {
        // Same no-listener fallback and call order as log(int, String).
        LogListener[] listenerArray = getLogListeners();
        if (listenerArray == null) {
            System.out.println("WARNING: HttpService can't log messages");
            return;
        }

        for (int i = 0; i < listenerArray.length; i++) {
            listenerArray[i].log(logLevel, messageID, e);
        }
    }

    /**
     * The HttpService should log messages here using message ID and parameter values
     * @param logLevel log level.
     * @param messageID id of message in the message properties file.
     * @param params values to use in the message.
     */
    public static void log(int logLevel, String messageID, Object[] params) {
        // Same no-listener fallback and call order as log(int, String).
        LogListener[] listenerArray = getLogListeners();
        if (listenerArray == null) {
            System.out.println("WARNING: HttpService can't log messages");
            return;
        }

        for (int i = 0; i < listenerArray.length; i++) {
            listenerArray[i].log(logLevel, messageID, params);
        }
    }
}

package com.sun.httpservice.spi;

/**
 * Implementation that prints messages onto stdout.
 *
 */
public class LogListenerImpl implements LogListener {

    /**
     * Log a message onto stdout.
     * @param logLevel the log level.
     * @param messageID the message id.
     */
    public void log(int logLevel, String messageID) {
        // The level is printed as its number, for example "Level: 0 Message: x" for LOG_WARN.
        System.out.println("Level: " + logLevel + " Message: " + messageID);
    }

    /**
     * Print an exception.
     * @param logLevel the log level.
     * @param messageID the message id.
     * @param e the exception to be printed to stdout.
     */
    public void log(int logLevel, String messageID, Throwable e) {
        System.out.println("Level: " + logLevel + " Message: " + messageID);
        // The stack trace goes to stderr while the header goes to stdout, so the two may
        // interleave out of order.
        e.printStackTrace();
    }

    /**
     * Log a message onto stdout.
     * @param logLevel the log level.
     * @param messageID the message id.
     * @param params values to use in the message.
     */
    public void log(int logLevel, String messageID, Object params[]){
        // A null params throws NullPointerException from the toString call.
        System.out.println("Level: " + logLevel + " Message: " + messageID + "params: " + params.toString());
    }
}

package com.sun.httpservice.spi;

/**
 * Listens for log messages.
 *
 */
public interface LogListener {

    /**
     * Level codes passed as logLevel to every log method. The rotator uses LOG_WARN for start and
     * stop failures. Nothing here validates a level, so any other int reaches listeners unchanged.
     */
    public static final int LOG_WARN        = 0;
    public static final int LOG_MISCONFIG   = 1;
    public static final int LOG_SECURITY    = 2;
    public static final int LOG_FAILURE     = 3;
    public static final int LOG_CATASTROPHE = 4;
    public static final int LOG_INFORM      = 5;
    public static final int LOG_VERBOSE     = 6;    
    public static final int LOG_FINER       = 7;
    public static final int LOG_FINEST      = 8;

    /**
     * LogListener should log the message in its own format.
     * @param logLevel the log level. 
     * @param messageID the message id, associated with this message in the properties file.
     */
    public void log(int logLevel, String messageID);

    /**
     * LogListener should log the message in its own format.
     * @param logLevel the log level. 
     * @param messageID the message id, associated with this message in the properties file.
     * @param e the exception associated with the message.
     */
    public void log(int logLevel, String messageID, Throwable e);


    /**
     * LogListener should log the message in its own format.
     * @param logLevel the log level. 
     * @param messageID the message id, associated with this message in the properties file.
     * @param params the parameters to use in the message.
     */
    public void log(int logLevel, String messageID, Object params[]);

}

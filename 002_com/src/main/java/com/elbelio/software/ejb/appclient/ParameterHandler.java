/*
 * Prints messages to standard error, prefixed with the handler's name in brackets, and prints
 * exceptions and errors through their toString. The stack trace is added only when the debug flag
 * is set. All the settings are read once, when the class is initialized.
 */
package com.elbelio.software.ejb.appclient;

/**
 * The settings of the application client process and the printer of its messages. The settings
 * are system properties: appclient.debug, appclient.graphic, appclient.automatic (login before
 * the client runs; true unless set otherwise) and appclient.mechanism (password, ssl or none).
 */
public final class ParameterHandler
{
    public static boolean DEBUG = Boolean.getBoolean("appclient.debug");

    public static boolean GRAPHIC = Boolean.getBoolean("appclient.graphic");

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so setting the property to any
     * other value turns automatic login off.
     */
    public static boolean AUTOMATIC = Boolean.valueOf(System.getProperty("appclient.automatic", "true")).booleanValue();

    public static String MECHANISM = System.getProperty("appclient.mechanism", "password");

    private final String name;

    public ParameterHandler(String name)
    {
        this.name = name;
    }

    public void printMessage(String message)
    {
        System.err.println("[" + name + "] " + message);
    }

    public void printException(Exception e)
    {
        printMessage(e.toString());
        if (DEBUG) e.printStackTrace();
    }

    public void printError(Error e)
    {
        printMessage(e.toString());
        if (DEBUG) e.printStackTrace();
    }
}

/*
 * Contract of one ServerTool command: the name matched against the first argument, the help
 * printed for it, and the action run on the remaining arguments.
 */
package com.sun.enterprise.activation;

import java.io.PrintStream;

/**
 * One command of the ServerTool: its name, its help text and its action.
 */
interface CommandHandler
{
    String getCommandName();

    /** Prints the usage lines (detailed false) or the one-line summary (detailed true). */
    void printCommandHelp(PrintStream out, boolean detailed);

    /** Runs the command; returns true when the arguments were wrong, so the usage is shown. */
    boolean processCommand(String[] args, PrintStream out);
}

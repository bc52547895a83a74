/*
 * Command handler named "help". printCommandHelp prints the usage forms when detailed is false and
 * a one-line description when it is true, while processCommand does nothing and returns false.
 */
package com.sun.enterprise.activation;

import java.io.PrintStream;

/**
 *
 * help interface
 */


class Help implements CommandHandler
{
    public String getCommandName ()
    {
        return "help";
    }

    public void printCommandHelp (PrintStream out, boolean detailed)
    {
        if (detailed == false)
        {
            out.println("\thelp\n");
            out.println("\tOR\n");
            out.println("\thelp <command name>\n");
        }
        else
            out.println ("get help");
    }


    public boolean processCommand (String[] args, PrintStream out)
    {
        return false;
    }


}

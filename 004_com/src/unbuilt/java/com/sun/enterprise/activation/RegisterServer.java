/*
 * Implements the "register" command. It parses flag-style arguments into a server class name,
 * alias, classpath, program args and VM args, stores them as a ServerDef through the Repository,
 * then asks the Activator to start the new id. Both remote objects are looked up by name on each
 * call. Malformed arguments make processCommand return true before any remote call; otherwise it
 * prints the outcome and returns false.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

/**
 * register server interface
 */

class RegisterServer implements CommandHandler
{
    public String getCommandName ()
    {
        return "register";
    }

    public void printCommandHelp (PrintStream out, boolean detailed)
    {
        if (detailed == false)
        {
                    out.println("\tregister -server <server class name> \n" +
                                        "\t         -classpath <classpath to server> \n" +
                                        "\t         -args <args to server> \n" +
                                        "\t         -vmargs <args to server Java VM>\n");
        }
        else
        {
            out.println ("register an activatable server");
        }
    }

    public boolean processCommand (String[] args, PrintStream out)
    {
        int i= 0;
        String alias = "";
        String name = "";
        String classpath = "";
        String sargs = "";
        String vmargs = "";
        int serverId = 0;


         // Each flag other than -args and -vmargs takes exactly one following value. A flag
         // without a value or any unknown token ends parsing with true, and a repeated flag
         // overwrites its earlier value.
         while (i < args.length )
         {
            String a = args[i++] ;

            if ( a.equals("-server") )
            {
                if ( i < args.length )
                    name =  args[i++] ;
                else
                    return true;
            }
            else if ( a.equals("-alias") )
            {
                if ( i < args.length )
                    alias = args[i++] ;
                else
                    return true;
            }
            else if ( a.equals("-classpath") )
            {
                if ( i < args.length )
                    classpath =  args[i++] ;
                else
                    return true;
            }
            else if ( a.equals("-args") )
            {
                // Joins all following tokens with single spaces until -vmargs appears, so "-args a
                // b -vmargs x" gives "a b" and leaves -vmargs for the outer loop.
                while (i < args.length)
                {
                    if ( args[i].equals("-vmargs") )
                        break;
                    sargs =  (sargs.equals("")) ? args[i++] : sargs + " " + args[i++];
                }
                if (sargs.equals(""))
                    return true;
            }
            else if ( a.equals("-vmargs") )
            {
                while (i < args.length)
                {
                    if ( args[i].equals("-args") )
                        break;

                    vmargs =  (vmargs.equals("")) ? args[i++] : vmargs + " " + args[i++];
                }
                if (vmargs.equals(""))
                    return true;
            }
            else
                return true;
        }

        // Only -server is mandatory; the other fields default to empty strings.
        if ( name.equals("") )
            return true;

        try
        {
            Activator activator = (Activator)Utility.lookupObject("ServerActivator", Activator.class);
            Repository repository = (Repository)Utility.lookupObject("AppRepository", Repository.class);

            ServerDef server = new ServerDef (alias,
                                              name,
                                              classpath,
                                              sargs,
                                              vmargs);

            serverId = repository.registerServer(server);
            // Activation uses force false, and serverId is already set here so the held-down
            // message can print it.
            activator.activate(serverId, false);

            out.println ("\tserver registered (serverid = " + serverId + ").");
        }
        catch (ServerNotRegisteredException ex)
        {
        }
        catch (ServerAlreadyActiveException ex)
        {
        }
        catch (ServerHeldDownException ex)
        {
            // The definition is stored at this point; only activation was refused.
            out.println ("\tserver registerd but held down (serverid = " + serverId + ").");
        }
        catch (BadServerDefinition ex)
        {
            out.println ("Bad server definition: " + ex.reason);
        }
        catch (Exception ex)
        {
            out.println ("Cannot register server:" + ex);
        }

        return false;
    }

}

/*
 * Runs an application client from its jar. start initializes the realms and the process-wide
 * invocation and transaction managers, and splits the arguments into the jar and the client's
 * options. It then builds this object, which holds the client's class loader, application name and
 * options, and passes it with the jar's descriptor to an ApplicationClientContainer. The container
 * is driven in a fixed order: beforeCall, start, join, afterCall. Because join comes before
 * afterCall, afterCall runs only once the container has finished, and main then ends the process.
 */
package com.elbelio.software.ejb.appclient;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.util.InvocationManagerImpl;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import javax.security.auth.callback.CallbackHandler;

/**
 * Starts an application client: reads the client jar's application-client.xml, logs the user
 * in (realms from -Dauth.realms and -Dauth.realm.NAME) and runs the client's main with the
 * arguments that follow the jar.
 */
public final class ApplicationClientServer
{
    private final ClassLoader classLoader;

    private final String applicationName;

    private final String[] options;

    private final J2EEContext current = new J2EEContext();

    private CallbackHandler handler;

    public
    ApplicationClientServer(File clientJar, String[] options) throws Exception
    {
        // The client jar's loader delegates to this class's own loader, so server classes resolve
        // from there and the client's own classes come from the jar.
        this.classLoader     = new URLClassLoader(new URL[] { clientJar.toURI().toURL() },
                                                  ApplicationClientServer.class.getClassLoader());
        String jarName       = clientJar.getName();
        // Only a trailing ".jar" is removed: "client.jar" gives "client", while "client.zip" stays
        // whole.
        this.applicationName = jarName.endsWith(".jar") ? jarName.substring(0, jarName.length() - 4) : jarName;
        this.options         = options;
    }

    /**
     * Ends the process when the client's main returns, as the transaction manager's pool keeps a
     * thread running; a failed login or start exits with 1.
     */
    public static void
    main(String[] args)
    {
        int exitCode = 0;
        try
        {
            start(args);
        }
        catch (Exception e)
        {
            new ParameterHandler("Server").printException(e);
            exitCode = 1;
        }
        System.exit(exitCode);
    }

    static void
    start(String[] args) throws Exception
    {
        // With no arguments only the usage is printed and start returns normally, so main exits
        // with 0.
        if (1 > args.length)
        {
            System.err.println("Usage: ApplicationClientServer <client jar> [client arguments]");
            return;
        }
        Realm.initialize();
        Switch theSwitch = Switch.getSwitch();
        // Managers that already exist are kept and only missing ones are created, so a second
        // start in the same process reuses them.
        if (null == theSwitch.getInvocationManager())
            theSwitch.setInvocationManager(new InvocationManagerImpl());
        if (null == theSwitch.getTransactionManager())
            theSwitch.setTransactionManager(new J2EETransactionManagerImpl());

        File clientJar = new File(args[0]);
        // Arguments "c.jar x y" give the options ["x","y"]; a jar with no further arguments gives
        // an empty array.
        String[] options = new String[args.length - 1];
        System.arraycopy(args, 1, options, 0, options.length);
        ApplicationClientServer server = new ApplicationClientServer(clientJar, options);
        ApplicationClientContainer container =
            new ApplicationClientContainer(server, ApplicationClientArchivist.open(clientJar));
        container.beforeCall();
        container.start();
        container.join();
        container.afterCall();
    }

    public ClassLoader
    getClassLoader()
    {
        return classLoader;
    }

    public void
    setCallbackHandler(CallbackHandler handler)
    {
        this.handler = handler;
    }

    public J2EEContext
    getCurrent()
    {
        return current;
    }

    public String
    getApplicationName()
    {
        return applicationName;
    }

    public String[]
    getOptions()
    {
        return options;
    }
}

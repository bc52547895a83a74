/*
 * Runs an application client's main class on its own thread, using the client's class loader and a
 * naming context that holds the application, client and archive names. run hands the server the
 * callback handler built in beforeCall, so beforeCall must come first. beforeCall registers the
 * descriptor, builds the handler and may log in; run then invokes main inside a
 * preInvoke/postInvoke bracket; afterCall removes the descriptor mapping. The handler is either a
 * class named in the descriptor or a console driver that answers name, password and key-store
 * choice callbacks.
 */
package com.elbelio.software.ejb.appclient;

import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.security.std.AppClientAuthenticator;
import com.sun.enterprise.Switch;
import com.sun.enterprise.security.SSLUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public final class ApplicationClientContainer
        extends Thread
{

    /**
     * Static, and copied from ParameterHandler by every constructor, so the value from the most
     * recently constructed container applies to all instances, as it does for GRAPHIC and
     * AUTOMATIC.
     */
    public static boolean DEBUG;

    public static boolean GRAPHIC;

    public static boolean AUTOMATIC;

    /**
     * Login mechanism name, compared against SSL and PWD in loginAutomatically; it is read once,
     * when the class is initialized.
     */
    public static String MECHANISM = ParameterHandler.MECHANISM;

    public static final int PASSWORD    = 0X00000001;

    public static final int CERTIFICATE = 0X00000002;

    /**
     * Bit flags: FULL is PASSWORD | CERTIFICATE, since 1 | 2 = 3.
     */
    public static final int FULL        = 0X00000003;

    public static final String APPLICATIONNAME  = "AppName";

    /**
     * This string is used as a tag name to have the application client name
     * from the descriptor. The stored data in decriptor is defined in
     * deployment package.
     */

    public static final String CLIENTNAME = "AppClientName";

    /**
     * This string is used as a tag name to have the application client archive
     * uri from the descriptor. The stored data in decriptor is defined in
     * deployment package.
     */

    public static final String ARCHIVEURI = "AppClientArchivistUri";

    /**
     * With PWD, the MECHANISM values that choose the authenticate mode in loginAutomatically; any
     * other value selects the default mode.
     */
    public static final String SSL = "ssl";

    public static final String PWD = "password";

    public static final String MAIN = "main";

    private final ApplicationClientServer   server;

    /**
     * Taken from the server; loads the main class and the descriptor's handler class, and becomes
     * this thread's context loader.
     */
    private final ClassLoader               classLoader;

    private final ApplicationClientDescriptor     descriptor;

    private final String name;

    private final String uri;

    private final ParameterHandler printer;

    /**
     * Set by createCallbackHandler during beforeCall and handed to the server in run; it is null
     * until beforeCall has run.
     */
    private CallbackHandler handler = null;

    /**
     * Becomes true only after preInvoke succeeds, so that postInvoke in run's finally block is
     * paired with a completed preInvoke.
     */
    private boolean isPrepared = false;

    public
    ApplicationClientContainer(ApplicationClientServer server, ApplicationClientDescriptor descriptor)
    {
        // The thread is named after the client.
        super(descriptor.getName());

        this.server      = server;
        this.classLoader = this.server.getClassLoader();
        this.descriptor  = descriptor;
        this.name        = this.descriptor.getName();
        this.uri         = this.descriptor.getArchivist().getArchiveUri();
        this.printer     = new ParameterHandler("Container");
        // These assign the static fields through this, so every instance shares them.
        this.DEBUG       = ParameterHandler.DEBUG;
        this.GRAPHIC     = ParameterHandler.GRAPHIC;
        this.AUTOMATIC   = ParameterHandler.AUTOMATIC;
    }

    public final void
    beforeCall() throws Exception
    {
        if (DEBUG) printer.printMessage("Preparing J2EE application client container");

        Switch.getSwitch().setContainerType(1);
        Switch.getSwitch().setDescriptorFor(this, descriptor);

        // The handler must exist before loginAutomatically, which passes it to the authenticator.
        createCallbackHandler();
        loginAutomatically();

        if (DEBUG) printer.printMessage("Prepared J2EE application client container");
    }

    public final void
    run()
    {
        if (DEBUG) printer.printMessage("Invoking " + name);

        try
        {
            Class main = null;

            // main runs on this thread, so the client's code sees the context class loader set
            // here.
            super.setContextClassLoader(classLoader);
            server.setCallbackHandler(handler);
            server.getCurrent().container                = this;
            server.getCurrent().nameContext              = new NameContext();
            // anyway application Name(appName) MUST BE mapped into AppLookupName
            final String appName = this.server.getApplicationName();
            // The application name is stored both as applicationName and as appLookupName.
            server.getCurrent().nameContext.applicationName = appName;
            server.getCurrent().nameContext.appLookupName   = appName;
            server.getCurrent().nameContext.clientName   = this.name;
            server.getCurrent().nameContext.archiveName = this.uri;

            final String      mainClassName = descriptor.getMainClassName();
            final Class       mainClass     = classLoader.loadClass(mainClassName);
            // getMethod finds only public methods, and the check below also requires static and
            // void; e.g. an instance main, or one returning int, is rejected with
            // IllegalStateException.
            final Method      mainMethod    = mainClass.getMethod("main", new Class[] { String[].class });
            final int         modifiers     = mainMethod.getModifiers();
            final Class       returnType    = mainMethod.getReturnType();


            if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers) || !returnType.equals(void.class))
                throw new IllegalStateException("Invalid main class: " + mainClass.getName());

            Switch.getSwitch().getInvocationManager().preInvoke(server.getCurrent());
            isPrepared = true;
            // The receiver is null because main is static. The options are wrapped in an Object[]
            // so the String[] is passed as the single argument rather than spread out as varargs.
            mainMethod.invoke(null, new Object[] { server.getOptions() });
        }
        catch (Exception e)
        {
            // Exceptions and errors, including an InvocationTargetException thrown out of main,
            // are printed and not rethrown, so the thread always ends normally.
            printer.printException(e);
        }
        catch (Error e)
        {
            printer.printError(e);
        }
        finally
        {
            //  postInvoke only after preInvoke has succeeded.

            if (isPrepared)
                try
                {
                    // Any failure of postInvoke is ignored.
                    Switch.getSwitch().getInvocationManager().postInvoke(server.getCurrent());
                }
                catch (Exception e)
                {
                }
        }

        if (DEBUG) printer.printMessage("Invoked " + name);
    }

    public final void
    afterCall()
    {
        if (DEBUG) printer.printMessage("Postparing J2EE application client container");

        // Reverses the setDescriptorFor call made in beforeCall.
        Switch.getSwitch().removeDescriptorFor(this);

        if (DEBUG) printer.printMessage("Postpared J2EE application client contaienr");
    }

    private final CallbackHandler
    createCallbackHandler()
            throws Exception
    {
        String handlerClassName = descriptor.getCallbackHandler();

        // A null or empty class name falls back to ClientCallbackHandler, and so does any failure
        // to load or instantiate the named class, which needs a public no-argument constructor.
        if (null != handlerClassName && 0 != handlerClassName.length())
        {
            try
            {
                Class callbackHandlerClass = classLoader.loadClass(handlerClassName);
                handler = (CallbackHandler) callbackHandlerClass.newInstance();
            }
            catch (Exception e)
            {
                printer.printException(e);
                handler = new ClientCallbackHandler();
            }
        }
        else
        {
            handler = new ClientCallbackHandler();
        }

        return handler;
    }

    private final void
    loginAutomatically()
            throws Exception
    {
        // Nothing happens unless AUTOMATIC is set. "ssl" selects mode 2, "password" selects mode 1
        // through createInstance(), and anything else selects mode 0.
        if (AUTOMATIC)
        {
            final AppClientAuthenticator authenticator = new AppClientAuthenticator();

            if (MECHANISM.equals(SSL))
                authenticator.authenticate(2, this.handler);
            else if (MECHANISM.equals(PWD))
                AppClientAuthenticator.createInstance().authenticate(1, this.handler);
            else
                authenticator.authenticate(0, this.handler);
        }
    }

    final class ClientCallbackHandler
            implements CallbackHandler
    {
        public void
        handle(Callback[] callbacks)
                throws IOException, UnsupportedCallbackException
        {
            // GRAPHIC picks the driver, and each driver does its work in its constructor.
            if (GRAPHIC)
                new GraphicalLoginDriver(callbacks);
            else
                new TextualLoginDriver(callbacks);
        }
    }

    final class TextualLoginDriver
    {
        private String username = null;

        private String password = null;

        TextualLoginDriver(Callback[] callbacks)
        {
            try
            {
                // Callbacks are answered in array order from the console. Any exception ends the
                // loop and is only printed, so later callbacks stay unanswered and handle returns
                // normally.
                for (int i = 0; i < callbacks.length; i++)
                {
                    if (callbacks[i] instanceof NameCallback)
                    {
                        NameCallback nc = (NameCallback) callbacks[i];
                        username = readLine(nc.getPrompt());
                        nc.setName(username);
                    }
                    else if (callbacks[i] instanceof PasswordCallback)
                    {
                        PasswordCallback pc = (PasswordCallback) callbacks[i];
                        password = readLine(pc.getPrompt());
                        pc.setPassword(password.toCharArray());
                    }
                    else if (callbacks[i] instanceof ChoiceCallback)
                    {
                        ChoiceCallback cc = (ChoiceCallback) callbacks[i];
                        String keyStorePass = SSLUtils.getKeyStorePass();

                        //  check for successful login
                        //  Loop will run at most three times
                        System.err.println("Enter the KeyStore password : (max 3 tries)");
                        int i1 = 0;
                        // Gives up to three attempts, each compared with
                        // SSLUtils.getKeyStorePass(), and only break leaves i1 below 3. Example: a
                        // correct entry on the second try exits with i1 = 1, so the choices are
                        // shown; three wrong entries leave i1 = 3, and the selected index becomes
                        // -1.
                        for (i1 = 0; i1 < 3; i1++)
                        {
                            String tmp = readLine("");

                            if (tmp.equals(keyStorePass)) {
                                break;
                            } else {
                                System.err.println("Incorrect the KeyStore password");
                            }
                        }

                        if (3 > i1)
                        {
                            System.err.println(cc.getPrompt());
                            System.err.flush();

                            String[] choices = cc.getChoices();
                            for (int j = 0; j < choices.length; j++) {
                                System.err.println("[" + j + "] " + choices[j]);
                            }

                            // The index is taken as typed; a non-numeric entry throws
                            // NumberFormatException, which the catch below prints.
                            int selection = new Integer(readLine(""));
                            cc.setSelectedIndex(selection);
                        }
                        else
                        {

                            //  if failed 3 times, set the selection index to -1
                            cc.setSelectedIndex(-1);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                printer.printException(e);
            }
        }

        public final String
        getUserName()
        {
            // The name read for the last NameCallback, or null if there was none.
            return this.username;
        }

        public final String
        getPassword()
        {
            return this.password;
        }

        private final String
        readLine(String prompt)
                throws IOException
        {
            // Prompts go to System.err, and each call wraps System.in in a new reader to read one
            // line.
            System.err.print(prompt);
            System.err.flush();

            final InputStreamReader inputStreamReader = new InputStreamReader(System.in);
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            return bufferedReader.readLine();
        }
    }

    final class GraphicalLoginDriver
    {
        GraphicalLoginDriver(Callback[] callbacks) throws IOException
        {
        }
    }
}

/*
 * Runs one administration command by name, either in-process through execCommand or as a
 * standalone JVM through main, and turns its outcome into an exit code. execCommand looks the name
 * up in a fixed table of implementing class names, fills a CommandContext, sets JVM-wide system
 * properties, then calls mainProc; main relies on system properties alone. mainProc loads the
 * command class by reflection, builds it from the arguments, records audit start and stop,
 * optionally connects and takes a server lock, then runs prepare followed by numbered execute
 * passes. Each failure type is logged with its message ID and mapped to an exit code before the
 * lock is released. Loggers and the old-command flag live in the context when it is valid and in
 * static fields otherwise.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.deployment.AutoStartException;
import com.elbelio.software.ejb.server.deployment.BlockadeException;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.ImportAppException;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.tools.AlreadyLockedException;
import com.elbelio.software.ejb.tools.AlreadyShutdownException;
import com.elbelio.software.ejb.tools.ApplicationConfigurationException;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.mail.MessagingException;
import javax.naming.NamingException;

import org.omg.CORBA.TIMEOUT;
import org.xml.sax.SAXException;

/**
 *
 * This class executes the specified command.<br>
 * 
 */

public class starter {

    /** 
     * This constructor does nothing.
     */
    public starter() {
    }

    /**
     *  Type for I/O exception
     */
    final static String TYPE_IO = "I/O";

    /**
     * Type for server exception
     */
    final static String TYPE_J2EE_SERVER = "J2EE Server";

    /**
     * Type for naming exception
     */
    final static String TYPE_NAMING_SERVER = "Naming Service";

    /**
     * Shared message logger, used only when CommandContext is not valid; in context mode each call
     * gets its own logger stored in the context instead.
     */
    private static Logger messagelogger;
    /**
     * Shared maintenance logger, filled only on the non-context path of mainProc.
     */
    private static Logger maintenancelogger;

    /**
     * Fallback store for the result of Util.checkCommandName when no context is valid; it later
     * picks the message ID for an already-locked failure.
     */
    static private boolean oldCommand = false;

    /**
     * Set once the process-directory shutdown hook is registered, so repeated execCommand calls in
     * one JVM add only one hook; read and written only while holding the cmdInfoTable monitor.
     */
    private static boolean shutdownHookFlag = false;

    /**
     * Written straight to System.err with the offending path appended in brackets, e.g.
     * "KDJE37211-E Cannot access directory. [/opt/x/admin/logs]".
     */
    private static final String MESSAGE_KDJE37211E =
        "KDJE37211-E Cannot access directory.";

    private static final String MESSAGE_KDJE37209E =
        "KDJE37209-E The specified directory does not exist.";

    private static final String MESSAGE_KDJE37210E =
        "KDJE37210-E The specified path is not a directory.";

    /**
     * Key that represents whether or not the user name and the password has been 
     * written into the audit log file.
     */
    protected static final String USRCONF_AUDITLOG_USERNAMEPASSWORD_ENABLED =
        "ejbserver.cui.auditlog.usernamepassword.enabled";

    /**
     * Key that represents whether or not the user name and the password has been 
     * written into the maintenance log file.
     */
    protected static final String USRCONF_MAINTENANCELOG_USERNAMEPASSWORD_ENABLED =
        "ejbserver.cui.maintenancelog.usernamepassword.enabled";

    // key:     command name (String)
    // content: command information (CommandInfo)
    private static Hashtable cmdInfoTable = new Hashtable();

    /**
     * Pairs a command's implementing class name with whether that command takes a server
     * connection and lock before it runs.
     */
    static class CommandInfo {
        String cmdClassName = null;
        /**
         * The initial true is always overwritten by the constructor, so only the value given in
         * the table matters.
         */
        boolean exclusive = true;

        CommandInfo(boolean in_exclusive, String in_cmdClassName) {
            cmdClassName = in_cmdClassName;
            exclusive = in_exclusive;
        }
    }

    /**
     * Command name to CommandInfo pairs; every entry is exclusive except cjlisttrnfile, which
     * therefore never connects to the server or takes a lock.
     */
    private static Object[][] cmdInfos = {
        { "cjaddapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.addapp") },
        { "cjaddsec", new CommandInfo(true, "com.elbelio.software.ejb.cli.addsec") },
        { "cjchmodapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.chmodapp") },
        { "cjclearpool", new CommandInfo(true, "com.elbelio.software.ejb.cli.clearpool") },
        { "cjclosecn", new CommandInfo(true, "com.elbelio.software.ejb.cli.closecn") },
        { "cjcopyres", new CommandInfo(true, "com.elbelio.software.ejb.cli.copyres") },
        { "cjdeleteapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.deleteapp") },
        { "cjdeletejb", new CommandInfo(true, "com.elbelio.software.ejb.cli.deletejb") },
        { "cjdeletelibjar", new CommandInfo(true, "com.elbelio.software.ejb.cli.deletelibjar") },
        { "cjdeleteres", new CommandInfo(true, "com.elbelio.software.ejb.cli.deleteres") },
        { "cjdeletesec", new CommandInfo(true, "com.elbelio.software.ejb.cli.deletesec") },
        { "cjdeployrar", new CommandInfo(true, "com.elbelio.software.ejb.cli.deployrar") },
        { "cjexportapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.exportapp") },
        { "cjexportrar", new CommandInfo(true, "com.elbelio.software.ejb.cli.exportrar") },
        { "cjgencmpsql", new CommandInfo(true, "com.elbelio.software.ejb.cli.gencmpsql") },
        { "cjgetappprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.getappprop") },
        { "cjgetjbprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.getjbprop") },
        { "cjgetrarprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.getrarprop") },
        { "cjgetresprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.getresprop") },
        { "cjgetstubsjar", new CommandInfo(true, "com.elbelio.software.ejb.cli.getstubsjar") },
        { "cjimportapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.importapp") },
        { "cjimportjb", new CommandInfo(true, "com.elbelio.software.ejb.cli.importjb") },
        { "cjimportlibjar", new CommandInfo(true, "com.elbelio.software.ejb.cli.importlibjar") },
        { "cjimportres", new CommandInfo(true, "com.elbelio.software.ejb.cli.importres") },
        { "cjlistapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.listapp") },
        { "cjlistjb", new CommandInfo(true, "com.elbelio.software.ejb.cli.listjb") },
        { "cjlistlibjar", new CommandInfo(true, "com.elbelio.software.ejb.cli.listlibjar") },
        { "cjlistpool", new CommandInfo(true, "com.elbelio.software.ejb.cli.listpool") },
        { "cjlistrar", new CommandInfo(true, "com.elbelio.software.ejb.cli.listrar") },
        { "cjlistres", new CommandInfo(true, "com.elbelio.software.ejb.cli.listres") },
        { "cjlistsec", new CommandInfo(true, "com.elbelio.software.ejb.cli.listsec") },
        { "cjlistthread", new CommandInfo(true, "com.elbelio.software.ejb.cli.listthread") },
        { "cjlisttrn", new CommandInfo(true, "com.elbelio.software.ejb.cli.listtrn") },
        { "cjlisttrnfile", new CommandInfo(false, "com.elbelio.software.ejb.cli.listtrnfile") },
        { "cjmapsec", new CommandInfo(true, "com.elbelio.software.ejb.cli.mapsec") },
        { "cjreloadapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.reloadapp") },
        { "cjrenameapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.renameapp") },
        { "cjreplaceapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.replaceapp") },
        { "cjresumepool", new CommandInfo(true, "com.elbelio.software.ejb.cli.resumepool") },
        { "cjsetappprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.setappprop") },
        { "cjsetjbprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.setjbprop") },
        { "cjsetrarprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.setrarprop") },
        { "cjsetresprop", new CommandInfo(true, "com.elbelio.software.ejb.cli.setresprop") },
        { "cjstartapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.startapp") },
        { "cjstartjb", new CommandInfo(true, "com.elbelio.software.ejb.cli.startjb") },
        { "cjstartrar", new CommandInfo(true, "com.elbelio.software.ejb.cli.startrar") },
        { "cjstopapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.stopapp") },
        { "cjstopjb", new CommandInfo(true, "com.elbelio.software.ejb.cli.stopjb") },
        { "cjstoprar", new CommandInfo(true, "com.elbelio.software.ejb.cli.stoprar") },
        { "cjstopthread", new CommandInfo(true, "com.elbelio.software.ejb.cli.stopthread") },
        { "cjsuspendpool", new CommandInfo(true, "com.elbelio.software.ejb.cli.suspendpool") },
        { "cjtestres", new CommandInfo(true, "com.elbelio.software.ejb.cli.testres") },
        { "cjundeployrar", new CommandInfo(true, "com.elbelio.software.ejb.cli.undeployrar") },
        { "cjunmapsec", new CommandInfo(true, "com.elbelio.software.ejb.cli.unmapsec") },
        { "cjupdateapp", new CommandInfo(true, "com.elbelio.software.ejb.cli.updateapp") },
        { "cjwebchangedbid", new CommandInfo(true, "com.elbelio.software.ejb.cli.webchangedbid") },
        { "cjwebclearpool", new CommandInfo(true, "com.elbelio.software.ejb.cli.webclearpool") },
        { "cjwebclosepool", new CommandInfo(true, "com.elbelio.software.ejb.cli.webclosepool") },
        { "cjwebdeletepool", new CommandInfo(true, "com.elbelio.software.ejb.cli.webdeletepool") },
        { "cjwebeditpool", new CommandInfo(true, "com.elbelio.software.ejb.cli.webeditpool") },
        { "cjweblistpool", new CommandInfo(true, "com.elbelio.software.ejb.cli.weblistpool") },
    };

    static {
        // Copies the pairs into the lookup table once, at class initialisation; a repeated command
        // name would keep only its last entry.
        for (int i = 0; i < cmdInfos.length; i++) {
            cmdInfoTable.put(cmdInfos[i][0], cmdInfos[i][1]);
        }
    }

    /**
     * This method executes the specified command.  <br>
     * 
     * @param cmdName - Command name
     * @param cmdArgs - Command parameter
     * @param installRoot - Installation path
     * @param stdoutos - Stream for standard output
     * @param stderros - Stream for standard error
     * @return Exit code of the command (see mainProc)
     */
    public static int execCommand(
        String cmdName,
        String[] cmdArgs,
        String installRoot,
        OutputStream stdoutos,
        OutputStream stderros) {

        // Marks the context valid so that mainProc, usage and getCommandFailedID read the command
        // name, class name and loggers from it rather than from system properties and static
        // fields.
        CommandContext.setValid(true);
        // Locking cmdInfoTable makes the check and set of shutdownHookFlag atomic, so concurrent
        // callers cannot both register a hook.
        synchronized (cmdInfoTable) {
            if (!shutdownHookFlag) {
                // At JVM exit the hook removes the temporary process directory; any failure is
                // swallowed because the JVM is already stopping.
                Runtime.getRuntime().addShutdownHook(new Thread() {
                    public void run() {
                        try {
                            Util.deleteTmpProcessDir();  
                        } catch (Exception e) {
                        }
                    }
                });

                shutdownHookFlag = true;
            }
        }
        CommandContext cmdCtx = CommandContext.get();  

        // Null for a name missing from the table.
        CommandInfo cmdInfo = (CommandInfo) cmdInfoTable.get(cmdName);

        cmdCtx.setCmdName(cmdName);
        // An unknown command gets no class name, so mainProc ends in its own error path.
        cmdCtx.setCmdClassName(cmdInfo == null ? "" : cmdInfo.cmdClassName);
        // An unknown command is marked non-exclusive in the context.
        cmdCtx.setExclusive(cmdInfo != null && cmdInfo.exclusive);
        // These streams become the output of the per-call loggers that mainProc creates.
        cmdCtx.setStdoutos(stdoutos);
        cmdCtx.setStderros(stderros);

        // These are JVM-wide system properties, set again on every call; they name the
        // RMI-over-IIOP delegate and ORB implementation classes used once remote calls are made.
        System.setProperty(
            "javax.rmi.CORBA.PortableRemoteObjectClass",
            "com.inprise.vbroker.rmi.CORBA.PortableRemoteObjectImpl");
        System.setProperty("javax.rmi.CORBA.StubClass", "com.inprise.vbroker.rmi.CORBA.StubImpl");
        System.setProperty("javax.rmi.CORBA.UtilClass", "com.inprise.vbroker.rmi.CORBA.UtilImpl");
        System.setProperty("org.omg.CORBA.ORBClass", "org.apache.yoko.orb.CORBA.ORB");
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.inprise.vbroker.orb.ORBSingleton");
        // Names the JDK preferences factory class for the java.util.prefs API.
        System.setProperty(
            "java.util.prefs.PreferencesFactory",
            "java.util.prefs.WindowsPreferencesFactory");

        String separator = null;
        separator = File.separator;
        
        // createLogDirectory later reads this back and fails with no log directory if it is
        // absent.
        System.setProperty("ejbserver.install.root", installRoot);
        // A policy value that starts with "=" makes the JDK use only this file, ignoring the
        // default policy files; it takes effect when mainProc installs the RMI security manager.
        System.setProperty(
            "java.security.policy",
            "=" + installRoot + separator + "admin" + separator + "sysconf" + separator + "cli.policy");

        // Always set to a non-empty path here, so createLogDirectory takes its checking branch and
        // the admin/logs directory must already exist.
        System.setProperty(
            "ejbserver.log.directory",
            installRoot + separator + "admin" + separator + "logs");

        // mainProc reads this back with Boolean.getBoolean to decide whether to connect and lock;
        // an unknown command yields "true" here but fails earlier in mainProc because its class
        // name is empty.
        System.setProperty("ejbserver.current.exclusive", String.valueOf(cmdInfo == null || cmdInfo.exclusive));

        int returnvalue = 0;

        // mainProc takes its context branches because setValid(true) was called above.
        returnvalue = mainProc(cmdArgs);

        // Removes this call's temporary root directory; failures are ignored so they cannot change
        // the exit code already computed.
        try {
            Util.deleteTmpRootDir();
        } catch (Exception e) {
        }
        // Clears the context after each run so a later call starts with no leftover command name,
        // streams or loggers.
        CommandContext.get().clear();
        return returnvalue;
    }

    /**
     * Standalone entry point: nothing here fills a CommandContext, so mainProc reads the command
     * name and class from the ejbserver.current.commandname and ejbserver.current.commandclassname
     * system properties, which the launcher must supply.
     */
    public static void main(String[] args) {
        // In this one-command-per-JVM mode the temporary root directory is removed by a shutdown
        // hook at exit, where execCommand removes it directly after the run.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                try {
                    Util.deleteTmpRootDir();  
                } catch (Exception e) {
                }
            }
        });

        // mainProc's result becomes the process exit status, so 0, 1, 2, 3 and 8 reach the calling
        // shell unchanged.
        System.exit(mainProc(args));
    }
    
    /**
     * This method executes a command.<br>
     * 
     * @param args Command arguments
     * @return Exit code<br>
     *         0 completed normally<br>
     *         1 completed abnormally (an error occurred)<br>
     *         2 completed abnormally (the lock management information could not be acquired)<br>
     *         3 completed abnormally (timeout occurred while waiting for the return from the server)<br>
     *         8 Completed abnormally (ID of the error message that caused the operation to fail was 'KDJE37365' or 'KDJE37366')<br>
     */
    public static int mainProc(String[] args) {

        //////////////////////////////////////////////////////////
        // Set up the rmi security manager.
        //////////////////////////////////////////////////////////
        System.setSecurityManager(new RMISecurityManager());

        //////////////////////////////////////////////////////////
        // Read property of ejbserver.
        //////////////////////////////////////////////////////////
        EJBSupport.readProperties();

	// Local loggers are needed only in context mode, where a new logger pair is made for each call
	// and bound to the caller's streams.
	Logger messagelog; 
	Logger maintenancelog;

       	if (CommandContext.isValid()) {
            CommandContext cmdCtx = CommandContext.get(); 
            messagelog = EJBLog.newInstance("Message");    
            maintenancelog = EJBLog.newInstance("Error");    
            messagelog.setStdoutStream(cmdCtx.getStdoutos());
            messagelog.setStderrStream(cmdCtx.getStderros());
            maintenancelog.setStdoutStream(cmdCtx.getStdoutos());
            maintenancelog.setStderrStream(cmdCtx.getStderros());
            cmdCtx.setMessagelogger(messagelog);
            cmdCtx.setMaintenancelogger(maintenancelog);
        }
        else {
            // Outside context mode the shared instances from getInstance are kept in the static
            // fields for usage() to reach.
            messagelogger = EJBLog.getInstance("Message");
            maintenancelogger = EJBLog.getInstance("Error");
        }

        // Create an object for messagae output.
        Logger msglog = null; 

        // msglog is the single logger every error path below writes to.
        if (CommandContext.isValid()) {
            CommandContext cmdCtx1 = CommandContext.get(); 
            msglog = cmdCtx1.getMessagelogger();
        }
        else {  
            msglog = messagelogger;
        }  

        Constructor constructor = null;
        AbstractCommand command = null;
        Class cls = null;
        EJBServiceAdapter ejbeservice = null;

        // Starts at 1 so any failure that does not choose a code returns "abnormal"; only normal
        // completion, the lock-conflict case and the timeout and import/auto-start cases replace
        // it.
        int exitCode = 1;

        String cmdName;
        String className;

        if (CommandContext.isValid()) {
            CommandContext cmdCtx1 = CommandContext.get(); 
            cmdName = cmdCtx1.getCmdName();
            className = cmdCtx1.getCmdClassName();
        } 
        else {
            // Empty defaults make a missing property fail the length checks below rather than
            // throw a NullPointerException.
            cmdName = System.getProperty("ejbserver.current.commandname", "");
            className = System.getProperty("ejbserver.current.commandclassname", "");
        }

        // Auditing is set up before anything can fail, so even class-loading failures can record a
        // start and failed stop.
        CUIAuditLogger.initialize(msglog);

        // Both the original and the converted argument arrays are kept; the two username/password
        // switches below decide which one the maintenance log and the audit log each see.
        String[] newArgs = AbstractCommand.convertSecurityArgs(args);

        // Only the exact lower-case string "true" selects the original arguments; any other value,
        // or an unset property, selects the converted ones.
        String mf = System.getProperty(USRCONF_MAINTENANCELOG_USERNAMEPASSWORD_ENABLED, "false");
        
        if (mf.equals("true")) {
            AbstractCommand.setSecurityCmdArgs(args);
        } else {
            AbstractCommand.setSecurityCmdArgs(newArgs);
        }

        String cmdline = null;

        // Same rule for the audit log's command line: exactly "true" uses the original arguments.
        String af = System.getProperty(USRCONF_AUDITLOG_USERNAMEPASSWORD_ENABLED, "false");

        if (af.equals("true")) {
            cmdline =
                AbstractCommand.convertToString(args);
        } else {
            cmdline =
                AbstractCommand.convertToString(newArgs);
        }
        
        // The record gets the command name and chosen command line now; the receiver host, port
        // and server name are added once the command object exists.
        CUIAuditLogRecord.initialize(cmdName, cmdline);
        //////////////////////////////////////////////////////////
        // Create the log directory.
        //////////////////////////////////////////////////////////
        if (createLogDirectory() == false) {
            // Returns before any audit start is recorded; createLogDirectory has already reported
            // the reason on System.err.
            return 1;
        }

        // Load a command class.
        try {

            // Thrown on purpose so the catch below logs it and returns 1; the message names the
            // system property even when the value came from the context.
            if (cmdName.length() == 0) {
                IllegalStateException ile =
                    new IllegalStateException(
                    "Property does not exist. Name=[ejbserver.current.commandname]");
                throw ile;
            }
      
            // An unknown command reaches this point with an empty class name from execCommand and
            // stops here with exit code 1.
            if (className.length() == 0) {
                IllegalStateException ile =
                    new IllegalStateException(
                    "Property does not exist. Name=[ejbserver.current.commandclassname]");
                throw ile;
            }
     
            // Stored for the already-locked handler, which chooses between two message IDs from
            // it.
            boolean check_old = Util.checkCommandName();

            if (CommandContext.isValid()) {
                CommandContext cmdCtx1 = CommandContext.get(); 
                cmdCtx1.setOldCommand(check_old); 
            } 
            else { 
                oldCommand = check_old;
            }

            cls = Class.forName(className);

            // Every command class must have a public constructor taking exactly one String[]; a
            // missing one throws NoSuchMethodException, caught below.
            constructor = cls.getConstructor(new Class[] { String[].class });
        } catch (Throwable thr) {
            // Any loading failure, including ClassNotFoundException and linkage errors, is logged
            // with the per-command failure ID, e.g. KDJE37007-E for cjimportapp.
            String messageID = getCommandFailedID();
            ExceptionLog.putStackTraceLog(thr);
            msglog.log(1L, thr.toString());
            msglog.log(1L, messageID, Message.findFormat(messageID), new Object[]{ cmdName });
        
            // Records a start and a failed stop with an empty server name so the audit log still
            // holds a matched pair for a command that never loaded.
            AbstractCommand.commandStart("");
            AbstractCommand.commandStopFailure("");
            return 1;
        }

        //////////////////////////////////////////////////////////
        // Execute the command.
        //////////////////////////////////////////////////////////

        try {
            // Create an instance.
            try {
                // The constructor receives the original arguments, not the converted ones; an
                // exception it throws arrives wrapped in InvocationTargetException and is handled
                // by the outer catch.
                command = (AbstractCommand) constructor.newInstance(new Object[] { args });
            } finally {
                // The finally guarantees exactly one audit start whether or not construction
                // succeeded; with no instance the server name is empty.
                if(command == null) {
                    AbstractCommand.commandStart("");
                } else {    
                    CUIAuditLogRecord record =
                        AbstractCommand.getCUIAuditLogRecord();
		    
                    // An UnknownHostException from getLocalHost is an IOException, so it skips the
                    // rest of this block and goes to the outer IOException handler.
                    if ("cjlisttrnfile".equals(cmdName)) {
                        // For cjlisttrnfile, use the host name of the local machine.
                        record.setReceiverHost(InetAddress.getLocalHost().getHostName());
                    } else {
                        record.setReceiverHost(command.getNamingServiceHost());
                        record.setReceiverPort(command.getNamingServicePort());
                    }

                    // The audit start is written only after the receiver host and port are on the
                    // record.
                    AbstractCommand.commandStart(command.getServerName());
                }
            }
            ////////////////////////////////////////////////////////////
            // Connect to the server and acquire the exclusion lock.
            ////////////////////////////////////////////////////////////
            if (Boolean.getBoolean("ejbserver.current.exclusive")== true) {
                // Only exclusive commands connect here; otherwise ejbeservice stays null and the
                // unlock step at the end is skipped.
                ejbeservice = command.connectEJBServer();
                // The local OS account name and the command name are passed with the lock request.
                String accountName = System.getProperty("user.name");
                try {
                    switch (command.getExclusionMode()) {
                        case 0: // updating lock
                            ejbeservice.createUpdatingLock(cmdName, accountName);
                            break;
	
                        case 1: // reference lock
                            ejbeservice.createReferenceLock(cmdName, accountName);
                            break;
	
                        case 2: // privilege lock
                            ejbeservice.createPrivilegeLock(cmdName, accountName);
                            break;
	
                        default: // updating lock
                            ejbeservice.createUpdatingLock(cmdName, accountName);
                            break;  
                        }
                    } catch (RemoteException ex) {
                        // A server that is already shut down becomes ExecuteException KDJE37302-E
                        // naming the server, logged by the outer handler with exit code 1;
                        // ServerException, a RemoteException subclass, goes to its own outer
                        // handler, and any other RemoteException to the Throwable handler.
                        if(ex.getCause() instanceof AlreadyShutdownException) {
                            String serverName = command.getServerName();
                            throw new ExecuteException("KDJE37302-E", new Object[]{serverName});
                        } 
                        else {
                            throw ex;
                        }
                    }
            }

            // Execute the command.
            boolean command_error = false;

            // prepare returns how many execute passes to make; with 0 no pass runs, command_error
            // stays false and the normal exit code is used.
            int count = command.prepare();
        
            // Each pass gets its index and the total, e.g. count 3 gives execute(0,3),
            // execute(1,3), execute(2,3); exceptions caught below end only their own pass, so
            // later passes still run.
            for (int i = 0; i < count; i++) {
                try {
                    command.execute(i, count);
                } catch (ServerException ex) {
                    // For cjlisttrn the generic server-error line is suppressed when the server
                    // cause carries one of the five KFCB IDs listed below; a cause without an ID
                    // still gets the line.
                    String messageID = "KDJE37324-E";   
                    ExceptionLog.putStackTraceLog(ex);
                    if (cmdName.equals("cjlisttrn") ) {
                        Throwable serverCause = ex.getCause();
                        String id = null;
                        if (serverCause instanceof EJBServerException) {
                            id = ((EJBServerException) serverCause).getID();
                        } else if (serverCause instanceof BlockadeException) {
                            id = ((BlockadeException) serverCause).getID();
                        }

                        if ( id == null || !( id.equals("KFCB40119-E") ||
                                id.equals("KFCB40120-E") || 
                                id.equals("KFCB40121-E") || 
                                id.equals("KFCB40122-E") || 
                                id.equals("KFCB40123-E") ) ) {
                            msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_J2EE_SERVER });
                        }
                    }
                    else {
                        msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_J2EE_SERVER });
                    }

                    // Display the detailed message.
		    boolean existDetail = false;

                    // Detail fields are taken only from an EJBServerException or BlockadeException
                    // cause; any other cause produces just the generic line.
                    String id = null;
                    String format = null;
                    Serializable[] arguments = null;
                    KeyedMessage[] keyedMessages = null;
    
                    if (ex.getCause() instanceof EJBServerException) {
                        existDetail = true;

                        EJBServerException ejbserver = (EJBServerException)ex.getCause();
                        id = ejbserver.getID();
                        format = ejbserver.getFormat();
                            // Only the EJBServerException branch falls back to the message
                            // catalogue when the server sent no format text.
                            if (format == null || format.equals("")) {
                            format = Message.findFormat(id);
                            }
                        arguments= (Serializable[])ejbserver.getArguments();
                        keyedMessages = (KeyedMessage[])ejbserver.getKeyedMessages();
                    } else if (ex.getCause() instanceof BlockadeException) {
                        existDetail = true;

                        BlockadeException blockade = (BlockadeException)ex.getCause();
    
                        id = blockade.getID();
                        format = blockade.getFormat();
                        arguments = (Serializable[])blockade.getArguments();
                        keyedMessages = (KeyedMessage[])blockade.getKeyedMessages();
                    }

                    if (existDetail) {
                        String message = null;
                        // cjlisttrn formats its detail line itself; all other commands go through
                        // Util.createDetailMessage.
                        if (cmdName.equals("cjlisttrn")) {
                            // With no ID or no format, cjlisttrn prints nothing beyond the generic
                            // line, if that was shown.
                            if ((id == null || id.length() == 0) || (format == null || format.length() == 0)) {
                                // No detail message without an ID and a format.
                            }
                            else {
                                StringWriter strWriter = new StringWriter();
                                PrintWriter prtWriter = new PrintWriter(strWriter);
                                String formatN = null; 
                                // With arguments the format is filled by MessageFormat, e.g.
                                // format "{0} is busy" with argument "srv1" gives "srv1 is busy",
                                // and the line becomes the ID, a space and that text.
                                if ((arguments == null || arguments.length == 0)) {
                                    formatN = format;
                                } else {
                                    formatN = MessageFormat.format(format, arguments);
                                }
                                message = id + " " + formatN;
                                if (keyedMessages != null && !keyedMessages.equals("")) {
                                    message = message + keyedMessages;
                                }
                                // println appends the platform line separator, so the logged
                                // message ends with a line break.
                                prtWriter.println(message); 
                                prtWriter.close();

                                message = strWriter.toString();
                            }
                        }
                        else {
                            message = Util.createDetailMessage(id, format, arguments, keyedMessages);
                        }

                        if (message != null && !message.equals("")) {
                            msglog.log(1L, message);
                        }
                    }
                
                    // The flag keeps the normal exit code from replacing 1 after the loop; the
                    // remaining passes still run.
                    command_error = true;
                
                } catch (ImportAppException e) {
            
                    // Import failures get their own header and exit code 8, as listed in
                    // mainProc's documented codes.
                    String messageID = "KDJE37365-E";
                    ExceptionLog.putStackTraceLog(e);

                    msglog.log(1L, messageID , Message.findFormat(messageID) , null);

                    String message = Util.createDetailMessage(e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());

                    if (message != null && !message.equals("")) {
                        msglog.log(1L, message);
                    }
                    // A later pass that times out sets 3 instead; the last special code set before
                    // the loop ends is the one returned.
                    exitCode = 8;
                    command_error = true;
                } catch (AutoStartException e) {
                    
                    String messageID = "KDJE37366-E";
                    ExceptionLog.putStackTraceLog(e);

                    msglog.log(1L, messageID , Message.findFormat(messageID) , null);

                    String message = Util.createDetailMessage(e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());

                    if (message != null && !message.equals("")) {
                        msglog.log(1L, message);
                    }
                    
                    exitCode = 8;
                    command_error = true;
                } catch (java.io.IOException ex) {
                    // A timeout is recognised only by the cause type, a CORBA TIMEOUT or a
                    // SocketTimeoutException; other I/O errors get the generic I/O header and
                    // leave the exit code unchanged.
                    Throwable cause = ex.getCause();
                    if (cause instanceof TIMEOUT
                        || cause instanceof SocketTimeoutException) {
			
                        String messageID = "KDJE37356-E";
                        ExceptionLog.putStackTraceLog(ex);

                        msglog.log(1L, messageID , Message.findFormat(messageID) , null);
                       
                        // If an timeout occurs during command execution, exit with 3.
                        exitCode = 3;
                        // Called after the exit code is set; timeout1 is the command's own hook
                        // for a timeout during a pass.
                        command.timeout1();

                    } else {
                        // The exception text is logged first, then the header naming "I/O" as the
                        // failing side.
                        String messageID = "KDJE37324-E";
                        ExceptionLog.putStackTraceLog(ex);
                        msglog.log(1L, ex.toString());
                        msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_IO });
                    }
                
                    command_error = true;
                } catch (NamingException ex) {
                    // Naming-service failures are reported with the "Naming Service" type in the
                    // same header used for server and I/O errors.
                    String messageID = "KDJE37324-E";
                    ExceptionLog.putStackTraceLog(ex);
                    msglog.log(1L, ex.toString());

                    msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_NAMING_SERVER });
                    command_error = true;
                } catch (SQLException ex) {
                    String messageID = "KDJE37324-E";
                    ExceptionLog.putStackTraceLog(ex);
                    msglog.log(1L, ex.toString());

                    msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_J2EE_SERVER });
                    command_error = true;
                } catch (MessagingException e) {
                    String messageID = "KDJE37324-E";
                    ExceptionLog.putStackTraceLog(e);
                    msglog.log(1L, e.toString());

                    msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_J2EE_SERVER });
                    command_error = true;
                } catch (SAXException sax) {
                    // XML parse failures use their own message ID with no type argument.
                    String messageID = "KDJE37328-E";
                    ExceptionLog.putStackTraceLog(sax);
                    msglog.log(1L, sax.toString());

                    msglog.log(1L, messageID , Message.findFormat(messageID) , null);
                    command_error = true;
                } catch (ExecuteException ex) {
                    // ExecuteException already carries its message ID and text, so it is logged as
                    // is without a stack trace.
                    msglog.log(1L, ex.getMessageID(), ex.getMessage());
                
                    command_error = true;
                    // KDJE37356-E is the same timeout ID used for I/O timeouts, so both routes
                    // give exit code 3 and call timeout1.
                    if (ex.getMessageID().equals("KDJE37356-E")) {
                        // timeout waiting for response : exit with 3
                        exitCode = 3;
                        command.timeout1();
                    }
                } catch (ApplicationConfigurationException ex) {
                    // The configuration error's own ID is put in front of its message text.
                    ExceptionLog.putStackTraceLog(ex);
                    msglog.log(1L, ex.getID() + " " + ex.getMessage());

                    command_error = true;
                } finally {
                    // Runs after every pass, failed or not, including exceptions not caught here,
                    // which then leave the loop for the outer handlers.
                    command.finally1();
                }
            }
	
            // Processing after command execution
    
            // cjaddapp
            // (these command classes are loaded by name, so they are called by name too)
            if (cmdName.equals("cjaddapp")) {
                // These methods are looked up by name at run time; a missing method surfaces as
                // NoSuchMethodException in the Throwable handler, and an exception inside one as
                // InvocationTargetException.
                command.getClass().getMethod("updateApplication").invoke(command);
            }
            // cjdeleteapp
            else if (cmdName.equals("cjdeleteapp")) {
                // cjdeleteapp updates the application only when isSpecifiedResType reports true;
                // the reflective call returns a boxed Boolean.
                if (((Boolean) command.getClass().getMethod("isSpecifiedResType").invoke(command)).booleanValue() == true) {
                    command.getClass().getMethod("updateApplication").invoke(command);
                }
            }
            // cjimportlibjar
            else if (cmdName.equals("cjimportlibjar")) {
                command.getClass().getMethod("updateApplication").invoke(command);
            }
            // cjdeletelibjar
            else if (cmdName.equals("cjdeletelibjar")) {
                command.getClass().getMethod("updateApplication").invoke(command);
            }
	
            // Post-processing above runs even after failed passes; only a fully successful run
            // takes the command's normal exit code, so 3 or 8 set in the loop survive.
            if (command_error == false) {
                // If the command was completed successfully, exit with getNomalExitCode().
                exitCode = command.getNomalExitCode();
            }
   
        } catch (ArgumentException ex) {
        
            // Argument errors from prepare, the lock step or post-processing are logged and
            // followed by the command's usage text; the exit code stays 1.
            msglog.log(1L, ex.getMessageID(), ex.getMessage());
        
            // cls is always loaded by this point, since a loading failure returned earlier.
            usage(cls, cmdName);
        
        } catch (ExecuteException ex) {
        
            msglog.log(1L, ex.getMessageID(), ex.getMessage());
        
        } catch (ServerException ex) {
        
            // Server errors outside the pass loop log the generic header and, for an
            // EJBServerException cause only, its detail line.
            String messageID = "KDJE37324-E";
            ExceptionLog.putStackTraceLog(ex);
            msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_J2EE_SERVER });
        
            if (ex.getCause() instanceof EJBServerException) {
                EJBServerException ejbserver = (EJBServerException)ex.getCause();
                String snapShortMessage = Util.createDetailMessage(ejbserver.getID(), ejbserver.getFormat(), ejbserver.getArguments(), ejbserver.getKeyedMessages());
        
                if (snapShortMessage != null && !snapShortMessage.equals("")) {
                    msglog.log(1L, snapShortMessage);
                }
            }
        
        } catch (AlreadyLockedException aex) {

            // Raised when the lock is already held; the old-command flag saved earlier chooses
            // KDJE37057-E or KDJE37301-E.
            String messageID = new String();
            String afid;

            boolean aflag=false;
                
            if (CommandContext.isValid()) { 
                CommandContext cmdCtx1 = CommandContext.get();
                aflag = cmdCtx1.isOldCommand();
            }
            else {
                aflag = oldCommand;
            }

            if (aflag) {
                messageID = "KDJE37057-E";
            } else {
                messageID = "KDJE37301-E";
            }

            msglog.log(1L, messageID , Message.findFormat(messageID) , null);
            
            // The detail line for a lock conflict is built without keyed messages.
            afid = Util.createDetailMessage(aex.getID(), aex.getFormat(), aex.getArguments(), null);

            if (afid != null && !afid.equals("")) {
                msglog.log(1L, afid);
            }

            // Exit code 2 is used only when this property is exactly "false"; unset or any other
            // value keeps 1.
            String compatible = System.getProperty("ejbserver.cui.exitcode.compatible");
            if (compatible != null && compatible.equals("false")) {
                exitCode = 2;
            }
	
        } catch (java.io.IOException ex) {
            // Timeouts outside the pass loop, such as while connecting or locking, are recognised
            // by cause type as inside the loop and also give exit code 3.
            Throwable cause = ex.getCause();
            if (cause instanceof TIMEOUT
                || cause instanceof SocketTimeoutException) {
        
                String messageID = "KDJE37356-E";
                ExceptionLog.putStackTraceLog(ex);
                msglog.log(1L, messageID , Message.findFormat(messageID) , null);
        
                // timeout waiting for response : exit with 3
                exitCode = 3;

                // Without an instance the static constructor1 hook runs instead of the command's
                // timeout2.
                if (command == null) {
                    AbstractCommand.constructor1();
                }
                else {
                    command.timeout2();
                }
            } else {
                String messageID = "KDJE37324-E";
                ExceptionLog.putStackTraceLog(ex);
                msglog.log(1L, ex.toString());
                msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_IO });
            }
        
        } catch (NamingException ex) {
        
            String messageID = "KDJE37324-E";
            ExceptionLog.putStackTraceLog(ex);

            msglog.log(1L, ex.toString());
            msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_NAMING_SERVER });
        
        } catch (SQLException ex) {
        
            String messageID = "KDJE37324-E";
            ExceptionLog.putStackTraceLog(ex);

            msglog.log(1L, ex.toString());
            msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ TYPE_J2EE_SERVER });
        
        } catch (SAXException sax) {
        
            String messageID = "KDJE37328-E";
            ExceptionLog.putStackTraceLog(sax);

            msglog.log(1L, sax.toString());
            msglog.log(1L, messageID , Message.findFormat(messageID) , null);
        
        } catch (InvocationTargetException ex) {
            // Unwraps failures thrown inside the reflective constructor or post-processing calls;
            // an ArgumentException there is reported like a direct one.
            Throwable t = ex.getTargetException();
            if (t instanceof ArgumentException) {
                ArgumentException argex = (ArgumentException) t;
                String id = argex.getMessageID();
                msglog.log(1L, id, argex.getMessage());
                // Usage is printed after every argument error except KDJE37212-E.
                if (!"KDJE37212-E".equals(id)) {
                    usage(cls, cmdName);
                }
            } else {
	
                String messageID = getCommandFailedID();
                ExceptionLog.putStackTraceLog(t);
                msglog.log(1L, t.toString());
                msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ cmdName });
            }
        
        } catch (Throwable ex) {
        
            // When the connection protocol is not RMI-JRMP, TpbHandler gets the first chance to
            // report the error; a true result means it has already written the message.
            if (!ProviderUrlManager.getInstance().isRmiJrmp()) {
                try {
                    if (TpbHandler.logCommandFailedException(ex, msglog)) {
                        // The TPB error is detected. (When message is already output on the TPB, it does not output the message.)
                    } else {
                        String messageID = getCommandFailedID();
                        ExceptionLog.putStackTraceLog(ex);
                        msglog.log(1L, ex.toString());
                        msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ cmdName });
                    }
                } catch (NoClassDefFoundError er) {
		
                    // A missing class needed by TpbHandler is itself logged, then the original
                    // exception is reported the generic way.
                    ExceptionLog.putStackTraceLog(er);

                    // On a linkage error, output the message for the exception that occurred first.
                    String messageID = getCommandFailedID();
                    ExceptionLog.putStackTraceLog(ex);
                    msglog.log(1L, ex.toString());
                    msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ cmdName });
                }
            } else {
                String messageID = getCommandFailedID();
                ExceptionLog.putStackTraceLog(ex);

                // When connection protocol is RMI-JRMP, it is not necessary to take the measures in the case of TPB error.
                msglog.log(1L, ex.toString());
            
                msglog.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ cmdName });
            }
        } finally {
        
            // Runs on every path through the try, successful or not: the static constructor1 hook
            // when no command was built, otherwise the command's finally2.
            if(command == null) {
                AbstractCommand.constructor1();
            }
            else {
                command.finally2();
            }
        }

        //////////////////////////////////////////////////////////
        // Unlock.
        //////////////////////////////////////////////////////////
       if (Boolean.getBoolean("ejbserver.current.exclusive")== true) {
            // Every Throwable is caught above, so this is reached after each run that connected;
            // releaseLock is called even when lock creation itself failed.
            if (ejbeservice != null) {
                ejbeservice.releaseLock();
            }
        }

        // The audit stop pairs with the start recorded after construction; any non-zero exit code,
        // including a non-zero normal exit code, is recorded as a failure.
        if(command == null) {
            AbstractCommand.commandStopFailure("");
        } else {
            if (exitCode != 0) {
                AbstractCommand.commandStopFailure(command.getServerName());
            } else {
                AbstractCommand.commandStopSuccess(command.getServerName());
            }
        }

        // One of 0, 1, 2, 3 or 8, or whatever getNomalExitCode returned after a fully successful
        // run.
        return exitCode;
    }

    ////////////////////////////////////////////////////////////
    // Display a method of usage.
    ////////////////////////////////////////////////////////////
    private static void usage(Class cls, String cmdName) {
        // Calls a public no-argument usage method on the command class with a null target, so it
        // has to be static; any failure is only logged.
        try {
            // A null parameter-type array is treated as no parameters.
            Method mth = cls.getMethod("usage", null);
            mth.invoke(null, null);
        } catch (Throwable ex) {
            // Uses the same per-command failure ID as other unexpected errors.
            String messageID = getCommandFailedID();
            ExceptionLog.putStackTraceLog(ex);
        
            Logger msglog1 =null; 

            // Picks the same logger that mainProc wrote to, from the context or from the shared
            // field.
            if (CommandContext.isValid()) { 
                CommandContext cmdCtx1 = CommandContext.get(); 
                msglog1 = cmdCtx1.getMessagelogger();
            }
            else {     
                msglog1 = messagelogger;
            }  

            msglog1.log(1L, ex.toString());
            msglog1.log(1L, messageID , Message.findFormat(messageID) , new Object[]{ cmdName });
        }
    }

    ////////////////////////////////////////////////////////////
    // Return the message ID for command error.
    ////////////////////////////////////////////////////////////
    private static String getCommandFailedID() {
        // Maps the current command to its failure message ID, e.g. cjstopapp gives KDJE37012-E;
        // any other or empty name gives KDJE37300-E.
        String messageID = new String();
        String cname;

        if (CommandContext.isValid()) {
            CommandContext cmdCtx1 = CommandContext.get(); 
            cname = cmdCtx1.getCmdName();
        }
        else {
            cname = System.getProperty("ejbserver.current.commandname", "");
        }
        // The name comes from the context or the system property, matching where mainProc got it.
        if (cname.equals("cjimportapp")) {
            messageID = "KDJE37007-E";
        } else if (cname.equals("cjexportapp")) {
            messageID = "KDJE37008-E";
        } else if (cname.equals("cjdeleteapp")) {
            messageID = "KDJE37013-E";
        } else if (cname.equals("cjstartapp")) {
            messageID = "KDJE37011-E";
        } else if (cname.equals("cjstopapp")) {
            messageID = "KDJE37012-E";
        } else {
            messageID = "KDJE37300-E";
        }
        return messageID;
    }

    ////////////////////////////////////////////////////////////
    // Create the log directory.
    ////////////////////////////////////////////////////////////
    private static boolean createLogDirectory() {
        // Verify the installation root and log directory properties.
        String installRoot = System.getProperty("ejbserver.install.root");
        // Runs before any logger output can be relied on, so all its errors go straight to
        // System.err.
        String logDirectory = "";
        // Both entry points assume this property; without it nothing is created and mainProc
        // returns 1.
        if (installRoot == null) {
            System.err.println("Please set property key <ejbserver.install.root> and its value.");
            return false;
        }
        logDirectory = System.getProperty("ejbserver.log.directory");
        // An empty or unset log directory is replaced by installRoot/admin/logs and written back;
        // this default is not checked for existence here, and the TPB step below then fails if it
        // is missing.
        if (logDirectory == null || logDirectory.length() == 0) {
            // The directory setting value is null.

            logDirectory = installRoot + File.separator + "admin" + File.separator + "logs";
            System.setProperty("ejbserver.log.directory", logDirectory);
        } else {
            // An explicit directory must already exist and be a directory; it is never created
            // here.
            File file = new File(logDirectory);
            try {
                if (file.exists() == false) {
                    // There is no directory.
                    System.err.println(MESSAGE_KDJE37209E + " [" + logDirectory + "]");
                    return false;
                }
                if (file.isDirectory() == false) {
                    // It is not a directory.
                    System.err.println(MESSAGE_KDJE37210E + " [" + logDirectory + "]");
                    return false;
                }
                // getCanonicalFile is used only as an access check: an IOException or other
                // Throwable here is reported as "Cannot access directory".
                file = file.getCanonicalFile(); // access check
            } catch (Throwable t) {
                ExceptionLog.putStackTraceLog(t);

                // The message shows the configured path as given, not its canonical form.
                System.err.println(MESSAGE_KDJE37211E + " [" + logDirectory + "]");
                return false;
            }
        }

        // Create the TPB log directories.
        return createTpbLogDirectory(logDirectory);
    }

    ////////////////////////////////////////////////////////////
    // Create the TPB log directories (TPB/logj/comtrc and TPB/logj/mdltrc)
	// under the log directory.
    ////////////////////////////////////////////////////////////
    private static boolean createTpbLogDirectory( String logDirectory ) {
        // Builds TPB, TPB/logj, TPB/logj/comtrc and TPB/logj/mdltrc under the log directory one
        // level at a time with mkdir; existing levels are left alone.
        try {
            // Create a 'TPB' directory.
            String path = logDirectory + File.separator + "TPB";
            // mkdir creates one level only, so each parent must exist before its child is
            // attempted, which is why the levels are made in this order.
            File file = new File(path);
            boolean isCreated = true;
            // isCreated starts true so an existing directory counts as success; only a failed
            // mkdir makes it false.
            if (file.exists() == false) {
                isCreated = file.mkdir();
            }
            // Every failure reports the base log directory, not the sub-path that could not be
            // made.
            if (isCreated == false) {
                System.err.println(MESSAGE_KDJE37211E + " [" + logDirectory + "]");
                return false;
            }
            // Canonicalisation again serves only as an access check; the result itself is not
            // used.
            file = file.getCanonicalFile(); // access check

            // Create a 'logj' directory.
            path = path + File.separator + "logj";
            // path now ends in TPB/logj.
            file = new File(path);
            isCreated = true;
            if (file.exists() == false) {
                isCreated = file.mkdir();
            }
            if (isCreated == false) {
                System.err.println(MESSAGE_KDJE37211E + " [" + logDirectory + "]");
                return false;
            }
            file = file.getCanonicalFile(); // access check

            // Create a 'comtrc' directory.
            path = path + File.separator + "comtrc";
            // path now ends in TPB/logj/comtrc.
            file = new File(path);
            isCreated = true;
            if (file.exists() == false) {
                isCreated = file.mkdir();
            }
            if (isCreated == false) {
                System.err.println(MESSAGE_KDJE37211E + " [" + logDirectory + "]");
                return false;
            }
            file = file.getCanonicalFile(); // access check

            // Move path back to the 'logj' directory.
            path = path.substring(0, (path.lastIndexOf(File.separator)));

            // Create a 'mdltrc' directory.
            path = path + File.separator + "mdltrc";
            // After trimming the last component, e.g. L/TPB/logj/comtrc becomes L/TPB/logj, so
            // mdltrc is made beside comtrc rather than inside it.
            file = new File(path);
            isCreated = true;
            if (file.exists() == false) {
                isCreated = file.mkdir();
            }
            if (isCreated == false) {
                System.err.println(MESSAGE_KDJE37211E + " [" + logDirectory + "]");
                return false;
            }
            file = file.getCanonicalFile(); // access check

            // True only after all four levels exist and passed the access check.
            return true;
        } catch (Throwable t) {
            // Any unexpected error, such as a SecurityException from the checks, is logged and
            // reported as an access failure on the base directory.
            ExceptionLog.putStackTraceLog(t);
            System.err.println(MESSAGE_KDJE37211E + " [" + logDirectory + "]");
            return false;
        }
    }
}

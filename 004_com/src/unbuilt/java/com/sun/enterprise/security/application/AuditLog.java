/*
 * Writes audit records for EJB method invocations to one log held in a static field and shared by
 * every instance. The constructor sets up that log through initLog when it is still null. initLog
 * builds the log directory from the app name or server id and takes the file name from the server
 * configuration. log then writes a multi-line record for each call, and flush passes through to
 * the shared log.
 */
package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.log.FileLogWriter;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.log.LogUtil;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.io.IOException;
import java.security.Principal;
import java.util.Date;

public class AuditLog extends Object implements Audit {

    private static boolean debug = false;
    private static final String AUDIT_LOG_FILE = "audit.log.file";
    private static Log log = null;
    /**
     * Cached Class for this type, set by the localStrings initializer the first time it finds the
     * field null.
     */
    static Class auditLogClass;

    // localized string lookup for this class
    static private LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(auditLogClass != null ? auditLogClass
                                   : (auditLogClass = classForName("com.sun.enterprise.security.application.AuditLog")));
    
    /**
     * Only a constructor call that finds the static log still null runs initLog; later instances
     * reuse that log.
     */
    AuditLog() {
        if (log == null)
            log = initLog();
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }catch (ClassNotFoundException e){
            // Turns the checked exception into an Error, so a missing class fails the static
            // initializer outright.
            throw new NoClassDefFoundError(e.getMessage());
        }        
    }

    /**
     * Flush the audit log
     */
    public void flush() {
        log.flush();
    }

    private Principal getCallerPrincipal() {

        // With no security context on the current thread this returns null, and the record shows
        // "Principal: null".
        SecurityContext sc = SecurityContext.getCurrent();
        if ( sc != null ) {
            return sc.getCallerPrincipal();
        }
        return null;

    }

    /**
     * Return a reference to the underlying log instance
     */
    public Log getLog() {
        return log;
    }

    /**
     * An empty file is created when none exists, and any IOException propagates to initLog.
     */
    private static Log getLog(File dir, String logFileName) throws IOException {
        File logfile = new File(dir,logFileName);
        if (!logfile.exists()){
            logfile.createNewFile();
        }
        return Log.getLog(new FileLogWriter(logfile));
    }

    private static synchronized Log initLog() {
        Log aLog = null;
        ServerConfiguration config = ServerConfiguration.getConfiguration();
        String serverId = System.getProperty("com.sun.enterprise.activation.EJBServerId", "j2ee");
        String appname = System.getProperty("com.sun.enterprise.appname");
        // A missing or empty app name falls back to the server id; with neither property set the
        // directory is resolved for "j2ee".
        if(appname == null || appname.equals("")) appname = serverId;

        File dir = LogUtil.getLogDirectory(appname, "ejb");

        if (debug)
            System.out.println("AUDIT Log:" + dir);

        try {
            aLog = getLog(dir, config.getProperty(AUDIT_LOG_FILE,"audit.log"));
        } catch( Exception ioe ) {
            ioe.printStackTrace();
            aLog = Log.out;
        }

        return aLog;
    }

    /**
     * Log a method invocation from a J2EE container
     */
    public synchronized void log(Invocation inv, String message) {

        if (debug)
            print(inv);

        // Each record begins with a localized header, default "Audit Log: Invocation", and ends
        // with "};"; the synchronized method keeps the lines of concurrent calls on one instance
        // together.
        log.println(localStrings.getLocalString("enterprise.security.audit_log_invocation","Audit Log: Invocation"));
        log.println("Principal: " + getCallerPrincipal());
        log.println("EJBObject: " + inv.ejbObject);
        log.println("Method: " + inv.method);
        log.println("Time: " + new Date());
        log.println("Status: " + message);
        log.println("};");

    }


    /**
     * Writes to standard output, not to the audit log, and includes the bean class and context as
     * well.
     */
    private void print(Invocation inv) {

        System.out.println("Security Manager: Invocation {");
        System.out.println("EJBClass=" + inv.ejb);
        System.out.println("EJBObject=" + inv.ejbObject);
        System.out.println("Method=" + inv.method);
        System.out.println("Context=" + inv.context);
        System.out.println("};");

    }

}

package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.log.LogUtil;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.io.IOException;
import java.security.Principal;
import java.util.Date;

/**
 * Role is to save information regarding an EJB invocation.
 * Used to log system level accesses to a file in the application's
 * log directory. The file name is read from the "audit.log.file"
 * configuration property and defaults to "audit.log".
 */
public class AuditLog implements Audit 
{
    //used for debugging
    private static boolean debug = false;

    private static final String AUDIT_LOG_FILE = "audit.log.file";
    private static Log log = null; 
    private static LocalStringManagerImpl localStrings = new
            LocalStringManagerImpl(AuditLog.class);
    
    //contructor
    AuditLog()
    {
        // The log is shared by every instance; initLog runs only while no log has been set.
        if(log == null)
            log = initLog();
    }

    /** Init the log object. */
    private static synchronized Log initLog()
    {
        Log aLog = null;
        //get the server config object
        ServerConfiguration config = ServerConfiguration.getConfiguration();

        //server id
        String serverId = System.getProperty(
            "com.sun.enterprise.activation.EJBServerId", "j2ee");
        //appname
        String appname = System.getProperty("com.sun.enterprise.appname");
        // An unset or empty application name falls back to the server id, which itself defaults to
        // "j2ee", so the log directory is always named.
        if(appname == null || appname.equals(""))
            appname = serverId;

        //get the root dir under which application specific logs reside
        File dir = LogUtil.getLogDirectory(appname, "j2ee");

        if (debug) System.out.println("AUDIT Log:"+dir);

        // Any failure opening the audit file, not only an IOException, sends audit records to
        // Log.out instead, so construction never throws here.
        try
        {
            //get the log object
            aLog = getLog(dir, 
                          config.getProperty(AUDIT_LOG_FILE, 
                                             "audit.log"));
        }
        catch(Exception ioe)
        {
            ioe.printStackTrace();
            //fall back to the standard log
            aLog = Log.out; 
        }

        return aLog;
    }

    /** Get the log object for a specific file */
    private static Log getLog(File dir, 
                              String logFileName)throws IOException
    {
        //get the log file
        File     logfile = new File(dir, logFileName); 
        
        //create the file if it does not exist
        if(!logfile.exists())
            logfile.createNewFile();

        //return log object for the file name
        return  Log.getLog(new com.sun.enterprise.log.FileLogWriter(logfile));
    }
   
    /**
     * Synchronized so the lines of one record are never interleaved with another thread's record;
     * each record is closed by "};".
     */
    public synchronized void log(Invocation inv, String message)
    {
        if(debug)
            print(inv);
        log.println(
            localStrings.getLocalString
                ("enterprise.security.audit_log_invocation","Audit Log: Invocation"));
        ///Principal
        log.println("Principal: " + getCallerPrincipal());
        //
        log.println("EJBObject: " + inv.ejbObject);
        //Method
        log.println("Method: " + inv.method);
        //time
        log.println("Time: " + new Date());
        //status
        log.println("Status: " + message);
        //end
        log.println("};");
    }

    public void flush()
    {
        log.flush();
    }

    public Log getLog()
    {
        return log;
    }
 
    private void print(Invocation inv)
    {
        //print to stream currently
        System.out.println("Security Manager: Invocation {");
        System.out.println("EJBClass=" + inv.ejb);
        System.out.println("EJBObject=" + inv.ejbObject);
        System.out.println("Method=" + inv.method);
        System.out.println("Context=" + inv.context);
        System.out.println("};");
    }

    /**
     * Returns null when the current thread has no security context; the record then shows
     * "Principal: null".
     */
    private Principal getCallerPrincipal()
    {
        SecurityContext sc = SecurityContext.getCurrent();
        if(sc != null)
            return sc.getCallerPrincipal();
        return null;
    }
}

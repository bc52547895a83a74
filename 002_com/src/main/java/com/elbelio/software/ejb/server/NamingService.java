/*
 * Finds or starts the CORBA naming service for the EJB server and publishes its address in the
 * JNDI provider URL system property. InitializeNamingService reads the ejbserver.naming.* system
 * properties and picks a host and port. Host and listener-port entries in the exec arguments can
 * override them through args_propcheck and args_check. It then follows one of three paths:
 * automatic launches an external nameserv process when nothing answers, manual only waits for a
 * service started elsewhere, and every other mode writes a naming.properties file and starts
 * NamingServiceInProcess. A short-lived ORB probes the URL through isAlive and the timed retry
 * loop in isAliveCheck. All state is static, so the getters report what the latest initialization
 * chose.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.ext.jndi.ProviderUrl;
import com.elbelio.software.ejb.jndi.util.JndiLog;
import com.elbelio.software.ejb.jndi.util.JndiLogger;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.rmi.ORBModifier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * Holds no instance state: every field is static and shared by InitializeNamingService and the
 * static getters, so values survive from one initialization to the next.
 */
public final class NamingService {

    private static final String propsEjbHttpRoot = "ejbserver.http.root";
    private static final String propsEjbServerName = "ejbserver.serverName";
    private static final String propsEjbNameRoot = "ejbserver.naming.nameroot";
    private static final String propsEjbNamePort = "ejbserver.naming.port";
    private static final String propsEjbNaStartMode = "ejbserver.naming.startupMode";
    private static final String propsEjbNaStartReCnt = "ejbserver.naming.startupRetryCount";
    private static final String propsEjbNaStartWaitT = "ejbserver.naming.startupWaitTime";
    private static final String propsEjbNaProt = "ejbserver.naming.protocol";
    private static final String propsEjbNaExeArgs = "ejbserver.naming.exec.args";
    private static final String propsVbjCORORBClass = "vbj.org.omg.CORBA.ORBClass";
    /**
     * Its full length, 44 characters, is the count args_check compares when it looks for a
     * listener-port argument.
     */
    private static final String propsVbListenerPort = "vbroker.se.iiop_tp.scm.iiop_tp.listener.port";
    private static final String propsVbAgentEnaLoc = "vbroker.agent.enableLocator";
    /**
     * Written under <ejbserver.http.root>/ejb/<ejbserver.serverName>/temp before the in-process
     * naming service is started, and deleted once that service answers.
     */
    private static final String propFileName = "naming.properties";
    /**
     * Its full length, 23 characters, is the count args_check compares when it looks for a host
     * argument.
     */
    private static final String propVbIiopHost = "vbroker.se.iiop_tp.host";

    private static final String propsTpbjHome = "tpbroker.java.home";
    private static final String propsVbHtcTracePath = "vbroker.orb.htc.tracePath";
    private static final String propsEjbLogDir = "ejbserver.log.directory";

    private static final String propsVbOrbAdmDir = "vbroker.orb.admDir";

    /**
     * Filled by getVBJNameServerStartup from tpbroker.java.home and used only to expand a bare
     * nameserv command into <home>/bin/nameserv.
     */
    private static String tpbjHome;

    /**
     * Created at the start of every InitializeNamingService and shut down in its finally block;
     * isAlive depends on it, so probes work only between those two points.
     */
    private static ORB orb = null;

    /**
     * Same value as Integer.MAX_VALUE; isAliveCheck stops if its attempt counter ever reaches it.
     */
    private static final int MAX_VALUE = 2147483647;

    /**
     * Number of extra probes after the first one in isAliveCheck; default 9, and negative or
     * non-numeric values also become 9.
     */
    private static int waitRetryCount;

    /**
     * Seconds slept before each probe; default 1, negative or non-numeric values become 1, and 0
     * makes InitializeNamingService report success without probing at all.
     */
    private static int waitTime;

    private static int attempt;

    private static int elapsed;

    /**
     * Host placed in the provider URL; it is not cleared when initialization starts, so in
     * automatic and default modes a value left from an earlier call or set by args_check counts as
     * already chosen.
     */
    private static String namingHost = null;
    /**
     * Local machine name, or the literal localhost when the name cannot be found; in default mode
     * vbroker.se.iiop_tp.host replaces it.
     */
    private static String namingHostwk = null;

    /**
     * Numeric form of port; args_check overwrites it when a listener-port argument parses.
     */
    private static int namingPort = 0;

    /**
     * In automatic and default modes this holds the addresses of the local machine name, not of
     * namingHost; in manual mode it holds namingHost's addresses and keeps its old value when that
     * lookup fails.
     */
    private static InetAddress[] ipAddr = null;

    /**
     * Stays null until InitializeNamingService runs; isNsOutprocess and args_check read it.
     */
    private static String nsStartupMode = null;

    /**
     * Text form of the port, used both in the provider URL and in the listener-port option passed
     * to the naming service; args_check may replace it.
     */
    private static String port = null;

    /**
     * Raw space-separated value of ejbserver.naming.exec.args, or null when that property is
     * unset.
     */
    private static String exec_args = null;

    private static String details = "";

    /**
     * Used only by the default-mode branch, which lets this property stand in for the host name.
     */
    private static String VbIiopHost = null;

    /**
     * Local machine name saved by the default-mode branch before namingHostwk may be replaced.
     */
    private static String LocalHost = null;

    private static boolean debug = false;
    static {
        // True only for the exact text true; it switches on the console messages about deleting
        // the temporary file and directory.
        debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
    }

    private static final String PREFIX = "NamingServices: ";

    private static final JndiLogger mainteLog = JndiLog.maintenance();

    /**
     * Command line under construction; each getVBJNameServerStartup replaces it with a new Vector
     * and set_args appends to it, so set_args may run only from inside that method.
     */
    private static Vector startup;

    /**
     * Returns true once a naming service answers at the chosen URL, or right after the URL is set
     * or the service started when the wait time is 0. Failures are logged and returned as false
     * rather than thrown. Any exception inside, including the rethrown MalformedURLException and a
     * non-numeric port, reaches the outer catch.
     */
    public boolean InitializeNamingService() {

        boolean result = false;
        String key1 = "org.omg.CORBA.ORBInitialHost";
        String key2 = "org.omg.CORBA.ORBInitialPort";

        try {
            Properties props = new Properties();
            String value = null;
            // Initial host and port are copied only when set, so the ORB otherwise uses its own
            // defaults.
            if (null != (value = System.getProperty(key1))) {
                props.setProperty(key1, value);
            }
            if (null != (value = System.getProperty(key2))) {
                props.setProperty(key2, value);
            }

            // The ORB is used only for probing the provider URL and is shut down in the finally
            // block.
            orb = ORB.init(new String[0], props);

            ORBModifier.setRequestTimeout(orb);

            System.setProperty(propsVbjCORORBClass, "com.inprise.vbroker.orb.ORB");

            String protocol = "";

            // Only automatic and manual, case ignored, get their own branches; inprocess and any
            // other value take the final else branch.
            nsStartupMode = System.getProperty(propsEjbNaStartMode, "inprocess");

            port = System.getProperty(propsEjbNamePort, "900");
            // A non-numeric port throws NumberFormatException here, which the outer catch logs
            // before returning false.
            namingPort = Integer.valueOf(port).intValue();

            protocol = System.getProperty(propsEjbNaProt);
            String tmp_starupRCnt = System.getProperty(propsEjbNaStartReCnt, "9");
            try {
                waitRetryCount = (Integer.valueOf(tmp_starupRCnt)).intValue();
                if (waitRetryCount < 0) waitRetryCount = 9;
            } catch (NumberFormatException ne) {
                waitRetryCount = 9;
            }
            String tmp_starupWaitTime = System.getProperty(propsEjbNaStartWaitT, "1");
            try {
                waitTime = (Integer.valueOf(tmp_starupWaitTime)).intValue();
                if (waitTime < 0) waitTime = 1;
            } catch (NumberFormatException ne) {
                waitTime = 1;
            }

            exec_args = System.getProperty(propsEjbNaExeArgs);

            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + propsEjbNaStartMode + "=" + nsStartupMode);
                mainteLog.debug(PREFIX + propsEjbNaStartReCnt + "=" + tmp_starupRCnt + " (int)=" + waitRetryCount);
                mainteLog.debug(PREFIX + propsEjbNaStartWaitT + "=" + tmp_starupWaitTime + " (int)=" + waitTime);
                mainteLog.debug(PREFIX + propsEjbNaProt + "=" + protocol);
                mainteLog.debug(PREFIX + propsEjbNamePort + "=" + port);
                mainteLog.debug(PREFIX + propsEjbNaExeArgs + "=" + exec_args);
            }

            String providerURL = null;

            // Automatic mode attaches to a running service if one answers, otherwise launches
            // nameserv as a separate process.
            if (nsStartupMode.equalsIgnoreCase("automatic")) {


                try {
                    InetAddress localhost = InetAddress.getLocalHost();
                    namingHostwk = localhost.getHostName();
                } catch (java.net.UnknownHostException ne) {
                    namingHostwk = "localhost";
                }

                // Must run before the host is chosen and before getVBJNameServerStartup, because
                // args_check may set namingHost, namingPort and port from the arguments.
                if (exec_args != null) {
                    args_propcheck(exec_args);
                }

                try {
                    // Null here means neither an earlier call nor the exec arguments supplied a
                    // host, so the local machine name is used.
                    if (namingHost == null) {
                        namingHost = namingHostwk;
                        ipAddr = InetAddress.getAllByName(namingHost);

                        if (mainteLog.onDebug()) {
                            mainteLog.debug(PREFIX + "no exec_args namingHost=" + namingHost);
                        }
                    } else {
                        // Looks up the local machine name rather than namingHost, giving
                        // localCheck local addresses to compare namingHost against.
                        ipAddr = InetAddress.getAllByName(namingHostwk);
                        details = propVbIiopHost + ":";

                        // localCheck returns true or throws UnknownHostException; the exception is
                        // caught below and turned into KDJE47503-E and false, while a host that is
                        // not local only draws a warning.
                        if (!namingHost.equals("localhost") && !localCheck()) {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "cannot get ip-address by [" + namingHost + "]");
                    }
                    MessageLogger.logrb(1L, "KDJE47503-E", new String[]{e.toString()});
                    return false;
                }

                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "namingHost=" + namingHost);
                    mainteLog.debug(PREFIX + "port=" + port);
                }

                try {
                    // A MalformedURLException is rethrown out of this branch to the outer catch,
                    // which logs it and returns false.
                    providerURL = ProviderUrl.createProviderUrl(protocol, namingHost, port);
                    System.setProperty(Context.PROVIDER_URL, providerURL);
                } catch (MalformedURLException ex) {
                    throw ex;
                }

                MessageLogger.logrb(1L, "KDJE47501-I", new String[]{providerURL, nsStartupMode});
                SysMsgLog.print("Using  Namespace at " + System.getProperty(Context.PROVIDER_URL) + " ... ");

                // An answer here means another service is already listening, so it is used as is
                // and no process is started.
                if (isAlive()) {
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "Attached to Namespace at " + System.getProperty(Context.PROVIDER_URL));
                    }
                    SysMsgLog.println(" OK");
                    return true;
                }

                SysMsgLog.println(" not found");

                // Built after args_propcheck, so the listener port it passes reflects any override
                // from the exec arguments; it is null when vbj.naming.exec.path is unset.
                String[] nameserverStartup = getVBJNameServerStartup();
                if (mainteLog.onDebug()) {
                    for (int i = 0; i < nameserverStartup.length; i++)
                        mainteLog.debug(PREFIX + "nameserverStartup[" + i + "]=(" + nameserverStartup[i] + ")");
                }

                // The directory chosen here becomes the child process's working directory. For
                // example, a log directory of /logs with no trace path gives /logs/TPB/logj with
                // the platform separator.
                String tpbj_trace_dir = System.getProperty(propsVbHtcTracePath);
                if (tpbj_trace_dir == null) {
                    String ejb_log_dir = System.getProperty(propsEjbLogDir);
                    if (ejb_log_dir != null) {
                        StringBuffer lsb = new StringBuffer(ejb_log_dir);
                        lsb.append(File.separatorChar);
                        lsb.append("TPB");
                        lsb.append(File.separatorChar);
                        lsb.append("logj");
                        tpbj_trace_dir = lsb.toString();
                    }
                } else {
                    tpbj_trace_dir = tpbj_trace_dir.replace('/', File.separatorChar).replace('\\', File.separatorChar);
                }
                File tpbj_trace_file = (tpbj_trace_dir == null) ? null : new File(tpbj_trace_dir);

                try {
                    if (tpbj_trace_dir == null) {
                        // With no directory argument the child inherits this JVM's working
                        // directory.
                        EJBServer.namingProc = Runtime.getRuntime().exec(nameserverStartup);
                    } else {
                        EJBServer.namingProc = Runtime.getRuntime().exec(nameserverStartup, null, tpbj_trace_file);
                    }
                    // Both output streams are drained on their own threads so the child process
                    // does not stall when a pipe buffer fills.
                    stdOutThread(EJBServer.namingProc.getInputStream());
                    stdErrThread(EJBServer.namingProc.getErrorStream());
                } catch (Exception se) {

                    MessageLogger.logrb(1L, "KDJE47503-E", new String[]{se.toString()});
                    return false;
                }
                // With a wait time of 0 the start is reported right away and the service is never
                // probed.
                if (waitTime == 0) {
                    MessageLogger.logrb(1L, "KDJE47504-I", new String[]{Integer.toString(waitTime), "start"});
                    return true;
                } else {
                    if (isAliveCheck()) {
                        MessageLogger.logrb(1L, "KDJE47502-I");
                        return true;
                    } else {
                        MessageLogger.logrb(1L, "KDJE47001-E", new String[]{"Naming Service is not found. Start Naming Service and J2EE Server again."});
                        return false;
                    }
                }
            } else if (nsStartupMode.equalsIgnoreCase("manual")) {


                // Manual mode never starts anything; it takes the host from ejbserver.naming.host
                // and only waits for a service started elsewhere.
                namingHost = System.getProperty("ejbserver.naming.host", "localhost");

                // The name localhost, in any case, is replaced by the real machine name so the
                // provider URL carries that name.
                if (namingHost.equalsIgnoreCase("localhost")) {
                    try {
                        InetAddress localhost = InetAddress.getLocalHost();
                        namingHost = localhost.getHostName();
                    } catch (java.net.UnknownHostException ne) {
                        if (mainteLog.onDebug()) {
                            mainteLog.debug(PREFIX + "can't get Host name ");
                        }
                        return false;
                    }
                }

                try {
                    // A failed lookup is only logged here, so ipAddr keeps its earlier value,
                    // which is null on a first call.
                    ipAddr = InetAddress.getAllByName(namingHost);
                } catch (Exception ec) {
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "cannot get ip-address by [" + namingHost + "]");
                    }
                }

                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "namingHost=" + namingHost);
                    mainteLog.debug(PREFIX + "port=" + port);
                }

                try {
                    providerURL = ProviderUrl.createProviderUrl(protocol, namingHost, port);
                    System.setProperty(Context.PROVIDER_URL, providerURL);
                } catch (MalformedURLException ex) {
                    throw ex;
                }
                MessageLogger.logrb(1L, "KDJE47501-I", new String[]{providerURL, nsStartupMode});

                // As in automatic mode, 0 means success is reported without probing.
                if (waitTime == 0) {
                    MessageLogger.logrb(1L, "KDJE47504-I", new String[]{Integer.toString(waitTime), "search"});
                    return true;
                } else {
                    if (isAliveCheck()) {
                        MessageLogger.logrb(1L, "KDJE47502-I");
                        return true;
                    } else {
                        MessageLogger.logrb(1L, "KDJE47001-E", new String[]{"Naming Service is not found. Start Naming Service and J2EE Server again."});
                        return false;
                    }
                }
            }
            else {

                // Default mode runs the naming service inside this JVM after writing its settings
                // to naming.properties.
                try {
                    InetAddress localhost = InetAddress.getLocalHost();
                    namingHostwk = localhost.getHostName();
                } catch (java.net.UnknownHostException ne) {
                    namingHostwk = "localhost";
                }
                LocalHost = namingHostwk;

                VbIiopHost = null;
                // When vbroker.se.iiop_tp.host is set, it replaces the local name as the candidate
                // host.
                VbIiopHost = System.getProperty(propVbIiopHost);
                if (VbIiopHost != null) {
                    namingHostwk = VbIiopHost;
                }

                // In this mode args_check ignores a host argument when vbroker.se.iiop_tp.host is
                // set as a system property, so that property wins.
                if (exec_args != null) {
                    args_propcheck(exec_args);
                }

                try {
                    // Only when neither the arguments nor the system property gave a host does the
                    // local machine name become namingHost.
                    if (namingHost == null && VbIiopHost == null) {
                        namingHost = namingHostwk;
                        ipAddr = InetAddress.getAllByName(namingHost);
                        if (mainteLog.onDebug()) {
                            mainteLog.debug(PREFIX + "no exec_args namingHost=" + namingHost);
                        }
                    } else {
                        ipAddr = InetAddress.getAllByName(LocalHost);
                        details = propVbIiopHost + ":";

                        // When only the system property gave a host, it becomes namingHost and
                        // namingHostwk goes back to the local machine name.
                        if ((namingHost == null) && (VbIiopHost != null)) {
                            namingHost = VbIiopHost;
                            namingHostwk = LocalHost;
                        }
                        if (!namingHost.equals("localhost") && !localCheck()) {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "cannot get ip-address by [" + namingHost + "]");
                    }
                    MessageLogger.logrb(1L, "KDJE47503-E", new String[]{e.toString()});
                    return false;
                }

                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "namingHost=" + namingHost);
                    mainteLog.debug(PREFIX + "port=" + port);
                }

                try {
                    providerURL = ProviderUrl.createProviderUrl(protocol, namingHost, port);
                    System.setProperty(Context.PROVIDER_URL, providerURL);
                } catch (MalformedURLException ex) {
                    throw ex;
                }

                MessageLogger.logrb(1L, "KDJE47501-I", new String[]{providerURL, nsStartupMode});
                SysMsgLog.print("Searching for Namespace at " + System.getProperty(Context.PROVIDER_URL) + " ... ");

                // Unlike automatic mode, finding a service already answering here is a failure
                // (KDJE47500-E), and nothing is started.
                if (!isAlive()) {
                    SysMsgLog.println("not found");

                    // For ejbserver.http.root R and server name S this is R/ejb/S/temp, and the
                    // file below is R/ejb/S/temp/naming.properties.
                    String InputDirPlace = System.getProperty("ejbserver.http.root") + File.separator + "ejb" + File.separator
                            + System.getProperty("ejbserver.serverName") + File.separator + "temp";
                    String InputDir = InputDirPlace + File.separator + propFileName;

                    String VbListenerPort = port;
                    String VbAgentEnaLoc = System.getProperty(propsVbAgentEnaLoc, "false");

                    String VbOrbAdmDir = System.getProperty(propsVbOrbAdmDir);

                    try {
                        // mkdirs also returns false when the directory already exists, so this is
                        // only logged; a directory that truly cannot be made shows up when
                        // FileWriter fails below.
                        if (!(new File(InputDirPlace)).mkdirs()) {
                            if (mainteLog.onDebug()) {
                                mainteLog.debug(PREFIX + "temp directory exist.");
                            }
                        }
                        // Opening the file truncates any copy left from an earlier run.
                        FileWriter inprofile = new FileWriter(InputDir);

                        inprofile.write("# naming.properties\n");
                        // The listener port written is the same port used in the provider URL, so
                        // the probe targets the port the service is told to use.
                        inprofile.write(propsVbListenerPort + "=" + VbListenerPort + "\n");
                        inprofile.write(propsVbAgentEnaLoc + "=" + VbAgentEnaLoc + "\n");
                        if (VbOrbAdmDir != null) {
                            inprofile.write(propsVbOrbAdmDir + "=" + VbOrbAdmDir + "\n");
                        }

                        // write each space-separated exec argument (without its "-D") as a property line
                        if (exec_args != null) {

                            int pos_2 = 0;
                            int pos_3 = 0;
                            String exec_argsdata = exec_args;
                            int end_dat = exec_args.length();
                            if (mainteLog.onDebug()) {
                                mainteLog.debug(PREFIX + "exec_args.length()=" + end_dat);
                            }

                            // Worked trace for -Da=1 -Db=2: the first token writes a=1 and the
                            // rest becomes " -Db=2"; the leading space is dropped; then the last
                            // token writes b=2 and the loop ends.
                            while (0 < end_dat) {
                                pos_2 = exec_argsdata.indexOf(" ");
                                // A leading space, from the separator or from repeated spaces, is
                                // dropped one character at a time.
                                if (pos_2 == 0) {
                                    exec_argsdata = exec_argsdata.substring(1, end_dat);
                                    end_dat = end_dat - 1;
                                    continue;
                                }
                                // The search covers all the remaining text, not just the current
                                // token, so the checks below decide whether the "-D" belongs to
                                // this token.
                                if ((pos_3 = exec_argsdata.indexOf("-D")) != -1) {
                                    if (pos_2 == -1) {
                                        String buf_datawk = exec_argsdata.substring(pos_3 + 2, end_dat);
                                        if (mainteLog.onDebug()) {
                                            mainteLog.debug(PREFIX + "exec_args_data=" + buf_datawk);
                                        }
                                        inprofile.write(buf_datawk + "\n");
                                        break;
                                    }
                                    // When the "-D" and its two characters end before the next
                                    // space, the text after "-D" is written; otherwise the "-D"
                                    // lies in a later token and this token is written whole, so
                                    // x=1 -Dy=2 writes x=1 first.
                                    if (pos_3 + 2 <= pos_2) {
                                        String buf_datawk = exec_argsdata.substring(pos_3 + 2, pos_2);
                                        if (mainteLog.onDebug()) {
                                            mainteLog.debug(PREFIX + "exec_args_data=" + buf_datawk);
                                        }
                                        inprofile.write(buf_datawk + "\n");
                                    } else {
                                        String buf_datawk = exec_argsdata.substring(0, pos_2);
                                        if (mainteLog.onDebug()) {
                                            mainteLog.debug(PREFIX + "exec_args_data=" + buf_datawk);
                                        }
                                        inprofile.write(buf_datawk + "\n");
                                    }
                                    exec_argsdata = exec_argsdata.substring(pos_2, end_dat);
                                    end_dat = end_dat - pos_2;
                                    continue;
                                }
                                // With no "-D" left and no space, the last token is written
                                // unchanged.
                                if (pos_2 == -1) {
                                    if (exec_argsdata != null) {
                                        if (mainteLog.onDebug()) {
                                            mainteLog.debug(PREFIX + "exec_args_data=" + exec_argsdata);
                                        }
                                        inprofile.write(exec_argsdata + "\n");
                                    }
                                    break;
                                }

                                // pos_3 is -1 on this path, so this takes the token from the start
                                // up to the space, written unchanged.
                                String buf_datawk = exec_argsdata.substring(pos_3 + 1, pos_2);
                                if (mainteLog.onDebug()) {
                                    mainteLog.debug(PREFIX + "exec_args_data=" + buf_datawk);
                                }
                                inprofile.write(buf_datawk + "\n");
                                exec_argsdata = exec_argsdata.substring(pos_2, end_dat);
                                end_dat = end_dat - pos_2;
                            }
                        }
                        // Closed before NamingServiceInProcess is started, so the file is fully
                        // written by then.
                        inprofile.close();
                    } catch (Exception newfie) {
                        if (mainteLog.onDebug()) {
                            mainteLog.debug(PREFIX + "naming.properties I/O error.");
                        }
                        MessageLogger.logrb(1L, "KDJE47503-E", new String[]{newfie.toString()});
                        return false;
                    }

                    NamingServiceInProcess namingproc = new NamingServiceInProcess();
                    namingproc.start();

                    if (waitTime == 0) {
                        MessageLogger.logrb(1L, "KDJE47504-I", new String[]{Integer.toString(waitTime), "start"});
                        return true;
                    } else {
                        if (isAliveCheck()) {
                            // The temporary file and directory are removed only after the service
                            // has answered; File.delete fails on a directory that still holds
                            // other files, which is only reported when debug is on.
                            try {
                                File tmpFile = new File(InputDir);
                                if (tmpFile.delete()) {
                                    if (debug) {
                                        SysMsgLog.println(PREFIX + "temp file delete");
                                    }
                                } else {
                                    if (debug) {
                                        SysMsgLog.println(PREFIX + "temp file not delete !!");
                                    }
                                }
                                tmpFile = new File(InputDirPlace);

                                if (tmpFile.delete()) {
                                    if (debug) {
                                        SysMsgLog.println(PREFIX + "temp directory delete");
                                    }
                                } else {
                                    if (debug) {
                                        SysMsgLog.println(PREFIX + "temp directory not delete !!");
                                    }
                                }
                            } catch (Exception ef) {
                                if (mainteLog.onDebug()) {
                                    mainteLog.debug(PREFIX + "temp directory or file is not delete, reason="
                                            + ef.toString());
                                }
                            }
                            MessageLogger.logrb(1L, "KDJE47502-I");
                            result = true;
                        } else {
                            // On failure the naming.properties file is left in place.
                            MessageLogger.logrb(1L, "KDJE47001-E", new String[]{"Naming Service is not found. Start Naming Service and J2EE Server again."});
                            result = false;
                        }
                    }
                } else {
                    SysMsgLog.println("name server is already running");
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "Attached to Namespace at " + System.getProperty(Context.PROVIDER_URL));
                    }
                    MessageLogger.logrb(1L, "KDJE47500-E", new String[]{providerURL});
                    result = false;
                }
            }
        } catch (Exception ex) {
            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + "Could not initialize NameService.");
            }
            MessageLogger.logrb(1L, "KDJE47503-E", new String[]{ex.toString()});
            result = false;
        } finally {
            try {
                if (orb != null) {
                    orb.shutdown(true);
                }
            } catch (Exception ex) {
                mainteLog.error("KDJE27102-E", "orb.shutdown error. reason=" + ex.toString());
            }
        }
        return result;
    }


    /**
     * Builds the nameserv command line as a String array. For port 900 and no other settings the
     * result is the exec path, -VBJjavavm, <java.home>/bin/java,
     * -J-Dvbroker.se.iiop_tp.scm.iiop_tp.listener.port=900, -J-Dvbroker.agent.enableLocator=false,
     * then -VBJthreaddump.
     */
    private String[] getVBJNameServerStartup() {
        startup = new Vector();

        String startupExec = System.getProperty("vbj.naming.exec.path");
        if (startupExec == null) {
            SysMsgLog.println("startupExec path is required for internal startup");
            // Returns null without building anything when vbj.naming.exec.path is unset.
            return null;
        }
        tpbjHome = System.getProperty(propsTpbjHome);
        // Only the exact value nameserv is expanded, and only when tpbroker.java.home is set; any
        // other path is used as given after separator normalization.
        if (startupExec.equals("nameserv") && (tpbjHome != null)) {
            startupExec = tpbjHome + File.separator + "bin" + File.separator + "nameserv";
        }
        startup.addElement(startupExec.replace('/', File.separatorChar).replace('\\', File.separatorChar));

        startup.addElement("-VBJjavavm");
        startup.addElement(System.getProperty("java.home") + File.separatorChar + "bin" + File.separatorChar + "java");

        // Uses port as it stands after args_check, so an exec-argument listener port reaches the
        // launched service.
        startup.addElement("-J-D" + propsVbListenerPort + "=" + port);
        startup.addElement("-J-D" + propsVbAgentEnaLoc + "=" + System.getProperty(propsVbAgentEnaLoc, "false"));

        String VbOrbAdmDir = System.getProperty(propsVbOrbAdmDir);
        if (VbOrbAdmDir != null) {
            startup.addElement("-J-D" +  propsVbOrbAdmDir + "=" + VbOrbAdmDir);
        }

        // Exec arguments are appended token by token with their "-D" kept, unlike
        // naming.properties, which strips it.
        if (exec_args != null) {
            set_args(exec_args);
        }

        String nsname = System.getProperty(propsEjbNameRoot);
        if (nsname != null) {
            // An invalid name root is left off the command line and a KDJE47108-W warning is
            // logged instead.
            if (isValidGroupName(nsname)) {
                startup.addElement(nsname);
            } else {
                MessageLogger.log(1L, "KDJE47108-W", "Invalid property value is specified " + propsEjbNameRoot
                        + "=" + nsname + ". Default value is used. (default value = NameService)");
            }
        }

        startup.addElement("-VBJthreaddump");

        SysMsgLog.println("Starting nameserv with " + startup);

        String[] sArray = new String[startup.size()];

        return (String[]) startup.toArray(sArray);
    }

    /**
     * Turns the provider URL into an object reference with the ORB and asks whether it exists. A
     * CORBA SystemException such as a failed connection counts as not alive, while other
     * exceptions reach the caller. It needs orb to be initialized and not yet shut down.
     */
    private final boolean isAlive() {
        boolean alive = false;
        try {
            org.omg.CORBA.Object obj = orb
                    .string_to_object(System.getProperty(Context.PROVIDER_URL));
            alive = !obj._non_existent();
        } catch (SystemException ex) {
            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + "isAlive():NamingService "
                        + "_non_existent() : no existent");
            }
        }
        return alive;
    }

    /**
     * Probes up to waitRetryCount + 1 times, sleeping waitTime seconds before each, and returns at
     * the first answer. With the defaults of 9 and 1 that is at most 10 probes over about 10
     * seconds; a retry count of 0 gives one probe.
     */
    private final boolean isAliveCheck() {

        if (nsStartupMode.equalsIgnoreCase("manual")) {
            MessageLogger.logrb(1L, "KDJE47504-I", new String[]{Integer.toString(waitTime), "search"});
        } else {
            MessageLogger.logrb(1L, "KDJE47504-I", new String[]{Integer.toString(waitTime), "start"});
        }

        attempt = -1;
        do {
            attempt++;

            elapsed = 0;
            // The wait is made of one-second sleeps; an interrupt is logged and the second is
            // still counted, so the total wait does not grow.
            while (elapsed < waitTime) {
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ex) {
                    ExceptionLog.putCatchTrace("InterruptedException", ex, "com.elbelio.software.ejb.server.NamingService.isAliveCheck", "com/elbelio/software/ejb/server/NamingService.java", 633);
                }
                elapsed++;
            }

            SysMsgLog.print("Searching for Namespace at " + System.getProperty(Context.PROVIDER_URL) + " ... ");

            if (isAlive()) {
                SysMsgLog.println("OK");
                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "Attached to Namespace at " + System.getProperty(Context.PROVIDER_URL));
                }
                return true;
            } else {
                SysMsgLog.println("not found");
                if (attempt == MAX_VALUE) {
                    return false;
                }
                // The retry notice with the retry count is logged once, after the first failed
                // probe.
                if (attempt == 0) {
                    MessageLogger.logrb(1L, "KDJE47505-I", new String[]{Integer.toString(waitRetryCount)});
                }
            }
        } while (attempt < waitRetryCount);
        return false;
    }

    /**
     * Accepts only ASCII letters, digits and underscore; for example Name_1 passes, my-root fails
     * on the hyphen, and an empty string passes because the loop never runs.
     */
    public static boolean isValidGroupName(String str) {
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (c != '_') {
                if (c < '0' || c > '9') {
                    if (c < 'a' || c > 'z') {
                        if (c < 'A' || c > 'Z') {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }



    public static String getNamingHost() {
        return namingHost;
    }

    public static int getNamingPort() {
        return namingPort;
    }

    /**
     * Returns element 0 of ipAddr, so it needs an earlier initialization that stored at least one
     * address; which host those addresses belong to depends on the mode.
     */
    public static InetAddress getIpAdder() {
        return ipAddr[0];
    }

    /**
     * Splits exec_args on spaces like the naming.properties loop, but passes only the text after
     * each "-D" to args_check and skips every other token. For -Dvbroker.se.iiop_tp.host=h1
     * -Xmx64m, args_check gets vbroker.se.iiop_tp.host=h1, and the loop stops at -Xmx64m. Any
     * exception ends parsing quietly, with a debug log only.
     */
    private static void args_propcheck(String exec_args) {
        try {
            int pos_2 = 0;
            int pos_3 = 0;
            String exec_argsdata = exec_args;
            int end_dat = exec_argsdata.length();

            while (0 < end_dat) {
                pos_2 = exec_argsdata.indexOf(" ");
                if (pos_2 == 0) {
                    exec_argsdata = exec_argsdata.substring(1, end_dat);
                    end_dat = end_dat - 1;
                    continue;
                }
                if ((pos_3 = exec_argsdata.indexOf("-D")) != -1) {
                    if (pos_2 == -1) {
                        String buf_data = exec_argsdata.substring(pos_3 + 2, end_dat);
                        args_check(buf_data);
                        break;
                    }
                    // Only a "-D" that sits in the current token is checked; otherwise the token
                    // is skipped and parsing moves to the next space.
                    if (pos_3 + 2 <= pos_2) {
                        String buf_data = exec_argsdata.substring(pos_3 + 2, pos_2);
                        args_check(buf_data);
                    } else {
                        String buf_data = exec_argsdata.substring(0, pos_2);
                    }
                    exec_argsdata = exec_argsdata.substring(pos_2, end_dat);
                    end_dat = end_dat - pos_2;
                    continue;
                } else {
                    // In this branch pos_3 is always -1, so the loop ends once no space remains.
                    if (pos_2 == -1 && pos_3 == -1) {
                        break;
                    }
                    String buf_datawk = exec_argsdata.substring(pos_3 + 1, pos_2);
                    exec_argsdata = exec_argsdata.substring(pos_2, end_dat);
                    end_dat = end_dat - pos_2;
                }
            }
        } catch (Exception ex) {
            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + "args_propcheck(): exception occurred(" + ex.toString() + ")");
            }
        }
    }

    /**
     * Matches an argument that begins with the full host key or the full listener-port key and
     * takes the text after its first "="; with no "=", indexOf gives -1 and the whole argument is
     * taken. For example, vbroker.se.iiop_tp.scm.iiop_tp.listener.port=1234 sets namingPort to
     * 1234 and port to "1234". A non-numeric value throws before either is assigned, leaving both
     * unchanged.
     */
    private static void args_check(String acheck_data) {
        int pos_4 = 0;
        int end_dat = acheck_data.length();
        if (mainteLog.onDebug()) {
            mainteLog.debug(PREFIX + "args_check(): args=" + acheck_data);
        }

        try {
            if (acheck_data.regionMatches(0, propVbIiopHost, 0, 23)) {
                pos_4 = acheck_data.indexOf("=");
                String hostdata = acheck_data.substring(pos_4 + 1, end_dat);

                String temp_namingHost = System.getProperty(propVbIiopHost);
                // Outside automatic mode an explicit vbroker.se.iiop_tp.host system property takes
                // precedence over the argument; in automatic mode the argument always sets
                // namingHost.
                if ((temp_namingHost != null) && (!nsStartupMode.equalsIgnoreCase("automatic"))) {
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "args_check(): (already defined) " + propVbIiopHost
                                + "=" + temp_namingHost);
                    }
                    return;
                }

                namingHost = hostdata;

                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "args_check(): (set value) " + propVbIiopHost + "=" + namingHost);
                }
            } else if (acheck_data.regionMatches(0, propsVbListenerPort, 0, 44)) {
                pos_4 = acheck_data.indexOf("=");
                String portdata = acheck_data.substring(pos_4 + 1, end_dat);

                namingPort = Integer.valueOf(portdata).intValue();
                port = portdata;

                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "args_check(): (set value) " + propsVbListenerPort + "=" + namingPort);
                }
            }
        } catch (Exception ex) {
            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + "args_check(): exception occurred(" + ex.toString() + ")");
            }
        }
    }

    /**
     * Checks whether namingHost names this machine by comparing it with each address in ipAddr. A
     * match is a dotted address that starts with namingHost, a host name that starts with it, or
     * an address that starts with namingHost's first resolved address. It returns true whether or
     * not anything matched, and only throws when namingHost cannot be resolved.
     */
    private static boolean localCheck() throws Exception {
        String my_ipadder = "";
        String my_host = "";
        String host_cmp = "";

        int pchk1 = 0;
        final int err_pchk = 0;
        final int ok_pchk = 1;

        int ip_cnt = 0;

        try {
            ip_cnt = ipAddr.length;

            for (int i = 0; i < ip_cnt; i++) {

                if (mainteLog.onDebug()) {
                    mainteLog.debug(PREFIX + "localCheck: ip_cnt=" + ip_cnt + " :" + "ipAddr[" + i + "]=" + ipAddr[i]);
                }
                byte[] my_ipadder_t = ipAddr[i].getAddress();
                my_ipadder = inetAddressBytesToString(my_ipadder_t);

                if (my_ipadder.regionMatches(0, namingHost, 0, namingHost.length())) {
                    if (mainteLog.onDebug()) {
                        mainteLog.debug(PREFIX + "localCheck: IP-adder equals my_ipadder=" + my_ipadder);
                    }
                    pchk1 = ok_pchk;
                    break;
                } else {
                    my_host = ipAddr[i].getHostName();

                    if (my_host.regionMatches(0, namingHost, 0, namingHost.length())) {
                        if (mainteLog.onDebug()) {
                            mainteLog.debug(PREFIX + "localCheck: host name equals my_host=" + my_host);
                        }
                        pchk1 = ok_pchk;
                        break;
                    } else {
                        // namingHost is resolved again on each pass that reaches here; an
                        // UnknownHostException leaves the loop and is rethrown below.
                        host_cmp = inetAddressBytesToString(InetAddress.getAllByName(namingHost)[0].getAddress());
                        if (my_ipadder.regionMatches(0, host_cmp, 0, host_cmp.length())) {
                            if (mainteLog.onDebug()) {
                                mainteLog.debug(PREFIX + "localCheck: (host name->IP-adder) :IP-adder equals my_ipadder=" + my_ipadder);
                            }
                            pchk1 = ok_pchk;
                            break;
                        }
                    }
                }
            }

        }
        catch (UnknownHostException e2) {
            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + "localCheck: namingHost=" + namingHost + " UnknownHostException e=" + e2);
            }
            throw e2;
        }

        // No match only produces the KDJE27126-W log entry; startup continues.
        if (pchk1 == err_pchk) {
            mainteLog.error("KDJE27126-W", namingHost);
        }

        return true;
    }

    /**
     * Writes each byte as an unsigned decimal number joined by dots; a byte of -1 prints as 255
     * and -128 as 128, and a 16-byte address gives sixteen numbers.
     */
    private static String inetAddressBytesToString(byte[] bytes) {
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                buff.append(".");
            }
            byte b = bytes[i];
            if (b < 0) {
                buff.append(b + 256);
            } else {
                buff.append(b);
            }
        }
        return buff.toString();
    }

    /**
     * Appends each space-separated token of exec_args to startup unchanged, skipping the empty
     * tokens that repeated spaces would give; for -Dx=1  -Dy=2 it adds -Dx=1 and -Dy=2.
     */
    private static void set_args(String exec_args) {
        try {
            int pos_2 = 0;
            String exec_argsdata = exec_args;
            int end_dat = exec_args.length();

            while (0 < end_dat) {
                pos_2 = exec_argsdata.indexOf(" ");
                if (pos_2 == 0) {
                    exec_argsdata = exec_argsdata.substring(1, end_dat);
                    end_dat = end_dat - 1;
                    continue;
                }
                if (pos_2 == -1) {
                    startup.addElement(exec_argsdata);
                    return;
                } else {
                    String buf_data = exec_argsdata.substring(0, pos_2);
                    startup.addElement(buf_data);
                    exec_argsdata = exec_argsdata.substring(pos_2, end_dat);
                    end_dat = end_dat - pos_2;
                }
            }
        } catch (Exception ex) {
            if (mainteLog.onDebug()) {
                mainteLog.debug(PREFIX + "set_args(): exception occurred(" + ex.toString() + ")");
            }
        }
    }

    /**
     * Logs each line of the child's standard output as KDJE27122-I, printing to System.out if
     * logging throws, and logs KDJE27124-I with standard at end of stream.
     */
    private static void stdOutThread(InputStream instr) {
        final BufferedReader iBReader = new BufferedReader(new InputStreamReader(instr));
        Thread iStdThread = new Thread(new Runnable() {
            public void run() {
                String line = null;
                try {
                    while ((line = iBReader.readLine()) != null) {
                        try {
                            mainteLog.error("KDJE27122-I", line);
                        } catch (Throwable t) {
                            System.out.println("KDJE27122-I " + line);
                        }
                    }
                    mainteLog.error("KDJE27124-I", "standard");
                } catch (IOException e) {
                    mainteLog.error("KDJE27125-E", "standard", e.toString());
                }
            }
        }, "NS_stdOut_Thread");
        iStdThread.start();
    }

    /**
     * Same as stdOutThread for the error stream, using KDJE27123-E per line and error as the
     * stream label.
     */
    private static void stdErrThread(InputStream errstr) {
        final BufferedReader eBReader = new BufferedReader(new InputStreamReader(errstr));
        Thread eStdThread = new Thread(new Runnable() {
            public void run() {
                String line = null;
                try {
                    while ((line = eBReader.readLine()) != null) {
                        try {
                            mainteLog.error("KDJE27123-E", line);
                        } catch (Throwable t) {
                            System.out.println("KDJE27123-E " + line);
                        }
                    }
                    mainteLog.error("KDJE27124-I", "error");
                } catch (IOException e) {
                    mainteLog.error("KDJE27125-E", "error", e.toString());
                }
            }
        }, "NS_stdErr_Thread");
        eStdThread.start();
    }

    /**
     * Any mode other than inprocess, compared without case, counts as out of process; before any
     * initialization sets the mode it returns false.
     */
    public static boolean isNsOutprocess() {
        if (nsStartupMode != null) {
            return !nsStartupMode.equalsIgnoreCase("inprocess");
        } else {
            return false;
        }
    }
}

/*
 * Gives the commands their settings and their server. readProperties merges sysconf.properties and
 * then usrconf.properties from the admin directory under the install root into the system
 * properties. findEJBService looks up a server's published EJBService at the naming address held
 * by ProviderUrlManager, so that address must be set before the lookup.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.server.deployment.EJBService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.rmi.PortableRemoteObject;

/**
 * What the commands need of their installation and of the naming service: the settings of
 * INSTALL_ROOT/admin/sysconf/sysconf.properties and INSTALL_ROOT/admin/usrconf/usrconf.properties
 * (usrconf wins; a system property already set wins over both), and the EJBService of a server,
 * published under HITACHI_EJB/PUBLISHED_SERVICES/EJB/SERVERNAME (in the RMI registry of the
 * naming address for RMI-JRMP, through JNDI otherwise).
 */
public class EJBSupport {

    static final String PUBLISHED_EJB_SERVICES = "HITACHI_EJB/PUBLISHED_SERVICES/EJB/";

    public static String getSysconfPath() {
        return adminDir("sysconf");
    }

    public static String getUsrconfPath() {
        return adminDir("usrconf");
    }

    private static String adminDir(String name) {
        // The install root defaults to the working directory: with ejbserver.install.root unset,
        // the sysconf path is "./admin/sysconf" on a system whose separator is "/".
        return System.getProperty("ejbserver.install.root", ".") + File.separator + "admin" + File.separator + name;
    }

    public static void readProperties() {
        Properties p = new Properties();
        load(p, new File(getSysconfPath(), "sysconf.properties"));
        // usrconf is loaded second into the same Properties object, so for equal keys its values
        // replace sysconf's; only keys not yet set are then copied into the system properties.
        load(p, new File(getUsrconfPath(), "usrconf.properties"));
        for (Iterator it = p.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (System.getProperty(key) == null) {
                System.setProperty(key, p.getProperty(key));
            }
        }
    }

    private static void load(Properties p, File f) {
        // A missing file is skipped silently; a read error is logged with its stack trace and does
        // not stop the other file from loading.
        if (!f.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        } catch (IOException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }

    /**
     * The EJBService of the server; ExecuteException KDJE37302-E when no server of that name is
     * published.
     */
    public static EJBService findEJBService(String serverName, int exclusionMode) throws Exception {
        ProviderUrlManager naming = ProviderUrlManager.getInstance();
        String name = PUBLISHED_EJB_SERVICES + serverName;
        try {
            if (naming.isRmiJrmp()) {
                // For rmi, the port string is parsed as an integer and the name is looked up in
                // the RMI registry at that host.
                return (EJBService) LocateRegistry.getRegistry(naming.getNamingServiceHost(),
                        Integer.parseInt(naming.getNamingServicePort())).lookup(name);
            }
            Hashtable env = new Hashtable();
            // Every protocol other than rmi is reached through a corbaname URL built from the host
            // and port, whatever protocol was given.
            env.put(Context.PROVIDER_URL, "corbaname::" + naming.getNamingServiceHost() + ":" + naming.getNamingServicePort());
            // narrow converts the looked-up object to EJBService, as IIOP references require,
            // instead of using a plain cast.
            return (EJBService) PortableRemoteObject.narrow(new InitialContext(env).lookup(name), EJBService.class);
        } catch (NotBoundException | NameNotFoundException e) {
            throw new ExecuteException("KDJE37302-E", new Object[] { serverName });
        }
    }
}

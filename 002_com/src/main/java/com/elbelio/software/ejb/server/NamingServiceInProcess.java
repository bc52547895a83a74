/*
 * A daemon thread that reads naming.properties from the server's temp directory, derives a host
 * and port, and runs a TransientNameService there. Any failure, including a missing file or a bad
 * port, is logged as KDJE47503-E and ends the thread.
 */
package com.elbelio.software.ejb.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Properties;

import org.apache.yoko.orb.CosNaming.tnaming.TransientNameService;

/**
 * The name server that NamingService starts inside the server's JVM (start mode inprocess): a
 * CORBA naming service on the listener port (and host, vbroker.se.iiop_tp.host, else this host)
 * written to naming.properties in the server's temp directory.
 */
class NamingServiceInProcess extends Thread {

    /**
     * Static, so the last name service created is shared by all instances and assigned under the
     * class lock.
     */
    private static TransientNameService nameService;

    NamingServiceInProcess() {
        super("NamingServiceInProcess");
        // As a daemon, the thread does not keep the JVM alive.
        setDaemon(true);
    }

    public void run() {
        try {
            // The path is ejbserver.http.root/ejb/serverName/temp/naming.properties.
            File file = new File(System.getProperty("ejbserver.http.root") + File.separator + "ejb" + File.separator
                    + System.getProperty("ejbserver.serverName") + File.separator + "temp", "naming.properties");
            Properties props = new Properties();
            InputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                in.close();
            }
            // The port defaults to 900 when the file does not set it; surrounding blanks are
            // trimmed before parsing.
            int port = Integer.parseInt(props.getProperty("vbroker.se.iiop_tp.scm.iiop_tp.listener.port", "900").trim());
            // The file's host wins over the system property, and the local host name is used when
            // neither is set.
            String host = props.getProperty("vbroker.se.iiop_tp.host", System.getProperty("vbroker.se.iiop_tp.host"));
            if (host == null) {
                host = InetAddress.getLocalHost().getHostName();
            }
            // Holding the class lock while creating and running the service keeps instances from
            // running this block at the same time.
            synchronized (NamingServiceInProcess.class) {
                nameService = new TransientNameService(host, port);
                nameService.run();
            }
        } catch (Exception e) {
            MessageLogger.logrb(1L, "KDJE47503-E", new String[] { e.toString() });
        }
    }
}

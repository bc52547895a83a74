/*
 * Entry point and deploy helper for the deploy tool. main picks the configuration directory and
 * starts the DT UI; the accessors reuse DT's shared application and server managers, creating a
 * ServerManager when DT holds none. deploy writes the application to a temporary archive, sends
 * its bytes to the named server's JarInstaller, and copies back the client jar when asked.
 */
package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.ui.DT;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.rmi.PortableRemoteObject;

/**
 * Starts the deploy tool: its UI (the class the configuration names as ui.startup.uiClass), with
 * the configuration kept in the user directory given as the first argument, else in .deploytool
 * in the user's home.
 */
public class DeployTool {

    public static void main(String[] args) {
        File userDir = (args.length > 0) ? new File(args[0])
            : new File(System.getProperty("user.home"), ".deploytool");
        DT dt = new DT();
        dt.setUserDirectory(userDir);
        dt.startUI();
    }

    /** The one application manager, the one DT hands out. */
    public ApplicationManager getApplicationManager() {
        return DT.getApplicationManager();
    }

    /** The window's server manager is the one DT hands out. */
    public ServerManager getServerManager() {
        // Any server manager of another type, or none, is replaced, so the cast below cannot fail.
        if (!(DT.getServerManager() instanceof ServerManager)) {
            DT.setServerManager(new ServerManager());
        }
        return (ServerManager) DT.getServerManager();
    }

    /**
     * Deploys the saved application, written with the runtime descriptor its 002 archivist makes
     * from the model into a copy (the user's file stays as the tool saved it), to the J2EE server
     * through its JarInstaller; the session
     * (exported, so the server reports its progress to it) hears of the outcome. A server that
     * can't be reached is a ServerException. The client jar the server returns is written to the
     * client file, when one is given.
     */
    public void deploy(Application application, String serverName, DeploymentSession session,
                       File clientFile) throws Exception {
        // the server reads the JNDI names from the runtime descriptor this archivist writes
        ApplicationArchivist archivist = application.getApplicationArchivist();
        archivist.setOWRuntime(true);
        File saved = archivist.getApplicationFile();
        // The archive goes through a temporary file because the installer takes the ear as bytes.
        File sent = File.createTempFile("deploy", ".ear");
        byte[] ear;
        try {
            archivist.save(sent, true);
            ear = Files.readAllBytes(sent.toPath());
        } finally {
            // Restoring the archivist's file in finally keeps it pointing at the user's file after
            // saving to the temporary one, even when saving fails; the temporary file is then
            // deleted.
            archivist.setApplicationFile(saved);
            sent.delete();
        }
        JarInstaller installer = getServerManager().getServerForName(serverName);
        // Exported before the call so the server can call back into the session while deploying,
        // and unexported in finally whatever the outcome.
        PortableRemoteObject.exportObject(session);
        try {
            String clientCode = installer.deployApplication(ear, application.getName(), session);
            // clientCode is read as a URL; the client jar is copied only when both it and a target
            // file exist, replacing any file already there.
            if (clientFile != null && clientCode != null) {
                try (InputStream in = new URL(clientCode).openStream()) {
                    Files.copy(in, clientFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } finally {
            PortableRemoteObject.unexportObject(session);
            // Listeners hear that the server changed even when the deployment failed.
            getServerManager().fireServerChangedNotification(serverName);
        }
    }
}

/*
 * Starts the tool's remote access with a port setting that names a free port, in a user directory
 * made for this test. It then looks the tool up by name through RMI naming on that port, checks
 * that the object found is the nested stub, and pings it. Last, it reads the port setting back
 * over the wire.
 */
package com.sun.enterprise.tools.deployment.ui.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.net.ServerSocket;
import java.rmi.Naming;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Remote access binds the tool on this machine at the port its setting names; a client reaches it
 * by name through the tool's own stub.
 */
public class RemoteAccessInitTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void answersOnTheConfiguredPort() throws Exception {
	UIConfig.setUserDir(folder.getRoot().getPath());
	// Binding to port 0 lets the system pick a free port, and closing the socket frees it again
	// for remote access.
	ServerSocket probe = new ServerSocket(0);
	int port = probe.getLocalPort();
	probe.close();
	UIConfig.setConfigValue("ui.RemoteAccess.port", String.valueOf(port));

	new RemoteAccessInit();

	DTRemoteAccess remote = (DTRemoteAccess) Naming.lookup("//localhost:" + port + "/deploytool");
	assertTrue(remote instanceof RemoteAccessInit.DTRemoteAccessImpl_Stub);
	remote.remotePing();
	assertEquals(String.valueOf(port), remote.remoteGetConfigValue("ui.RemoteAccess.port"));
    }
}

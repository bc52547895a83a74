package com.sun.enterprise.tools.deployment.ui.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Naming;
import java.util.Collections;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Remote access binds the tool on this machine at the port its setting names; a client reaches it
 * by name through the tool's own stub, and no other host reaches the port.
 */
public class RemoteAccessInitTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void answersOnTheConfiguredPort() throws Exception {
	int port = startOnAFreePort();

	DTRemoteAccess remote = (DTRemoteAccess) Naming.lookup("//localhost:" + port + "/deploytool");
	assertTrue(remote instanceof RemoteAccessInit.DTRemoteAccessImpl_Stub);
	remote.remotePing();
	assertEquals(String.valueOf(port), remote.remoteGetConfigValue("ui.RemoteAccess.port"));
    }

    @Test
    public void refusesOtherAddressesOfThisMachine() throws Exception {
	InetAddress outer = null;
	for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
	    for (InetAddress a : Collections.list(ni.getInetAddresses())) {
		if (outer == null && ni.isUp() && !a.isLoopbackAddress() && !a.isLinkLocalAddress()) {
		    outer = a;
		}
	    }
	}
	Assume.assumeNotNull(outer);
	int port = startOnAFreePort();

	try {
	    new Socket(outer, port).close();
	    fail("registry reached through " + outer);
	} catch (ConnectException expected) {
	}
    }

    /** Starts remote access on a free port named by the setting, and returns the port. */
    private int startOnAFreePort() throws Exception {
	UIConfig.setUserDir(folder.getRoot().getPath());
	ServerSocket probe = new ServerSocket(0);
	int port = probe.getLocalPort();
	probe.close();
	UIConfig.setConfigValue("ui.RemoteAccess.port", String.valueOf(port));

	new RemoteAccessInit();
	return port;
    }
}

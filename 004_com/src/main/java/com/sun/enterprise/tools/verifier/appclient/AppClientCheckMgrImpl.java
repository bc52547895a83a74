/*
 * The application-client check manager, which runs its test list through
 * ComponentCheckMgr.runTests.
 */
package com.sun.enterprise.tools.verifier.appclient;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.tools.verifier.ComponentCheckMgr;

import java.util.Vector;

/**
 * Runs the application client tests listed in config/verifier/TestNamesAppClient.conf.
 */
public class AppClientCheckMgrImpl extends ComponentCheckMgr
{
    /**
     * Static, so every instance shares it; each check call appends one ResultsRecord.
     */
    private static Vector allAppClientResults = new Vector();

    public boolean check(ApplicationClientDescriptor descriptor)
    {
	return runTests("TestNamesAppClient.conf", descriptor, allAppClientResults);
    }

    public static Vector getAllAppClientResults()
    {
	return allAppClientResults;
    }
}

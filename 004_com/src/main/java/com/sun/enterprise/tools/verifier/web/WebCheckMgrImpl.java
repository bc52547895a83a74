/*
 * The web check manager, which runs its test list through ComponentCheckMgr.runTests.
 */
package com.sun.enterprise.tools.verifier.web;

import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.verifier.ComponentCheckMgr;

import java.util.Vector;

/**
 * Runs the web tests listed in config/verifier/TestNamesWeb.conf on a web archive.
 */
public class WebCheckMgrImpl extends ComponentCheckMgr
{
    /**
     * Static, so every instance shares it; each check call appends one ResultsRecord.
     */
    private static Vector allWebResults = new Vector();

    public boolean check(WebBundleDescriptor descriptor)
    {
	return runTests("TestNamesWeb.conf", descriptor, allWebResults);
    }

    public static Vector getAllWebResults()
    {
	return allWebResults;
    }
}

/*
 * The EJB check manager, which runs its test list through ComponentCheckMgr.runTests.
 */
package com.sun.enterprise.tools.verifier.ejb;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.verifier.ComponentCheckMgr;

import java.util.Vector;

/**
 * Runs the EJB tests listed in config/verifier/TestNamesEjb.conf on an ejb-jar.
 */
public class EjbCheckMgrImpl extends ComponentCheckMgr
{
    /**
     * Static, so every instance shares it; each check call appends one ResultsRecord.
     */
    private static Vector allEjbResults = new Vector();

    public boolean check(EjbBundleDescriptor descriptor)
    {
	return runTests("TestNamesEjb.conf", descriptor, allEjbResults);
    }

    public static Vector getAllEJBResults()
    {
	return allEjbResults;
    }
}

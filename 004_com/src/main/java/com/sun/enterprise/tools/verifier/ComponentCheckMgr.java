/*
 * Reads test class names from a list file, one per non-blank line. For each class it finds a
 * public one-argument check method that accepts the descriptor, runs it on a new instance and
 * reports the Result through fireStateChanged. The Results are grouped by status into one
 * ResultsRecord, which is appended to the caller's vector on each call.
 */
package com.sun.enterprise.tools.verifier;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The shared part of the ejb, web and application client check managers: runs the tests named
 * in one list file of config/verifier against a module descriptor. A test is a class with a
 * public Result check(descriptor) method.
 */
public abstract class ComponentCheckMgr extends CheckMgr
{
    /** Runs the tests and adds their results to allResults; false if a test failed. */
    protected boolean runTests(String testListFile, Descriptor descriptor, Vector allResults)
    {
	Vector tests = new Vector();
	try {
	    BufferedReader in = new BufferedReader(
		new FileReader(AppCheckMgrImpl.getAppTestsFileFor(testListFile)));
	    // Names are trimmed and blank lines are skipped, so spacing in the list file does no harm.
	    for (String ln; (ln = in.readLine()) != null; ) {
		if (ln.trim().length() > 0)
		    tests.addElement(ln.trim());
	    }
	    in.close();
	} catch (IOException e) {
	    Verifier.debug(e);
	    return false;
	}
	boolean allIsWell = true;
	Hashtable[] byStatus = { new Hashtable(), new Hashtable(), new Hashtable(), new Hashtable() };
	for (int i = 0; i < tests.size(); i++) {
	    Class c;
	    try {
		c = Class.forName((String) tests.elementAt(i));
	    } catch (ClassNotFoundException e) {
		Verifier.debug("Test class [ " + tests.elementAt(i) + " ] not found.");
		// A class that cannot be found is logged and skipped; it produces no Result and does not
		// make the run fail.
		continue;
	    }
	    Result r = new Result();
	    try {
		Method check = null;
		Method[] methods = c.getMethods();
		// When several check methods match, the last one found is used. When none matches, the
		// invoke on null throws and the catch below turns that into a failed Result.
		for (int m = 0; m < methods.length; m++) {
		    if (methods[m].getName().equals("check")
			&& methods[m].getParameterTypes().length == 1
			&& methods[m].getParameterTypes()[0].isInstance(descriptor))
			check = methods[m];
		}
		r = (Result) check.invoke(c.newInstance(), new Object[] { descriptor });
	    } catch (Throwable t) {
		Verifier.debug(t);
		// Here r is still the fresh Result, so init names it after the test class before failed
		// marks it FAILED.
		r.init(c);
		r.failed(StringManagerHelper.getLocalStringsManager().getLocalString(
		    getClass().getName() + ".unexpectedError",
		    "Unexpected error in verifier, check for problems related to: [ {0} ]",
		    new Object[] { t.toString() }));
	    }
	    r.setComponentName(descriptor.getName());
	    fireStateChanged(r);
	    int status = r.getStatus();
	    if (status == Result.FAILED)
		allIsWell = false;
	    // NOT_RUN and NOT_IMPLEMENTED (4 and 5) share the NOT_APPLICABLE table at index 3, so four
	    // tables cover all six statuses.
	    if (status >= Result.NOT_APPLICABLE)
		status = Result.NOT_APPLICABLE;
	    // Results are keyed by test name, so when two results carry the same name only the later
	    // one is kept.
	    byStatus[status].put(r.getTestName(), r);
	}
	ResultsRecord record = new ResultsRecord();
	record.setPassedResults(byStatus[Result.PASSED]);
	record.setFailedResults(byStatus[Result.FAILED]);
	record.setWarningResults(byStatus[Result.WARNING]);
	record.setNaResults(byStatus[Result.NOT_APPLICABLE]);
	allResults.addElement(record);
	return allIsWell;
    }
}

/*
 * Runs application-level verifier tests against an Application descriptor, then hands each
 * contained EJB, web and application-client module to its own check manager. check first reloads
 * the test class names from a config file into a static Vector. It creates each test reflectively
 * as an AppCheck and sorts each Result by status into passed, failed, warning and not-applicable
 * tables. It then appends those tables as one ResultsRecord to a static list shared by all
 * instances. The overall outcome lives in the instance field allIsWell, which setStatus only ever
 * lowers from true to false.
 */
package com.sun.enterprise.tools.verifier.app;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.verifier.Result;
import com.sun.enterprise.tools.verifier.ResultsRecord;
import com.sun.enterprise.tools.verifier.StringManagerHelper;
import com.sun.enterprise.tools.verifier.Verifier;
import com.sun.enterprise.tools.verifier.tests.app.AppCheck;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
* This is used for doing checks on Applications
*
*/
public class AppCheckMgrImpl extends com.sun.enterprise.tools.verifier.CheckMgr implements com.sun.enterprise.tools.verifier.app.AppCheckMgr{

	/**
	 * Holds the fully qualified test class names, one per line of the config file; it is shared by
	 * every instance and replaced with a fresh Vector on each load.
	 */
	private static Vector test=new Vector();
	/**
	 * One ResultsRecord is appended for each check call that runs the application tests; nothing
	 * here clears it, so records build up across calls and instances.
	 */
	private static Vector allAppResults = new Vector();
	/**
	 * Starts true and is only lowered by setStatus; nothing here resets it, so after one failure,
	 * later check calls on the same instance skip the application tests and return false.
	 */
	boolean allIsWell=true;
    /**
     * Reads all test names from the test list file.
     */

	boolean AllTestNamesFromPropsFile(){

		// A fresh Vector keeps repeated loads from appending duplicates of the names read earlier.
		test=new Vector();

		// This local hides the field and is not changed below, so the method returns true; a
		// missing or unreadable file is recorded instead by setStatus(false) on the field.
		boolean allIsWell=true;

		if (debug) System.out.println(StringManagerHelper.getLocalStringsManager().getLocalString(
			"com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.TestnamesPropsFile",
			"About to get all test names from props file."));

			File inputFile = getAppTestsFileFor("TestNamesApp.conf");
		try
		{
    		FileReader               in = new FileReader(inputFile );
			BufferedReader buf_reader = new BufferedReader( in );
			String ln=null;


			// read all test names from props file
			while ((ln = buf_reader.readLine()) != null) {
				// Each line, blank ones included, is kept as it is as a class name; check later
				// passes it to Class.forName, where an unknown name is only logged.
				test.addElement(ln);
			}
			buf_reader.close();
			in.close();
		} catch (java.io.FileNotFoundException e)
		{
			Verifier.debug(e);
			setStatus(false);
		} catch ( IOException e )
		{
			Verifier.debug(e);
			setStatus(false);
		}

		return allIsWell;
    }

    public boolean check (Application descriptor){

	Result r=null;
	Class c=null;
	AppCheck t=null;
	Hashtable okayResults = null;
	Hashtable failedResults = null;
	Hashtable warningResults = null;
	Hashtable naResults = null;
	LocalStringManagerImpl smh = StringManagerHelper.getLocalStringsManager();
	if (debug){
	    System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.AppCheckMgr.check", "inside AppCheckMgr.check for [ {0} ]", new Object[] {descriptor.getName()}));
	    System.out.println("[ "+descriptor+" ]");
	    }
	// The true return leaves the field unchanged, while any file error has already latched
	// allIsWell to false, which skips the test loop below.
	setStatus(AllTestNamesFromPropsFile());

	if (allIsWell)
	{
	    warningResults = new Hashtable();
	    failedResults = new Hashtable();
	    okayResults = new Hashtable();
	    naResults = new Hashtable();

	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.RunAllTests", "Now run all tests against Application [ {0} ]", new Object[] {descriptor.getName()}));
	    for (int i=0; i<test.size();i++)
		{
		    try
			{
			    c= Class.forName((String)test.elementAt(i));

			    try
				{
				    // Needs a public no-argument constructor; failures to create the test land in
				    // the two catches further down.
				    t=(AppCheck)c.newInstance();

				    // Gives the catch below a Result to fill if the test throws; r.init(c) then
				    // ties that Result to the failing test class.
				    r = new Result();
				    try
					{
					    r = t.check(descriptor);
					    r.setComponentName(descriptor.getName());
        				}
					catch (Throwable tt)
					{
					    if (debug) System.out.println (smh.getLocalString(getClass().getName() + ".unexpectedError", "Unexpected error in verifier, check for problems related to: [ {0} ]", new Object[] {tt.toString()}));
					    Verifier.debug(tt);
					    // Any Throwable from a test, errors included, becomes a failed Result, so
					    // one broken test does not stop the remaining ones.
					    r.init(c);
					    r.failed(smh.getLocalString(getClass().getName() + ".unexpectedError", "Unexpected error in verifier, check for problems related to: [ {0} ]", new Object[] {tt.toString()}));
					    r.setComponentName(descriptor.getName());
        				}	 //catch
        					// Listeners are told of every result before it is sorted, including
        					// results with a status no table keeps.
        					fireStateChanged(r);

        					// Status 1 is failed and also latches allIsWell false, 0 is passed, 2
        					// is warning and 3 to 5 are not applicable; any other code goes into
        					// no table. The tables are keyed by test name, so of two results with
        					// one name only the later is kept.
        					if (r.getStatus()==1)
						{
						    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.status.FAILED", " {0}  [ FAILED ]", new Object[] {r.getTestName()}));
						    failedResults.put(r.getTestName(), r);
						    setStatus(false);
        					}
					else
					    if (r.getStatus()==0)
						{
						    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.status.PASSED", " {0}  [ PASSED ]", new Object[] {r.getTestName()}));
						    okayResults.put(r.getTestName(), r);
						}
					    else
						if (r.getStatus()==2)
						    {
							if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.status.WARNING", " {0}  [ WARNING ]", new Object[] {r.getTestName()}));
							warningResults.put(r.getTestName(), r);
						    }
						else
						    if( r.getStatus() == 3 ||
							r.getStatus() == 4 ||
							r.getStatus() == 5) {
							if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.status.NOT_APPLICABLE", " {0}  [ NOT_APPLICABLE ]", new Object[] {r.getTestName()}));
							naResults.put(r.getTestName(), r );
						    }
				}
			    catch( InstantiationException e)
				{
				    Verifier.debug(e);
				    // A class that cannot be instantiated counts as a failure of the whole run,
				    // unlike a missing class below.
				    setStatus(false);
				}
			    catch( IllegalAccessException e)
				{
				    Verifier.debug(e);
				    setStatus(false);
				}
			}
		    catch (ClassNotFoundException e)
			{
			    // A missing test class is only logged and leaves allIsWell unchanged.
			    Verifier.debug("Application test class [ "+test.elementAt(i)+" ] not found.");
			}
		}
	    ResultsRecord hashTableResults = new ResultsRecord();
	    hashTableResults.setPassedResults(okayResults);
	    hashTableResults.setFailedResults(failedResults);
	    hashTableResults.setNaResults(naResults);
	    hashTableResults.setWarningResults(warningResults);
	    allAppResults.addElement(hashTableResults);
	}

	// These module loops run whether or not the application tests ran; each sub-manager's boolean
	// is latched through setStatus, so one failing module makes check return false.
	for (Iterator itr = descriptor.getEjbBundleDescriptors().iterator();itr.hasNext();) {
	    EjbBundleDescriptor nextDescriptor = (EjbBundleDescriptor) itr.next();
	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.Calling.EjbCheckMgrImpl.check", "about to call EjbCheckMgrImpl.check"));
	    setStatus(com.sun.enterprise.tools.verifier.JarCheckImpl.getEjbCheckMgrImpl().check(nextDescriptor));
	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.TestedDescriptor", " AppCheckMgrImpl:Tested descriptor =>[ {0} ]<=", new Object[] {nextDescriptor.getName()}));
	    if (debug) System.out.println("=>[ "+nextDescriptor+" ]<=");
	}

	for (Iterator itr = descriptor.getWebBundleDescriptors().iterator();itr.hasNext();) {
	    WebBundleDescriptor nextDescriptor = (WebBundleDescriptor) itr.next();
	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.Calling.WebCheckMgrImpl.check", "about to call WebCheckMgrImpl.check"));
	    setStatus(com.sun.enterprise.tools.verifier.JarCheckImpl.getWebCheckMgrImpl().check(nextDescriptor));
	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.TestedDescriptor", " AppCheckMgrImpl:Tested descriptor =>[ {0} ]<=", new Object[] {nextDescriptor.getName()}));
	    if (debug) System.out.println("=>[ "+nextDescriptor+" ]<=");
	}

	for (Iterator itr = descriptor.getApplicationClientDescriptors().iterator();itr.hasNext();) {
	    ApplicationClientDescriptor nextDescriptor = (ApplicationClientDescriptor) itr.next();
	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.Calling.AppClientCheckMgrImpl.check", "about to call AppClientCheckMgrImpl.check"));
	    setStatus(com.sun.enterprise.tools.verifier.JarCheckImpl.getAppClientCheckMgrImpl().check(nextDescriptor));
	    if (debug) System.out.println (smh.getLocalString("com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.TestedDescriptor", " AppCheckMgrImpl:Tested descriptor =>[ {0} ]<=", new Object[] {nextDescriptor.getName()}));
	    if (debug) System.out.println("=>[ "+nextDescriptor+" ]<=");
	}

	// True only if, since this instance was created, no file error, failed status, instantiation
	// problem or failing module has occurred.
	return allIsWell;

    }//check

    /*
     * @return The Vector with the ResultsRecord of every checked application.
     */
    public static Vector getAllAppResults() {
	return allAppResults;
    }
	/** Gets the file which contains the test list.
	 */
	public static File getAppTestsFileFor(String filename) {
		// Builds home/config/verifier/filename from the com.sun.enterprise.home system property;
		// for example, home /opt/as with TestNamesApp.conf gives
		// /opt/as/config/verifier/TestNamesApp.conf.
		File f = new File(System.getProperty("com.sun.enterprise.home"));
		f = new File(f, "config");
		f = new File(f, "verifier");
		f = new File(f, filename);
		if (Verifier.getDebug())
			System.out.println(StringManagerHelper.getLocalStringsManager().getLocalString(
				"com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl.RetrievingTestnames",
				"Retrieving Test names from [ {0} ]", new Object[] {f.toString()}));
		return new File(f.toString());
	}
		public static Vector getTests()
		{
    	// Returns the shared Vector itself; because each load replaces the reference, a caller
    	// holding an earlier result keeps the older list.
    	return test;
		}
		void setStatus(boolean s)
		{
		// Acts as a latch: once false, later true calls are ignored, so the calls true, false,
		// true leave it false.
		if (allIsWell)
				allIsWell=s;
		}
}

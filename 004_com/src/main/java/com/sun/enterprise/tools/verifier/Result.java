/*
 * A mutable record of one test's outcome. Its status starts as NOT_RUN, and the status constants
 * double as array indices in the check managers and in the verifier window.
 */
package com.sun.enterprise.tools.verifier;

import java.util.Vector;

/**
 * The outcome of one verifier test on one component: its status and the detail lines the test
 * gave for it.
 */
public class Result
{
    /**
     * The values 0 to 5 are contiguous: ComponentCheckMgr folds 3 and above into one table, and
     * MainFrame indexes its labels by them.
     */
    public static final int PASSED = 0;
    public static final int FAILED = 1;
    public static final int WARNING = 2;
    public static final int NOT_APPLICABLE = 3;
    public static final int NOT_RUN = 4;
    public static final int NOT_IMPLEMENTED = 5;

    private int status = NOT_RUN;
    private String testName;
    private String assertion;
    private String componentName;
    private Vector errorDetails = new Vector();
    private Vector goodDetails = new Vector();
    private Vector warningDetails = new Vector();
    private Vector naDetails = new Vector();

    /** Names the result after the test class; the assertion is the test's localized text. */
    public void init(Class testClass)
    {
	// The assertion key is the class name plus .assertion, so tests.T gives tests.T.assertion.
	testName = testClass.getName();
	assertion = StringManagerHelper.getLocalStringsManager().getLocalString(
	    testName + ".assertion", "");
    }

    public void failed(String detail)
    {
	// Each call adds one more detail line, and the status stays FAILED.
	status = FAILED;
	errorDetails.addElement(detail);
    }

    public int getStatus() { return status; }
    public String getTestName() { return testName; }
    public String getAssertion() { return assertion; }
    public String getComponentName() { return componentName; }
    public void setComponentName(String name) { componentName = name; }
    /**
     * The getters return the live vectors, so anything a caller adds lands in this Result.
     */
    public Vector getErrorDetails() { return errorDetails; }
    public Vector getGoodDetails() { return goodDetails; }
    public Vector getWarningDetails() { return warningDetails; }
    public Vector getNaDetails() { return naDetails; }
}

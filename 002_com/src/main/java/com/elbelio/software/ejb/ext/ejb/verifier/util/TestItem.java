/*
 * Holds one test name from the configuration. Its constructor is package-private, so items come
 * from code in this package such as VerifyConfig.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.util;

/**
 * One test of the verifier's configuration, named relative to the tester package
 * (for example "mdb.beanclass.EjbClassConstructor").
 */
public final class TestItem {

    private final String testName;

    TestItem(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }
}

/*
 * Runs the mdb.onmessagemethod group. The constructor passes the bean data, result and config to
 * the suite base class. check runs each test case that the base class creates for the group, in
 * array order, so every finding lands in the shared result.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestSuite;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * <code>OnMessageMethodTests</code>クラスは、
 * mdb.onmessagemethodのテストスイートを行うテストスイート・オブジェクトです。
 *
 */
public final class OnMessageMethodTests
    extends MessageDrivenBeanTestSuite {

    private static final String GROUP_NAME = "mdb.onmessagemethod";

    public OnMessageMethodTests(VerifyMessageDrivenBeanData mdbd,
                                      VerifyResult res,
                                      VerifyConfig conf) {
        super(mdbd, res, conf);

        return;
    }

    public void check() {
        // The group name matches the prefix of the TEST_NAME constants in this package's test
        // cases.
        MessageDrivenBeanTestCase mdbtcs[] = createGroupTester(GROUP_NAME);

        for (int i = 0; i < mdbtcs.length; i++) {
            mdbtcs[i].check();
        }

        return;
    }
}

/*
 * Runs the mdb.messagelistenermethod group. The constructor hands the bean data, result and config
 * to the suite base class. check then asks the base class for the group's test cases and runs each
 * one's check in array order, so all their findings collect in the same verify result.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.messagelistenermethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestSuite;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * <code>MessageListenerMethodTests</code>クラスは、
 * mdb.messagelistenermethodのテストスイートを行うテストスイート・オブジェクトです。
 *
 */
public final class MessageListenerMethodTests
    extends MessageDrivenBeanTestSuite {

    private static final String GROUP_NAME = "mdb.messagelistenermethod";

    public MessageListenerMethodTests(VerifyMessageDrivenBeanData mdbd,
                                      VerifyResult res,
                                      VerifyConfig conf) {
        super(mdbd, res, conf);

        return;
    }

    public void check() {
        // The group name matches the prefix of the TEST_NAME constants in this package's test
        // cases; an empty array means no check runs.
        MessageDrivenBeanTestCase mdbtcs[] = createGroupTester(GROUP_NAME);

        for (int i = 0; i < mdbtcs.length; i++) {
            mdbtcs[i].check();
        }

        return;
    }
}

/*
 * Reports an error for a message-driven bean whose message-listener method collection is empty,
 * recording the test name, bean name and bean class name in the shared verify result.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.messagelistenermethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

/**
 * <code>MessageListenerDefinition</code>クラスは、
 * mdb.messagelistenermethod.MessageListenerDefinitionのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class MessageListenerDefinition extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.messagelistenermethod.MessageListenerDefinition";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();

        // An empty collection is the only failing case; any non-empty collection passes with no
        // message.
        if (mdbd.getMessageListener().isEmpty()) {
            getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
        }
    }
}

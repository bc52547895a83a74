/*
 * Reports an error when the bean data holds no onMessage method, the one case that the other
 * onMessage checks skip without reporting.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;

/**
 * <code>OnMessageParameter</code>クラスは、
 * mdb.onmessagemethod.OnMessageParameterのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class OnMessageParameter extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.onmessagemethod.OnMessageParameter";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();
        Method onMessage = mdbd.getOnMessage();

        // A null method is the sole failure; any onMessage method that is present passes, whatever
        // its parameters.
        if (onMessage == null) {
            getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
        }
    }
}

/*
 * Reports an error when the bean's onMessage method returns anything other than void, skipping the
 * check when the method is absent.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;

/**
 * <code>MethodReturn</code>クラスは、
 * mdb.onmessagemethod.MethodReturnのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class MethodReturn extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.onmessagemethod.MethodReturn";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();
        Method onMessage = mdbd.getOnMessage();

        if (onMessage == null) {
            // Error is output in the class that must be defined.
            return;
        }

        Class rt = onMessage.getReturnType();
        // Comparing with void.class catches both primitive and object return types; for example, a
        // method returning boolean or Object fails, while void passes.
        if (!void.class.equals(rt)) {
            getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
        }
    }
}

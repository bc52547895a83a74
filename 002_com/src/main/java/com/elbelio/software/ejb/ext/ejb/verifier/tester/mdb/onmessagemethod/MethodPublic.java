/*
 * Reports an error when the bean's onMessage method is not public; an absent method is skipped.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * <code>MethodPublic</code>クラスは、
 * mdb.onmessagemethod.MethodPublicのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class MethodPublic extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.onmessagemethod.MethodPublic";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();
        Method onMessage = mdbd.getOnMessage();

        if (onMessage == null) {
            // Error is output in the class that must be defined.
            return;
        }

        // Any access level other than public fails, including package-private, protected and
        // private.
        if (!Modifier.isPublic(onMessage.getModifiers())) {
            getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
        }
    }
}

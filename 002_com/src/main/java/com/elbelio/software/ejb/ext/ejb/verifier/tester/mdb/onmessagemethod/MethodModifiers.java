/*
 * Reports an error when the bean's onMessage method is declared final or static, and does nothing
 * when the method is absent.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * <code>MethodModifiers</code>クラスは、
 * mdb.onmessagemethod.MethodModifiersのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class MethodModifiers extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.onmessagemethod.MethodModifiers";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();
        Method onMessage = mdbd.getOnMessage();

        if (onMessage == null) {
            // Error is output in the class that must be defined.
            return;
        }

        // Both flags are read from one modifier bit set; a method that is both final and static
        // still yields just one error.
        int modifiers = onMessage.getModifiers();

        if (Modifier.isFinal(modifiers)
            || Modifier.isStatic(modifiers))  {
            getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
        }
    }
}

/*
 * Examines the declared throws clause of the bean's onMessage method and reports a single error if
 * ExceptionUtil classes any listed type as an application exception. With no onMessage method the
 * check does nothing.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.util.groovy.ExceptionUtil;

import java.lang.reflect.Method;

/**
 * <code>ApplicationExceptionInclude</code>クラスは、
 * mdb.onmessagemethod.ApplicationExceptionIncludeのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class ApplicationExceptionInclude
    extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.onmessagemethod.ApplicationExceptionInclude";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();
        Method onMessage = mdbd.getOnMessage();

        if (onMessage == null) {
            // Error is output in the class that must be defined.
            return;
        }

        // getExceptionTypes returns an empty array for a method with no throws clause, so such a
        // method passes.
        Class et[] = onMessage.getExceptionTypes();
        for (int i = 0; i < et.length; i++) {
            if (ExceptionUtil.isApplicationException(et[i])) {
                getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
                // Only the first matching type matters; the break keeps the error count at one.
                break;
            }
        }
    }
}

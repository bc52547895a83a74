/*
 * Records one error when the bean's ejbCreate method declares, in its throws clause, any type that
 * ExceptionUtil classifies as an application exception. It records nothing when the bean data
 * holds no ejbCreate method.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbcreatemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.util.groovy.ExceptionUtil;

import java.lang.reflect.Method;

/**
 * MDBのejbCreate()メソッドはアプリケーション例外をthrowしてはいけない。<br>
 * <br>
 * （参照アドレス）<br>
 * 12.3.4 Exceptions from the Message-Driven Bean Class<br>
 * <br>
 * <エラーレベル：error（エラー）><br>
 */
public final class ApplicationExceptionInclude
               extends MessageDrivenBeanTestCase {

    /** テスト名称 */
    private static final String TEST_NAME =
        "mdb.ejbcreatemethod.ApplicationExceptionInclude";

    /**
     * ejbCreate()メソッドのアプリケーション例外チェック
     */
    public void check() {

        // The bean data supplies two things: the reflected ejbCreate method under test, and the
        // bean class, whose name labels the error entry.
        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbCreate = ejbData.getEjbCreate();

        // ejbCreateが無い場合はnullのまま
        if (ejbCreate == null) {
            return;
        }

        // getExceptionTypes lists only the types named in the throws clause, so a method that
        // declares none yields an empty array and the loop records nothing.
        Class[] exceptionTypes = ejbCreate.getExceptionTypes();

        for (Class c : exceptionTypes) {
            // アプリケーション例外ならerrorたれ流す。
            if (ExceptionUtil.isApplicationException(c)) {
                getVerifyResult().error(TEST_NAME,
                                        getEjbName(),
                                        ejbClazz.getName());
                // Stopping at the first match keeps the report to one entry per bean; for example,
                // throws A, B with both classified as application exceptions still gives a single
                // error.
                break;
            }
        }
    }
}

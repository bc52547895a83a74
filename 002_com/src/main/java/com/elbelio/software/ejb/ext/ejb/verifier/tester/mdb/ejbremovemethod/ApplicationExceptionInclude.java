/*
 * Records one error when the bean's ejbRemove method declares, in its throws clause, any type that
 * ExceptionUtil classifies as an application exception. A bean data object without an ejbRemove
 * method is skipped with no entry.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbremovemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.util.groovy.ExceptionUtil;

import java.lang.reflect.Method;

/**
 * MDBのejbRemove()メソッドはアプリケーション例外をthrowしてはいけない。<br>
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
        "mdb.ejbremovemethod.ApplicationExceptionInclude";

    /**
     * ejbRemove()メソッドのアプリケーション例外チェック
     */
    public void check() {

        // Besides the ejbRemove method under test, the bean class is fetched because its name
        // labels the error entry.
        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbRemove = ejbData.getEjbRemove();

        // ejbRemoveが無い場合は、nullのまま。
        if (ejbRemove == null) {
            return;
        }

        // Only types named in the throws clause appear here, so an ejbRemove declaring no
        // exceptions yields an empty array and no error.
        Class[] exceptionTypes = ejbRemove.getExceptionTypes();

        for (Class c : exceptionTypes) {
            // アプリケーション例外ならerrorたれ流す。
            if (ExceptionUtil.isApplicationException(c)) {
                getVerifyResult().error(TEST_NAME,
                                        getEjbName(),
                                        ejbClazz.getName());
                // Breaking after the first match gives at most one entry per bean; for example, a
                // throws clause listing three application exceptions still yields one error.
                break;
            }
         }
    }
}

/*
 * Records an error when the bean's ejbRemove method has a return type other than void, and records
 * nothing when the bean data holds no ejbRemove method.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbremovemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;

/**
 * ejbRemove()メソッドはvoid型で無ければいけない。<br>
 * <br>
 * （参照アドレス）<br>
 * 7.2.2 Requirements for Methods in a Message-Driven Bean Class<br>
 * 返り値がvoidでなかったら、errorとする。<br>
 * <br>
 * <エラーレベル：error（エラー）><br>
 */
public final class MethodReturn
               extends MessageDrivenBeanTestCase {

    /** テスト名称 */
    private static final String TEST_NAME =
        "mdb.ejbremovemethod.MethodReturn";

    /**
     * ejbRemove()メソッドの返り値チェック
     */
    public void check() {

        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbRemove = ejbData.getEjbRemove();

        // ejbRemove() が無い場合はnullのまま。
        if (ejbRemove == null) {
            // Returning here means a missing ejbRemove produces no entry from this test.
            return;
        }

        // ejbRemove()の返り値を取得
        Class returnValue = ejbRemove.getReturnType();

        // 返り値がvoidでなければ、errorを出す。
        if (!Void.TYPE.equals(returnValue)) {
            // Void.TYPE is the class object for the primitive void, not Void.class, so an
            // ejbRemove declared to return the wrapper type Void is reported as well.
            getVerifyResult().error(TEST_NAME,
                                    getEjbName(),
                                    ejbClazz.getName());
        }
    }
}

/*
 * Records an error when the bean data holds no ejbCreate method. When the method is present
 * nothing is examined and nothing is recorded, unlike the other checks in this package, which
 * silently skip a missing method.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbcreatemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;

/**
 * MDBにejbCreate()メソッドを定義する。<br>
 *
 * （参照アドレス）<br>
 * 12.3.3 Home Interface<br>
 * 7.2.2 Requirements for Methods in a Message-Drivent Bean Class<br>
 * メソッドが無ければerrorとする。<br>
 *
 * <エラーレベル：error（エラー）><br>
 */
public final class EjbCreateParameter
               extends MessageDrivenBeanTestCase {

    /** テスト名称 */
    private static final String TEST_NAME =
        "mdb.ejbcreatemethod.EjbCreateParameter";

    /**
     *ejbCreateメソッドのパラメータチェック
     */
    public void check() {

        // A null from getEjbCreate is the only signal of absence here, and the class name is still
        // read because it labels the error entry.
        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbCreate = ejbData.getEjbCreate();

        // ejbCreateが無いならerrorたれ流す。
        if (ejbCreate == null) {
            getVerifyResult().error(TEST_NAME,
                                    getEjbName(),
                                    ejbClazz.getName());
        }
    }
}

/*
 * Records an error when the bean data holds no ejbRemove method and stays silent when one exists.
 * It is the counterpart of the checks in this package that quietly skip a missing method.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbremovemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;

/**
 * MDBにejbRemove()メソッドを定義する。<br>
 *
 * （参照アドレス）<br>
 * 12.3.3 Home Interface<br>
 * 7.2.2 Requirements for Methods in a Message-Drivent Bean Class<br>
 * メソッドが無ければerrorとする。<br>
 *
 * <エラーレベル：error（エラー）><br>
 */
public final class EjbRemoveParameter
               extends MessageDrivenBeanTestCase {

    /** テスト名称 */
    private static final String TEST_NAME =
                            "mdb.ejbremovemethod.EjbRemoveParameter";

    /**
     * ejbRemoveメソッドのパラメータチェック
     */
    public void check() {
        // Absence is detected only by getEjbRemove returning null, and the class name is still
        // needed because it labels the error entry.
        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbRemove = ejbData.getEjbRemove();

        // ejbRemoveが無いならerror
        if (ejbRemove == null) {
            getVerifyResult().error(TEST_NAME,
                                    getEjbName(),
                                    ejbClazz.getName());
        }
    }
}

/*
 * Checks that the bean's ejbRemove method is declared public and records one error otherwise. A
 * missing ejbRemove method returns early with no entry.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbremovemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * ejbRemove()メソッドにはpublicを付加する。<br>
 * <br>
 * （参照アドレス）<br>
 * 6.6.3 Enterprise JavaBeans Runtime Callbacks<br>
 * 7.2.2 Requirements for Methods in a Message-Drivent Bean Class<br>
 * publicでなければ、errorとする。<br>
 * <br>
 * <エラーレベル：error（エラー）><br>
 */
public final class MethodPublic
               extends MessageDrivenBeanTestCase {

    /** テスト名称 */
    private static final String TEST_NAME =
            "mdb.ejbremovemethod.MethodPublic";

    /**
     * ejbRemove()メソッドのメソッド修飾子チェック
     */
    public void check() {
        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbRemove = ejbData.getEjbRemove();

        // ejbRemove()が無い場合はnullのまま。
        if (ejbRemove == null) {
            return;
        }

        // Only the public bit of this mask is consulted, so every other access level, including
        // package-private, is treated the same.
        int modifier = ejbRemove.getModifiers();

        // 修飾子で、publicでなければerrorを出す。
        if (!Modifier.isPublic(modifier)) {
            // For example, a private ejbRemove has no public bit and reaches this call; the entry
            // does not record which access level was found.
            getVerifyResult().error(TEST_NAME,
                                    getEjbName(),
                                    ejbClazz.getName());
        }
    }
}

/*
 * Flags the bean's ejbRemove method when its declaration carries final or static, using the
 * reflected modifier bits. No entry is produced when the bean data has no ejbRemove method.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbremovemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * MDBのejbRemove()メソッドはfinalまたはstaticを付加してはいけない。<br>
 * <br>
 * （参照アドレス）<br>
 * 6.6.3 Enterprise JavaBeans Runtime Callbacks<br>
 * 7.2.2 Requirements for Methods in a Message-Drivent Bean Class<br>
 * このメソッドにfinalまたはstaticがある場合、errorを出す。<br>
 * <br>
 * <エラーレベル：error（エラー）><br>
 */
public final class MethodModifiers
               extends MessageDrivenBeanTestCase {

    /** テスト名称 */
    private static final String TEST_NAME =
        "mdb.ejbremovemethod.MethodModifiers";

    /**
     * ejbRemove()メソッドのメソッド修飾子チェック
     */
    public void check() {
        VerifyMessageDrivenBeanData ejbData = getEjbData();
        Class ejbClazz = ejbData.getEjbClazz();
        Method ejbRemove = ejbData.getEjbRemove();

        // ejbRemove() が無い場合はnullのまま。
        if (ejbRemove == null) {
            return;
        }

        // Both modifiers live in this one bit mask; for example, a method declared protected final
        // has the final bit set and fails below.
        int modifier = ejbRemove.getModifiers();

        // 修飾子で、finalまたはstaticならerrorたれ流す。
        if (Modifier.isFinal(modifier)
            || Modifier.isStatic(modifier)) {
            // A method that is both static and final still yields a single entry, and the entry
            // does not say which modifier triggered it.
            getVerifyResult().error(TEST_NAME,
                                    getEjbName(),
                                    ejbClazz.getName());
        }
    }
}

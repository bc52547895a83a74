/*
 * Groups the ejbCreate checks for a message-driven bean. The constructor only hands the bean data,
 * result store and configuration to the parent suite. check then builds the cases for this group
 * name and runs them one after another, and it records nothing itself.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbcreatemethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestSuite;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * メッセージドリブンBeanのejbCreateメソッド検証クラスです。
 */
public final class EjbCreateMethodTests
               extends MessageDrivenBeanTestSuite {

    /** テストグループ名称 */
    private static final String GROUP_NAME = "mdb.ejbcreatemethod";

    /**
     * コンストラクタ。<br>
     * <br>
     *
     * @param verifyEjbData 検証対象のEJBデータ
     * @param verifyResult 検証結果記憶
     * @param config 検証設定データ
     */
    public EjbCreateMethodTests(final VerifyMessageDrivenBeanData verifyEjbData,
                                final VerifyResult verifyResult,
                                final VerifyConfig config) {
        super(verifyEjbData, verifyResult, config);
    }

    /**
     * グループのテストのチェックを行う。<br>
     * <br>
     * ＜概要＞<br>
     *  1.GROUP名からテストケース生成<br>
     *  2.テストケースをcheck()<br>
     */
    public void check() {

        // The group name matches the prefix of the TEST_NAME constants in this package, such as
        // mdb.ejbcreatemethod.MethodReturn.
        MessageDrivenBeanTestCase[] mdbtcs = createGroupTester(GROUP_NAME);

        for (MessageDrivenBeanTestCase mdbtc : mdbtcs) {
            // Cases run in array order with no isolation, so an exception thrown by one case
            // propagates out of check and the remaining cases do not run.
            mdbtc.check();
        }
    }
}

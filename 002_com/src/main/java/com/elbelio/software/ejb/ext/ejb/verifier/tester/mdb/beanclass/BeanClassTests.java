/*
 * Runs each check listed for the mdb.beanclass group against the bean implementation class, in the
 * order the configuration returns them. MessageDrivenBeanTests calls this suite only after
 * confirming that the bean class is non-null. The individual checks rely on that, since they use
 * the class without testing it for null.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestSuite;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * メッセージ駆動Beanの実装クラスに対する制限に関するテストの実装です。
 *
 */
public final class BeanClassTests extends MessageDrivenBeanTestSuite {
  
  private static final String GROUP_NAME = "mdb.beanclass";

  /**
   * コンストラクタ。
   * @param ejbData EJBのデータ。
   * @param verifyResult チェック結果のリポジトリ。
   * @param verifyConfig チェックの設定データ。
   */
  public BeanClassTests(
    final VerifyMessageDrivenBeanData ejbData,
    final VerifyResult verifyResult,
    final VerifyConfig verifyConfig) {
    super(ejbData, verifyResult, verifyConfig);
  }
  
  public void check() {
    MessageDrivenBeanTestCase mdbtcs[] = this.createGroupTester(GROUP_NAME);
    for (int ii = 0; ii < mdbtcs.length; ii++) {
      mdbtcs[ii].check();
    }
  }
}

/*
 * Top-level check for one message-driven bean, and all of its steps write into the same result
 * repository. It first runs each test configured for the mdb group. If a bean class was resolved,
 * it then runs the bean class, ejbCreate, version-specific listener and ejbRemove suites in that
 * order. A missing bean class ends the check with VerifyFatalException.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb;

import com.elbelio.software.ejb.ext.ejb.verifier.data.EjbData;
import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestSuite;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.VerifyFatalException;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass.BeanClassTests;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbcreatemethod.EjbCreateMethodTests;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.ejbremovemethod.EjbRemoveMethodTests;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.messagelistenermethod.MessageListenerMethodTests;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.onmessagemethod.OnMessageMethodTests;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * メッセージ駆動Beanのコンポーネント仕様に対するテストの実装です。
 *
 */
public final class MessageDrivenBeanTests extends MessageDrivenBeanTestSuite {
  
  private static final String GROUP_NAME = "mdb";

  /**
   * コンストラクタ。
   * @param ejbData EJBのデータ。
   * @param verifyResult チェック結果のリポジトリ。
   * @param verifyConfig チェックの設定データ。
   */
  public MessageDrivenBeanTests(
    final VerifyMessageDrivenBeanData ejbData,
    final VerifyResult verifyResult,
    final VerifyConfig verifyConfig) {
    super(ejbData, verifyResult, verifyConfig);
  }
  
  public void check() {
    // The group tests run first, so a fatal exception thrown by one of them stops everything
    // below.
    MessageDrivenBeanTestCase mdbtcs[] = this.createGroupTester(GROUP_NAME);
    for (int ii = 0; ii < mdbtcs.length; ii++) {
      mdbtcs[ii].check();
    }
    final VerifyMessageDrivenBeanData ejbData = this.getEjbData();
    final VerifyResult verifyResult = this.getVerifyResult();
    final VerifyConfig verifyConfig = this.getVerifyConfig();
    if (null != ejbData.getEjbClazz()) {
      new BeanClassTests(ejbData, verifyResult, verifyConfig).check();
      new EjbCreateMethodTests(ejbData, verifyResult, verifyConfig).check();
      // A result of 0 means the bean's version equals the given one. An EJB 2.0 bean therefore
      // gets the onMessage tests, an EJB 2.1 bean gets the message listener tests, and a bean of
      // any other version gets neither.
      if (0 == ejbData.versionCompareTo(EjbData.EjbVersion.EJB20)) {
        new OnMessageMethodTests(ejbData, verifyResult, verifyConfig).check();
      }
      if (0 == ejbData.versionCompareTo(EjbData.EjbVersion.EJB21)) {
        new MessageListenerMethodTests(ejbData, verifyResult, verifyConfig).check();
      }
      new EjbRemoveMethodTests(ejbData, verifyResult, verifyConfig).check();
    } else {
      // Reached only when no group test has already thrown, for example when the mdb group does
      // not list BeanClassExist.
      throw new VerifyFatalException();
    }
  }
}

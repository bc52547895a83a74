/*
 * Base class for a group of message-driven bean checks that share one bean's data, result
 * repository and configuration, all fixed at construction. The subclasses shown call
 * createGroupTester with a group name from their check method. The configuration lists that
 * group's test items, and each test name becomes a class under the tester package. That class is
 * instantiated, given the bean data and result, and returned in list order for the caller to run.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.util.TestItem;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * メッセージ駆動Beanのテストの最小単位であるテストケースのスイート。
 * それぞれの仕様書ごとなど、複数のテストケースをまとめた単位のテストを実装するすべてのクラスはこのクラスを継承します。
 *
 */
abstract public class MessageDrivenBeanTestSuite {

  /**
   * Prefix added to a test name, so the name mdb.BeanClassExist resolves to the class
   * BeanClassExist in the mdb subpackage of this package.
   */
  private static final String TESTER_BASE =
    "com.elbelio.software.ejb.ext.ejb.verifier.tester.";
  
  private final VerifyMessageDrivenBeanData ejbData;

  private final VerifyResult verifyResult;

  private final VerifyConfig verifyConfig;

  /**
   * コンストラクタ。
   * @param ejbData EJBのデータ。
   * @param verifyResult チェック結果のリポジトリ。
   * @param verifyConfig チェックの設定データ。
   */
  public MessageDrivenBeanTestSuite(
    final VerifyMessageDrivenBeanData ejbData,
    final VerifyResult verifyResult, final VerifyConfig verifyConfig) {
    this.ejbData = ejbData;
    this.verifyResult = verifyResult;
    this.verifyConfig = verifyConfig;
  }

  /**
   * ejbDataを返します。
   * @return ejbData。
   */
  protected final VerifyMessageDrivenBeanData getEjbData() {
    return this.ejbData;
  }

  /**
   * verifyResultを返します。
   * @return verifyResult。
   */
  protected final VerifyResult getVerifyResult() {
    return this.verifyResult;
  }

  /**
   * verifyConfigを返します。
   * @return verifyConfig。
   */
  protected final VerifyConfig getVerifyConfig() {
    return this.verifyConfig;
  }

  /**
   * グループ名に対応するすべてのテストのオブジェクトを生成します。
   * @param groupName テストのグループ名。
   * @return テストのオブジェクトの配列。
   */
  protected final MessageDrivenBeanTestCase[] createGroupTester(final String groupName) {
    List list = new ArrayList();
    for (final Iterator ite = this.verifyConfig.getGroupItems(groupName).iterator(); ite.hasNext(); ) {
      final TestItem item = (TestItem) ite.next();
      try {
        list.add(this.createTester(item.getTestName()));
      } catch (Exception ex) {
        // A name that cannot be loaded, cast or instantiated is reported and skipped, so the
        // group's remaining items are still created and returned.
        this.verifyResult.error("verifier.invalid_test_name", ex);
      }
    }
    return (MessageDrivenBeanTestCase[]) list.toArray(new MessageDrivenBeanTestCase[list.size()]);
  }

  /**
   * テストのオブジェクトを生成します。
   * @param testName テスト名。
   * @return テストのオブジェクト。
   */
  private MessageDrivenBeanTestCase createTester(final String testName) throws Exception {
    // Needs an accessible no-argument constructor and a subclass of MessageDrivenBeanTestCase;
    // otherwise the exception propagates to createGroupTester, which reports it.
    MessageDrivenBeanTestCase mdbtc = (MessageDrivenBeanTestCase) Class.forName(TESTER_BASE + testName).asSubclass(MessageDrivenBeanTestCase.class).newInstance();
    mdbtc.setEjbData(this.ejbData);
    mdbtc.setVerifyResult(this.verifyResult);
    return mdbtc;
  }

  /**
   * check を実装します。
   */
  public abstract void check();
  
}

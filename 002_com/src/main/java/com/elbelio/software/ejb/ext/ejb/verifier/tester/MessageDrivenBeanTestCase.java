/*
 * Base class for one message-driven bean check. A suite creates the subclass reflectively, calls
 * setEjbData and setVerifyResult, then calls check. Check reads the bean data and reports failures
 * into the shared result repository. Both setters must run before check, because until then the
 * getters return null.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * メッセージ駆動Beanのテストの共通機能を実装した抽象クラス。
 * 個別のテストケースを実装するすべてのクラスはこのクラスを継承します。
 *
 */
abstract public class MessageDrivenBeanTestCase {
  
  private VerifyMessageDrivenBeanData ejbData = null;

  private VerifyResult verifyResult = null;

  private String ejbName = null;

  /**
   * ejbDataを返します。
   * @return 設定されているejbData。
   */
  protected final VerifyMessageDrivenBeanData getEjbData() {
    return this.ejbData;
  }

  /**
   * ejbDataを設定します。
   * @param ejbData 設定するejbData。
   */
  protected final void setEjbData(
    final VerifyMessageDrivenBeanData ejbData) {
    this.ejbData = ejbData;
    // Caches the bean name so subclasses can report it with each error; a null ejbData throws
    // NullPointerException here.
    this.ejbName = ejbData.getEjbName();
  }

  /**
   * verifyResultを返します。
   * @return 設定されているverifyResult。
   */
  protected final VerifyResult getVerifyResult() {
    return this.verifyResult;
  }

  /**
   * verifyResultを設定します。
   * @param verifyResult 設定するverifyResult。
   */
  protected final void setVerifyResult(
    final VerifyResult verifyResult) {
    this.verifyResult = verifyResult;
  }

  /**
   * ejbNameを返します。
   * @return 設定されているejbName。
   */
  protected final String getEjbName() {
    return this.ejbName;
  }

  /**
   * check を実装します。
   */
  public abstract void check();
}

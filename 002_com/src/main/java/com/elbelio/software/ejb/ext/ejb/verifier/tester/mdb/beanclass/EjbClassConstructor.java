/*
 * Reports an error naming the bean and its class when the bean class has no public no-argument
 * constructor.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

/**
 * メッセージ駆動Beanの実装クラスがデフォルトコンストラクタ持つかどうかを検証します。
 *
 */
public final class EjbClassConstructor extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.beanclass.EjbClassConstructor";

  public void check() {
    final Class ejbClazz = this.getEjbData().getEjbClazz();
    try {
      // getConstructor finds only public constructors, so a private or protected no-argument
      // constructor also fails this check.
      ejbClazz.getConstructor();
    } catch (NoSuchMethodException ex) {
      this.getVerifyResult().error(TEST_NAME, this.getEjbName(), ejbClazz.getName());
    }
  }
}

/*
 * Reports an error when ClassUtil finds a finalize method on the bean class; a
 * NoSuchMethodException means none was found and nothing is reported.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.util.groovy.ClassUtil;

/**
 * メッセージ駆動Beanの実装クラスがfinalizeメソッドを持つかどうかを検証します。
 *
 */
public final class EjbClassFinalizeMethod extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.beanclass.EjbClassFinalizeMethod";

  public void check() {
    final Class ejbClazz = this.getEjbData().getEjbClazz();
    try {
      ClassUtil.getDeclaredMethod(ejbClazz, "finalize");
      // Reached only when the lookup succeeded, since a missing method throws before this line.
      this.getVerifyResult().error(TEST_NAME, this.getEjbName(), ejbClazz.getName());
    } catch (NoSuchMethodException ex) {
      // finalize メソッドが宣言されていなければ問題なし
    }
  }
}

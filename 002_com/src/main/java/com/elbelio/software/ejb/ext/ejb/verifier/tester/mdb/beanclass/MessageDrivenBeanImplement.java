/*
 * Reports an error when the bean class is not assignable to javax.ejb.MessageDrivenBean. That
 * means neither the class nor any of its superclasses or inherited interfaces implements that
 * interface.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import javax.ejb.MessageDrivenBean;

/**
 * メッセージ駆動Beanの実装クラスがjavax.ejb.MessageDrivenBeanをimplementsしているかどうかを検証します。
 *
 */
public final class MessageDrivenBeanImplement extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.beanclass.MessageDrivenBeanImplement";

  public void check() {
    final Class ejbClazz = this.getEjbData().getEjbClazz();
    if (!MessageDrivenBean.class.isAssignableFrom(ejbClazz)) {
      this.getVerifyResult().error(TEST_NAME, this.getEjbName(), ejbClazz.getName());
    }
  }
}

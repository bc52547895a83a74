/*
 * Reports an error when the bean class does not implement the listener type that the bean data
 * gives as its messaging type.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

/**
 * メッセージ駆動Beanの実装クラスがMessagingTypeのリスナ型をimplementsしているかどうかを検証します。
 *
 */
public final class MessageListenerImplement extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.beanclass.MessageListenerImplement";

  public void check() {
    final VerifyMessageDrivenBeanData ejbData = this.getEjbData();
    final Class ejbClazz = ejbData.getEjbClazz();
    // The direction matters: the messaging type must be a supertype of the bean class, so a class
    // implementing a subinterface of that type also passes.
    if (!ejbData.getMessagingTypeClass().isAssignableFrom(ejbClazz)) {
      this.getVerifyResult().error(TEST_NAME, this.getEjbName(), ejbClazz.getName());
    }
  }
}

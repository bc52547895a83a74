/*
 * Fatal precondition check: when the bean class is missing or is an interface, it reports an error
 * and throws VerifyFatalException. The throw ends the running suite's check before the later
 * tests, which dereference the class.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb;

import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.VerifyFatalException;

/**
 * メッセージ駆動BeanのBeanクラスが存在するかどうかを検証します。
 *
 */
public final class BeanClassExist extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.BeanClassExist";

  public void check() {
    final Class ejbClazz = getEjbData().getEjbClazz();
    if (null == ejbClazz || ejbClazz.isInterface()) {
      getVerifyResult().error(TEST_NAME, getEjbName());
      throw new VerifyFatalException();
    }
  }
}

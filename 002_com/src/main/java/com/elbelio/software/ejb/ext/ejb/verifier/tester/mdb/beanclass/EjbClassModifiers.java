/*
 * For EJB 2.0 beans only, reports an error when the bean class is not public, or is final, or is
 * abstract. Beans of any other version return without checking.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.data.EjbData;
import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Modifier;

/**
 * メッセージ駆動Beanの実装クラスが public であり、final でも abstract でもないことを検証します。
 * バージョンが EJB 2.0 の場合のみ検証します。
 *
 */
public final class EjbClassModifiers extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.beanclass.EjbClassModifiers";

  public void check() {
    final VerifyMessageDrivenBeanData ejbData = this.getEjbData();
    if (0 != ejbData.versionCompareTo(EjbData.EjbVersion.EJB20)) {
      return;
    }
    final Class ejbClazz = ejbData.getEjbClazz();
    final int modifiers = ejbClazz.getModifiers();
    // One error is reported however many of the three conditions fail; for example, a public final
    // abstract class still produces a single report.
    if (!Modifier.isPublic(modifiers)
      || Modifier.isFinal(modifiers)
      || Modifier.isAbstract(modifiers)) {
      this.getVerifyResult().error(TEST_NAME, this.getEjbName(), ejbClazz.getName());
    }
  }
}

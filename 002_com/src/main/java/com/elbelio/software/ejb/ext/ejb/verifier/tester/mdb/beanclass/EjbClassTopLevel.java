/*
 * For EJB 2.1 beans only, applies the same public, non-final, non-abstract rule as the EJB 2.0
 * check. It also requires the bean class to be a top-level class.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.beanclass;

import com.elbelio.software.ejb.ext.ejb.verifier.data.EjbData;
import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Modifier;

/**
 * メッセージ駆動Beanの実装クラスが public であり、final でも abstract でもなく、
 * トップレベルクラスであることを検証します。
 * バージョンが EJB 2.1 の場合のみ検証します。
 *
 */
public final class EjbClassTopLevel extends MessageDrivenBeanTestCase {
  
  private static final String TEST_NAME = "mdb.beanclass.EjbClassTopLevel";

  public void check() {
    final VerifyMessageDrivenBeanData ejbData = this.getEjbData();
    if (0 != ejbData.versionCompareTo(EjbData.EjbVersion.EJB21)) {
      return;
    }
    final Class ejbClazz = ejbData.getEjbClazz();
    final int modifiers = ejbClazz.getModifiers();
    if (!Modifier.isPublic(modifiers)
      || Modifier.isFinal(modifiers)
      || Modifier.isAbstract(modifiers)
      || null != ejbClazz.getEnclosingClass()) {
      this.getVerifyResult().error(TEST_NAME, this.getEjbName(), ejbClazz.getName());
    }
  }
}

/*
 * Captures and restores per-thread container state: a copy of the current invocation's J2EEContext
 * and two profiler key strings from CprfTrace. The get methods read the calling thread into the
 * fields. The set methods push those fields onto whichever thread calls them, and hold null until
 * the get methods have run. The static clear methods reset the calling thread.
 */
package com.elbelio.software.ejb.ext.thread;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.ext.util.CprfTrace;
import com.sun.enterprise.Switch;

public final class ContainerThreadLocalImpl {
  private J2EEContext    context;
  private String         rootApInfo;
  private String         clientApInfo;

  /**
   * default constructor.
   */
  ContainerThreadLocalImpl() {
  }
  /**
   * 現在設定されている ContainerThreadLocal 上の J2EEContext を ContainerThreadLocal object
   * に代入する。
   */
  final void getJ2EEContext() {
    final J2EEContext     ctx  = (J2EEContext) Switch.getSwitch()
                                     .getInvocationManager().peek();
    // A fresh J2EEContext receives four fields copied from the current invocation, so the stored
    // value is a separate object; needToDelayedEnlist is set to false rather than copied.
    final J2EEContext     own  = new J2EEContext();

    own.nameContext = ctx.nameContext;
    own.container   = ctx.container;
    own.instance    = ctx.instance;
    own.context     = ctx.context;
    own.needToDelayedEnlist = false;
    this.context    = own;
  }
  /**
   * 現在設定されている ContainerThreadLocal 上の ProfilerApplicationInformation を
   * ContainerThreadLocal object に設定する。
   */
  final void getPrfApInfo() {
    rootApInfo      = CprfTrace.getRootApKeyString();
    clientApInfo    = CprfTrace.getClientApKeyString();
  }
  /**
   * ContainerThreadLocal object を ContainerThreadLocal に設定する。
   */
  final void setJ2EEContext() {
    Switch.getSwitch().getInvocationManager().push(context);
  }
  /**
   * ContainerThreadLocal object を ContainerThreadLocal に設定する。
   */
  final void setPrfApInfo() {
    CprfTrace.setRootApKeyString(rootApInfo);
    CprfTrace.setClientApKeyString(clientApInfo);
  }
  /**
   * ContainerThreadLocal をクリアする。
   */
  static final void clearJ2EEContext() {
    Switch.getSwitch().getInvocationManager().clearInvocation();
  }
  /**
   * ProfilerApplicationInformtaion をクリアする。
   */
  static final void clearPrfApInfo() {
    CprfTrace.setRootApKeyString(null);
    CprfTrace.setClientApKeyString(null);
  }
}

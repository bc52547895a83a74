package com.elbelio.software.ejb.ext.thread;

public final class ContainerThreadControllerImpl
  implements ContainerThreadController
{
  /**
   * clear the ThreadLocal information.
   */
  public void clear() {
    ContainerThreadLocalImpl.clearJ2EEContext();
    ContainerThreadLocalImpl.clearPrfApInfo();
  }
  /**
   * Return the ThreadLocal information as Object.
   *
   * @return ThreadLocal Information.
   */
  public Object get() {
    // The returned snapshot is filled from the current thread at call time, so later changes on
    // this thread do not affect it.
    ContainerThreadLocalImpl local = new ContainerThreadLocalImpl();
    local.getJ2EEContext();
    local.getPrfApInfo();
    return (Object) local;
  }
  /**
   * Return the ThreadLocal information to ThreadLocal.
   *
   * @param obj ThreadLocal Information.
   */
  public void set(Object obj) {
    ContainerThreadLocalImpl local = null;
    // Only objects returned by get are accepted; anything else, including null, raises
    // IllegalArgumentException.
    if (obj instanceof ContainerThreadLocalImpl) {
      local = (ContainerThreadLocalImpl) obj;
    } else {
      throw new IllegalArgumentException();
    }
    // The context is pushed onto the invocation manager, so each set adds an entry that clear
    // removes.
    local.setJ2EEContext();
    local.setPrfApInfo();
  }
}

/*
 * Holds one ContainerThreadControllerImpl, created when the class initialises, and returns that
 * same instance on every call; the private constructor prevents instances.
 */
package com.elbelio.software.ejb.ext.thread;

public final class ThreadControllerFactory {
  private static ContainerThreadController controller;

  static {
    controller = new ContainerThreadControllerImpl();
  }

  /**
   * Return the ThreadController.
   *
   * @return ThreadController.
   */
  public static ContainerThreadController getThreadController() {
    return controller;
  }
  private ThreadControllerFactory() {
  }
}

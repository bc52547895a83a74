package com.sun.enterprise.util;

/**
 * Stores one resource instance.
 */

class Resource
{
  private static final int IN_USE = 1;
  private static final int AVAILABLE = 2;
  private static final int NOT_AVAILABLE = 3;

  private Object resource = null;
  /**
   * A new instance starts neither in use nor available, so isAvailable() is false until
   * markAvailable() is called.
   */
  private int state = NOT_AVAILABLE;

  /**
   * Returns resource instance if available.
   */
  Object getResource()
  {
    return resource;
  }

  /**
   * Returns <code>true</code> if available.
   */
  boolean isAvailable()
  {
    // The IN_USE and NOT_AVAILABLE states are not told apart here; both report false.
    return state == AVAILABLE;
  }

  /**
   * Marks resource available.
   */
  void markAvailable()
  {
    state = AVAILABLE;
  }

  /**
   * Marks resource in use.
   */
  void markInUse()
  {
    state = IN_USE;
  }

  /**
   * Set the resource object.
   */
  void setResource(Object resource)
  {
    this.resource = resource;
  }
}

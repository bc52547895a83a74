package com.sun.enterprise.tools.deployment.ui;

/**
 * Used to return a new copy of a Inspector.  Useful for keeping around
 * multiple UI's open for the same property, without worrying about
 * the previous Inspector in the property position clobbering the next.
 */

public interface CopiableInspector extends Inspector {
  /**
   * returns a copy of this Inspector, or this Inspector in some cases
   */
  public CopiableInspector makeCopy();
}

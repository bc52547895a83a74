/*
 * Checked failure that carries the name of the property that could not be set.
 */
package com.elbelio.software.ejb.resourceadapter.util;

public class SetMethodException extends Exception
{
  public SetMethodException(String propertyName, Throwable cause)
  {
    super(propertyName, cause);
  }
}

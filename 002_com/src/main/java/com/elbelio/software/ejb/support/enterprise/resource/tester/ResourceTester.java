/*
 * Base for testers that load resource adapter or connection factory classes through a given class
 * loader and configure the new instances by reflection. Subclasses implement test() and four
 * accessors that read the name, string value, type and typed value from each property object.
 * setProperties turns each name into a setter name and invokes it. A class that cannot be created,
 * or a setter that fails, is logged and raised as TestFailedException, while a setter that cannot
 * be found is only logged. The class also reads two boolean system properties and the server's
 * full-JTA flag.
 */
package com.elbelio.software.ejb.support.enterprise.resource.tester;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

public abstract class ResourceTester {

  /**
   * Read with Boolean.getBoolean, so each flag is true only when the system property exists and
   * equals "true", ignoring case.
   */
  static final String PROP_XA_TRANSACTION_ENABLED      = "ejbserver.distributedtx.XATransaction.enabled";
  static final String PROP_CM_COMPATIBLEMODE_ENABLED   = "ejbserver.connectionpool.compatibleMode.enabled";

  ClassLoader classLoader;

  public ResourceTester(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }

  public abstract void test() throws TestFailedException;

  /**
   * Loads and initializes the class through classLoader, then calls its no-argument constructor.
   * Each of the three caught reflection failures is traced, logged when error logging is on, and
   * rethrown carrying the class name and the exception text.
   */
  private Object createObject(String str)
    throws TestFailedException
  {
    Object obj = null;

    try {
      obj = Class.forName(str, true, classLoader).newInstance();
    }
    catch (ClassNotFoundException e) {
		ExceptionLog.putCatchTrace("ClassNotFoundException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.createObject", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 60);
      if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48511-E", ConnectorMessageUtil.getValue("KDJE48511-E"), new Object[] { str, String.valueOf(e) });
      throw new TestFailedException("KDJE48511-E", ConnectorMessageUtil.getValue("KDJE48511-E"), new Serializable[] { str, String.valueOf(e) });
    }
    catch (InstantiationException e) {
		ExceptionLog.putCatchTrace("InstantiationException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.createObject", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 74);
      // Instantiation and access failures share one message key; the class-not-found case has its
      // own.
      if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48512-E", ConnectorMessageUtil.getValue("KDJE48512-E"), new Object[] { str, String.valueOf(e) });
      throw new TestFailedException("KDJE48512-E", ConnectorMessageUtil.getValue("KDJE48512-E"), new Serializable[] { str, String.valueOf(e) });
    }
    catch (IllegalAccessException e) {
		ExceptionLog.putCatchTrace("IllegalAccessException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.createObject", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 88);
      if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48512-E", ConnectorMessageUtil.getValue("KDJE48512-E"), new Object[] { str, String.valueOf(e) });
      throw new TestFailedException("KDJE48512-E", ConnectorMessageUtil.getValue("KDJE48512-E"), new Serializable[] { str, String.valueOf(e) });
    }

    return obj;
  }

  /**
   * Returns the bare instance, with no properties applied.
   */
  protected Object createConnectionFactory(String str)
    throws TestFailedException
  {
    return createObject(str);
  }

  /**
   * Properties are applied right after construction, in the collection's iteration order.
   */
  protected Object createConnectionFactory(String str, Collection col)
    throws TestFailedException
  {
    Object obj = createObject(str);
    setProperties(obj, col);

    return obj;
  }

  protected Object createResourceAdapter(String str, Collection col)
    throws TestFailedException
  {
    Object obj = createObject(str);
    setProperties(obj, col);

    return obj;
  }

  /**
   * For each element, returning true from checkNondisclosure skips it before its value is read.
   * Otherwise the setter name is built, found and invoked with the typed value.
   */
  private void setProperties(Object obj, Collection col)
    throws TestFailedException
  {
    Class cls = obj.getClass();
    for (Iterator it = col.iterator(); it.hasNext(); ) {
      Object cf = it.next();
      String propertyName = getPropertyNameOf(cf);
      if (checkNondisclosure(propertyName)) continue;

      String propertyValue = getPropertyValueOf(cf);
      Class typeClass = getTypeClassOf(cf);
      Object typedPropertyValue = getTypedPropertyValueOf(cf);

      StringBuffer sb = new StringBuffer();
      // Only the first character is upper-cased, so "serverName" gives "setServerName". An empty
      // name makes substring throw StringIndexOutOfBoundsException, which is not caught here.
      String tmpStr = propertyName.substring(0,1).toUpperCase();
      tmpStr += propertyName.substring(1);
      sb.append("set");
      sb.append(tmpStr);
      String methodName = sb.toString();

      try {
        Method m = null;
        try {
          m = cls.getMethod(methodName, new Class[] { typeClass });
        }
        catch (NoSuchMethodException e) {
          // fall back to any public method with the setter's name
          Method[] ms = cls.getMethods();
          // Takes the first public method with a matching name, whatever its parameter types.
          // Class.getMethods returns methods in no set order, so among overloads the choice is not
          // fixed, and a wrong type then fails at invoke with IllegalArgumentException.
          for (int i = 0; i < ms.length; i++) {
            if (ms[i].getName().compareTo(methodName) == 0) {
              m = ms[i];
              break;
            }
          }
          // Rethrows the original exception so the outer handler logs the name that was looked up.
          if (m == null) {
            throw e;
          }
        }
        // With a primitive parameter, reflection unwraps a wrapper object, and a null value fails
        // with IllegalArgumentException.
        m.invoke(obj, new Object[] { typedPropertyValue });
      }
      catch (NoSuchMethodException e) {
		// Only logged: a missing setter does not stop the loop, and later properties are still
		// set.
		ExceptionLog.putCatchTrace("NoSuchMethodException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.setProperties", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 204);
        if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48513-E", ConnectorMessageUtil.getValue("KDJE48513-E"), new Object[] { String.valueOf(e) });
      }
      catch (IllegalAccessException e) {
		// Access and argument failures abort the loop, so properties after this one are never
		// applied.
		ExceptionLog.putCatchTrace("IllegalAccessException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.setProperties", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 212);
        if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48514-E", ConnectorMessageUtil.getValue("KDJE48514-E"), new Object[] { String.valueOf(obj), methodName, String.valueOf(propertyValue), String.valueOf(e) });
        throw new TestFailedException("KDJE48514-E", ConnectorMessageUtil.getValue("KDJE48514-E"), new Serializable[] { String.valueOf(obj), methodName, String.valueOf(propertyValue), String.valueOf(e) });
      }
      catch (IllegalArgumentException e) {
		ExceptionLog.putCatchTrace("IllegalArgumentException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.setProperties", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 230);
        if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48514-E", ConnectorMessageUtil.getValue("KDJE48514-E"), new Object[] { String.valueOf(obj), methodName, String.valueOf(propertyValue), String.valueOf(e) });
        throw new TestFailedException("KDJE48514-E", ConnectorMessageUtil.getValue("KDJE48514-E"), new Serializable[] { String.valueOf(obj), methodName, String.valueOf(propertyValue), String.valueOf(e) });
      }
      catch (InvocationTargetException e) {
		ExceptionLog.putCatchTrace("InvocationTargetException", e, "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceTester.setProperties", "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceTester.java", 248);
        // Reports the setter's own exception from getCause rather than the reflection wrapper.
        if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48514-E", ConnectorMessageUtil.getValue("KDJE48514-E"), new Object[] { String.valueOf(obj), methodName, String.valueOf(propertyValue), String.valueOf(e.getCause()) });
        throw new TestFailedException("KDJE48514-E", ConnectorMessageUtil.getValue("KDJE48514-E"), new Serializable[] { String.valueOf(obj), methodName, String.valueOf(propertyValue), String.valueOf(e.getCause()) });
      }
    }
  }

  protected boolean useFullJTA()
  {
    return EJBServer.useFullJTA();
  }

  protected boolean isXATransactionEnabled()
  {
    return Boolean.getBoolean(PROP_XA_TRANSACTION_ENABLED);
  }

  protected boolean isCMCompatibleModeEnabled()
  {
    return Boolean.getBoolean(PROP_CM_COMPATIBLEMODE_ENABLED);
  }

  /**
   * Default setting: no property is skipped. Subclasses return true to leave a property unset.
   */
  protected boolean checkNondisclosure(String propertyName)
  {
    return false;
  }

  /**
   * Called once per element: the name is read first, and the value, type and typed value are read
   * only when the property is not skipped.
   */
  protected abstract String getPropertyNameOf(Object o);
  protected abstract String getPropertyValueOf(Object o);
  protected abstract Class getTypeClassOf(Object o);
  protected abstract Object getTypedPropertyValueOf(Object o);
}

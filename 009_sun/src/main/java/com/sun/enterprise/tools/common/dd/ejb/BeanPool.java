/*
 * Holds the five settings of a bean-pool element as strings: two sizes, a wait time in
 * milliseconds, an idle timeout in seconds and a resize quantity. Each has a getter and setter
 * that reach the base class by bean name. No code here converts units or checks that the steady
 * size stays within the maximum.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the bean-pool element.
 * Properties: max pool size, max wait time in millis, pool idle timeout in seconds, resize quantity, steady pool size.
 */
public class BeanPool extends SunBaseBean {

    /**
     * Shared by all instances and handed to the base constructor; it is never filled here.
     */
    static Vector comparators = new Vector();
    public static final String MAX_POOL_SIZE = "MaxPoolSize";	// NOI18N
    public static final String MAX_WAIT_TIME_IN_MILLIS = "MaxWaitTimeInMillis";	// NOI18N
    public static final String POOL_IDLE_TIMEOUT_IN_SECONDS = "PoolIdleTimeoutInSeconds";	// NOI18N
    public static final String RESIZE_QUANTITY = "ResizeQuantity";	// NOI18N
    public static final String STEADY_POOL_SIZE = "SteadyPoolSize";	// NOI18N

    public BeanPool() {
        super(comparators, new Version(1, 0, 0));
        // All five are registered as String.class, so a two-second wait is stored as the text 2000
        // and read back as that string, not as a number.
        createProperty("max-pool-size", MAX_POOL_SIZE, 0x10, String.class);	// NOI18N
        createProperty("max-wait-time-in-millis", MAX_WAIT_TIME_IN_MILLIS, 0x10, String.class);	// NOI18N
        createProperty("pool-idle-timeout-in-seconds", POOL_IDLE_TIMEOUT_IN_SECONDS, 0x10, String.class);	// NOI18N
        createProperty("resize-quantity", RESIZE_QUANTITY, 0x10, String.class);	// NOI18N
        createProperty("steady-pool-size", STEADY_POOL_SIZE, 0x10, String.class);	// NOI18N
    }

    public String getMaxPoolSize() {
        return (String) getValue(MAX_POOL_SIZE);
    }

    public void setMaxPoolSize(String value) {
        setValue(MAX_POOL_SIZE, value);
    }

    public String getMaxWaitTimeInMillis() {
        return (String) getValue(MAX_WAIT_TIME_IN_MILLIS);
    }

    /**
     * No unit conversion happens: the caller passes milliseconds here but seconds to
     * setPoolIdleTimeoutInSeconds.
     */
    public void setMaxWaitTimeInMillis(String value) {
        setValue(MAX_WAIT_TIME_IN_MILLIS, value);
    }

    public String getPoolIdleTimeoutInSeconds() {
        return (String) getValue(POOL_IDLE_TIMEOUT_IN_SECONDS);
    }

    public void setPoolIdleTimeoutInSeconds(String value) {
        setValue(POOL_IDLE_TIMEOUT_IN_SECONDS, value);
    }

    public String getResizeQuantity() {
        return (String) getValue(RESIZE_QUANTITY);
    }

    public void setResizeQuantity(String value) {
        setValue(RESIZE_QUANTITY, value);
    }

    public String getSteadyPoolSize() {
        return (String) getValue(STEADY_POOL_SIZE);
    }

    public void setSteadyPoolSize(String value) {
        setValue(STEADY_POOL_SIZE, value);
    }

    /**
     * Writes only the indent and the class name, not the pool settings.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

/*
 * Carries only a message; ConfigMBeanBase throws it when its descriptions or instance location are
 * rejected.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * A configuration MBean's descriptions or location are not consistent.
 */
public class MBeanConfigException extends AFException {

    public MBeanConfigException(String msg) {
        super(msg);
    }
}

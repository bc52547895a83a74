/*
 * Packs one argument for an MBean invoke: the operation name, a one-element parameter array, and a
 * signature naming the argument's runtime class.
 */
package com.meltatra.ias.admin.common;

/**
 * Operation name, argument array and matching JMX signature of an MBean operation that takes
 * one argument. The signature names the argument's own class.
 */
public class ParamInfo {

    private final String operationName;
    private final Object[] params;
    private final String[] signature;

    public ParamInfo(String operationName, Object param) {
        this.operationName = operationName;
        this.params = new Object[] {param};
        // param must be non-null. An Integer argument gives "java.lang.Integer", which does not
        // match an operation declared with int.
        this.signature = new String[] {param.getClass().getName()};
    }

    public String getOperationName() {
        return operationName;
    }

    public Object[] getParams() {
        return params;
    }

    public String[] getSignature() {
        return signature;
    }
}

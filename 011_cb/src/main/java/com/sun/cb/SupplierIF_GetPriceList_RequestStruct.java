/*
 * Has no state; an instance stands for an empty request body.
 */
package com.sun.cb;

/**
 * Wrapper of the getPriceList call, which has no argument.
 */
public class SupplierIF_GetPriceList_RequestStruct {

    public SupplierIF_GetPriceList_RequestStruct() {
    }
}

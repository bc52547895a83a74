/*
 * Holds the ConfirmationBean answer of placeOrder as the single member that the SOAP struct
 * serializer reads and writes.
 */
package com.sun.cb;

/**
 * Wrapper of the placeOrder result.
 */
public class SupplierIF_PlaceOrder_ResponseStruct {
    private ConfirmationBean result;

    public SupplierIF_PlaceOrder_ResponseStruct() {
    }

    public ConfirmationBean getResult() {
        return result;
    }

    public void setResult(ConfirmationBean result) {
        this.result = result;
    }
}

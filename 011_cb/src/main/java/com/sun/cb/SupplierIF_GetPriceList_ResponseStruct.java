/*
 * Carries the single PriceListBean returned by getPriceList. result is null until set and is
 * stored by reference.
 */
package com.sun.cb;

/**
 * Wrapper of the getPriceList result.
 */
public class SupplierIF_GetPriceList_ResponseStruct {
    private PriceListBean result;

    public SupplierIF_GetPriceList_ResponseStruct() {
    }

    public PriceListBean getResult() {
        return result;
    }

    public void setResult(PriceListBean result) {
        this.result = result;
    }
}

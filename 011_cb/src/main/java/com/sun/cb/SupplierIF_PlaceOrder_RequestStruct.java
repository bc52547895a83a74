/*
 * Carries the one OrderBean passed to placeOrder; the field name matches the element it is sent
 * under.
 */
package com.sun.cb;

/**
 * Wrapper of the placeOrder argument, sent as OrderBean_1.
 */
public class SupplierIF_PlaceOrder_RequestStruct {
    private OrderBean OrderBean_1;

    public SupplierIF_PlaceOrder_RequestStruct() {
    }

    public OrderBean getOrderBean_1() {
        return OrderBean_1;
    }

    public void setOrderBean_1(OrderBean OrderBean_1) {
        this.OrderBean_1 = OrderBean_1;
    }
}

/*
 * Declares two remote calls: fetch the price list, and place an order, which returns a
 * ConfirmationBean.
 */
package com.sun.cb;

/**
 * The supplier port served by SupplierIF_Tie: its price list, and orders placed with it.
 */
public interface SupplierIF extends java.rmi.Remote {
    PriceListBean getPriceList() throws java.rmi.RemoteException;

    ConfirmationBean placeOrder(OrderBean order) throws java.rmi.RemoteException;
}

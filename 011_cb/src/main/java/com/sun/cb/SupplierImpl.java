/*
 * Implements the supplier's two remote calls without any state between calls. getPriceList loads a
 * properties resource stored beside the class and turns each key and value into a price item, in
 * key order. It dates the list from the clock at call time. placeOrder reads only the order's id,
 * which it copies into the confirmation along with a shipping date taken from the current clock.
 */
package com.sun.cb;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The supplier service: prices come from SupplierPrices.properties (coffee name = price per
 * pound) and hold for 30 days from today; an order is confirmed for shipping the next day.
 */
public class SupplierImpl implements SupplierIF {
    public PriceListBean getPriceList() throws RemoteException {
        Properties prices = new Properties();
        // The stream is closed by try-with-resources even when load fails. A read failure is
        // rethrown as a RemoteException so that it reaches the remote caller.
        try (InputStream in = SupplierImpl.class.getResourceAsStream("SupplierPrices.properties")) {
            prices.load(in);
        } catch (IOException e) {
            throw new RemoteException("price list not readable", e);
        }
        // The TreeSet sorts the coffee names, so items come out alphabetically whatever the file
        // order. For example, keys Kona then Java give items Java, Kona.
        TreeSet<String> names = new TreeSet<>(prices.stringPropertyNames());
        PriceItemBean[] items = new PriceItemBean[names.size()];
        int i = 0;
        for (String name : names) {
            items[i] = new PriceItemBean();
            items[i].setCoffeeName(name);
            // The value is trimmed before parsing, so trailing blanks in the file are accepted. A
            // value that is not a decimal number throws NumberFormatException rather than
            // RemoteException.
            items[i++].setPricePerPound(new BigDecimal(prices.getProperty(name).trim()));
        }
        PriceListBean priceList = new PriceListBean();
        priceList.setStartDate(Calendar.getInstance());
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 30);
        priceList.setEndDate(endDate);
        priceList.setPriceItems(items);
        return priceList;
    }

    public ConfirmationBean placeOrder(OrderBean order) throws RemoteException {
        ConfirmationBean confirmation = new ConfirmationBean();
        confirmation.setOrderId(order.getId());
        Calendar shippingDate = Calendar.getInstance();
        shippingDate.add(Calendar.DATE, 1);
        confirmation.setShippingDate(shippingDate);
        return confirmation;
    }
}

/*
 * Builds a JAX-RPC type mapping registry that can write eleven supplier bean and request/response
 * classes as SOAP-encoded XML and read them back. getRegistry starts from the standard registry
 * and takes its SOAP encoding mapping. For each XML type it creates a type-specific serializer,
 * wraps it in ReferenceableSerializerImpl and resolves the Java class, caching it in a static
 * field. It then registers the pair through registerSerializer, where the same wrapped object acts
 * as both serializer and deserializer. The class caches are static, so they are shared by all
 * instances and filled on the first getRegistry call.
 */
package com.sun.cb;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class Supplier_SerializerRegistry
        implements SerializerConstants {
    /**
     * Each of these Class fields stays null until getRegistry first needs it, then holds the
     * loaded class, so later calls skip the Class.forName lookup.
     */
    static Class customerBeanClass;
    static Class priceListBeanClass;
    static Class placeOrderRequestStructClass;
    static Class getPriceListRequestStructClass;
    static Class priceItemBeanClass;
    static Class orderBeanClass;
    static Class confirmationBeanClass;
    static Class addressBeanClass;
    static Class getPriceListResponseStructClass;
    static Class lineItemBeanClass;
    static Class placeOrderResponseStructClass;

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so
     * getRegistry needs no throws clause and a missing class stops registration at the first type
     * that lacks it.
     */
    static Class loadClass(String className) {
        Class loadedClass = null;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return loadedClass;
    }

    public TypeMappingRegistry getRegistry() {
       // The standard registry already holds the built-in mappings, and the mappings added below
       // extend it rather than replace it.
       TypeMappingRegistry r = BasicService.createStandardTypeMappingRegistry();
       // map7 is the mapping for the SOAP encoding style URI, and every register call in this
       // method goes into it.
       TypeMapping map7 = r.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
       r.getTypeMapping("");
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           type = new QName("http://supplier.org/types/Supplier", "CustomerBean");
           // The first flag matches the one passed to ReferenceableSerializerImpl on the next
           // line: it is true for every bean type and false for the four PlaceOrder and
           // GetPriceList request and response structs.
           ser = new CustomerBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           // The wrapper, not the inner serializer, is what gets registered. registerSerializer
           // casts it to Deserializer, so this object must implement both interfaces or
           // registration fails with ClassCastException.
           ser = new ReferenceableSerializerImpl(true, ser);
           // Lazy load: on the first call the field is null, so loadClass runs and its result is
           // stored. Every later call reads the cached field instead.
           cls = (customerBeanClass == null)
                   ? (customerBeanClass = loadClass("com.sun.cb.CustomerBean"))
                   : customerBeanClass;
           // The element QName is the same as the type QName, so the type is registered under its
           // own type name.
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // PriceListBean follows the same bean pattern, with both flags true.
           type = new QName("http://supplier.org/types/Supplier", "PriceListBean");
           ser = new PriceListBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(true, ser);
           cls = (priceListBeanClass == null)
                   ? (priceListBeanClass = loadClass("com.sun.cb.PriceListBean"))
                   : priceListBeanClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           type = new QName("http://supplier.org/types/Supplier", "PlaceOrder");
           // Request structs use false as the first flag, both here and on the wrapper, unlike the
           // bean types above.
           ser = new SupplierIF_PlaceOrder_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(false, ser);
           cls = (placeOrderRequestStructClass == null)
                   ? (placeOrderRequestStructClass = loadClass("com.sun.cb.SupplierIF_PlaceOrder_RequestStruct"))
                   : placeOrderRequestStructClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // GetPriceList is the second request struct, and its flags are the same as
           // PlaceOrder's.
           type = new QName("http://supplier.org/types/Supplier", "GetPriceList");
           ser = new SupplierIF_GetPriceList_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(false, ser);
           cls = (getPriceListRequestStructClass == null)
                   ? (getPriceListRequestStructClass = loadClass("com.sun.cb.SupplierIF_GetPriceList_RequestStruct"))
                   : getPriceListRequestStructClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // PriceItemBean is registered on its own, apart from PriceListBean, so it has its own
           // serializer and cached class.
           type = new QName("http://supplier.org/types/Supplier", "PriceItemBean");
           ser = new PriceItemBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(true, ser);
           cls = (priceItemBeanClass == null)
                   ? (priceItemBeanClass = loadClass("com.sun.cb.PriceItemBean"))
                   : priceItemBeanClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // OrderBean uses the bean flags, true and true.
           type = new QName("http://supplier.org/types/Supplier", "OrderBean");
           ser = new OrderBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(true, ser);
           cls = (orderBeanClass == null)
                   ? (orderBeanClass = loadClass("com.sun.cb.OrderBean"))
                   : orderBeanClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           type = new QName("http://supplier.org/types/Supplier", "ConfirmationBean");
           ser = new ConfirmationBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(true, ser);
           cls = (confirmationBeanClass == null)
                   ? (confirmationBeanClass = loadClass("com.sun.cb.ConfirmationBean"))
                   : confirmationBeanClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // AddressBean is registered like the other beans. Each block declares fresh locals, so
           // a value set in one block is never visible to the next.
           type = new QName("http://supplier.org/types/Supplier", "AddressBean");
           ser = new AddressBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(true, ser);
           cls = (addressBeanClass == null)
                   ? (addressBeanClass = loadClass("com.sun.cb.AddressBean"))
                   : addressBeanClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // The response structs use false as the first flag, like the request structs.
           type = new QName("http://supplier.org/types/Supplier", "GetPriceListResponse");
           ser = new SupplierIF_GetPriceList_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(false, ser);
           cls = (getPriceListResponseStructClass == null)
                   ? (getPriceListResponseStructClass = loadClass("com.sun.cb.SupplierIF_GetPriceList_ResponseStruct"))
                   : getPriceListResponseStructClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           type = new QName("http://supplier.org/types/Supplier", "LineItemBean");
           ser = new LineItemBean_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(true, ser);
           cls = (lineItemBeanClass == null)
                   ? (lineItemBeanClass = loadClass("com.sun.cb.LineItemBean"))
                   : lineItemBeanClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       {
           Serializer ser;
           QName type;
           QName elem;
           Class cls;
           // This is the last of the eleven registrations. Its class is cached in
           // placeOrderResponseStructClass, like the others.
           type = new QName("http://supplier.org/types/Supplier", "PlaceOrderResponse");
           ser = new SupplierIF_PlaceOrder_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
           ser = new ReferenceableSerializerImpl(false, ser);
           cls = (placeOrderResponseStructClass == null)
                   ? (placeOrderResponseStructClass = loadClass("com.sun.cb.SupplierIF_PlaceOrder_ResponseStruct"))
                   : placeOrderResponseStructClass;
           elem = type;
           registerSerializer(map7, cls, elem, ser);
       }
       // The returned registry holds the standard mappings plus all eleven supplier types in the
       // SOAP encoding mapping.
       return r;
    }

    /**
     * Both factories wrap the same instance, so for each Java class and XML type pair one object
     * handles writing and reading.
     */
    private static void registerSerializer(TypeMapping map, Class type, QName xmlType, Serializer ser) {
        map.register(type, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}

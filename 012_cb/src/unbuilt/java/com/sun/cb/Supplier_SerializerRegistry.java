/*
 * Builds a JAX-RPC type mapping registry that lets SOAP calls to the supplier service turn eleven
 * bean and request/response struct classes into XML and back. getRegistry starts from the standard
 * registry and takes its SOAP-encoding type mapping. For each type it resolves the Class through a
 * cached static field and loadClass, and pairs it with a qualified name in the supplier types
 * namespace. It then wraps a type-specific SOAP serializer and hands the trio to
 * registerSerializer. A fresh registry is built on every call, while resolved classes persist in
 * the static fields across calls and instances.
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

/**
 * Holds no instance state, so every instance builds an equivalent registry; the static Class
 * fields below are shared by all instances.
 */
public class Supplier_SerializerRegistry implements SerializerConstants {

    /**
     * Each of these fields caches one Class object and stays null until the first getRegistry call
     * resolves it; later calls reuse the stored value instead of calling Class.forName again.
     */
    static Class lineItemBeanClass;
    static Class addressBeanClass;
    static Class priceItemBeanClass;
    static Class confirmationBeanClass;
    static Class getPriceListRequestStructClass;
    static Class priceListBeanClass;
    static Class orderBeanClass;
    static Class getPriceListResponseStructClass;
    static Class placeOrderRequestStructClass;
    static Class placeOrderResponseStructClass;
    static Class customerBeanClass;
    
    /**
     * Resolves a class by its fully qualified name through Class.forName. It turns the checked
     * ClassNotFoundException into an unchecked NoClassDefFoundError with the same message, so
     * getRegistry needs no throws clause and a missing class aborts the whole registry build with
     * an Error.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public Supplier_SerializerRegistry() {
    }

    /**
     * Returns a new registry on every call. The four locals are shared by all eleven blocks, and
     * each block overwrites them before use, so no value leaks from one registration into the
     * next.
     */
    public TypeMappingRegistry getRegistry() {
        Class clazz; // temp variable that holds the bean class
        QName qname; // temp variable that holds the qname
        boolean encodingStyle;
        boolean multiRef;
        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        {
            // look up the TypeMapping for the SOAP encoding namespace
            TypeMapping mapping_1 =
                registry.getTypeMapping(
                "http://schemas.xmlsoap.org/soap/encoding/");
            // look up the TypeMapping for the default namespace (result unused)
            registry.getTypeMapping("");
            {
            // The conditional checks the cache first. On the first call lineItemBeanClass is null,
            // so loadClass runs and its result is stored in the field; on a second call the stored
            // Class is returned without loading.
            clazz = lineItemBeanClass != null ? lineItemBeanClass : (lineItemBeanClass = loadClass("com.sun.cb.LineItemBean"));
            // The XML type name lives in the supplier types namespace, and its local part matches
            // the simple class name for every bean type.
            qname = new QName("http://supplier.org/types/Supplier","LineItemBean");
            // encodingStyle is true for the seven bean blocks and false for the four
            // request/response struct blocks. The same flag goes to both the type serializer and
            // the wrapper built from it.
            encodingStyle = true;
            // multiRef is true in all eleven blocks.
            multiRef = true;
            LineItemBean__Supplier__SOAPSerializer s = 
                new LineItemBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            // The wrapper is the single object registered for this type. registerSerializer uses
            // it as the serializer and, through a cast, as the deserializer, so it must implement
            // both interfaces.
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            // Binds the LineItemBean class and its QName together in the SOAP-encoding mapping, so
            // the serializer can be found from either the Java type or the XML type name.
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            clazz = addressBeanClass != null ? addressBeanClass : (addressBeanClass = loadClass("com.sun.cb.AddressBean"));
            qname = new QName("http://supplier.org/types/Supplier","AddressBean");
            encodingStyle = true;
            multiRef = true;
            AddressBean__Supplier__SOAPSerializer s = 
                new AddressBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            clazz = priceItemBeanClass != null ? priceItemBeanClass : (priceItemBeanClass = loadClass("com.sun.cb.PriceItemBean"));
            qname = new QName("http://supplier.org/types/Supplier","PriceItemBean");
            encodingStyle = true;
            multiRef = true;
            PriceItemBean__Supplier__SOAPSerializer s = 
                new PriceItemBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            clazz = confirmationBeanClass != null ? confirmationBeanClass : (confirmationBeanClass = loadClass("com.sun.cb.ConfirmationBean"));
            qname = new QName("http://supplier.org/types/Supplier","ConfirmationBean");
            encodingStyle = true;
            multiRef = true;
            ConfirmationBean__Supplier__SOAPSerializer s = 
                new ConfirmationBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            // Operation structs are named after the operation rather than the class. This request
            // struct maps to GetPriceList, and the matching response struct later maps to
            // GetPriceListResponse.
            clazz = getPriceListRequestStructClass != null ? getPriceListRequestStructClass : (getPriceListRequestStructClass = loadClass("com.sun.cb.SupplierIF_GetPriceList_RequestStruct"));
            qname = new QName("http://supplier.org/types/Supplier","GetPriceList");
            // This block sets false, like the other three struct blocks, unlike the bean types.
            encodingStyle = false;
            multiRef = true;
            SupplierIF_GetPriceList_RequestStruct__Supplier__SOAPSerializer s = 
                new SupplierIF_GetPriceList_RequestStruct__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            // PriceListBean gets a serializer of its own, registered separately from
            // PriceItemBean.
            clazz = priceListBeanClass != null ? priceListBeanClass : (priceListBeanClass = loadClass("com.sun.cb.PriceListBean"));
            qname = new QName("http://supplier.org/types/Supplier","PriceListBean");
            encodingStyle = true;
            multiRef = true;
            PriceListBean__Supplier__SOAPSerializer s = 
                new PriceListBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            clazz = orderBeanClass != null ? orderBeanClass : (orderBeanClass = loadClass("com.sun.cb.OrderBean"));
            qname = new QName("http://supplier.org/types/Supplier","OrderBean");
            encodingStyle = true;
            multiRef = true;
            OrderBean__Supplier__SOAPSerializer s = 
                new OrderBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            // The response struct for the same operation gets its own class cache and its own XML
            // name, distinct from the request struct.
            clazz = getPriceListResponseStructClass != null ? getPriceListResponseStructClass : (getPriceListResponseStructClass = loadClass("com.sun.cb.SupplierIF_GetPriceList_ResponseStruct"));
            qname = new QName("http://supplier.org/types/Supplier","GetPriceListResponse");
            encodingStyle = false;
            multiRef = true;
            SupplierIF_GetPriceList_ResponseStruct__Supplier__SOAPSerializer s = 
                new SupplierIF_GetPriceList_ResponseStruct__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            // The PlaceOrder pair follows the same naming rule: PlaceOrder for the request and
            // PlaceOrderResponse for the response.
            clazz = placeOrderRequestStructClass != null ? placeOrderRequestStructClass : (placeOrderRequestStructClass = loadClass("com.sun.cb.SupplierIF_PlaceOrder_RequestStruct"));
            qname = new QName("http://supplier.org/types/Supplier","PlaceOrder");
            encodingStyle = false;
            multiRef = true;
            SupplierIF_PlaceOrder_RequestStruct__Supplier__SOAPSerializer s = 
                new SupplierIF_PlaceOrder_RequestStruct__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            clazz = placeOrderResponseStructClass != null ? placeOrderResponseStructClass : (placeOrderResponseStructClass = loadClass("com.sun.cb.SupplierIF_PlaceOrder_ResponseStruct"));
            qname = new QName("http://supplier.org/types/Supplier","PlaceOrderResponse");
            encodingStyle = false;
            multiRef = true;
            SupplierIF_PlaceOrder_ResponseStruct__Supplier__SOAPSerializer s = 
                new SupplierIF_PlaceOrder_ResponseStruct__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
            {
            // This is the last of the eleven registrations, and it uses the same bean pattern with
            // encodingStyle true.
            clazz = customerBeanClass != null ? customerBeanClass : (customerBeanClass = loadClass("com.sun.cb.CustomerBean"));
            qname = new QName("http://supplier.org/types/Supplier","CustomerBean");
            encodingStyle = true;
            multiRef = true;
            CustomerBean__Supplier__SOAPSerializer s = 
                new CustomerBean__Supplier__SOAPSerializer(
                qname,
                encodingStyle,
                multiRef,
                "http://schemas.xmlsoap.org/soap/encoding/" 
            );
            Serializer ser = new ReferenceableSerializerImpl(encodingStyle, s);
            registerSerializer(mapping_1, clazz, qname, ser);
            }
        }

        // On return, the SOAP-encoding mapping holds whatever the standard registry provided, plus
        // these eleven class and QName bindings.
        return registry;
    }

    /**
     * Wraps one serializer instance in singleton factories, so every lookup for this type yields
     * that same object for writing and reading. The cast to Deserializer throws ClassCastException
     * if ser does not also implement Deserializer.
     */
    private static void registerSerializer(TypeMapping mappig , Class clazz, QName qname, Serializer ser) {
        // The same ser object goes into both factories, so serializing and deserializing share one
        // instance.
        mappig.register(
            clazz,
            qname,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
}

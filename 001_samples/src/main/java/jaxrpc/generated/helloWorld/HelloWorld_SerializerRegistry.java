/*
 * Builds the type mapping registry that HelloIF_Tie hands to its base class. It starts from the
 * standard JAX-RPC registry, takes the SOAP encoding mapping, and adds serializers for the
 * sayHello request and response structs under their schema type names. Each struct serializer is
 * wrapped in a ReferenceableSerializerImpl, and that one object is registered as both serializer
 * and deserializer. Struct classes are loaded by name on first use and cached in static fields.
 */
package jaxrpc.generated.helloWorld;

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

import samples.webservices.jaxrpc.proxy.HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.proxy.HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer;

public class HelloWorld_SerializerRegistry implements SerializerConstants {

    /**
     * Returns a fresh registry on every call. For example, the type name SayHello in the types
     * namespace maps to HelloIF_SayHello_RequestStruct, and SayHelloResponse maps to the response
     * struct.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry r = BasicService.createStandardTypeMappingRegistry();
        TypeMapping tm = r.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        r.getTypeMapping("");
        QName tname;
        Serializer ser;
        tname = new QName("http://proxy.org/types/HelloWorld", "SayHello");
        ser = new ReferenceableSerializerImpl(false, new HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer(tname, false, true, "http://schemas.xmlsoap.org/soap/encoding/"));
        registerSerializer(tm, requestStructClass != null ? requestStructClass : (requestStructClass = classForName("samples.webservices.jaxrpc.proxy.HelloIF_SayHello_RequestStruct")), tname, ser);
        tname = new QName("http://proxy.org/types/HelloWorld", "SayHelloResponse");
        ser = new ReferenceableSerializerImpl(false, new HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer(tname, false, true, "http://schemas.xmlsoap.org/soap/encoding/"));
        registerSerializer(tm, responseStructClass != null ? responseStructClass : (responseStructClass = classForName("samples.webservices.jaxrpc.proxy.HelloIF_SayHello_ResponseStruct")), tname, ser);
        return r;
    }

    /**
     * Casting ser to Deserializer needs the object to implement both roles; otherwise this throws
     * ClassCastException.
     */
    private static void registerSerializer(TypeMapping tm, Class clazz, QName qName, Serializer ser) {
        tm.register(clazz, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }

    static Class requestStructClass;
    static Class responseStructClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Starts from the standard registry and adds one serializer per wrapper class to its SOAP-encoding
 * mapping, keyed by class and XML type name; HelloIF_Tie looks up the same pairs.
 */
package samples.webservices.jaxrpc.toejb;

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
 * Builds the type mapping registry of the HelloWorld service: the standard registry plus the
 * SOAP-encoded mappings of the sayHello request and response wrappers.
 */
public class HelloWorld_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry r = BasicService.createStandardTypeMappingRegistry();
        TypeMapping tm = r.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        QName tname;
        Serializer ser;
        tname = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
        // Each serializer also serves as the deserializer, so this object must implement both
        // interfaces; registerSerializer casts it.
        ser = new ReferenceableSerializerImpl(false, new HelloIF_sayHello_RequestStruct_SOAPSerializer(tname, false, true, "http://schemas.xmlsoap.org/soap/encoding/"));
        registerSerializer(tm, HelloIF_sayHello_RequestStruct.class, tname, ser);
        // The response follows the same steps with its own type name; both names are in the
        // HelloWorld namespace.
        tname = new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");
        ser = new ReferenceableSerializerImpl(false, new HelloIF_sayHello_ResponseStruct_SOAPSerializer(tname, false, true, "http://schemas.xmlsoap.org/soap/encoding/"));
        registerSerializer(tm, HelloIF_sayHello_ResponseStruct.class, tname, ser);
        return r;
    }

    private static void registerSerializer(TypeMapping tm, Class clazz, QName qName, Serializer ser) {
        // Singleton factories hand out this one instance every time; the cast fails at runtime if
        // ser is not also a Deserializer.
        tm.register(clazz, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}

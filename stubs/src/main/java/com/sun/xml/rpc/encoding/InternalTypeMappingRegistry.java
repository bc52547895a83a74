/*
 * Stand-in for the SOAP runtime's serializer lookup used by stubs, ties and generated serializers (com.sun.xml.rpc.encoding.InternalTypeMappingRegistry).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class InternalTypeMappingRegistry {
    public static final String SOAP_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";

    private final TypeMappingRegistry registry;
    private final Set<Object> initialized = Collections.newSetFromMap(new IdentityHashMap<>());

    public InternalTypeMappingRegistry(TypeMappingRegistry registry) {
        this.registry = registry;
    }

    /** A registry whose SOAP encoding mapping knows the simple types, collections and Object. */
    public static TypeMappingRegistry createStandardRegistry() {
        // The SOAP encoding mapping holds only these types: Object, Set, Calendar, BigDecimal,
        // String and the int, long, boolean and double types with their wrappers. That is far
        // fewer than the runtime's standard SOAP mappings, which also cover types such as float,
        // short, byte arrays, BigInteger, QName, Date, List and Map. getSerializer throws for any
        // type not listed here.
        TypeMappingRegistry registry = new TypeMappingRegistryImpl();
        TypeMapping soap = registry.createTypeMapping();
        register(soap, Object.class, new DynamicSerializer());
        register(soap, Set.class, new CollectionSerializer(new QName("http://java.sun.com/jax-rpc-ri/internal", "set")));
        register(soap, Calendar.class, new SimpleTypeSerializer(SchemaConstants.QNAME_TYPE_DATE_TIME, Calendar.class));
        register(soap, BigDecimal.class, new SimpleTypeSerializer(SchemaConstants.QNAME_TYPE_DECIMAL, BigDecimal.class));
        Object[][] simple = {
            {String.class, null, SchemaConstants.QNAME_TYPE_STRING},
            {Integer.class, int.class, SchemaConstants.QNAME_TYPE_INT},
            {Long.class, long.class, SchemaConstants.QNAME_TYPE_LONG},
            {Boolean.class, boolean.class, SchemaConstants.QNAME_TYPE_BOOLEAN},
            {Double.class, double.class, SchemaConstants.QNAME_TYPE_DOUBLE},
        };
        for (Object[] row : simple) {
            if (row[1] != null) {
                register(soap, (Class) row[1], new SimpleTypeSerializer((QName) row[2], (Class) row[1]));
            }
            register(soap, (Class) row[0], new SimpleTypeSerializer((QName) row[2], (Class) row[0]));
        }
        registry.register(SOAP_ENCODING, soap);
        return registry;
    }

    private static void register(TypeMapping mapping, Class javaType, ObjectSerializerBase serializer) {
        mapping.register(javaType, serializer.type,
                new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory(serializer));
    }

    /**
     * The serializer for javaType and xmlType (either may be null), initialized on first use with
     * this registry.
     */
    public CombinedSerializer getSerializer(String encodingStyle, Class javaType, QName xmlType) throws Exception {
        TypeMapping mapping = registry.getTypeMapping(encodingStyle);
        SerializerFactory factory = mapping == null ? null : mapping.getSerializer(javaType, xmlType);
        if (factory == null) {
            throw new JAXRPCException("typemapping.serializerNotRegistered: " + javaType + ", " + xmlType);
        }
        CombinedSerializer serializer = (CombinedSerializer) factory.getSerializerAs(ObjectSerializerBase.MECHANISM);
        if (serializer instanceof Initializable && initialized.add(serializer)) {
            ((Initializable) serializer).initialize(this);
        }
        return serializer;
    }
}

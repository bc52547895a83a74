/*
 * Builds a JAX-RPC type mapping registry for the management web service's SOAP-encoded request and
 * response structs. getRegistry starts from the standard registry that BasicService supplies and
 * then repeats one pattern for 22 struct types. Each time it makes a struct serializer bound to a
 * QName in the urn:Foo namespace, wraps it in a SOAP 1.1 ReferenceableSerializerImpl, and
 * registers it in the SOAP 1.1 encoding mapping through registerSerializer. Each struct's Java
 * class is found by name through loadClass and cached in its own static field, so later calls
 * reuse it.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Holds no instance state; only the static Class cache below persists between calls to
 * getRegistry.
 */
public class ManagementWS_SerializerRegistry
	implements SerializerConstants {
    /**
     * Returns the standard registry with the 22 struct mappings added to its SOAP 1.1 encoding
     * mapping. Every block that follows fills the shared locals type, ser and enc afresh, so no
     * value carries from one block to the next. Adding an operation struct means adding a block
     * here and a matching static cache field below.
     */
    public TypeMappingRegistry getRegistry() {
	TypeMappingRegistry registry = 
	    BasicService.createStandardTypeMappingRegistry();
	TypeMapping rpc = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
	// Every registration in this method goes into this mapping, the one keyed by the SOAP 1.1
	// encoding namespace URI.
	TypeMapping soap = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
	TypeMapping xsd = registry.getTypeMapping("");
	// Scratch variables that each registration block reuses in turn.
	QName type;
	CombinedSerializer ser;
	Serializer enc;
	
        
	// A request struct's QName is just the operation name in urn:Foo. The response struct for the
	// same operation appends "Response", as in queryNames and queryNamesResponse.
	type = new QName(
		"urn:Foo","queryNames");
	// Each struct serializer gets the same QName that is later passed to registerSerializer, plus
	// the SOAP 1.1 encoding style URI. The mapping key and the serializer's own type therefore
	// match.
	ser = new ManagementWSIF_queryNames_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	// The wrapper, not the raw struct serializer, is what gets registered. registerSerializer
	// casts it to Deserializer, so the wrapper must serve for reading as well as writing.
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	// The ternary loads the class only while the cached field is null and stores the result in the
	// same expression. After the first call, the cache is read without another Class.forName
	// lookup.
	registerSerializer(
		soap,
		queryNamesRequestStructClass != null ? queryNamesRequestStructClass : (queryNamesRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_RequestStruct")),
		type,
		enc);
        
	// Same pattern as above, for the getDefaultDomain request struct.
	type = new QName(
		"urn:Foo","getDefaultDomain");
	ser = new ManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getDefaultDomainRequestStructClass != null ? getDefaultDomainRequestStructClass : (getDefaultDomainRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_RequestStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getMBeanCount");
	ser = new ManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getMBeanCountRequestStructClass != null ? getMBeanCountRequestStructClass : (getMBeanCountRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_RequestStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","isRegistered");
	ser = new ManagementWSIF_isRegistered_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		isRegisteredRequestStructClass != null ? isRegisteredRequestStructClass : (isRegisteredRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_RequestStruct")),
		type,
		enc);
        
	// This is the first response struct. It is registered exactly like a request, and only its
	// QName suffix and struct class differ.
	type = new QName(
		"urn:Foo","getMBeanInfoResponse");
	ser = new ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getMBeanInfoResponseStructClass != null ? getMBeanInfoResponseStructClass : (getMBeanInfoResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_ResponseStruct")),
		type,
		enc);
        
	// setAttributes and setAttribute, like getAttributes and getAttribute, are separate
	// operations. Each has its own QName, serializer and cached class, so keep their blocks apart
	// when editing.
	type = new QName(
		"urn:Foo","setAttributes");
	ser = new ManagementWSIF_setAttributes_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		setAttributesRequestStructClass != null ? setAttributesRequestStructClass : (setAttributesRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_RequestStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getAttributes");
	ser = new ManagementWSIF_getAttributes_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getAttributesRequestStructClass != null ? getAttributesRequestStructClass : (getAttributesRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_RequestStruct")),
		type,
		enc);
        
	// Response struct for addNotificationListener; its request struct is registered further down.
	// The order of blocks does not pair requests with responses.
	type = new QName(
		"urn:Foo","addNotificationListenerResponse");
	ser = new ManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		addNotificationListenerResponseStructClass != null ? addNotificationListenerResponseStructClass : (addNotificationListenerResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_ResponseStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","isRegisteredResponse");
	ser = new ManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		isRegisteredResponseStructClass != null ? isRegisteredResponseStructClass : (isRegisteredResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_ResponseStruct")),
		type,
		enc);
        
	// Response struct for invoke; the matching invoke request block follows later in the method.
	type = new QName(
		"urn:Foo","invokeResponse");
	ser = new ManagementWSIF_invoke_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		invokeResponseStructClass != null ? invokeResponseStructClass : (invokeResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_ResponseStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","queryNamesResponse");
	ser = new ManagementWSIF_queryNames_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		queryNamesResponseStructClass != null ? queryNamesResponseStructClass : (queryNamesResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_ResponseStruct")),
		type,
		enc);
        
	// setAttributeResponse (singular) goes with setAttributeResponseStructClass. Mixing it up with
	// the plural setAttributesResponse would bind the wrong Java class to the QName.
	type = new QName(
		"urn:Foo","setAttributeResponse");
	ser = new ManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		setAttributeResponseStructClass != null ? setAttributeResponseStructClass : (setAttributeResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_ResponseStruct")),
		type,
		enc);
        
	// Request struct for addNotificationListener, the counterpart of the
	// addNotificationListenerResponse block above.
	type = new QName(
		"urn:Foo","addNotificationListener");
	ser = new ManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		addNotificationListenerRequestStructClass != null ? addNotificationListenerRequestStructClass : (addNotificationListenerRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_RequestStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getMBeanCountResponse");
	ser = new ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getMBeanCountResponseStructClass != null ? getMBeanCountResponseStructClass : (getMBeanCountResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_ResponseStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getAttributeResponse");
	ser = new ManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getAttributeResponseStructClass != null ? getAttributeResponseStructClass : (getAttributeResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_ResponseStruct")),
		type,
		enc);
        
	// Request struct for invoke. The bare operation name is the request QName, and invokeResponse
	// above is the response.
	type = new QName(
		"urn:Foo","invoke");
	ser = new ManagementWSIF_invoke_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		invokeRequestStructClass != null ? invokeRequestStructClass : (invokeRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_RequestStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","setAttributesResponse");
	ser = new ManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		setAttributesResponseStructClass != null ? setAttributesResponseStructClass : (setAttributesResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_ResponseStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getAttribute");
	ser = new ManagementWSIF_getAttribute_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getAttributeRequestStructClass != null ? getAttributeRequestStructClass : (getAttributeRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_RequestStruct")),
		type,
		enc);
        
	// Request struct for getMBeanInfo; its response mapping was registered earlier in the method.
	type = new QName(
		"urn:Foo","getMBeanInfo");
	ser = new ManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getMBeanInfoRequestStructClass != null ? getMBeanInfoRequestStructClass : (getMBeanInfoRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_RequestStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getDefaultDomainResponse");
	ser = new ManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getDefaultDomainResponseStructClass != null ? getDefaultDomainResponseStructClass : (getDefaultDomainResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_ResponseStruct")),
		type,
		enc);
        
	type = new QName(
		"urn:Foo","getAttributesResponse");
	ser = new ManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		getAttributesResponseStructClass != null ? getAttributesResponseStructClass : (getAttributesResponseStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_ResponseStruct")),
		type,
		enc);
        
	// Last of the 22 registrations. Each block uses a distinct QName and Java class, so their
	// relative order has no effect on the result.
	type = new QName(
		"urn:Foo","setAttribute");
	ser = new ManagementWSIF_setAttribute_RequestStruct_SOAPSerializer(
		type,false,true,
		"http://schemas.xmlsoap.org/soap/encoding/"
	    );
	enc = new ReferenceableSerializerImpl(
		false, ser,
		SOAPVersion.SOAP_11
	    );
	registerSerializer(
		soap,
		setAttributeRequestStructClass != null ? setAttributeRequestStructClass : (setAttributeRequestStructClass = loadClass("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_RequestStruct")),
		type,
		enc);
        
	// The returned registry still contains all the standard mappings it started with, with the
	// struct mappings added to the SOAP 1.1 encoding mapping.
	return registry;
    }
    /**
     * Registers one object under both factories, so the same serializer instance handles writing
     * and reading for that class and QName pair. If ser does not implement Deserializer, the cast
     * throws ClassCastException here, before register is called.
     */
    private static void registerSerializer(
	TypeMapping mapping, 
	Class javaType, QName xmlType, Serializer ser) {
	mapping.register(
	    javaType, xmlType,
	    new SingletonSerializerFactory(ser),
	    new SingletonDeserializerFactory((Deserializer) ser)
	);
    }
    /**
     * Resolves a class by fully qualified name using the class loader that defined this class,
     * since Class.forName(String) uses the caller's loader. A missing class becomes
     * NoClassDefFoundError, an unchecked Error, so getRegistry needs no throws clause. The error
     * carries only the message of the original ClassNotFoundException.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(
		e.getMessage()
	    );
	}
    }
    /**
     * Per-class lazy cache, one field for each registered struct. The fields are null until
     * getRegistry first loads them and are shared by every instance. Writes are unsynchronized,
     * but a race only repeats the lookup, because Class.forName returns the same Class for the
     * same name and loader.
     */
    static Class queryNamesRequestStructClass;
    static Class getDefaultDomainRequestStructClass;
    static Class getMBeanCountRequestStructClass;
    static Class isRegisteredRequestStructClass;
    static Class getMBeanInfoResponseStructClass;
    static Class setAttributesRequestStructClass;
    static Class getAttributesRequestStructClass;
    static Class addNotificationListenerResponseStructClass;
    static Class isRegisteredResponseStructClass;
    static Class invokeResponseStructClass;
    static Class queryNamesResponseStructClass;
    static Class setAttributeResponseStructClass;
    static Class addNotificationListenerRequestStructClass;
    static Class getMBeanCountResponseStructClass;
    static Class getAttributeResponseStructClass;
    static Class invokeRequestStructClass;
    static Class setAttributesResponseStructClass;
    static Class getAttributeRequestStructClass;
    static Class getMBeanInfoRequestStructClass;
    static Class getDefaultDomainResponseStructClass;
    static Class getAttributesResponseStructClass;
    static Class setAttributeRequestStructClass;
}

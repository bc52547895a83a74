/*
 * Client-side service object for ManagementWS. Its constructor gives BasicService the service
 * name, its only port and the type registry built by ManagementWS_SerializerRegistry.
 * getManagementWSIFPort then builds a new stub on every call and initializes it against that
 * registry.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * The ManagementWS service: hands out stubs of its one port, set up with the serializers of
 * ManagementWS_SerializerRegistry.
 */
public class ManagementWS_Impl extends BasicService implements ManagementWS {
    private static final QName serviceName = new QName("urn:Foo", "ManagementWS");
    private static final QName ns1_ManagementWSIFPort_QNAME = new QName("urn:Foo", "ManagementWSIFPort");

    public ManagementWS_Impl() {
        super(serviceName, new QName[] {ns1_ManagementWSIFPort_QNAME}, new ManagementWS_SerializerRegistry().getRegistry());
    }

    public ManagementWSIF getManagementWSIFPort() {
        // Uses the handler chain registered for this port, so handlers added before the call apply
        // to the new stub.
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_ManagementWSIFPort_QNAME));
        ManagementWSIF_Stub stub = new ManagementWSIF_Stub(handlerChain);
        try {
            stub._initialize(internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            // A checked failure from _initialize is wrapped, keeping its message and cause, so
            // callers only ever see JAXRPCException.
            throw new JAXRPCException(e.getMessage(), e);
        }
    }
}

/*
 * Stand-in for the SOAP runtime's base of generated services: the type registry and handler registry of the ports (com.sun.xml.rpc.client.BasicService).
 */
package com.sun.xml.rpc.client;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

public class BasicService implements Service {
    protected InternalTypeMappingRegistry internalTypeRegistry;
    private final QName serviceName;
    private final QName[] ports;
    private final TypeMappingRegistry typeRegistry;
    private final HandlerRegistry handlerRegistry = new HandlerRegistry() {
        private final Map<QName, List> chains = new HashMap<>();

        public List getHandlerChain(QName portName) {
            return chains.computeIfAbsent(portName, p -> new ArrayList());
        }

        public void setHandlerChain(QName portName, List chain) {
            chains.put(portName, chain);
        }
    };

    public BasicService(QName serviceName, QName[] ports, TypeMappingRegistry typeRegistry) {
        this.serviceName = serviceName;
        this.ports = ports;
        this.typeRegistry = typeRegistry;
        this.internalTypeRegistry = new InternalTypeMappingRegistry(typeRegistry);
    }

    public static TypeMappingRegistry createStandardTypeMappingRegistry() {
        return InternalTypeMappingRegistry.createStandardRegistry();
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        throw new ServiceException("no port " + portName + " for " + serviceEndpointInterface);
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        throw new ServiceException("no port for " + serviceEndpointInterface);
    }

    /**
     * Every dynamic-call method throws here, while a JAX-RPC Service can create Call objects for
     * dynamic invocation of a port.
     */
    public Call[] getCalls(QName portName) throws ServiceException {
        throw new ServiceException("dynamic calls are not supported");
    }

    public Call createCall(QName portName) throws ServiceException {
        throw new ServiceException("dynamic calls are not supported");
    }

    public Call createCall(QName portName, QName operationName) throws ServiceException {
        throw new ServiceException("dynamic calls are not supported");
    }

    public Call createCall(QName portName, String operationName) throws ServiceException {
        throw new ServiceException("dynamic calls are not supported");
    }

    public Call createCall() throws ServiceException {
        throw new ServiceException("dynamic calls are not supported");
    }

    public QName getServiceName() {
        return serviceName;
    }

    public Iterator getPorts() {
        return Arrays.asList(ports).iterator();
    }

    public URL getWSDLDocumentLocation() {
        return null;
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        return typeRegistry;
    }

    public HandlerRegistry getHandlerRegistry() {
        return handlerRegistry;
    }
}

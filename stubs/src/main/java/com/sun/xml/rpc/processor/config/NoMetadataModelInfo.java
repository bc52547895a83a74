package com.sun.xml.rpc.processor.config;

import javax.xml.namespace.QName;

/**
 * Stand-in for the JAX-RPC tool's settings of a model made from a WSDL file alone: the service
 * endpoint interface, the WSDL port and the namespace to package mappings.
 */
public class NoMetadataModelInfo extends ModelInfo {

    private String interfaceName;
    private QName portName;
    private NamespaceMappingRegistryInfo namespaceMappingRegistry;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setPortName(QName portName) {
        this.portName = portName;
    }

    public void setNamespaceMappingRegistry(NamespaceMappingRegistryInfo registry) {
        this.namespaceMappingRegistry = registry;
    }
}

package com.sun.enterprise.deployment;


public class LocaleEncodingMappingDescriptor extends Descriptor {
}

package com.sun.enterprise.deployment;


public class LocaleEncodingMappingListDescriptor extends Descriptor {
}

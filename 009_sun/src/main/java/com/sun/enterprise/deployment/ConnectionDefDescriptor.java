package com.sun.enterprise.deployment;


public class ConnectionDefDescriptor extends Descriptor {
}

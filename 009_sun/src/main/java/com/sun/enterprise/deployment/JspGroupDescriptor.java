package com.sun.enterprise.deployment;


public class JspGroupDescriptor extends Descriptor {
}

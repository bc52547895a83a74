package com.sun.enterprise.deployment;


public class JspConfigDescriptor extends Descriptor {
}

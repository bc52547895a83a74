package com.meltatra.ias.config.clientbeans;

/** A property element (name and value attributes) of a client configuration bean. */
public class ElementProperty extends com.sun.enterprise.config.serverbeans.ElementProperty {
}

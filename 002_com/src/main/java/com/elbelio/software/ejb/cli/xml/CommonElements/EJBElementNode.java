package com.elbelio.software.ejb.cli.xml.CommonElements;

/**
 * An element of a property file that the admin commands read and write: the same element model
 * as the descriptors (com.elbelio.software.ejb.xml.application.EJBElementNode).
 */
public class EJBElementNode extends com.elbelio.software.ejb.xml.application.EJBElementNode {
}

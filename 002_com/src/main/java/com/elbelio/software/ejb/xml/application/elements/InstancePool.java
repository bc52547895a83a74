package com.elbelio.software.ejb.xml.application.elements;

import com.elbelio.software.ejb.xml.application.EJBElementNode;

/**
 * The <instance-pool> element of a runtime descriptor. Nothing reads or changes it through
 * members of its own: its children stay in the document as read.
 */
public class InstancePool extends EJBElementNode {
}

package com.meltatra.ias.deployment.xml;

import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;

/**
 * The EJB runtime descriptor node under the name the IAS runtime nodes use; its reference
 * builders and readers (resource references, JMS destination references) are shared with them.
 */
public class IASEjbRuntimeDescriptorNode extends RuntimeDescriptorNode {
}

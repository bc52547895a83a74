package com.sun.enterprise.deployment.node;

/** A node of a deployment descriptor's XML document. */
public interface XMLNode {
}

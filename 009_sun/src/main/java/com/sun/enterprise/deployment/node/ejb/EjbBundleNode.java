package com.sun.enterprise.deployment.node.ejb;

import com.sun.enterprise.deployment.*;

public class EjbBundleNode implements com.sun.enterprise.deployment.node.RootXMLNode {
}

package com.sun.enterprise.deployment.node;

import com.sun.enterprise.deployment.*;

public class ApplicationNode implements RootXMLNode {
}

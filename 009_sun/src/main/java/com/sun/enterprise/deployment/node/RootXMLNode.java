package com.sun.enterprise.deployment.node;

import com.sun.enterprise.deployment.*;

public interface RootXMLNode extends XMLNode {
}

package com.sun.enterprise.deployment.node.connector;

import com.sun.enterprise.deployment.*;

public class ConnectorNode implements com.sun.enterprise.deployment.node.RootXMLNode {
}

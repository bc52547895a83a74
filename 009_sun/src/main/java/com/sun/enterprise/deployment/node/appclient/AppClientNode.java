package com.sun.enterprise.deployment.node.appclient;

import com.sun.enterprise.deployment.*;

public class AppClientNode implements com.sun.enterprise.deployment.node.RootXMLNode {
}

package com.sun.enterprise.deployment.node.web;

import com.sun.enterprise.deployment.*;

public class WebBundleNode implements com.sun.enterprise.deployment.node.RootXMLNode {
}

package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebDescriptorFactoryImpl;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** WEB-INF/web.xml, read by the web application reader and written through the web-app nodes. */
public class WebDeploymentDescriptorFile extends DeploymentDescriptorFile {

    public String getDeploymentDescriptorPath() {
	return "WEB-INF/web.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	try {
	    return new WebApplicationReader().getDescriptor(is, new WebDescriptorFactoryImpl(), false);
	} catch (org.xml.sax.SAXException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    public void write(Descriptor descriptor, OutputStream os) {
	try {
	    WebBundleNode.getDocument((WebBundleDescriptor) descriptor).write(os);
	} catch (IOException e) {
	    throw new java.io.UncheckedIOException(e);
	}
    }
}

package com.sun.enterprise.deployment;

import java.io.Serializable;

/** The character encoding set for a web module's requests in its runtime descriptor. */
public class HttpRequestDescriptor implements Serializable {

    private String encoding;

    public String getEncoding() {
	return encoding;
    }

    public void setEncoding(String encoding) {
	this.encoding = encoding;
    }
}

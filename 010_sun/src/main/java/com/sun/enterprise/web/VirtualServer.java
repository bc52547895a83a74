package com.sun.enterprise.web;

import org.apache.catalina.core.StandardHost;

/**
 * A virtual server of the web container: a host of the servlet container whose children are the
 * web modules deployed on it.
 */
public class VirtualServer extends StandardHost {
}

package com.sun.enterprise.web.connector.coyote;

import org.apache.catalina.connector.Request;

/**
 * The servlet container's request, as the web connectors of this server extend it.
 */
public class PECoyoteRequest extends Request {
}

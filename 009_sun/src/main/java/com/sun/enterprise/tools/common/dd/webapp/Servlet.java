/*
 * Represents the servlet element as a bean with a principal name, a servlet name and a list of
 * webservice endpoints. The endpoint list holds beans of the shared descriptor package rather than
 * of this one. All accessors go through the inherited value operations keyed by the constants
 * registered in the constructor.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.WebserviceEndpoint;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the servlet element.
 * Properties: principal name, servlet name, webservice endpoint.
 */
public class Servlet extends SunBaseBean {

    /**
     * Shared by every Servlet through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
    public static final String SERVLET_NAME = "ServletName";	// NOI18N
    public static final String WEBSERVICE_ENDPOINT = "WebserviceEndpoint";	// NOI18N

    public Servlet() {
        super(comparators, new Version(1, 0, 0));
        createProperty("principal-name", PRINCIPAL_NAME, 0x10, String.class);	// NOI18N
        createProperty("servlet-name", SERVLET_NAME, 0x10, String.class);	// NOI18N
        // WebserviceEndpoint comes from the parent dd package; this is the only property here
        // whose value class lies outside this package.
        createProperty("webservice-endpoint", WEBSERVICE_ENDPOINT, 0x30, WebserviceEndpoint.class);	// NOI18N
    }

    public String getPrincipalName() {
        return (String) getValue(PRINCIPAL_NAME);
    }

    public void setPrincipalName(String value) {
        setValue(PRINCIPAL_NAME, value);
    }

    public String getServletName() {
        return (String) getValue(SERVLET_NAME);
    }

    public void setServletName(String value) {
        setValue(SERVLET_NAME, value);
    }

    public WebserviceEndpoint getWebserviceEndpoint(int index) {
        // Reads one endpoint by position; valid indices run from 0 to sizeWebserviceEndpoint()
        // minus one.
        return (WebserviceEndpoint) getValue(WEBSERVICE_ENDPOINT, index);
    }

    public int sizeWebserviceEndpoint() {
        return size(WEBSERVICE_ENDPOINT);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

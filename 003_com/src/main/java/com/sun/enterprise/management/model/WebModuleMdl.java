/*
 * Models a deployed web module, built from a module callback.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.management.util.J2EEModuleCallBack;

/** The JSR-77 WebModule: a deployed web module and its servlets. */
public class WebModuleMdl extends J2EEDeployedObjectMdl {

    public WebModuleMdl(J2EEModuleCallBack callBack) {
        super("WebModule", callBack);
    }

    public String[] getservlets() {
        // This asks for Servlet children by the WebModule key that ServletMdl appends to its
        // object name.
        return components("Servlet", "WebModule");
    }
}

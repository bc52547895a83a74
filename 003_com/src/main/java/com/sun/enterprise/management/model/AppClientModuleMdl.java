/*
 * Adds nothing to J2EEDeployedObjectMdl but the type name AppClientModule; name, state and parent
 * come from the given call-back.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.management.util.J2EEModuleCallBack;

/** The JSR-77 AppClientModule: a deployed application client module. */
public class AppClientModuleMdl extends J2EEDeployedObjectMdl {

    public AppClientModuleMdl(J2EEModuleCallBack callBack) {
        super("AppClientModule", callBack);
    }
}

/*
 * Deployed object of type J2EEApplication whose object name omits any parent application and which
 * lists its modules by querying each module type.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.management.util.J2EEModuleCallBack;

/** The JSR-77 J2EEApplication: a deployed application and its modules. */
public class J2EEApplicationMdl extends J2EEDeployedObjectMdl {

    /**
     * The module types getmodules searches, in the order their names are returned.
     */
    private static final String[] MODULE_TYPES = {
        "EJBModule", "WebModule", "ResourceAdapterModule", "AppClientModule"};

    public J2EEApplicationMdl(J2EEModuleCallBack callBack) {
        super("J2EEApplication", callBack);
    }

    /** An application belongs to no other application. */
    public String getobjectName() {
        // Built whole instead of extending the inherited name, so it lacks the J2EEApplication key
        // that J2EEDeployedObjectMdl appends.
        return J2EEDomainMdl.DOMAINNAME + ":j2eeType=J2EEApplication,name=" + getname()
            + ",J2EEServer=" + getJ2EEServer() + ",objectType=" + getClass().getName();
    }

    /** The object names of the application's modules. */
    public String[] getmodules() {
        java.util.ArrayList all = new java.util.ArrayList();
        // One pattern query per module type, so a module of a type outside this list is not
        // returned; a type with no matches adds nothing.
        for (int i = 0; i < MODULE_TYPES.length; i++) {
            all.addAll(java.util.Arrays.asList(findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType="
                + MODULE_TYPES[i] + ",J2EEApplication=" + getname() + ",*")));
        }
        return (String[]) all.toArray(new String[all.size()]);
    }
}

/*
 * Models a servlet with its web module and application, which getobjectName appends as keys after
 * the base keys.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 Servlet: a servlet of a web module. */
public class ServletMdl extends J2EEManagedObjectMdl {

    private final String module;
    private final String application;

    public ServletMdl(String name, String module, String application) {
        super("Servlet", name);
        this.module = module;
        this.application = application;
    }

    public String getWebModule() {
        return module;
    }

    public String getJ2EEApplication() {
        return application;
    }

    public String getobjectName() {
        // For example, servlet "S" in module "w" of application "a" gives an object name ending
        // with ",WebModule=w,J2EEApplication=a".
        return super.getobjectName() + ",WebModule=" + module + ",J2EEApplication=" + application;
    }
}

/*
 * Models the management domain; every other model's object name starts with its DOMAINNAME, and
 * its own object name has no J2EEServer key.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 management domain; its name is the domain of every managed object's name. */
public class J2EEDomainMdl extends J2EEManagedObjectMdl {

    public static final String DOMAINNAME = "j2eeDomain";

    public J2EEDomainMdl(String name) {
        super("J2EEDomain", name);
    }

    /** The domain belongs to no server. */
    public String getobjectName() {
        // For name "d1" this gives "j2eeDomain:j2eeType=J2EEDomain,name=d1,objectType=" followed
        // by the runtime class name.
        return DOMAINNAME + ":j2eeType=J2EEDomain,name=" + getname() + ",objectType="
            + getClass().getName();
    }
}

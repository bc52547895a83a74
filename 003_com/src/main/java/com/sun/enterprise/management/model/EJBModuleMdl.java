/*
 * A deployed object of type EJBModule whose one addition is listing its beans by object name
 * pattern.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.management.util.J2EEModuleCallBack;

/** The JSR-77 EJBModule: a deployed EJB module and its enterprise beans. */
public class EJBModuleMdl extends J2EEDeployedObjectMdl {

    public EJBModuleMdl(J2EEModuleCallBack callBack) {
        super("EJBModule", callBack);
    }

    /** The object names of the module's beans. */
    public String[] getejbs() {
        // The pattern is DOMAINNAME:EJBModule=m,J2EEApplication=a,* for module m of application a,
        // so the trailing * lets every other key, such as the bean's type and name, vary.
        return findNames(J2EEDomainMdl.DOMAINNAME + ":EJBModule=" + getname() + ",J2EEApplication="
                         + getJ2EEApplication() + ",*");
    }
}

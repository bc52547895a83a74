/*
 * A servlet filter that also serves as the web package's ServletFilter, with a class name, a
 * display name, a MethodObservationTimeout held as text, and descriptions. Initialization
 * parameters are set as a whole Vector and read back as an Enumeration, so changing one parameter
 * means passing the full list again.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ServletFilterDescriptor. */
public interface ServletFilterDescriptor extends Descriptor, com.elbelio.software.ejb.deployment.web.ServletFilter {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.lang.String getClassName();
    java.lang.String getDisplayName();
    java.lang.String getMethodObservationTimeout();
    void setClassName(java.lang.String className);
    void setDisplayName(java.lang.String name);
    void setMethodObservationTimeout(java.lang.String timeout);

    java.util.Enumeration getInitializationParameters();

    void setInitializationParameters(java.util.Vector parameters);
}

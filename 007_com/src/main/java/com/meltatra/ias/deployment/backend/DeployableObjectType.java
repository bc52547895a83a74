/*
 * Type-safe enumeration: the private constructor limits it to the four constants, so isAPP, isEJB
 * and isWEB can compare by identity. There is no test for CONN. toString gives the kind's name for
 * messages such as "x is not a web module".
 */
package com.meltatra.ias.deployment.backend;

/**
 * Kind of a deployable archive, with the descriptor that marks it: an application (.ear), an EJB
 * module (.jar), a web module (.war) or a connector module (.rar).
 */
public final class DeployableObjectType {

    public static final DeployableObjectType APP =
        new DeployableObjectType("application", "META-INF/application.xml");
    public static final DeployableObjectType EJB =
        new DeployableObjectType("EJB module", "META-INF/ejb-jar.xml");
    public static final DeployableObjectType WEB =
        new DeployableObjectType("web module", "WEB-INF/web.xml");
    public static final DeployableObjectType CONN =
        new DeployableObjectType("connector module", "META-INF/ra.xml");

    private final String name;
    private final String descriptor;

    private DeployableObjectType(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public boolean isAPP() {
        return this == APP;
    }

    public boolean isEJB() {
        return this == EJB;
    }

    public boolean isWEB() {
        return this == WEB;
    }

    /** Entry name of the deployment descriptor that an archive of this kind holds. */
    String getDescriptor() {
        // Package-private; Deployer refuses an archive that has no entry of this name.
        return descriptor;
    }

    public String toString() {
        return name;
    }
}

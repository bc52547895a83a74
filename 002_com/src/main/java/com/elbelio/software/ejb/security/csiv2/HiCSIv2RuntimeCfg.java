/*
 * Keeps the descriptor it was built with. getORBProperty returns a new, empty Properties on every
 * call, so a caller may change its copy without affecting later calls.
 */
package com.elbelio.software.ejb.security.csiv2;

import com.elbelio.software.ejb.deployment.EjbIORConfigurationDescriptor;

import java.util.Properties;

/**
 * The ORB settings of a bean's own ORB, from its IOR security configuration. The descriptor holds
 * nothing the served ORB takes as a setting, so the bean's ORB starts with the ORB's defaults.
 */
public class HiCSIv2RuntimeCfg {

    private final EjbIORConfigurationDescriptor descriptor;

    public HiCSIv2RuntimeCfg(EjbIORConfigurationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Properties getORBProperty() {
        return new Properties();
    }
}

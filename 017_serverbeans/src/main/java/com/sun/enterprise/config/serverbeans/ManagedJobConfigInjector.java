/*
 * Registers an HK2 service named managed-job-config for ManagedJobConfig; the class adds no code
 * of its own beyond NoopConfigInjector, so its annotations carry all the information.
 */
package com.sun.enterprise.config.serverbeans;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.InjectionTarget;
import org.jvnet.hk2.config.NoopConfigInjector;

/**
 * Each attribute in the metadata is an optional leaf: job-inactivity-limit and
 * job-retention-period are Strings defaulting to 24h, persisting-enabled is a Boolean defaulting
 * to false, and property children form a Property collection.
 */
@Service(name = "managed-job-config", metadata = "target=com.sun.enterprise.config.serverbeans.ManagedJobConfig,@job-inactivity-limit=optional,@job-inactivity-limit=default:24h,@job-inactivity-limit=datatype:java.lang.String,@job-inactivity-limit=leaf,@job-retention-period=optional,@job-retention-period=default:24h,@job-retention-period=datatype:java.lang.String,@job-retention-period=leaf,@persisting-enabled=optional,@persisting-enabled=default:false,@persisting-enabled=datatype:java.lang.Boolean,@persisting-enabled=leaf,<property>=collection:org.jvnet.hk2.config.types.Property")
@InjectionTarget(com.sun.enterprise.config.serverbeans.ManagedJobConfig.class)
public class ManagedJobConfigInjector extends NoopConfigInjector {
   
}

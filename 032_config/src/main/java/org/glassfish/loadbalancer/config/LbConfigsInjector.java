/*
 * Registers the lb-configs container injector, whose metadata declares only a collection of
 * lb-config children.
 */
package org.glassfish.loadbalancer.config;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.NoopConfigInjector;

@Service(name="lb-configs"
   ,metadata="target=org.glassfish.loadbalancer.config.LbConfigs"
  +",<lb-config>=collection:org.glassfish.loadbalancer.config.LbConfig"
)
public class 	LbConfigsInjector extends NoopConfigInjector {
}

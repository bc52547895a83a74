/*
 * Registers the load-balancers container injector, whose metadata declares only a collection of
 * load-balancer child elements.
 */
package org.glassfish.loadbalancer.config;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.NoopConfigInjector;

@Service(name="load-balancers"
   ,metadata="target=org.glassfish.loadbalancer.config.LoadBalancers"
  +",<load-balancer>=collection:org.glassfish.loadbalancer.config.LoadBalancer"
)
public class 	LoadBalancersInjector extends NoopConfigInjector {
}

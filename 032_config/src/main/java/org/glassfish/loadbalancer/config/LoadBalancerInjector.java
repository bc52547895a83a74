/*
 * Registers the HK2 config injector for load-balancer elements. The class body is empty, so only
 * the annotation metadata below drives parsing.
 */
package org.glassfish.loadbalancer.config;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.NoopConfigInjector;

/**
 * No attribute here declares a default. The device-port attribute is typed as a string rather than
 * a number, auto-apply-enabled is a Boolean, and name is the key.
 */
@Service(name="load-balancer"
   ,metadata="target=org.glassfish.loadbalancer.config.LoadBalancer"
  + ",@name=optional,@name=datatype:java.lang.String,@name=leaf,key=@name,keyed-as=org.glassfish.loadbalancer.config.LoadBalancer"
  + ",@lb-config-name=optional,@lb-config-name=datatype:java.lang.String,@lb-config-name=leaf"
  + ",@device-host=optional,@device-host=datatype:java.lang.String,@device-host=leaf"
  + ",@device-port=optional,@device-port=datatype:java.lang.String,@device-port=leaf"
  + ",@auto-apply-enabled=optional,@auto-apply-enabled=datatype:java.lang.Boolean,@auto-apply-enabled=leaf"
  + ",<property>=collection:org.jvnet.hk2.config.types.Property"
  + ",<property>=collection:org.jvnet.hk2.config.types.Property"
)
public class 	LoadBalancerInjector extends NoopConfigInjector {
}

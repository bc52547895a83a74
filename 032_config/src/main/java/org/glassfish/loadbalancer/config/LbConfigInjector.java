/*
 * Registers an HK2 config injector for the lb-config element. The class adds nothing to
 * NoopConfigInjector, so how the element is parsed is set only by the metadata string in its
 * annotation.
 */
package org.glassfish.loadbalancer.config;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.NoopConfigInjector;

/**
 * Every attribute is optional. The response timeout and reload poll interval default to 60 and are
 * typed as strings. The https-routing and monitoring-enabled flags default to false, and
 * route-cookie-enabled defaults to true. The name attribute is the key, and <*> collects the other
 * child elements as Ref.
 */
@Service(name="lb-config"
   ,metadata="target=org.glassfish.loadbalancer.config.LbConfig"
  +",@name=optional,@name=datatype:java.lang.String,@name=leaf,key=@name,keyed-as=org.glassfish.loadbalancer.config.LbConfig"
  +",@response-timeout-in-seconds=optional,@response-timeout-in-seconds=default:60,@response-timeout-in-seconds=datatype:java.lang.String,@response-timeout-in-seconds=leaf"
  +",@https-routing=optional,@https-routing=default:false,@https-routing=datatype:java.lang.Boolean,@https-routing=leaf"
  +",@reload-poll-interval-in-seconds=optional,@reload-poll-interval-in-seconds=default:60,@reload-poll-interval-in-seconds=datatype:java.lang.String,@reload-poll-interval-in-seconds=leaf"
  +",@monitoring-enabled=optional,@monitoring-enabled=default:false,@monitoring-enabled=datatype:java.lang.Boolean,@monitoring-enabled=leaf"
  +",@route-cookie-enabled=optional,@route-cookie-enabled=default:true,@route-cookie-enabled=datatype:java.lang.Boolean,@route-cookie-enabled=leaf"
  +",<*>=collection:com.sun.enterprise.config.serverbeans.Ref"
  +",<property>=collection:org.jvnet.hk2.config.types.Property"
  +",<property>=collection:org.jvnet.hk2.config.types.Property"
)
public class 	LbConfigInjector extends NoopConfigInjector {
}

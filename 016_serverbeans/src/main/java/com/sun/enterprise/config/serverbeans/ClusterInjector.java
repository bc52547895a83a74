package com.sun.enterprise.config.serverbeans;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.NoopConfigInjector;

/**
 * Cluster references a group of server instances.
 *
 */
@SuppressWarnings("unused")  // @Service
@Service(name="cluster", metadata="<system-property>=collection:com.sun.enterprise.config.serverbeans.SystemProperty,<system-property>=collection:com.sun.enterprise.config.serverbeans.SystemProperty,keyed-as=org.glassfish.api.admin.config.Named,@heartbeat-port=optional,@heartbeat-port=datatype:java.lang.String,@heartbeat-port=leaf,@name=required,@name=datatype:java.lang.String,@name=leaf,@gms-multicast-address=optional,@gms-multicast-address=default:229.9.1.1,@gms-multicast-address=datatype:java.lang.String,@gms-multicast-address=leaf,@gms-multicast-port=optional,@gms-multicast-port=default:2299,@gms-multicast-port=datatype:java.lang.String,@gms-multicast-port=leaf,<resource-ref>=collection:com.sun.enterprise.config.serverbeans.ResourceRef,@config-ref=optional,@config-ref=datatype:java.lang.String,@config-ref=leaf,target=com.sun.enterprise.config.serverbeans.Cluster,<server-ref>=collection:com.sun.enterprise.config.serverbeans.ServerRef,@gms-enabled=required,@gms-enabled=default:true,@gms-enabled=datatype:java.lang.Boolean,@gms-enabled=leaf,<property>=collection:org.jvnet.hk2.config.types.Property,<property>=collection:org.jvnet.hk2.config.types.Property,<application-ref>=collection:com.sun.enterprise.config.serverbeans.ApplicationRef,@heartbeat-address=optional,@heartbeat-address=datatype:java.lang.String,@heartbeat-address=leaf,key=@name,@gms-bind-interface-address=optional,@gms-bind-interface-address=datatype:java.lang.String,@gms-bind-interface-address=leaf,@heartbeat-enabled=optional,@heartbeat-enabled=datatype:java.lang.String,@heartbeat-enabled=leaf")
public class ClusterInjector extends NoopConfigInjector {
}

/*
 * Registers an HK2 service named transaction-service whose metadata string describes the
 * TransactionService configuration element: its optional leaf attributes with their Java types and
 * defaults, plus a collection of Property children. The class adds no members and inherits its
 * injection behaviour from NoopConfigInjector.
 */
package com.sun.enterprise.transaction.config;

/**
 * Each attribute is listed as repeated key=value entries, e.g. retry-timeout-in-seconds is
 * optional, an Integer, and defaults to 600.
 */
@org.jvnet.hk2.annotations.Service(name="transaction-service" , metadata="target=com.sun.enterprise.transaction.config.TransactionService,@automatic-recovery=optional,@automatic-recovery=default:false,@automatic-recovery=datatype:java.lang.Boolean,@automatic-recovery=leaf,@timeout-in-seconds=optional,@timeout-in-seconds=default:0,@timeout-in-seconds=datatype:java.lang.Integer,@timeout-in-seconds=leaf,@tx-log-dir=optional,@tx-log-dir=datatype:java.lang.String,@tx-log-dir=leaf,@heuristic-decision=optional,@heuristic-decision=default:rollback,@heuristic-decision=datatype:java.lang.String,@heuristic-decision=leaf,@retry-timeout-in-seconds=optional,@retry-timeout-in-seconds=default:600,@retry-timeout-in-seconds=datatype:java.lang.Integer,@retry-timeout-in-seconds=leaf,@keypoint-interval=optional,@keypoint-interval=default:65536,@keypoint-interval=datatype:java.lang.String,@keypoint-interval=leaf,<property>=collection:org.jvnet.hk2.config.types.Property,<property>=collection:org.jvnet.hk2.config.types.Property")
@org.jvnet.hk2.config.InjectionTarget(value=TransactionService.class
)
public class TransactionServiceInjector extends org.jvnet.hk2.config.NoopConfigInjector {


}

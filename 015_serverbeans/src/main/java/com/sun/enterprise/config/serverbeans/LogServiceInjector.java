/*
 * Declares how the log-service element maps onto LogService, using the same empty
 * NoopConfigInjector subclass. The metadata string, not the class body, describes the element's
 * single module-log-levels child and its attributes.
 */
package com.sun.enterprise.config.serverbeans;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.InjectionTarget;
import org.jvnet.hk2.config.NoopConfigInjector;

/**
 * The two rotation limits and retain-error-statistics-for-hours are declared with datatype String
 * even though their defaults look numeric (1, 0 and 5), so they are held as text. Only alarms,
 * log-to-console and use-system-logging are Booleans, and each defaults to false. The file,
 * log-filter and log-handler attributes have no default.
 */
@Service(name="log-service",metadata="" +
    "<module-log-levels>=com.sun.enterprise.config.serverbeans.ModuleLogLevels," +
    "@alarms=optional," +
    "@alarms=default:false," +
    "@alarms=datatype:java.lang.Boolean," +
    "@alarms=leaf," +
    "@file=optional," +
    "@file=datatype:java.lang.String," +
    "@file=leaf," +
    "@log-filter=optional," +
    "@log-filter=datatype:java.lang.String," +
    "@log-filter=leaf," +
    "@log-handler=optional," +
    "@log-handler=datatype:java.lang.String," +
    "@log-handler=leaf," +
    "@log-rotation-limit-in-bytes=optional," +
    "@log-rotation-limit-in-bytes=default:1," +
    "@log-rotation-limit-in-bytes=datatype:java.lang.String," +
    "@log-rotation-limit-in-bytes=leaf," +
    "@log-rotation-timelimit-in-minutes=optional," +
    "@log-rotation-timelimit-in-minutes=default:0," +
    "@log-rotation-timelimit-in-minutes=datatype:java.lang.String," +
    "@log-rotation-timelimit-in-minutes=leaf," +
    "@log-to-console=optional," +
    "@log-to-console=default:false," +
    "@log-to-console=datatype:java.lang.Boolean," +
    "@log-to-console=leaf," +
    "@retain-error-statistics-for-hours=optional," +
    "@retain-error-statistics-for-hours=default:5," +
    "@retain-error-statistics-for-hours=datatype:java.lang.String," +
    "@retain-error-statistics-for-hours=leaf," +
    "@use-system-logging=optional," +
    "@use-system-logging=default:false," +
    "@use-system-logging=datatype:java.lang.Boolean," +
    "@use-system-logging=leaf," +
    "target=com.sun.enterprise.config.serverbeans.LogService")
@InjectionTarget(LogService.class)
public class LogServiceInjector extends NoopConfigInjector {

}

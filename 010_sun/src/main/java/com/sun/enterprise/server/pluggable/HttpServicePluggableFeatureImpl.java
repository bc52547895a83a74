/*
 * Builds a table, once when the class loads, that maps the unqualified name of each pluggable
 * feature interface to the fully qualified name of its implementation class. A default set is
 * registered first. When the system property com.sun.enterprise.web.httpservice.ee is present, six
 * of those entries are overwritten with alternative classes. Each new instance takes that shared
 * table as its defaults, so getProperty falls back to it.
 */
package com.sun.enterprise.server.pluggable;

import com.meltatra.ias.admin.server.core.AdminContext;
import com.sun.enterprise.admin.event.pluggable.NotificationFactory;
import com.sun.enterprise.admin.target.TargetFactory;
import com.sun.enterprise.deployment.pluggable.DeploymentFactory;
import com.sun.enterprise.pluggable.Utils;
import com.sun.enterprise.web.WebContainerAdminEventProcessor;
import com.sun.enterprise.web.WebContainerStartStopOperation;

import java.util.Properties;

/**
 * Implementation classes for Web container features. This Properties object
 * provides the instances of Java interfaces defined in types. In order to add a
 * new implementation, the type needs to be known first.
 */
public class HttpServicePluggableFeatureImpl extends Properties {

    /**
     * Filled once by the static block before any constructor runs. Keys come from
     * Utils.getNQClassName and values are class names held as strings.
     */
    private static Properties featureImplClasses;

    static {
        Properties ps = new Properties();
        // Values are plain strings; nothing here loads or checks the named classes.
        ps.setProperty(Utils.getNQClassName(BatchedReconfigSupport.class),
                "com.sun.enterprise.admin.server.core.HttpServiceReconfigSupportImpl");
        ps.setProperty(Utils.getNQClassName(InternalServicesList.class),
                "com.sun.enterprise.server.HttpServiceServices");

        ps.setProperty(Utils.getNQClassName(LoggingSupport.class),
                "com.sun.enterprise.server.logging.WebCoreLoggingSupport");

        ps.setProperty(Utils.getNQClassName(ApplicationLoaderFactory.class),
                "com.sun.enterprise.server.pluggable.HttpServiceApplicationLoaderFactory");
        ps.setProperty(Utils.getNQClassName(DeploymentFactory.class),
                "com.sun.enterprise.deployment.pluggable.PEDeploymentFactory");
        ps.setProperty(Utils.getNQClassName(NotificationFactory.class),
                "com.sun.enterprise.admin.event.pluggable.PENotificationFactory");
        ps.setProperty(Utils.getNQClassName(TargetFactory.class),
                "com.sun.enterprise.admin.target.PETargetFactory");
        ps.setProperty(Utils.getNQClassName(AdminContext.class),
                "com.sun.enterprise.admin.server.core.AdminContextImpl");

        ps.setProperty(Utils.getNQClassName(WebContainerStartStopOperation.class),
                "com.sun.enterprise.web.PEWebContainerStartStopOperation");
        ps.setProperty(Utils.getNQClassName(WebContainerFeatureFactory.class),
                "com.sun.enterprise.web.PEWebContainerFeatureFactoryImpl");
        ps.setProperty(Utils.getNQClassName(WebContainerAdminEventProcessor.class),
                "com.sun.enterprise.web.PEWebContainerAdminEventProcessor");

        // SecuritySupport
        ps.setProperty(Utils.getNQClassName(SecuritySupport.class),
                "com.sun.enterprise.security.SecuritySupportImpl");
        // Only the property's presence is tested, not its value. It is read once at class
        // initialization, so setting it later does not change the table.
        if (System.getProperty("com.sun.enterprise.web.httpservice.ee") != null) {
            // setProperty replaces the default entry under the same key, so each of these keys
            // still maps to exactly one class.
            ps.setProperty(Utils.getNQClassName(SecuritySupport.class),
                    "com.sun.enterprise.ee.security.EESecuritySupportImpl");
            ps.setProperty(Utils.getNQClassName(AdminContext.class),
                    "com.sun.enterprise.ee.admin.server.core.EEAdminContextImpl");
            ps.setProperty(Utils.getNQClassName(DeploymentFactory.class),
                    "com.sun.enterprise.ee.deployment.pluggable.EEDeploymentFactory");
            ps.setProperty(Utils.getNQClassName(NotificationFactory.class),
                    "com.sun.enterprise.ee.admin.event.pluggable.EENotificationFactory");
            ps.setProperty(Utils.getNQClassName(TargetFactory.class),
                    "com.sun.enterprise.ee.admin.target.EETargetFactory");
            ps.setProperty(Utils.getNQClassName(WebContainerFeatureFactory.class),
                    "com.sun.enterprise.ee.web.EEWebContainerFeatureFactoryImpl");
        }

        // The field is assigned only after every entry is set, so it never holds a partly filled
        // table.
        featureImplClasses = ps;
    }

    public HttpServicePluggableFeatureImpl() {
        // The table is passed as defaults rather than copied: getProperty falls back to it, but
        // size() on the new instance counts only entries put on it.
        super(featureImplClasses);
    }
}

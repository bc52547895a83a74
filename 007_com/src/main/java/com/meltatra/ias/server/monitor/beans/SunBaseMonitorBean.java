/*
 * Serves as the abstract base of the monitoring beans built on schema2beans BaseBean.
 */
package com.meltatra.ias.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * Common base of the generated monitoring beans: a schema2beans bean whose properties hold the
 * server's monitoring data.
 */
public abstract class SunBaseMonitorBean extends BaseBean {

    public SunBaseMonitorBean(Vector comparators, Version version) {
        // The comparators and schema version are passed on to BaseBean unchanged.
        super(comparators, version);
    }
}

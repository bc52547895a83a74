/*
 * Bundles the three nested security beans of an ior-security-config element: AsContext, SasContext
 * and TransportConfig, each held as a single-valued property. Ejb reaches this bean through
 * getIorSecurityConfig, and callers then read or edit the nested beans it returns.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the ior-security-config element.
 * Properties: as context, sas context, transport config.
 */
public class IorSecurityConfig extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String AS_CONTEXT = "AsContext";	// NOI18N
    public static final String SAS_CONTEXT = "SasContext";	// NOI18N
    public static final String TRANSPORT_CONFIG = "TransportConfig";	// NOI18N

    /**
     * Registers each nested bean class so that what is stored matches the cast in the getter that
     * reads it back.
     */
    public IorSecurityConfig() {
        super(comparators, new Version(1, 0, 0));
        createProperty("as-context", AS_CONTEXT, 0x10, AsContext.class);	// NOI18N
        createProperty("sas-context", SAS_CONTEXT, 0x10, SasContext.class);	// NOI18N
        createProperty("transport-config", TRANSPORT_CONFIG, 0x10, TransportConfig.class);	// NOI18N
    }

    /**
     * Returns the bean stored under AS_CONTEXT, or the one last passed to setAsContext.
     */
    public AsContext getAsContext() {
        return (AsContext) getValue(AS_CONTEXT);
    }

    public void setAsContext(AsContext value) {
        setValue(AS_CONTEXT, value);
    }

    public SasContext getSasContext() {
        return (SasContext) getValue(SAS_CONTEXT);
    }

    public void setSasContext(SasContext value) {
        setValue(SAS_CONTEXT, value);
    }

    /**
     * Returns the TransportConfig bean, which holds the four transport settings as text.
     */
    public TransportConfig getTransportConfig() {
        return (TransportConfig) getValue(TRANSPORT_CONFIG);
    }

    public void setTransportConfig(TransportConfig value) {
        setValue(TRANSPORT_CONFIG, value);
    }

    /**
     * Writes the indent and class name only, leaving out the three nested beans.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

/*
 * Holds the four transport security settings of a transport-config element: confidentiality,
 * integrity, and trust in client and in target, all single-valued Strings. It is nested under
 * IorSecurityConfig and read or written through the inherited getValue and setValue under its name
 * constants.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the transport-config element.
 * Properties: confidentiality, establish trust in client, establish trust in target, integrity.
 */
public class TransportConfig extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String CONFIDENTIALITY = "Confidentiality";	// NOI18N
    public static final String ESTABLISH_TRUST_IN_CLIENT = "EstablishTrustInClient";	// NOI18N
    public static final String ESTABLISH_TRUST_IN_TARGET = "EstablishTrustInTarget";	// NOI18N
    public static final String INTEGRITY = "Integrity";	// NOI18N

    /**
     * All four properties use 0x10 and String.class, so each getter casts to String.
     */
    public TransportConfig() {
        super(comparators, new Version(1, 0, 0));
        createProperty("confidentiality", CONFIDENTIALITY, 0x10, String.class);	// NOI18N
        createProperty("establish-trust-in-client", ESTABLISH_TRUST_IN_CLIENT, 0x10, String.class);	// NOI18N
        createProperty("establish-trust-in-target", ESTABLISH_TRUST_IN_TARGET, 0x10, String.class);	// NOI18N
        createProperty("integrity", INTEGRITY, 0x10, String.class);	// NOI18N
    }

    /**
     * The setting stays raw text: a value such as "required" is stored and returned unchanged, and
     * no allowed set is checked here.
     */
    public String getConfidentiality() {
        return (String) getValue(CONFIDENTIALITY);
    }

    public void setConfidentiality(String value) {
        setValue(CONFIDENTIALITY, value);
    }

    /**
     * Trust in client and trust in target are separate properties, so setting one leaves the other
     * as it was.
     */
    public String getEstablishTrustInClient() {
        return (String) getValue(ESTABLISH_TRUST_IN_CLIENT);
    }

    public void setEstablishTrustInClient(String value) {
        setValue(ESTABLISH_TRUST_IN_CLIENT, value);
    }

    public String getEstablishTrustInTarget() {
        return (String) getValue(ESTABLISH_TRUST_IN_TARGET);
    }

    public void setEstablishTrustInTarget(String value) {
        setValue(ESTABLISH_TRUST_IN_TARGET, value);
    }

    public String getIntegrity() {
        return (String) getValue(INTEGRITY);
    }

    public void setIntegrity(String value) {
        setValue(INTEGRITY, value);
    }

    /**
     * Writes the indent and class name only, leaving out the four settings.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

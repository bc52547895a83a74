/*
 * Models the root of an application client's server-runtime descriptor. The constructor marks the
 * bean as the sun-application-client root with createRoot, then registers five child lists. Each
 * list is read back as a typed array and changed one entry at a time through add and remove
 * methods. createGraph either returns an empty root, or parses a stream, finds the
 * sun-application-client element and fills a fresh root from it with EjbRef, ServiceRef and the
 * other shared descriptor beans.
 */
package com.sun.enterprise.tools.common.dd.appclient;

import com.sun.enterprise.tools.common.dd.EjbRef;
import com.sun.enterprise.tools.common.dd.MessageDestination;
import com.sun.enterprise.tools.common.dd.ResourceEnvRef;
import com.sun.enterprise.tools.common.dd.ResourceRef;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * The server-runtime descriptor of an application client (sun-application-client).
 * Properties: ejb ref, message destination, resource env ref, resource ref, service ref.
 */
public class SunApplicationClient extends SunBaseBean {

    /**
     * Shared by every SunApplicationClient and passed to the base constructor; nothing here adds
     * to it.
     */
    static Vector comparators = new Vector();
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String SERVICE_REF = "ServiceRef";	// NOI18N

    /**
     * Declares Schema2BeansException, so callers that want no checked exception use the
     * no-argument createGraph.
     */
    public SunApplicationClient() throws Schema2BeansException {
        super(comparators, new Version(1, 0, 0));
        createRoot("sun-application-client", "SunApplicationClient", 0x220, SunApplicationClient.class);	// NOI18N
        createProperty("ejb-ref", EJB_REF, 0x30, EjbRef.class);	// NOI18N
        createProperty("message-destination", MESSAGE_DESTINATION, 0x30, MessageDestination.class);	// NOI18N
        createProperty("resource-env-ref", RESOURCE_ENV_REF, 0x30, ResourceEnvRef.class);	// NOI18N
        createProperty("resource-ref", RESOURCE_REF, 0x30, ResourceRef.class);	// NOI18N
        createProperty("service-ref", SERVICE_REF, 0x30, ServiceRef.class);	// NOI18N
    }

    /** An empty descriptor. */
    public static SunApplicationClient createGraph() {
        try {
            return new SunApplicationClient();
        } catch (Schema2BeansException e) {
            // Wraps the constructor's checked exception in an unchecked one, so this overload
            // needs no throws clause and a failure surfaces as a RuntimeException whose cause is
            // the original.
            throw new RuntimeException(e);
        }
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static SunApplicationClient createGraph(InputStream in) throws Schema2BeansException {
        // A full root with all properties registered is built first; createBean then fills it from
        // the located element, using this root's own graph manager.
        SunApplicationClient graph = new SunApplicationClient();
        // The stream is parsed into a DOM document, and getElementNode picks out the element named
        // sun-application-client from it before createBean copies its content into beans.
        graph.createBean(GraphManager.getElementNode("sun-application-client", GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    public EjbRef[] getEjbRef() {
        return (EjbRef[]) getValues(EJB_REF);
    }

    /**
     * Each add and remove pair in this class delegates to addValue or removeValue with its list's
     * key and returns the base class's int unchanged.
     */
    public int addEjbRef(EjbRef value) {
        return addValue(EJB_REF, value);
    }

    public int removeEjbRef(EjbRef value) {
        return removeValue(EJB_REF, value);
    }

    public MessageDestination[] getMessageDestination() {
        return (MessageDestination[]) getValues(MESSAGE_DESTINATION);
    }

    public int addMessageDestination(MessageDestination value) {
        return addValue(MESSAGE_DESTINATION, value);
    }

    public int removeMessageDestination(MessageDestination value) {
        return removeValue(MESSAGE_DESTINATION, value);
    }

    public ResourceEnvRef[] getResourceEnvRef() {
        return (ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
    }

    public int addResourceEnvRef(ResourceEnvRef value) {
        return addValue(RESOURCE_ENV_REF, value);
    }

    public int removeResourceEnvRef(ResourceEnvRef value) {
        return removeValue(RESOURCE_ENV_REF, value);
    }

    public ResourceRef[] getResourceRef() {
        return (ResourceRef[]) getValues(RESOURCE_REF);
    }

    public int addResourceRef(ResourceRef value) {
        return addValue(RESOURCE_REF, value);
    }

    public int removeResourceRef(ResourceRef value) {
        return removeValue(RESOURCE_REF, value);
    }

    public ServiceRef[] getServiceRef() {
        return (ServiceRef[]) getValues(SERVICE_REF);
    }

    public int addServiceRef(ServiceRef value) {
        return addValue(SERVICE_REF, value);
    }

    public int removeServiceRef(ServiceRef value) {
        return removeValue(SERVICE_REF, value);
    }

    /**
     * Writes only the indent and the runtime class name; none of the five lists is walked.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}

/*
 * Stand-in for the removed JDK ORB's service contexts of one request, by id. On the receiving
 * side the contexts are read from the request as they are asked for.
 */
package com.sun.corba.ee.internal.core;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.PortableInterceptor.ServerRequestInfo;

public class ServiceContexts {

    private final Hashtable contexts = new Hashtable();
    private final ServerRequestInfo request;

    public ServiceContexts() {
        this(null);
    }

    public ServiceContexts(ServerRequestInfo request) {
        this.request = request;
    }

    public ServiceContext get(int id) throws NoSuchServiceContext {
        ServiceContext sc = (ServiceContext) contexts.get(new Integer(id));
        if (sc == null && request != null) {
            try {
                sc = new UnknownServiceContext(id, request.get_request_service_context(id).context_data);
            } catch (BAD_PARAM absent) {
                // the request carries no context of this id
            }
        }
        if (sc == null)
            throw new NoSuchServiceContext(id);
        return sc;
    }

    public void put(ServiceContext sc) throws DuplicateServiceContext {
        Integer id = new Integer(sc.getId());
        if (contexts.containsKey(id))
            throw new DuplicateServiceContext(sc.getId());
        contexts.put(id, sc);
    }

    public Enumeration elements() {
        return contexts.elements();
    }
}

/*
 * Gives every server model bean the same shape: an MBean object name kept as text, an optional
 * name, and a context holder set after construction. getAttribute turns the text into an
 * ObjectName on each call and hands it to a new SOMRequestDispatcher built from the holder. For
 * that reason setContextHolder must be called before the first attribute read.
 */
package com.meltatra.ias.admin.servermodel.beans;

import com.meltatra.ias.admin.common.exception.AFException;
import com.meltatra.ias.admin.servermodel.context.ContextHolder;
import com.meltatra.ias.admin.servermodel.controllers.SOMRequestDispatcher;

import java.io.Serializable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * A part of a server instance (service, resource, deployed component) as the admin client sees
 * it: the object name of the MBean that stands for it on the admin server, its name, and the
 * context holder through which it is reached.
 */
public class ServerComponent implements Serializable {

    private final String objectName;
    private final String name;
    private ContextHolder contextHolder;

    public ServerComponent(String objectName) {
        // The one-argument form, used by the per-instance services, leaves the name null.
        this(objectName, null);
    }

    public ServerComponent(String objectName, String name) {
        this.objectName = objectName;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setContextHolder(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    /** Reads an attribute of this component's MBean through the context holder's dispatcher. */
    public Object getAttribute(String attributeName) throws AFException {
        try {
            return SOMRequestDispatcher.getDispatcher(contextHolder)
                .getAttribute(new ObjectName(objectName), attributeName);
        } catch (MalformedObjectNameException e) {
            // A malformed object name surfaces as an AFException that carries only the parser's
            // message.
            throw new AFException(e.getMessage());
        }
    }
}

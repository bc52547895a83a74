/*
 * Turns each call into one short-lived JMX connection. connect() builds the RMI service URL from
 * the admin context, the request runs on the connection's MBeanServerConnection, close() runs in a
 * finally block, and translate() maps whatever the call threw onto the AFException family. A
 * dispatcher holds only the admin context, so nothing is shared between requests. getAttribute and
 * setAttribute narrow their failures to their declared types; invoke, getAttributes and
 * setAttributes pass any AFException through.
 */
package com.meltatra.ias.admin.servermodel.controllers;

import com.meltatra.ias.admin.common.exception.AFException;
import com.meltatra.ias.admin.common.exception.AFTargetNotFoundException;
import com.meltatra.ias.admin.common.exception.AccessViolationException;
import com.meltatra.ias.admin.common.exception.AttributeNotFoundException;
import com.meltatra.ias.admin.common.exception.InvalidAttributeValueException;
import com.meltatra.ias.admin.servermodel.context.AdminContext;
import com.meltatra.ias.admin.servermodel.context.ContextHolder;
import com.meltatra.ias.admin.util.Debug;
import com.meltatra.ias.admin.util.HostAndPort;

import java.io.IOException;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Sends the server model's requests (operations and attribute access) to the admin server's
 * MBeans over the JMX remote (RMI) connector at the host and port of the context holder's admin
 * context. Each request opens a connection and closes it when done. An AFException that the MBean
 * throws reaches the caller as it is; JMX failures become the matching AFException.
 */
public class SOMRequestDispatcher {

    /**
     * Supplies the host and port for every connection this dispatcher opens.
     */
    private final AdminContext adminContext;

    private SOMRequestDispatcher(AdminContext adminContext) {
        this.adminContext = adminContext;
    }

    /**
     * Builds a new dispatcher on every call and reads the holder's admin context at once, so the
     * holder must not be null.
     */
    public static SOMRequestDispatcher getDispatcher(ContextHolder ctxHolder) {
        return new SOMRequestDispatcher(ctxHolder.getAdminContext());
    }

    public Object invoke(ObjectName objectName, String operation, Object[] params,
                         String[] signature) throws AFException {
        // Logged before connecting, so the request shows in debug output even when the connection
        // fails.
        Debug.println("SOMRequestDispatcher.invoke " + objectName + " " + operation);
        // Opened outside the try: if connecting fails there is no connector to close, and the
        // AFException from connect() reaches the caller directly.
        JMXConnector connector = connect();
        try {
            return connector.getMBeanServerConnection().invoke(objectName, operation, params,
                                                                signature);
        } catch (Exception e) {
            // Any failure, including an exception an MBean threw wrapped in MBeanException, goes
            // through translate; a RuntimeException other than SecurityException is rethrown from
            // inside translate instead.
            throw translate(e, objectName);
        } finally {
            // Runs on success and on failure alike, so no connection outlives the request.
            close(connector);
        }
    }

    /**
     * Every failure reaches the caller as one of the three declared types. The inner try
     * translates, and the outer one passes those types through. Any other AFException, including a
     * connection failure or a plain AFException the MBean threw, becomes AFTargetNotFoundException
     * with the same message; for example an MBean AFException "bad" arrives as
     * AFTargetNotFoundException("bad").
     */
    public Object getAttribute(ObjectName objectName, String attributeName)
            throws AttributeNotFoundException, AccessViolationException,
                   AFTargetNotFoundException {
        try {
            // Placed inside the outer try so that a failure to connect is narrowed as well.
            JMXConnector connector = connect();
            try {
                return connector.getMBeanServerConnection().getAttribute(objectName,
                                                                          attributeName);
            } catch (Exception e) {
                throw translate(e, objectName);
            } finally {
                close(connector);
            }
        } catch (AttributeNotFoundException | AccessViolationException
                 | AFTargetNotFoundException e) {
            // These already match the declared signature and are rethrown untouched; being
            // AFException subclasses, they must be caught before the broader catch below.
            throw e;
        } catch (AFException e) {
            throw new AFTargetNotFoundException(e.getMessage());
        }
    }

    /**
     * Uses the same narrowing as getAttribute, with InvalidAttributeValueException added for a
     * value the MBean rejects.
     */
    public void setAttribute(ObjectName objectName, String attributeName, Object value)
            throws AttributeNotFoundException, AccessViolationException,
                   InvalidAttributeValueException, AFTargetNotFoundException {
        try {
            JMXConnector connector = connect();
            try {
                // The name and value travel together as one javax.management.Attribute, the form
                // MBeanServerConnection takes.
                connector.getMBeanServerConnection().setAttribute(objectName,
                    new Attribute(attributeName, value));
            } catch (Exception e) {
                throw translate(e, objectName);
            } finally {
                close(connector);
            }
        } catch (AttributeNotFoundException | AccessViolationException
                 | InvalidAttributeValueException | AFTargetNotFoundException e) {
            throw e;
        } catch (AFException e) {
            throw new AFTargetNotFoundException(e.getMessage());
        }
    }

    /**
     * Reads several attributes in one round trip; under the JMX contract, names that cannot be
     * read are left out of the returned list instead of raising an exception.
     */
    public AttributeList getAttributes(ObjectName objectName, String[] attributeNames)
            throws AFException {
        JMXConnector connector = connect();
        try {
            return connector.getMBeanServerConnection().getAttributes(objectName,
                                                                       attributeNames);
        } catch (Exception e) {
            throw translate(e, objectName);
        } finally {
            close(connector);
        }
    }

    /**
     * Under the JMX contract the returned list holds only the attributes actually set, so a caller
     * must compare it with the request to find any that were rejected.
     */
    public AttributeList setAttributes(ObjectName objectName, AttributeList attributes)
            throws AFException {
        JMXConnector connector = connect();
        try {
            return connector.getMBeanServerConnection().setAttributes(objectName, attributes);
        } catch (Exception e) {
            throw translate(e, objectName);
        } finally {
            close(connector);
        }
    }

    /**
     * Splices the host and port into the RMI JNDI path ahead of the jmxrmi name. An IOException,
     * whether from a malformed URL or an unreachable server, becomes an AFException that names
     * host:port.
     */
    private JMXConnector connect() throws AFException {
        HostAndPort hp = adminContext.getHostAndPort();
        try {
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://"
                                                  + hp.getHost() + ":" + hp.getPort() + "/jmxrmi");
            return JMXConnectorFactory.connect(url);
        } catch (IOException e) {
            throw new AFException("Cannot connect to the admin server at " + hp + ": " + e);
        }
    }

    /**
     * A failure to close is shown only in debug output, so it never replaces the request's own
     * result or exception.
     */
    private static void close(JMXConnector connector) {
        try {
            connector.close();
        } catch (IOException e) {
            Debug.printStackTrace(e);
        }
    }

    /**
     * Order matters. MBeanException is unwrapped first, and SecurityException is tested before the
     * general RuntimeException case, which is thrown rather than returned. A name that is not
     * registered arrives as InstanceNotFoundException and becomes AFTargetNotFoundException
     * carrying the object name.
     */
    private static AFException translate(Exception e, ObjectName objectName) {
        if (e instanceof MBeanException) {
            // This is the exception the MBean itself threw; when it is not an AFException, only
            // its text is kept.
            Exception target = ((MBeanException) e).getTargetException();
            if (target instanceof AFException) {
                return (AFException) target;
            }
            return new AFException(String.valueOf(target));
        }
        if (e instanceof InstanceNotFoundException) {
            return new AFTargetNotFoundException(String.valueOf(objectName));
        }
        // The javax.management types are written out in full because this class imports AF
        // exceptions with the same simple names.
        if (e instanceof javax.management.AttributeNotFoundException) {
            return new AttributeNotFoundException(e.getMessage());
        }
        if (e instanceof javax.management.InvalidAttributeValueException) {
            return new InvalidAttributeValueException(e.getMessage());
        }
        if (e instanceof SecurityException) {
            return new AccessViolationException(e.getMessage());
        }
        // Any remaining JMX or I/O failure keeps its class name and message through toString.
        if (e instanceof JMException || e instanceof IOException) {
            return new AFException(e.toString());
        }
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        return new AFException(e.toString());
    }
}

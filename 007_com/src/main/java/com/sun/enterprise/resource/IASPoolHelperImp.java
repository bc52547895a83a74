/*
 * Creates and matches the managed connections of one resource adapter instance through its
 * ManagedConnectionFactory. Adapter ResourceExceptions become IASPoolManagerException with the
 * same message and error code. The constructor fixes the instance's JNDI name once. toString
 * returns that name, and the pool manager uses it to look up the instance's pool settings.
 */
package com.sun.enterprise.resource;

import com.meltatra.ias.connectors.deployment.IASDeploymentException;
import com.meltatra.ias.connectors.deployment.IASMCFFactory;

import java.util.Iterator;
import java.util.Set;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

/**
 * Makes and matches the managed connections of one resource adapter instance's pool through its
 * ManagedConnectionFactory. Its string form is the instance's JNDI name.
 */
public class IASPoolHelperImp implements IASPoolHelper {

    private final ManagedConnectionFactory mcf;
    private final String jndiName;

    public IASPoolHelperImp(ManagedConnectionFactory mcf) throws ResourceException {
        this.mcf = mcf;
        try {
            // The name is resolved here, so a deployment error fails construction with a
            // ResourceException that carries only its message.
            jndiName = IASMCFFactory.getMCFFactory().getJNDINameByMCF(mcf);
        } catch (IASDeploymentException e) {
            throw new ResourceException(e.getMessage());
        }
    }

    /** The user of the subject's credential for this factory names the user of the connection. */
    public IASPoolObject createPooledObject(Subject subject, Object criteria)
            throws IASPoolManagerException {
        String user = null;
        if (subject != null) {
            // The loop keeps the user name of the last PasswordCredential it yields. user stays
            // null when the subject is null or holds none, and the connection is still created.
            for (Iterator i = subject.getPrivateCredentials(PasswordCredential.class).iterator();
                 i.hasNext(); ) {
                user = ((PasswordCredential) i.next()).getUserName();
            }
        }
        try {
            ManagedConnection mc =
                mcf.createManagedConnection(subject, (ConnectionRequestInfo) criteria);
            return new IASPoolObject(mc, user);
        } catch (ResourceException e) {
            throw new IASPoolManagerException(e.getMessage(), e.getErrorCode());
        }
    }

    public Object matchPooledObject(Set pooledObjects, Subject subject, Object criteria)
            throws NotSupportedException, IASPoolManagerException {
        try {
            return mcf.matchManagedConnections(pooledObjects, subject,
                                               (ConnectionRequestInfo) criteria);
        } catch (NotSupportedException e) {
            throw e;
        } catch (ResourceException e) {
            throw new IASPoolManagerException(e.getMessage(), e.getErrorCode());
        }
    }

    /**
     * ResourcePoolManagerImpl.getPool passes this string to getInstanceByJndiName, so it must stay
     * exactly the JNDI name.
     */
    public String toString() {
        return jndiName;
    }
}

package com.sun.enterprise.resource;

import java.util.Set;

import javax.resource.NotSupportedException;
import javax.security.auth.Subject;

/** Makes and matches the physical objects of one pool. */
public interface IASPoolHelper {

    /** A new physical object for the subject and request info, as a pool object. */
    IASPoolObject createPooledObject(Subject subject, Object criteria)
        throws IASPoolManagerException;

    /** The one of the idle physical objects that fits, or null. */
    Object matchPooledObject(Set pooledObjects, Subject subject, Object criteria)
        throws NotSupportedException, IASPoolManagerException;
}

/*
 * An immutable, serializable description of a bean that is given to clients: the home reference
 * and the interface classes, and whether the bean is a session bean or a stateless session bean.
 */
package com.sun.ejb.containers;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

/**
 * The metadata a bean's home gives its clients.
 */
final class EJBMetaDataImpl implements EJBMetaData, Serializable {

    private final EJBHome home;
    private final Class homeClass;
    private final Class remoteClass;
    private final Class primaryKeyClass;
    /**
     * When true, getPrimaryKeyClass refuses to answer.
     */
    private final boolean session;
    private final boolean statelessSession;

    EJBMetaDataImpl(EJBHome home, Class homeClass, Class remoteClass, Class primaryKeyClass,
            boolean session, boolean statelessSession) {
        this.home = home;
        this.homeClass = homeClass;
        this.remoteClass = remoteClass;
        this.primaryKeyClass = primaryKeyClass;
        this.session = session;
        this.statelessSession = statelessSession;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Class getHomeInterfaceClass() {
        return homeClass;
    }

    public Class getRemoteInterfaceClass() {
        return remoteClass;
    }

    /**
     * The primary key class has meaning only for entity beans; for a session bean this throws,
     * even if a class was passed to the constructor.
     */
    public Class getPrimaryKeyClass() {
        if (session) {
            throw new RuntimeException("A session bean has no primary key");
        }
        return primaryKeyClass;
    }

    public boolean isSession() {
        return session;
    }

    public boolean isStatelessSession() {
        return statelessSession;
    }
}

/*
 * Checks an entity bean's loaded classes against the javax.ejb types they must extend or
 * implement, taking the classes from another verifier and reporting into that verifier's result.
 * doVerifyEnterpriseBean runs the five checks in a fixed order. check skips any null class, so
 * interfaces the bean does not declare raise no error.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;

/**
 * Verifies an entity bean's classes, as loaded by the verifier that hands it on: the bean class
 * implements javax.ejb.EntityBean and each declared home and component interface extends its
 * javax.ejb type. Each violation is added to that verifier's result.
 */
final class EntityBeanVerifier extends EnterpriseBeanVerifier {

    /**
     * Both the class lookups and the error reports go through this verifier, not through this
     * instance.
     */
    private final EnterpriseBeanVerifier loaded;

    EntityBeanVerifier(EjbEntityDescriptor descriptor, ClassLoader classLoader,
                       EnterpriseBeanVerifier loaded) {
        super("EntityBeanVerifier", descriptor, classLoader);
        this.loaded = loaded;
    }

    protected void doVerifyEnterpriseBean() {
        check(loaded.getEjbClass(), EntityBean.class);
        check(loaded.getRemoteHomeClass(), EJBHome.class);
        check(loaded.getRemoteComponentClass(), EJBObject.class);
        check(loaded.getLocalHomeClass(), EJBLocalHome.class);
        check(loaded.getLocalComponentClass(), EJBLocalObject.class);
    }

    private void check(ClassReflector clazz, Class<?> type) {
        if (clazz != null && !clazz.isSubtypeOf(type)) {
            // Arguments {0} to {2} are the bean name, the offending class name and the required
            // type, for example a remote interface that does not extend javax.ejb.EJBObject.
            loaded.addError(new KeyedMessage("verifier.entity.invalid_type",
                    "The class {1} of the entity bean {0} is not a {2}.",
                    new Serializable[] { getEjbName(), clazz.getName(), type.getName() }));
        }
    }
}

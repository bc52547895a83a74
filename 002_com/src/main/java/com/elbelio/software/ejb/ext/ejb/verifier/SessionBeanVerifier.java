/*
 * Tries to load, with the given class loader, each class that a session bean descriptor names, and
 * records an error for each one that fails. Loading goes through DataLoader.getDDClass without
 * initializing the classes. The loaded classes themselves are discarded, because only the failures
 * matter.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.ext.ejb.verifier.data.DataLoader;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * Verifies that the classes a session bean's descriptor names can be loaded: the bean class and
 * each home and component interface it declares. Each class that cannot be loaded is reported.
 */
final class SessionBeanVerifier {

    private final ClassLoader classLoader;
    private final EjbSessionDescriptor descriptor;
    private final VerifyResult verifyResult;

    SessionBeanVerifier(ClassLoader classLoader,
                        EjbSessionDescriptor descriptor,
                        VerifyResult verifyResult,
                        VerifyConfig verifyConfig) {
        this.classLoader = classLoader;
        this.descriptor = descriptor;
        this.verifyResult = verifyResult;
    }

    void verify() {
        // The array order fixes the order of the errors: bean class, remote home, remote
        // component, local home, local component. Null or empty names load nothing and raise no
        // error.
        String[] names = { descriptor.getEjbClassName(),
                           descriptor.getHomeClassName(),
                           descriptor.getRemoteClassName(),
                           descriptor.getLocalHomeClassName(),
                           descriptor.getLocalClassName() };
        for (int i = 0; i < names.length; i++) {
            try {
                DataLoader.getDDClass(classLoader, names[i]);
            } catch (ClassNotFoundException cnf) {
                verifyResult.error("verifier.invalid_class_name",
                                   descriptor.getEjbName(), cnf.toString());
            } catch (LinkageError le) {
                verifyResult.error("verifier.invalid_class_name",
                                   descriptor.getEjbName(), le.toString());
            }
        }
    }
}

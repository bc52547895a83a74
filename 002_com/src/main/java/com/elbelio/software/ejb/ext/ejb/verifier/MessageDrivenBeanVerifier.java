/*
 * Runs the message-driven bean checks. It builds a data object that loads the bean and
 * messaging-type classes and looks up their methods, then passes that object, together with the
 * shared result and config, to the test suite. Load and lookup failures become error entries in
 * the shared result instead of exceptions for the caller.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.VerifyFatalException;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.MessageDrivenBeanTests;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;

/**
 * Verifies that the deployment descriptor information
 * for an message driven bean is valid and consistent.
 */
final class MessageDrivenBeanVerifier {

    private final ClassLoader classLoader;
    private final EjbMessageBeanDescriptor descriptor;
    private final VerifyResult verifyResult;
    private final VerifyConfig verifyConfig;

    MessageDrivenBeanVerifier(ClassLoader classLoader,
                              EjbMessageBeanDescriptor descriptor,
                              VerifyResult verifyResult,
                              VerifyConfig verifyConfig) {
        this.classLoader = classLoader;
        this.descriptor = descriptor;
        this.verifyResult = verifyResult;
        this.verifyConfig = verifyConfig;
    }

    void verify() {
        try {
            VerifyMessageDrivenBeanData data
                    = new VerifyMessageDrivenBeanData(classLoader,
                                                      descriptor);
            // The data object is built first, so a class or method that cannot be resolved skips
            // the tests entirely.
            new MessageDrivenBeanTests(data, verifyResult, verifyConfig).check();
        } catch (ClassNotFoundException cnf) {
            verifyResult.error("verifier.invalid_class_name", 
                                descriptor.getEjbName(), cnf.toString());
        } catch (LinkageError le) {
            verifyResult.error("verifier.invalid_class_name",
                                descriptor.getEjbName(), le.toString());
        } catch (NoSuchMethodException nsm) {
            verifyResult.error("verifier.invalid_method_name",
                                descriptor.getEjbName(), nsm.toString());
        } catch (VerifyFatalException vf) {
            return;
        }
    }
}

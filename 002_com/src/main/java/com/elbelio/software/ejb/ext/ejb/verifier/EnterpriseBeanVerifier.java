/*
 * Checks one enterprise bean's deployment descriptor against its classes and collects the findings
 * as keyed messages. verify() is the entry point. Unless a system property switches checking off,
 * it hands session and message-driven descriptors to their own verifiers. For any other descriptor
 * it loads the named bean, interface and primary key classes into this object and then runs the
 * entity verifier with it. The public constructor builds one VerifyResult, and the session and
 * message-driven verifiers are given that same object, so verify() returns the collected messages.
 * The class-name and reflector getters return null until verify() reaches the class-loading step
 * for a bean that is neither session nor message-driven.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyResult;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import javax.ejb.EJBException;

/**
 * Verifies that the deployment descriptor information for an enterprise bean
 * is valid and consistent.
 */
public class EnterpriseBeanVerifier extends Verifier {

    /**
     * Read once when the class loads, through Boolean.getBoolean, so it is true only when the
     * system property equals "true" (case ignored). Changing the property later has no effect.
     */
    public static final boolean VERIFIER_DISABLED =
                Boolean.getBoolean("ejbserver.container.verifier.disabled");

    public static final boolean DEBUG = Verifier.DEBUG;

    public static final boolean INSPECTABLE = Verifier.INSPECTABLE;

    private final EjbDescriptor descriptor;
    private final ClassLoader classLoader;

    private final String ejbName;

    private final VerifyResult verifyResult;
    private final VerifyConfig verifyConfig;

    private final boolean isEJB11;
    private final boolean isEJB20;

    private String ejbClassName = null;
    private String remoteComponentClassName = null;
    private String remoteHomeClassName = null;
    private String localComponentClassName = null;
    private String localHomeClassName = null;
    private String primaryKeyClassName = null;

    private ClassReflector ejbClass = null;
    private ClassReflector remoteComponentClass = null;
    private ClassReflector remoteHomeClass = null;
    private ClassReflector localComponentClass = null;
    private ClassReflector localHomeClass = null;
    private ClassReflector primaryKeyClass = null;

    private boolean isEntity = false;
    private boolean isMessageDriven = false;

    public EnterpriseBeanVerifier(EjbDescriptor descriptor,
                                  ClassLoader classLoader,
                                  VerifyConfig verifyConfig) {
        super("EnterpriseBeanVerifier");
        this.descriptor = descriptor;
        this.classLoader = classLoader;
        this.ejbName = descriptor.getEjbName();
        this.isEJB11 = descriptor.getEjbBundleDescriptor().isEJB11();
        this.isEJB20 = descriptor.getEjbBundleDescriptor().isEJB20();
        // Each instance made by this constructor owns a fresh result, and the session and
        // message-driven verifiers started below are handed this same object.
        this.verifyResult = new VerifyResult(verifyConfig);
        this.verifyConfig = verifyConfig;
    }

    /**
     * Keeps only the bean name and the EJB version flags of the given descriptor. Descriptor,
     * class loader, result and config stay null, so getEjbDescriptor and getClassLoader return
     * null on an instance built this way.
     */
    EnterpriseBeanVerifier(String name, EjbDescriptor descriptor, ClassLoader classLoader) {
        super(name);
        this.descriptor = null;
        this.classLoader = null;
        this.ejbName = descriptor.getEjbName();
        this.isEJB11 = descriptor.getEjbBundleDescriptor().isEJB11();
        this.isEJB20 = descriptor.getEjbBundleDescriptor().isEJB20();
        this.verifyResult = null;
        this.verifyConfig = null;
    }

    /**
     * Builds a new default configuration on every call; nothing is cached.
     */
    public static final VerifyConfig getVerifyConfig() throws Exception {
        return new VerifyConfig();
    }

    /**
     * When verification is disabled, returns an empty array without looking at the descriptor.
     * Otherwise it runs the checks and returns the messages held in verifyResult.
     */
    public final KeyedMessage[] verify() {
        if (!VERIFIER_DISABLED) {
            doVerifyProperly();
            return verifyResult.getResultMessage();
        } else {
            return new KeyedMessage[0];
        }
    }

    public final EjbDescriptor getEjbDescriptor() {
        return this.descriptor;
    }

    public final ClassLoader getClassLoader() {
        return this.classLoader;
    }

    public final String getEjbName() {
        return this.ejbName;
    }

    public boolean isEJB11() {
        return isEJB11;
    }

    public boolean isEJB20() {
        return isEJB20;
    }

    /**
     * Lets helper verifiers that hold this object record findings in the same result that verify()
     * returns.
     */
    public final void addError(KeyedMessage msg) {
        verifyResult.addError(msg);
    }

    public final String getEjbClassName() {
        return ejbClassName;
    }

    public final String getRemoteComponentClassName() {
        return remoteComponentClassName;
    }

    public final String getRemoteHomeClassName() {
        return remoteHomeClassName;
    }

    public final String getLocalComponentClassName() {
        return localComponentClassName;
    }

    public final String getLocalHomeClassName() {
        return localHomeClassName;
    }

    public final String getPrimaryKeyClassName() {
        return primaryKeyClassName;
    }

    public final ClassReflector getEjbClass() {
        return ejbClass;
    }

    public final ClassReflector getRemoteComponentClass() {
        return remoteComponentClass;
    }

    public final ClassReflector getRemoteHomeClass() {
        return remoteHomeClass;
    }

    public final ClassReflector getLocalComponentClass() {
        return localComponentClass;
    }

    public final ClassReflector getLocalHomeClass() {
        return localHomeClass;
    }

    public final ClassReflector getPrimaryKeyClass() {
        return primaryKeyClass;
    }

    public final boolean isEntity() {
        return isEntity;
    }

    public final boolean isMessageDriven() {
        return isMessageDriven;
    }

    /**
     * Hook for bean-type specific verification; does nothing here.
     */
    protected void doVerifyEnterpriseBean() throws SecurityException {
    }

    /**
     * Dispatches on the descriptor type. Checked and runtime exceptions and linkage errors become
     * error entries keyed by the kind of failure, so callers read the outcome from verifyResult
     * rather than from a thrown exception.
     */
    private final void doVerifyProperly() throws SecurityException {
        try {

            // Session and message-driven beans are handled entirely by their own verifiers and
            // return early, so none of the class-name or reflector fields below are set for them.
            if (descriptor instanceof EjbSessionDescriptor) {
                new SessionBeanVerifier(classLoader,
                                        (EjbSessionDescriptor)descriptor,
                                        verifyResult,
                                        verifyConfig).verify();
                return;
            }

            if (descriptor instanceof EjbMessageBeanDescriptor) {
                new MessageDrivenBeanVerifier(classLoader,
                                              (EjbMessageBeanDescriptor)descriptor,
                                              verifyResult,
                                              verifyConfig).verify();
                return;
            }

            // All names are copied before any class is loaded, so a later loading failure still
            // leaves every name readable through the getters.
            ejbClassName             = getEjbDescriptor().getEjbClassName();
            remoteComponentClassName = getEjbDescriptor().getRemoteClassName();
            remoteHomeClassName      = getEjbDescriptor().getHomeClassName();
            localComponentClassName  = getEjbDescriptor().getLocalClassName();
            localHomeClassName       = getEjbDescriptor().getLocalHomeClassName();
            // Only entity descriptors carry a primary key class. For anything else the name stays
            // null and no key class is loaded.
            primaryKeyClassName      =
                    (getEjbDescriptor() instanceof EjbEntityDescriptor)
                            ? ((EjbEntityDescriptor)getEjbDescriptor()).getPrimaryKeyClassName()
                            : null;

            // A null or empty name counts as absent and leaves its reflector null. Any other name
            // must resolve through the bean's class loader. Otherwise a ClassNotFoundException or
            // LinkageError skips the remaining loads and is reported as
            // verifier.invalid_class_name.
            if ((null != ejbClassName) && (0 < ejbClassName.length())) {
                ejbClass = new ClassReflector(getClassLoader().loadClass(ejbClassName));
            }
            if ((null != remoteComponentClassName) && (0 < remoteComponentClassName.length())) {
                remoteComponentClass
                        = new ClassReflector(getClassLoader().loadClass(remoteComponentClassName));
            }
            if ((null != remoteHomeClassName) && (0 < remoteHomeClassName.length())) {
                remoteHomeClass
                        = new ClassReflector(getClassLoader().loadClass(remoteHomeClassName));
            }
            if ((null != localComponentClassName) && (0 < localComponentClassName.length())) {
                localComponentClass
                        = new ClassReflector(getClassLoader().loadClass(localComponentClassName));
            }
            if ((null != localHomeClassName) && (0 < localHomeClassName.length())) {
                localHomeClass
                        = new ClassReflector(getClassLoader().loadClass(localHomeClassName));
            }

            if ((null != primaryKeyClassName) && (0 < primaryKeyClassName.length())) {
                primaryKeyClass
                        = new ClassReflector(getClassLoader().loadClass(primaryKeyClassName));
            }

            // Classes are loaded before this type check. So a descriptor of an unknown type whose
            // bean class is missing is reported as invalid_class_name, not invalid_bean_type.
            if (getEjbDescriptor() instanceof EjbEntityDescriptor) {
                if (DEBUG) super.println("Verifying entity bean " + getEjbName());
                this.isEntity = true;
                // isEntity is set before the entity verifier runs. The verifier receives this
                // object, whose getters expose the names and reflectors loaded above.
                new EntityBeanVerifier((EjbEntityDescriptor)getEjbDescriptor(),
                        getClassLoader(), this).doVerifyEnterpriseBean();
                if (DEBUG) super.println("Verified entity bean " + getEjbName());
            } else {
                // A descriptor that is neither session, message-driven nor entity ends here. The
                // EJBException is caught below and recorded as verifier.invalid_bean_type.
                throw new EJBException("Unexpected enterprise bean type: " + getEjbName());
            }

        } catch (ClassNotFoundException e) {
            ExceptionLog.putCatchTrace("ClassNotFoundException", e,
                    "com.elbelio.software.ejb.ext.ejb.verifier.EnterpriseBeanVerifier.doVerifyProperly",
                    "com/elbelio/software/ejb/ext/ejb/verifier/EnterpriseBeanVerifier.java", 480);
            verifyResult.error("verifier.invalid_class_name",
                    ejbName, e.toString());
        } catch (LinkageError e) {
            verifyResult.error("verifier.invalid_class_name",
                    ejbName, e.toString());
        } catch (SecurityException e) {
            ExceptionLog.putCatchTrace("SecurityException", e,
                    "com.elbelio.software.ejb.ext.ejb.verifier.EnterpriseBeanVerifier.doVerifyProperly",
                    "com/elbelio/software/ejb/ext/ejb/verifier/EnterpriseBeanVerifier.java", 485);
            verifyResult.error("verifier.invalid_security_policy",
                    ejbName, e.toString());
        } catch (EJBException e) {
            ExceptionLog.putCatchTrace("EJBException", e,
                    "com.elbelio.software.ejb.ext.ejb.verifier.EnterpriseBeanVerifier.doVerifyProperly",
                    "com/elbelio/software/ejb/ext/ejb/verifier/EnterpriseBeanVerifier.java", 490);
            verifyResult.error("verifier.invalid_bean_type",
                    ejbName, e.toString());
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.ext.ejb.verifier.EnterpriseBeanVerifier.doVerifyProperly",
                    "com/elbelio/software/ejb/ext/ejb/verifier/EnterpriseBeanVerifier.java", 495);
            verifyResult.error("verifier.unexpected_exception",
                    ejbName, e.toString());
        }
    }
}

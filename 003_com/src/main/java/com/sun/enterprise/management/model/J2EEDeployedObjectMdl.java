/*
 * Tracks the state of a deployed application or module, and delegates its name, parent, descriptor
 * and the real start and stop to the call-back given at construction. start and stop set a
 * transitional state, call the call-back, then set the final state, or set FAILED and rethrow. It
 * also holds the deployer's session object and builds name patterns for finding a module's
 * components.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.management.util.J2EEModuleCallBack;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;

/**
 * A JSR-77 deployed object (an application or a module): its deployment descriptor, the
 * application it belongs to, and its state, which start and stop change through the module's
 * call-back (the server's jar installer starts and stops the module).
 */
public class J2EEDeployedObjectMdl extends J2EEManagedObjectMdl {

    /** The JSR-77 states. */
    public static final int STARTING = 0;
    public static final int RUNNING = 1;
    public static final int STOPPING = 2;
    public static final int STOPPED = 3;
    public static final int FAILED = 4;

    private final J2EEModuleCallBack callBack;

    /**
     * Starts as RUNNING, so a newly built object reports running before any start call.
     */
    private int state = RUNNING;

    private DeploymentSession userData;

    public J2EEDeployedObjectMdl(String j2eeType, J2EEModuleCallBack callBack) {
        // callBack must be non-null, because its module name is read before the field is set.
        super(j2eeType, callBack.getModuleName());
        this.callBack = callBack;
    }

    /** The application of a module ("null" for a stand-alone one). */
    public String getJ2EEApplication() {
        return callBack.getParentName();
    }

    public String getobjectName() {
        return super.getobjectName() + ",J2EEApplication=" + getJ2EEApplication();
    }

    public String getdeploymentDescriptor() {
        return callBack.getDeploymentDescriptor();
    }

    public int getstate() {
        return state;
    }

    public boolean isstateManageable() {
        return true;
    }

    public boolean iseventProvider() {
        return true;
    }

    public void start() throws Exception {
        // Set before the call-back runs, so getstate reports STARTING meanwhile; then RUNNING on
        // success, or FAILED with the same exception rethrown.
        state = STARTING;
        try {
            callBack.startModule(this);
            state = RUNNING;
        } catch (Exception e) {
            state = FAILED;
            throw e;
        }
    }

    public void stop() throws Exception {
        // Works like start: STOPPING during the call, then STOPPED. A failed stop leaves FAILED
        // rather than the earlier state.
        state = STOPPING;
        try {
            callBack.stopModule(this);
            state = STOPPED;
        } catch (Exception e) {
            state = FAILED;
            throw e;
        }
    }

    /** The deployment session the deployer keeps with the module. */
    public DeploymentSession getUserData() {
        return userData;
    }

    public void setUserData(DeploymentSession userData) {
        this.userData = userData;
    }

    /** The object names of the components of type j2eeType whose parentKey is this module. */
    protected String[] components(String j2eeType, String parentKey) {
        // For example, j2eeType X and parentKey Y for module w of application a give
        // DOMAINNAME:j2eeType=X,Y=w,J2EEApplication=a,*.
        return findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType=" + j2eeType + "," + parentKey + "="
                         + getname() + ",J2EEApplication=" + getJ2EEApplication() + ",*");
    }
}

package com.cosminexus.mngsvr.hmx.mgmt;

/**
 * Stand-in for the MBean manager of the separate management server that watches the EJB server
 * from other machines (not part of this build): the server only shuts its manager down when it
 * stops, and here there is no manager work to end.
 */
public class MBeanManagerFactory {

    /** The manager of this process. */
    public static class MBeanManager {

        /** Ends the manager's work; nothing was started here. */
        public void shutdown() {
        }
    }

    private static final MBeanManager manager = new MBeanManager();

    public static MBeanManager getMBeanManager() {
        return manager;
    }
}

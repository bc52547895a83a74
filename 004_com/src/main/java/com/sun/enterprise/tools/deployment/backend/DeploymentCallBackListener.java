/*
 * Local listener for deployment progress, which is handed the counts of finished EJBs and web
 * components as ints.
 */
package com.sun.enterprise.tools.deployment.backend;

public interface DeploymentCallBackListener {
    void notification( Object callBackMessage );
    void notificationEjb( int ejbsDone );
    void notificationWebComponent( int webComponentsDone );
    void notificationTransferDone();
}

package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.archivist.ConnectorArchivist;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;

/** Modified version of com.sun.enterprise.deployment.archivist.ConnectorArchivist.
 * overidden to use the Sun ONE runtime deployment descriptor file.
 *
 *
 */

public class SunOneConnectorArchivist extends ConnectorArchivist {



    public SunOneConnectorArchivist() {
    }


    /**
     * Returns false here, unlike the base archivist.
     */
    public boolean isHandlingRuntimeInfo(){
        return false;
    }

    /**
     * Each call returns a new connector runtime descriptor file object.
     */
    public DeploymentDescriptorFile getConfigurationDDFile() { 
	    return new SunOneConnectorRuntimeDDFile();
	}

}

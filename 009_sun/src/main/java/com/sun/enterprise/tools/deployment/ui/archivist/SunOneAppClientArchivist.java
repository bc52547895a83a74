package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.archivist.AppClientArchivist;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;

/** Modified version of com.sun.enterprise.deployment.archivist.AppClientArchivist.
 * overidden to use the Sun ONE runtime deployment descriptor file.
 *
 *
 */

public class SunOneAppClientArchivist extends AppClientArchivist {



    public SunOneAppClientArchivist() {
    }


    /**
     * Each call returns a new runtime descriptor file object, so no parse or write state is kept
     * between calls.
     */
    public DeploymentDescriptorFile getConfigurationDDFile() { 
	    return new SunOneAppClientRuntimeDDFile();
	}
        
}

package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.archivist.WebArchivist;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;

/** Modified version of com.sun.enterprise.deployment.archivist.WebArchivist.
 * overidden to use the Sun ONE runtime deployment descriptor file.
 *
 *
 */

public class SunOneWebArchivist extends WebArchivist {



    public SunOneWebArchivist() {
        super();
    }


    /**
     * Each call returns a new web runtime descriptor file object.
     */
    public DeploymentDescriptorFile getConfigurationDDFile() { 
	    return new SunOneWebRuntimeDDFile();
    }
}

package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.archivist.ApplicationArchivist;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;

/** Modified version of com.sun.enterprise.deployment.archivist.ApplicationArchivist.
 * overidden to use the Sun ONE runtime deployment descriptor file.
 *
 *
 */

public class SunOneAppArchivist extends ApplicationArchivist {



    public SunOneAppArchivist() {
    }


    /**
     * Each call builds a new runtime descriptor file object, so callers never share state held by
     * an earlier one.
     */
    public DeploymentDescriptorFile getConfigurationDDFile() { 
	    return new SunOneAppRuntimeDDFile();
	}
        
}

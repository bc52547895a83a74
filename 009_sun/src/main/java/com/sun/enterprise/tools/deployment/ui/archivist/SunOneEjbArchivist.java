package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.archivist.AbstractArchive;
import com.sun.enterprise.deployment.archivist.EjbArchivist;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.tools.common.cmp.ui.SunOneUtilsCMP;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;

import java.io.IOException;
import java.util.Vector;

/** Modified version of com.sun.enterprise.deployment.archivist.EjbArchivist.
 * overidden to use the Sun ONE runtime deployment descriptor file
 * and to write the CMP mappings.
 *
 *
 */

public class SunOneEjbArchivist extends EjbArchivist {



    public SunOneEjbArchivist() {
    }

	

    /**
     * Each call returns a new object; the cast in writeExtraDeploymentDescriptors relies on it
     * being a SunOneEjbRuntimeDDFile.
     */
    public DeploymentDescriptorFile getConfigurationDDFile() { 
	    return new SunOneEjbRuntimeDDFile();
	}

    protected void writeExtraDeploymentDescriptors(AbstractArchive out) 
        throws IOException {
	
        // The standard extra descriptors are written first, then the CMP mapping file and
        // generated schema are added.
        super.writeExtraDeploymentDescriptors(out);

        Descriptor desc = this.getDescriptor();

        if (isHandlingRuntimeInfo()) {

            SunOneEjbRuntimeDDFile confDD = (SunOneEjbRuntimeDDFile) 
                this.getConfigurationDDFile();

            // Mappings are written only if mappings or an existing mapping context are present, so
            // a bundle with no CMP gets no mapping file.
            if (confDD != null && (SunOneUtils.getSunCmpMappings(desc) != null ||
                                   SunOneUtilsCMP.getExistingMappingContext(desc) != null)) {
                confDD.writeCmpMappings(desc, out);
                SunOneUtilsCMP.addGeneratedSchemaToArchive((EjbBundleDescriptor)desc,
                                                           out);
            }
        }
    }

    /**
     * Specifies which files should be skipped while writing this type of
     * module to an archive as a Vector of strings that are relative paths
     * within the archive.
     * @return the list of files to skip
     */
    public Vector getListOfFilesToSkip() {
        Vector filesToSkip = super.getListOfFilesToSkip();
        // The mapping file is skipped on copy only when a runtime descriptor path exists, since it
        // is rewritten from the descriptor.
        if (getRuntimeDeploymentDescriptorPath() != null) {
            filesToSkip.add("META-INF/sun-cmp-mappings.xml");
        }
        String generatedSchema =
            SunOneUtilsCMP.getGeneratedSchemaName((EjbBundleDescriptor) getDescriptor());
        // With no generated schema name, nothing more is skipped.
        if (null != generatedSchema) {
            // only add unqualified file name here
            filesToSkip.add(generatedSchema + ".dbschema"); 
        }
        return filesToSkip;
    }
}

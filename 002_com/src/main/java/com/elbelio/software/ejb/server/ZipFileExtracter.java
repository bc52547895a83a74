package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.jar.EarFile;
import com.elbelio.software.ejb.server.deployment.DeploymentParameter;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;

import java.io.File;

/**
 * Imports in extract style a ZIP that this server exported (an EAR with hitachi-runtime.jar): its
 * entries are expanded under EXTRACT_PATH, then the application and its settings are taken back
 * as JarServer does for an import without a path.
 */
public class ZipFileExtracter {

    public EarDescriptor extractZipAsExtractStyle(DeploymentParameter param) throws LocalDeploymentException {
        EarFile earFile = (EarFile) param.get("EARFILE_OBJECT");
        EarFileExtracter.extract(earFile, new File((String) param.get("EXTRACT_PATH")));
        String runtimeAppId;
        try {
            runtimeAppId = earFile.getApplicationName();
        } catch (Exception e) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
        String appId = (String) param.get("APPLICATION_ID");
        JarServer jarServer = (JarServer) param.get("ROOT_JARSERVER");
        return jarServer.extractHitachiEar((EarDescriptor) param.get("EARDESCRIPTOR"), earFile,
            (String) param.get("DISPLAY_NAME"), (String) param.get("LOOKUP_NAME"), appId,
            ((Integer) param.get("APPLICATION_MODE")).intValue(),
            ((Integer) param.get("APPLICATION_CONTROL_TYPE")).intValue(), runtimeAppId,
            (String) param.get("OLD_LOOKUP_NAME"), appId, ((Boolean) param.get("NODELETE")).booleanValue());
    }
}

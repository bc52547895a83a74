/*
 * Both entry points give the same result, since load adds no runtime descriptor, unlike
 * AppClientXmlReader.load. An ArchiveException from ConnectorArchivist becomes an
 * AppConfigException naming the module uri.
 */
package com.meltatra.ias.deployment;

import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.ConnectorArchivist;
import com.sun.enterprise.deployment.ConnectorDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Reads the deployment descriptor (META-INF/ra.xml, or the application's alternative one) of a
 * resource adapter module of an application.
 */
public class ConnectorXmlReader {

    private ConnectorXmlReader() {
    }

    public static ConnectorDescriptor load(AppConfigEnv env, String uri, String altDD)
            throws AppConfigException, IOException {
        return open(env, uri, altDD);
    }

    public static ConnectorDescriptor open(AppConfigEnv env, String uri, String altDD)
            throws AppConfigException, IOException {
        try {
            // Without altDD the whole archive under the application folder is opened with the
            // environment's validation setting. With altDD only that descriptor file is parsed,
            // and the validation setting is not passed.
            return (altDD == null)
                ? ConnectorArchivist.open(new File(env.getAppDir(), uri), env.isValidating())
                : ConnectorArchivist.openRaXml(uri, new File(env.getAppDir(), altDD), null);
        } catch (ArchiveException e) {
            throw new AppConfigException("Cannot read resource adapter module " + uri, e);
        }
    }
}

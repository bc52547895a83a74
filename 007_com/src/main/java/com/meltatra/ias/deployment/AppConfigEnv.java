/*
 * The module readers resolve uris and alternative descriptor paths against getAppDir and pass
 * isValidating to the archivists.
 */
package com.meltatra.ias.deployment;

import java.io.InputStream;

/**
 * Where an application's descriptors and modules are read from: its folder with the modules
 * under their uris, its application.xml and, where it has one, its sun-application.xml; and how
 * they are read.
 */
public interface AppConfigEnv {

    /** The application's id; it is registered under it. */
    String getId();

    /** The folder the application's modules are in. */
    String getAppDir();

    /**
     * EarConfigEnvImpl throws here, rather than returning null, when the file cannot be opened.
     */
    InputStream getApplicationXmlFile() throws AppConfigException;

    /** The sun-application.xml, or null where the application has none. */
    InputStream getApplicationIASXmlFile() throws AppConfigException;

    /**
     * The module readers pass this to the archivists as their validation flag.
     */
    boolean isValidating();

    boolean isVerifying();

    /** Whether only the EJB modules are read. */
    boolean isEjbModulesOnly();
}

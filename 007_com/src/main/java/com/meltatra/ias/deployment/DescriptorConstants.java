/*
 * Paths are relative to the archive root, with forward slashes; EarConfigEnvImpl resolves them
 * against its unpacked folder.
 */
package com.meltatra.ias.deployment;

/** Entry names of the deployment descriptors in an application archive. */
public interface DescriptorConstants {

    String APPLICATION_DD_ENTRY = "META-INF/application.xml";
    String APPLICATION_IAS_DD_ENTRY = "META-INF/sun-application.xml";
    String APPCLIENT_IAS_DD_ENTRY = "META-INF/sun-application-client.xml";
}

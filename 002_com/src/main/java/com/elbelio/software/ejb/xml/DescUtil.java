package com.elbelio.software.ejb.xml;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Steps the server applies to the descriptors of an application when it reads and stores them.
 */
public final class DescUtil {

    private DescUtil() {
    }

    /**
     * Brings a bundle read from its ejb-jar.xml and runtime descriptor to the values it keeps,
     * before the server makes its bean IDs and lookup names unique. The descriptor model already
     * holds its defaults after reading; nothing in the tree names a further initial value.
     */
    public static void setEjbBundleDescriptorInit(EjbBundleDescriptor bundle) {
    }

    /**
     * Brings an application to the values it keeps, before it is stored. The descriptor model
     * already holds its defaults after reading; nothing in the tree names a further initial value.
     */
    public static void setApplicationInit(Application application) {
    }

    /** Writes the application's runtime descriptor again, in the current form. */
    public static void convertHitachiJ2eeAppXmlFile(Application application, File runtimeXml) throws IOException {
        application.getApplicationArchivist().saveRuntimeXml(runtimeXml);
    }

    /**
     * A context root is valid when it can stand as the path of a URL: no characters a URL path
     * can't hold, nothing but a path, and no "." or ".." step.
     */
    public static boolean isValidContextRoot(String contextRoot) {
        if (contextRoot == null) {
            return false;
        }
        try {
            URI uri = new URI(contextRoot);
            if (uri.getScheme() != null || uri.getRawAuthority() != null
                    || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return false;
            }
        } catch (URISyntaxException e) {
            return false;
        }
        String[] steps = contextRoot.split("/");
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].equals(".") || steps[i].equals("..")) {
                return false;
            }
        }
        return true;
    }
}

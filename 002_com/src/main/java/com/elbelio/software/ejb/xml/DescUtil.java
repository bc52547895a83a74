/*
 * Static steps over deployment descriptors: giving session and entity beans a default lookup name,
 * applying that to every EJB-JAR of an application, having the application's archivist write its
 * runtime descriptor again, and checking a context root. Each bean and bundle is changed in place,
 * and nothing is returned.
 */
package com.elbelio.software.ejb.xml;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

/**
 * Steps the server applies to the descriptors of an application when it reads and stores them.
 */
public final class DescUtil {

    private DescUtil() {
    }

    /**
     * Brings a bundle read from its ejb-jar.xml and runtime descriptor to the values it keeps,
     * before the server makes its bean IDs and lookup names unique: a session or entity bean
     * without a lookup name takes its EJB name (names repeated across the application's EJB-JARs
     * are then numbered). A message-driven bean's name stays: there it names its destination.
     */
    public static void setEjbBundleDescriptorInit(EjbBundleDescriptor bundle) {
        // Every bean of the bundle is visited, whatever its type; only the test below decides
        // which beans change.
        for (Iterator i = bundle.getEjbs().iterator(); i.hasNext();) {
            EjbDescriptor ejb = (EjbDescriptor) i.next();
            String type = ejb.getType();
            // For example, a Session bean named Cart whose lookup name is null or empty gets Cart,
            // while a bean with a name already set, or of any other type, is left as it is.
            if (("Session".equals(type) || "Entity".equals(type))
                && (ejb.getJndiName() == null || ejb.getJndiName().length() == 0)) {
                ejb.setJndiName(ejb.getEjbName());
            }
        }
    }

    /** Brings an application to the values it keeps, before it is stored: each of its EJB-JARs. */
    public static void setApplicationInit(Application application) {
        // Each bundle is changed in place, with nothing else about the application touched.
        for (Iterator i = application.getEjbBundleDescriptors().iterator(); i.hasNext();) {
            setEjbBundleDescriptorInit((EjbBundleDescriptor) i.next());
        }
    }

    /** Writes the application's runtime descriptor again, in the current form. */
    public static void convertHitachiJ2eeAppXmlFile(Application application, File runtimeXml) throws IOException {
        // Only delegates: what is written, and in which form, is up to the archivist.
        application.getApplicationArchivist().saveRuntimeXml(runtimeXml);
    }

    /**
     * A context root is valid when it can stand as the path of a URL: no characters a URL path
     * can't hold, nothing but a path, and no "." or ".." step.
     */
    public static boolean isValidContextRoot(String contextRoot) {
        // null is refused at once, before URI parsing would fail on it.
        if (contextRoot == null) {
            return false;
        }
        try {
            // java.net.URI throws on characters a URI can't hold, such as a space, and that makes
            // the root invalid.
            URI uri = new URI(contextRoot);
            if (uri.getScheme() != null || uri.getRawAuthority() != null
                    || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return false;
            }
        } catch (URISyntaxException e) {
            return false;
        }
        // split drops trailing empty pieces: "a/../b" gives a, .., b and fails, while "/" gives no
        // pieces and "" gives one empty piece, so both pass.
        String[] steps = contextRoot.split("/");
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].equals(".") || steps[i].equals("..")) {
                return false;
            }
        }
        return true;
    }
}

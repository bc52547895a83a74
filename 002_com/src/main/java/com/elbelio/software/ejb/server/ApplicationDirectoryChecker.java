/*
 * check first requires the given path to be a directory. It then walks the four descriptor arrays
 * in order and stops at the first module missing on disk, throwing an EJBServerException that
 * names its path.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;

import java.io.File;

/**
 * Checks that the modules of an application deployed from its directory (EJB-JARs, WARs, RARs
 * and libraries) still stand where the server found them: each at its extract path, or under its
 * original name in the application directory.
 */
final class ApplicationDirectoryChecker {

    private ApplicationDirectoryChecker() {
    }

    static void check(String directory, JarDescriptor[] ejbJars, JarDescriptor[] webAppJars,
            JarDescriptor[] resourceJars, JarDescriptor[] libJars) throws EJBServerException {
        if (!new File(directory).isDirectory()) {
            throw missing(directory);
        }
        JarDescriptor[][] all = {ejbJars, webAppJars, resourceJars, libJars};
        for (int i = 0; i < all.length; i++) {
            // A null array is skipped as if empty.
            for (int j = 0; all[i] != null && j < all[i].length; j++) {
                String path = all[i][j].getExtractPath();
                // Without an extract path the original name is resolved inside the directory. For
                // example, directory /apps/a and name b.jar give /apps/a/b.jar.
                File module = (path != null) ? new File(path) : new File(directory, String.valueOf(all[i][j].getOriginalName()));
                if (!module.exists()) {
                    throw missing(module.getPath());
                }
            }
        }
    }

    private static EJBServerException missing(String path) {
        EJBServerException e = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {"the application directory does not hold " + path});
        // The error is logged only when error messages are enabled; the exception is returned for
        // throwing either way.
        if (ContainerMessageText.ERROR_ENABLED) {
            ContainerMessageText.error(e.getID(), e.getMessage());
        }
        return e;
    }
}

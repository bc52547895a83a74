/*
 * Turns a DeploymentRequest into file operations: doRequest picks deploy or undeploy, getTargetDir
 * picks the repository by kind, and delete removes a tree. Deploy checks in an order that keeps
 * the old copy until late. It checks that the archive exists, that an application's descriptors
 * read, that the name is free or the request forced, and that the archive holds its kind's
 * descriptor. Only then is an existing folder removed and the archive unpacked. Results are
 * printed to standard output, and failures are IASDeploymentException.
 */
package com.meltatra.ias.deployment.backend;

import com.meltatra.ias.deployment.AppConfigException;
import com.meltatra.ias.deployment.ApplicationXmlReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Carries out a deployment request on the instance's repository: deploy unpacks the archive
 * under the application or module repository in a directory named after the application (the
 * request's name, else the archive's name without extension); undeploy removes that directory.
 * An archive must hold the descriptor of its kind, and an application's descriptors and modules
 * must read; a name already deployed is replaced only when the request is forced.
 */
public class Deployer {

    private final DeploymentRequest request;

    Deployer(DeploymentRequest request) {
        this.request = request;
    }

    public void doRequest() throws IASDeploymentException {
        // Any command other than DEPLOY undeploys.
        if (request.getCommand() == DeploymentCommand.DEPLOY) {
            deploy();
        } else {
            undeploy();
        }
    }

    private File getTargetDir(String name) {
        // Only applications go to the application repository; EJB, web and connector modules share
        // the module repository, so their names must differ.
        File repository = request.getType().isAPP()
            ? request.getInstanceEnvironment().getApplicationRepository()
            : request.getInstanceEnvironment().getModuleRepository();
        return new File(repository, name);
    }

    private void deploy() throws IASDeploymentException {
        File archive = request.getFileSource();
        if (archive == null || !archive.isFile()) {
            throw new IASDeploymentException("No archive to deploy: " + archive);
        }
        String name = request.getName();
        if (name == null) {
            name = archive.getName();
            // Only the last extension goes: "shop-1.0.ear" gives "shop-1.0". A name whose only dot
            // comes first, such as ".ear", is kept whole because dot must be above 0.
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        if (request.getType().isAPP()) {
            try {
                // The result is not kept; the call only proves the application reads before the
                // repository is touched.
                ApplicationXmlReader.openApplication(archive);
            } catch (AppConfigException e) {
                throw new IASDeploymentException("Cannot read the application " + archive + ": "
                                                 + e.getMessage());
            }
        }
        File target = getTargetDir(name);
        if (target.exists()) {
            if (!request.isForced()) {
                throw new IASDeploymentException(name + " is already deployed");
            }
        }
        try (ZipFile zip = new ZipFile(archive)) {
            String descriptor = request.getType().getDescriptor();
            // Thrown inside the try, this is not an IOException, so the catch below deletes
            // nothing; the zip is still closed by the try.
            if (zip.getEntry(descriptor) == null) {
                throw new IASDeploymentException(archive + " is not a " + request.getType()
                                                 + ": it has no " + descriptor);
            }
            // Removed only after the descriptor check, so an archive of the wrong kind leaves the
            // earlier deployment in place.
            if (target.exists()) {
                delete(target);
            }
            // A separator is added on both sides so that a sibling folder whose name starts with
            // the target's, such as "shop2" against "shop", does not pass as inside it.
            String base = target.getCanonicalPath() + File.separator;
            for (Enumeration e = zip.entries(); e.hasMoreElements();) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                File out = new File(target, entry.getName());
                if (!(out.getCanonicalPath() + File.separator).startsWith(base)) {
                    throw new IOException("Entry " + entry.getName()
                                          + " lies outside the deployment directory");
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made because a file entry may come without its directory entry, or
                // before it.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry);
                     OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
        } catch (IOException e) {
            // Any IOException, from opening the zip on, removes the target folder. That folder may
            // be half unpacked or, for a forced request, still the earlier deployment, so nothing
            // is left under that name.
            delete(target);
            throw new IASDeploymentException("Cannot deploy " + archive + ": " + e);
        }
        System.out.println("Deployed " + request.getType() + " " + name + " to " + target);
    }

    private void undeploy() throws IASDeploymentException {
        String name = request.getName();
        File target = getTargetDir(name);
        // A name whose path is a plain file or nothing counts as not deployed.
        if (!target.isDirectory()) {
            throw new IASDeploymentException(name + " is not deployed on "
                                             + request.getInstanceEnvironment().getName());
        }
        delete(target);
        System.out.println("Undeployed " + request.getType() + " " + name);
    }

    private static void delete(File f) {
        // Null for a plain file or an unreadable folder, which is then deleted directly.
        File[] children = f.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                // Children go first because File.delete fails on a folder that isn't empty. The
                // result of each delete is ignored, so leftovers go unreported.
                delete(children[i]);
            }
        }
        f.delete();
    }
}

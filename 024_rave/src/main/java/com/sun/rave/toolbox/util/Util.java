/*
 * Static helpers: one lazily made project for the whole tool box, local folders wrapped as file
 * systems, and warning dialogs.
 */
package com.sun.rave.toolbox.util;

import com.sun.rave.project.model.Project;
import com.sun.rave.project.model.WebAppProject;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.LocalFileSystem;

/**
 * Helpers of the tool box: the current project, folders seen as file systems, warnings.
 */
public class Util {

    private static Project project;

    /**
     * The project the palette works on: the web application in the folder named by the system
     * property rave.project, else in the working folder.
     */
    public static synchronized Project getProject() {
        // Made once; the rave.project property is read only on the first call, so later changes to
        // it are ignored.
        if (project == null) {
            project = new WebAppProject(new File(System.getProperty("rave.project", System.getProperty("user.dir"))));
        }
        return project;
    }

    /** The folder as a file system, or null if it can't be one. */
    public static FileSystem mountFS(String path) {
        try {
            LocalFileSystem fs = new LocalFileSystem();
            fs.setRootDirectory(new File(path));
            return fs;
        } catch (PropertyVetoException e) {
            // A refused root is reported at the default severity and an unreadable folder only as
            // informational; both cases return null.
            ErrorManager.getDefault().notify(e);
        } catch (IOException e) {
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
        }
        return null;
    }

    /** Lets go of a file system from mountFS; it was never added to a shared repository. */
    public static void unmountFS(FileSystem fs) {
        // Ignores null, which mountFS can return; otherwise the file system is only refreshed.
        if (fs != null) {
            fs.refresh(false);
        }
    }

    public static void warnUser(String message) {
        // Shows the message in a warning dialog through the platform's dialog service.
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(message, NotifyDescriptor.WARNING_MESSAGE));
    }
}

/*
 * getProject caches one Project per application in a static Hashtable, creating and loading a
 * ProjectImpl on the first request.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.tools.deployment.main.ProjectImpl;

import java.util.Hashtable;

/**
 * The deploy tool's project of an application: where its archive entries came from. One project
 * an application, made and loaded from its saved file on first request.
 */
public abstract class Project {
    private static Hashtable projects = new Hashtable();

    public static Project getProject(Application application) {
        Project project = (Project) projects.get(application);
        if (project == null) {
            ProjectImpl impl = new ProjectImpl(application);
            // load runs before the put, so if it throws, nothing is cached and the next call tries
            // again.
            impl.load();
            projects.put(application, project = impl);
        }
        return project;
    }
}

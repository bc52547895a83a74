/*
 * Supplies the descriptors behind the tree's group nodes. Each nested class fixes one resource key
 * and its default text, and TreeRootDescriptor turns that pair into a localized name through the
 * class's shared string manager.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

/**
 * The descriptors of the tree's fixed nodes, which stand for groups rather than for a part of a
 * deployment descriptor (the files, the applications, the stand-alone modules).
 */
public class NodeDescriptors {

    private static final LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(NodeDescriptors.class);

    /** The descriptor of a fixed node; the tree expands these after an update. */
    public static class TreeRootDescriptor extends Descriptor {
        public TreeRootDescriptor(String key, String name) {
            // The key is looked up in the localized strings, with the given name as the fallback
            // text; the second argument to Descriptor is always an empty string.
            super(localStrings.getLocalString(key, name), "");
        }
    }

    public static class FilesRootDescriptor extends TreeRootDescriptor {
        public FilesRootDescriptor() {
            super("ui.dtv.nodedescriptors.files", "Files");
        }
    }

    public static class ApplicationsRootDescriptor extends TreeRootDescriptor {
        public ApplicationsRootDescriptor() {
            super("ui.dtv.nodedescriptors.applications", "Applications");
        }
    }

    public static class StandAloneRootDescriptor extends TreeRootDescriptor {
        public StandAloneRootDescriptor() {
            super("ui.dtv.nodedescriptors.standalone", "Stand-Alone Modules");
        }
    }

    public static class WarRootDescriptor extends TreeRootDescriptor {
        public WarRootDescriptor() {
            super("ui.dtv.nodedescriptors.wars", "Web Modules");
        }
    }
}

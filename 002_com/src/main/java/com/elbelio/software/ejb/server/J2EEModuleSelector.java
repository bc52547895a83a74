/*
 * Keeps four parallel lists, one per module attribute, and every mutator grows, shrinks or updates
 * them together so that one index addresses the same module in all four. Each method is
 * synchronized on the selector, but a caller that reads size and then indexes can still see a
 * change between the two calls unless it holds the selector. clone gives a snapshot that shares
 * the elements but not the lists.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.BundleDescriptor;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules of one kind in an application or the server, in order: each with its archive URI,
 * its descriptor, its extended (runtime) descriptor if it has one, and its container.
 */
public class J2EEModuleSelector implements Cloneable {

    /**
     * The lists are not final so that clone can replace them in the copy.
     */
    private List<String> uris = new ArrayList<String>();

    private List<BundleDescriptor> descriptors = new ArrayList<BundleDescriptor>();

    private List<ResourceDescriptor> extenders = new ArrayList<ResourceDescriptor>();

    private List<J2EEModuleContainer> containers = new ArrayList<J2EEModuleContainer>();

    public synchronized void addElement(String uri, BundleDescriptor descriptor, J2EEModuleContainer container) {
        // The three-argument form records no extended descriptor.
        addElement(uri, descriptor, null, container);
    }

    public synchronized void addElement(String uri, BundleDescriptor descriptor, ResourceDescriptor extender,
            J2EEModuleContainer container) {
        uris.add(uri);
        descriptors.add(descriptor);
        extenders.add(extender);
        containers.add(container);
    }

    public synchronized void removeElementAt(int index) {
        // Removing at one index shifts later modules down by one in every list. An index out of
        // range throws from the first list before any list has changed.
        uris.remove(index);
        descriptors.remove(index);
        extenders.remove(index);
        containers.remove(index);
    }

    public synchronized int size() {
        return uris.size();
    }

    /** The index of the module of that archive URI, -1 if there is none. */
    public synchronized int indexOf(String uri) {
        // Compares with equals and returns the first match, so with duplicate URIs the later
        // entries can be reached only by index.
        return uris.indexOf(uri);
    }

    public synchronized String getURI(int index) {
        return uris.get(index);
    }

    public synchronized BundleDescriptor getDescriptor(int index) {
        return descriptors.get(index);
    }

    public synchronized ResourceDescriptor getExtender(int index) {
        return extenders.get(index);
    }

    public synchronized J2EEModuleContainer getContainer(int index) {
        return containers.get(index);
    }

    public synchronized void updateDescriptor(int index, BundleDescriptor descriptor) {
        descriptors.set(index, descriptor);
    }

    public synchronized void updateExtender(int index, ResourceDescriptor extender) {
        extenders.set(index, extender);
    }

    /** A copy holding the same modules, which later changes to this selector leave as it is. */
    public synchronized Object clone() {
        try {
            J2EEModuleSelector copy = (J2EEModuleSelector) super.clone();
            // The field copy made by super.clone shares the lists, so each one is replaced by a
            // new list holding the same elements.
            copy.uris = new ArrayList<String>(uris);
            copy.descriptors = new ArrayList<BundleDescriptor>(descriptors);
            copy.extenders = new ArrayList<ResourceDescriptor>(extenders);
            copy.containers = new ArrayList<J2EEModuleContainer>(containers);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new InternalError(e.toString());
        }
    }
}

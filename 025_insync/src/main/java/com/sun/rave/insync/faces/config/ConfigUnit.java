/*
 * Wraps a faces config document and builds its Root entity at construction; the managed bean calls
 * all pass straight to that Root.
 */
package com.sun.rave.insync.faces.config;

import com.sun.rave.insync.markup.MarkupUnit;

import org.w3c.dom.Document;

/**
 * A faces config file as a DOM with its faces-config root entity.
 */
public class ConfigUnit extends MarkupUnit {

    private Root root;

    public ConfigUnit(Document document) {
        super(document);
        // Built after super() has stored the document.
        root = new Root(this);
    }

    public ManagedBean[] getManagedBeans() {
        return root.getManagedBeans();
    }

    public ManagedBean addManagedBean() {
        return root.addManagedBean();
    }

    public void removeManagedBean(ManagedBean bean) {
        root.removeManagedBean(bean);
    }
}

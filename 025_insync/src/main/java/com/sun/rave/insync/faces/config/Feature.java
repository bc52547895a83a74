/*
 * A top-level config entity whose parent is always a Root; the tag constructor appends a new
 * element under the root's element.
 */
package com.sun.rave.insync.faces.config;

import org.w3c.dom.Element;

/**
 * A top-level entity of a faces config file, such as a navigation rule or a managed bean.
 */
public abstract class Feature extends ConfigElement {

    protected Feature(Root root, Element ele) {
        super(root, ele);
    }

    protected Feature(Root root, String tag) {
        super(root, tag);
    }
}

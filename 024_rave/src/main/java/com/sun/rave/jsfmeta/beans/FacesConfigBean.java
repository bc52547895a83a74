/*
 * Keeps components in the order they were added and looks them up by type with a linear scan.
 */
package com.sun.rave.jsfmeta.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * What the faces config files of a component library declare: its components, each type once.
 */
public class FacesConfigBean {

    private List components = new ArrayList();

    public ComponentBean[] getComponents() {
        // Returns a new array on each call, so changing the array leaves the list alone.
        return (ComponentBean[]) components.toArray(new ComponentBean[components.size()]);
    }

    public ComponentBean getComponent(String componentType) {
        for (int i = 0; i < components.size(); i++) {
            ComponentBean c = (ComponentBean) components.get(i);
            // The first component added with the type wins; a null type matches none.
            if (c.getComponentType().equals(componentType)) {
                return c;
            }
        }
        return null;
    }

    public void addComponent(ComponentBean component) {
        components.add(component);
    }
}

/*
 * JAXB content of the root element, bound by field. The change-pair list uses its explicit element
 * name, while group and component bind to elements named like their fields.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Content of the stringsubs-definition root element: defaults, the change-pairs, the groups they
 * apply to and the components that apply the groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StringsubsDefinition {

    /**
     * Unlike the lists, defaults is never created lazily: it stays null when the document has no
     * defaults element, so callers must check.
     */
    protected Defaults defaults;

    @XmlElement(name = "change-pair")
    protected List<ChangePair> changePair;

    protected List<Group> group;

    protected List<Component> component;

    public Defaults getDefaults() {
        return defaults;
    }

    /**
     * All three list getters create their list on first call and return it live, never null.
     */
    public List<ChangePair> getChangePair() {
        if (changePair == null) {
            changePair = new ArrayList<ChangePair>();
        }
        return changePair;
    }

    public List<Group> getGroup() {
        if (group == null) {
            group = new ArrayList<Group>();
        }
        return group;
    }

    public List<Component> getComponent() {
        if (component == null) {
            component = new ArrayList<Component>();
        }
        return component;
    }
}

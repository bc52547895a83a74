/*
 * Wraps a navigation-case element under its navigation rule, reading the outcome and target view
 * only to describe itself.
 */
package com.sun.rave.insync.faces.config;

import com.sun.rave.insync.markup.MarkupUnit;

import org.w3c.dom.Element;

/**
 * A navigation-case of a navigation rule: an outcome and the view it leads to.
 */
public class NavigationCase extends ConfigElement {

    public static final NavigationCase[] EMPTY_ARRAY = new NavigationCase[] { };

    public static final String TAG_NAVCASE = "navigation-case";
    public static final String TAG_FROMOUTCOME = "from-outcome";
    public static final String TAG_TOVIEW = "to-view-id";

    NavigationCase(NavigationRule rule, Element ele) {
        super(rule, ele);
    }

    NavigationCase(NavigationRule rule) {
        // Creates an empty element with no outcome or view children.
        super(rule, TAG_NAVCASE);
    }

    /** Null for any other tag. */
    static NavigationCase newCreatedInstance(NavigationRule rule, Element ele) {
        return ele.getTagName().equals(TAG_NAVCASE) ? new NavigationCase(rule, ele) : null;
    }

    public void toString(StringBuffer sb) {
        // Missing children print as empty: <navigation-case> outcome:success toView:/a.jsp, or
        // outcome: toView: when the element is bare.
        super.toString(sb);
        sb.append(" outcome:" + MarkupUnit.getElementText(findChild(TAG_FROMOUTCOME)));
        sb.append(" toView:" + MarkupUnit.getElementText(findChild(TAG_TOVIEW)));
    }
}

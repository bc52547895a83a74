/*
 * Wraps a navigation-rule element of a faces config DOM, keeping its from-view-id child and a list
 * of NavigationCase objects. The element-based constructor runs scan(), which offers each child to
 * scanElement; children the superclass does not claim become cases or the from-view reference. The
 * from-view path is stored in the markup with a leading slash but reported without it.
 */
package com.sun.rave.insync.faces.config;

import com.sun.rave.insync.markup.MarkupUnit;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * NavigationRule represents a single navigation-rule entity in a config file.
 */
public class NavigationRule extends Feature {
    
    public static final NavigationRule[] EMPTY_ARRAY = new NavigationRule[] { };
    
    public static final String TAG_NAVRULE = "navigation-rule";
    public static final String TAG_FROMVIEW = "from-view-id";
    
    NavigationRule (Root root, Element ele) {
        super(root, ele);
        scan();
    }

    /**
     * Returns a rule only for a navigation-rule element and null otherwise, so a caller such as
     * Root.scanElement can try several factories in turn.
     */
    static NavigationRule newCreatedInstance (Root root, Element ele) {
        if (ele.getTagName().equals(TAG_NAVRULE)) {
            return new NavigationRule(root, ele);
        }
        return null;
    }

    /**
     * Builds a fresh rule by tag name without scanning; fromView stays null until setFromView
     * creates it.
     */
    NavigationRule (Root root) {
        super(root, TAG_NAVRULE);
    }

    /**
     * Null until a from-view-id child is scanned or setFromView creates one.
     */
    Element fromView;
    ArrayList cases = new ArrayList();

    
    protected boolean scanElement (Element ele) {
        if (super.scanElement(ele)) {
            return true;
        }
        // Cases are tried before the from-view-id tag; a child claimed by neither yields false.
        NavigationCase cse = NavigationCase.newCreatedInstance(this, ele);
        if (cse != null) {
            cases.add(cse);
            return true;
        }
        if (ele.getTagName().equals(TAG_FROMVIEW)) {
            // If several from-view-id children exist, the last one scanned is kept.
            fromView = ele;
            return true;
        }
        return false;
    }
    
    public String getFromView () {
        String s = MarkupUnit.getElementText(fromView);
        // The length check keeps charAt off an empty text; for example "/page1.jsp" is returned as
        // "page1.jsp".
        if (s.length() > 0 && s.charAt(0) == '/') {
            s = s.substring(1);
        }
        return s;
    }
    
    public void setFromView (String path) {
        // an empty path or a bare "/" is ignored
        if ((path.length() == 0) || (path.length() == 1) && (path.charAt(0) == '/')) {
            return;
        }
        if (fromView == null) {
            // Created lazily and appended as the last child of the rule element.
            fromView = this.getDocument().createElement(TAG_FROMVIEW);
            element.appendChild(fromView);
        }
        // For example "page1.jsp" is written as "/page1.jsp", while a path already starting with
        // "/" is kept as is.
        if (path.charAt(0) != '/') {
            path = '/' + path;
        }
        MarkupUnit.setElementText(fromView, path);
    }
    
    public NavigationCase[] getCases () {
        // With an empty list, toArray returns the shared EMPTY_ARRAY itself rather than a new
        // array.
        NavigationCase[] result = (NavigationCase[])cases.toArray(NavigationCase.EMPTY_ARRAY);
        return result;
    }
    
    public NavigationCase addCase () {
        NavigationCase cse = new NavigationCase(this);
        cases.add(cse);
        return cse;
    }
    
    public void removeCase (NavigationCase cse) {
        cse.removeEntry();
        cases.remove(cse);
    }

    public void toString (StringBuffer sb) {
        super.toString(sb);
        sb.append(" fromView:" + getFromView());
        sb.append(" cases:");
        NavigationCase[] c = getCases();
        for (int i = 0; i < c.length; i++) {
            c[i].toString(sb);
        }
    }    
}

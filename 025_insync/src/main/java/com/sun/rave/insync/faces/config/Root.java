/*
 * Wraps the faces-config root element of a ConfigUnit's document, which MarkupUnit.ensureRoot
 * supplies, and sorts its children into NavigationRule and ManagedBean lists during scan(). Rules
 * and beans each have get, add and remove methods; the getters return typed array copies of the
 * lists. toString writes the superclass text, then every rule, then every bean.
 */
package com.sun.rave.insync.faces.config;

import com.sun.rave.insync.markup.MarkupUnit;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * Root represents the root entity in a config file - namely the "faces-config" element.
 */
public class Root extends ConfigElement {
    
    public static final String TAG_FACESCFG = "faces-config";
    
    protected Root (ConfigUnit unit) {
        // The root has no enclosing config element, so null is passed as its parent.
        super(null, MarkupUnit.ensureRoot(unit.getDocument(), TAG_FACESCFG));
        this.unit = unit;
        scan();
    }

    ConfigUnit unit;
    ArrayList rules = new ArrayList();
    ArrayList beans = new ArrayList();
    
    protected boolean scanElement (Element ele) {
        if (super.scanElement(ele)) {
            return true;
        }
        // Each child is offered first to the superclass, then to the rule factory, then to the
        // bean factory; a child none of them claims yields false.
        NavigationRule rule = NavigationRule.newCreatedInstance(this, ele);
        if (rule != null) {
            rules.add(rule);
            return true;
        }
        ManagedBean bean = ManagedBean.newCreatedInstance(this, ele);
        if (bean != null) {
            beans.add(bean);
            return true;
        }
        return false;
    }
    
    ConfigUnit getUnit () {
        return unit;
    }
    
    public NavigationRule[] getRules () {
        // An empty list returns the shared EMPTY_ARRAY itself.
        NavigationRule[] c = (NavigationRule[])rules.toArray(NavigationRule.EMPTY_ARRAY);
        return c;
    }
    
    public NavigationRule addRule () {
        NavigationRule rule = new NavigationRule(this);
        rules.add(rule);
        return rule;
    }
    
    public void removeRule (NavigationRule rule) {
        // removeEntry runs before the list removal; a rule not in the list is simply not removed
        // from it, since ArrayList.remove returns false without throwing.
        rule.removeEntry();
        rules.remove(rule);
    }

    public ManagedBean[] getManagedBeans () {
        ManagedBean[] c = (ManagedBean[])beans.toArray(ManagedBean.EMPTY_ARRAY);
        return c;
    }
    
    public ManagedBean addManagedBean () {
        ManagedBean bean = new ManagedBean(this);
        beans.add(bean);
        return bean;
    }
    
    public void removeManagedBean (ManagedBean bean) {
        bean.removeEntry();
        beans.remove(bean);
    }
    
    public void toString (StringBuffer sb) {
        super.toString(sb);
        
        NavigationRule[] c = getRules();
        for (int i = 0; i < c.length; i++) {
            c[i].toString(sb);
        }
        ManagedBean[] m = getManagedBeans();
        for (int i = 0; i < m.length; i++) {
            m[i].toString(sb);
        }
    }
}

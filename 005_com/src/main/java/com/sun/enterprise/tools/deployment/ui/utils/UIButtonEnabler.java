package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;

/**
 * Enables and disables buttons by key. A button registered under several keys is enabled only if
 * every registration allows it. A String[] registration allows it if any of its keys is enabled.
 */
public class UIButtonEnabler
{

    // Singleton Support

    private static UIButtonEnabler globalEnabler = null;

    /** Returns singleton instance of the global button-enabler.
      */
    public static UIButtonEnabler GetGlobalEnabler()
    {
	// Created on the first call and reused afterwards.
	if (globalEnabler == null) 
	    globalEnabler = new UIButtonEnabler();

	return globalEnabler;
    }


    // Instance Data

    private Hashtable keyTable = new Hashtable();
    /**
     * Maps each button to a Vector of its registrations; each entry is either one ButtonHolder or
     * a ButtonHolder[] from one array registration.
     */
    private Hashtable xrefTable = new Hashtable();


    // Keyed Button Hash-holder Inner Class

    class ButtonHolder
    {

	public String key = null;
	/**
	 * New keys start enabled.
	 */
	public boolean state = true;
	public Vector buttonList = new Vector();

	public ButtonHolder(String key) {
	    this.key = key;
	}

	public void add(Object b) {
	    buttonList.add(b);
	    // A new button takes only this holder's state until setEnabled recomputes it across all of
	    // its keys.
	    _setEnabled(b, state);
	}

    } // end inner class ButtonHolder


    /** The name of a state that enables the buttons registered under it. */
    public static class EnablerKey
    {
	private final String key;

	public EnablerKey(String key) {
	    this.key = key;
	}

	public String getKey() {
	    return key;
	}

	public String toString() {
	    return key;
	}
    }

    /** Registers the button under each of the keys (enabled when any of them is); null adds none. */
    public void add(EnablerKey[] key, AbstractButton button) {
	if (key != null) {
	    String[] k = new String[key.length];
	    for (int i = 0; i < key.length; i++) {
		k[i] = (key[i] != null) ? key[i].getKey() : null;
	    }
	    _add(k, button);
	}
    }

    public void setEnabled(EnablerKey key, boolean state) {
	setEnabled(key.getKey(), state);
    }

    // Add button(s) based on keyword(s)

    public void add(String key, AbstractButton button) {
	_add(key, button);
    }

    public void add(String[] key, AbstractButton button) {
	_add(key, button);
    }

    private void _add(Object key, Object button)
    {
	// We'll support two parameter variations, both a single String
	// for the key, or an array of Strings.  We'll use Object type
	// and the 'instanceof' move to pick the one we handle.
	//
	// If the parameter is a String...

	if (key instanceof String) {
	    // Empty keys register nothing.
	    if (key == null || ((String) key).equals("")) {
		return;
	    }

	    // Get/Add String key to/with a ButtonHolder
	    ButtonHolder holder = _addToHolder((String) key, button);

	    // Create back-reference (button-to-keys)
	    _addToXRef(holder, button);
	}

	// Otherwise...if the parameter is a String array...

	else if (key instanceof String[]) {
	    // Collects holders for the non-empty keys; an array with only null or empty keys registers
	    // nothing.
	    Vector v = new Vector();
	    String[] k = (String[]) key;
	    for (int i = 0 ; i < k.length ; i++) {
		if (k[i] == null || k[i].equals("")) {
		    continue;
		}

		// Get/Add String key to/with a ButtonHolder
		v.add(_addToHolder(k[i], button));
	    }
	    // A single valid key is stored as a plain holder, so it is AND-ed just like a String
	    // registration.
	    if (v.size() == 1) {
		_addToXRef(v.elementAt(0), button);
		return;
	    }
	    else if (v.size() > 0) {
		_addToXRef(
		    v.toArray(new ButtonHolder[v.size()]), button);
	    }
	}
    }


    private ButtonHolder _addToHolder(String key, Object button)
    {
	ButtonHolder holder = (ButtonHolder) keyTable.get(key);
	if (holder == null) {
	    holder = new ButtonHolder(key);
	    keyTable.put(key, holder);
	}

	holder.add(button);

	return holder;
    }

    /**
     * Registering the same button twice adds another entry here and another entry in the holder's
     * list.
     */
    private void _addToXRef(Object holder, Object button)
    {
	Vector xref = (Vector) xrefTable.get(button);
	if (xref == null) {
	    xref = new Vector();
	    xrefTable.put(button, xref);
	}

	xref.add(holder);
    }


    /**
     * The key must have been registered; for an unknown key, holder is null and the next line
     * throws NullPointerException.
     */
    public void setEnabled(String key, boolean state) {

	// Skip processing if the key is null
	if (key == null) {
	    return;
	}

	// Get-holder & update current state
	ButtonHolder holder = (ButtonHolder) keyTable.get(key);
	holder.state = state;

	// Walk each button in the current holder...
	for (Enumeration be = holder.buttonList.elements();
	     be.hasMoreElements(); ) {
	    // AND over all registrations of this button; the loop stops at the first one that disables
	    // it.
	    boolean newState = true;
	    Object b = be.nextElement();
	    // Get list of holders that the current button belongs too
	    Vector v = (Vector) xrefTable.get(b);
	    // Walk each holder, accumulating state
	    for (Enumeration se = v.elements();
		 newState && se.hasMoreElements(); ) {
		Object bh = se.nextElement();
		// Array entries are OR-ed: one enabled key is enough.
		if (bh instanceof ButtonHolder[]) {
		    boolean orstate = false;
		    ButtonHolder [] h = (ButtonHolder[]) bh;
		    for (int i = 0 ; i < h.length ; i++) {
			if (h[i] != null && h[i].state) {
			    orstate = true;
			    break;
			}
		    }
		    newState = newState && orstate;
		}
		else {
		    ButtonHolder h = (ButtonHolder) bh;
		    newState = newState && h.state;
		}
	    }
	    // Update state for current button
	    _setEnabled(b, newState);
	}
    }

    /**
     * Objects of any other type are ignored.
     */
    public static void _setEnabled(Object b, boolean state) {
	if (b instanceof AbstractButton)
	    ((AbstractButton) b).setEnabled(state);
	else if (b instanceof UITitledBox)
	    ((UITitledBox) b).setEnabled(state);
	else if (b instanceof Component)
	    ((Component) b).setEnabled(state);
    }
}

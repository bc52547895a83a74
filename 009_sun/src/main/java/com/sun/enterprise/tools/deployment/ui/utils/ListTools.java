/*
 * Static helpers for sorting by string form, matching by identity or equality, moving and
 * replacing elements, and converting between arrays, enumerations, collections and Swing list
 * models.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * List, array and list-model helpers of the deploy tool.
 */
public class ListTools {

    /** A List view over another list that can be swapped; subclasses refine the lookups. */
    public static class ListAdapter extends AbstractList {
        /**
         * Only size() guards against a null list. get, set, add and remove call straight through
         * and need a list to be set.
         */
        protected List list = null;

        public ListAdapter(List list) {
            this.list = list;
        }

        /**
         * Returns this so a swapped-in list can be used at once; no elements are copied.
         */
        public List setList(List list) {
            this.list = list;
            return this;
        }

        public Object get(int index) {
            return list.get(index);
        }

        public int size() {
            return (list != null ? list.size() : 0);
        }

        public Object set(int index, Object o) {
            return list.set(index, o);
        }

        public void add(int index, Object o) {
            list.add(index, o);
        }

        public Object remove(int index) {
            return list.remove(index);
        }
    }

    /** A set that keeps the order in which its elements were added. */
    public static class OrderedSet extends LinkedHashSet {
    }

    private static final Comparator STRING_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            // String.valueOf turns null into "null", so null elements sort among the strings
            // instead of throwing.
            return String.valueOf(o1).compareTo(String.valueOf(o2));
        }
    };

    private static final Comparator STRING_IGNORE_CASE_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            return String.valueOf(o1).compareToIgnoreCase(String.valueOf(o2));
        }
    };

    /** Compares elements by their string form. */
    public static Comparator getStringComparator() {
        return STRING_COMPARATOR;
    }

    /** A sorted copy of the collection, by string form. */
    public static List sortList(Collection c) {
        // Sorts a new Vector, so the given collection keeps its order.
        Vector v = new Vector(c);
        Collections.sort(v, STRING_COMPARATOR);
        return v;
    }

    /** Sorts the list in place by string form, ignoring case when asked; returns it. */
    public static List sortList(List list, boolean ignoreCase) {
        // The list must be modifiable; the same list object is returned.
        Collections.sort(list, (ignoreCase ? STRING_IGNORE_CASE_COMPARATOR : STRING_COMPARATOR));
        return list;
    }

    private static boolean same(Object a, Object b, boolean compareEquals) {
        // Identity always counts; equals is tried only when compareEquals is set. A null element
        // therefore matches only a null o.
        return (a == b) || (compareEquals && a != null && a.equals(b));
    }

    public static boolean arrayContains(Object[] array, Object o, boolean compareEquals) {
        // A null array is treated as empty and yields false.
        for (int i = 0; (array != null) && (i < array.length); i++) {
            if (same(array[i], o, compareEquals)) {
                return true;
            }
        }
        return false;
    }

    public static int listIndexOf(List list, Object o, boolean compareEquals) {
        for (int i = 0; i < list.size(); i++) {
            if (same(list.get(i), o, compareEquals)) {
                return i;
            }
        }
        return -1;
    }

    public static int listLastIndexOf(List list, Object o, boolean compareEquals) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (same(list.get(i), o, compareEquals)) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the element by the offset (-1 up, 1 down), staying within the list. */
    public static void moveElement(List list, Object o, int offset) {
        // Uses the list's own indexOf, so the first element that equals o moves.
        int from = list.indexOf(o);
        if (from < 0) {
            return;
        }
        // The target is clamped to the list bounds. With size 3, moving index 2 by +1 gives min(2,
        // 3) = 2, so the element stays at the end; moving index 0 by -1 gives 0.
        int to = Math.max(0, Math.min(list.size() - 1, from + offset));
        // Removing first shrinks the list by one, so the clamped index size-1 is still a valid
        // insert position at the end.
        list.add(to, list.remove(from));
    }

    /** Replaces the element in place in a list, or removes it and adds the new one elsewhere. */
    public static void replaceElement(Collection c, Object oldObj, Object newObj) {
        if (c instanceof List) {
            // A list that holds oldObj keeps the new element at the same index.
            int i = ((List) c).indexOf(oldObj);
            if (i >= 0) {
                ((List) c).set(i, newObj);
                return;
            }
        }
        // Other collections, and lists without oldObj, remove oldObj (a no-op if absent) and
        // append newObj.
        c.remove(oldObj);
        c.add(newObj);
    }

    /** Copies the enumeration into a Vector; sorted by string form when asked. */
    public static Vector listCopy(Enumeration e, boolean sort) {
        // A null enumeration gives an empty Vector.
        Vector v = toList(e);
        if (sort) {
            Collections.sort(v, STRING_COMPARATOR);
        }
        return v;
    }

    /** The tokens of the string between the delimiter characters. */
    public static List parseList(String s, String delim) {
        Vector v = new Vector();
        if (s != null) {
            // StringTokenizer skips runs of delimiters, so "a,,b" with "," gives [a, b]. A null
            // string gives an empty list.
            StringTokenizer st = new StringTokenizer(s, delim);
            while (st.hasMoreTokens()) {
                v.add(st.nextToken());
            }
        }
        return v;
    }

    public static Object[] listToArray(List list) {
        return list.toArray();
    }

    /** An array of the given element type holding the list's elements. */
    public static Object[] listToArray(List list, Class type) {
        // The array is sized to the list, so toArray fills and returns this array. An element not
        // assignable to type makes toArray throw ArrayStoreException.
        Object[] a = (Object[]) Array.newInstance(type, list.size());
        return list.toArray(a);
    }

    public static Enumeration toEnumeration(final Iterator i) {
        // Reads the same iterator, so advancing either one advances both.
        return new Enumeration() {
            public boolean hasMoreElements() {
                return i.hasNext();
            }

            public Object nextElement() {
                return i.next();
            }
        };
    }

    public static Vector toList(Object[] array) {
        // The cast holds because toList returns the list it is given.
        return (Vector) toList(array, new Vector());
    }

    /** Adds the array's elements to the list; returns the list. */
    public static List toList(Object[] array, List list) {
        for (int i = 0; (array != null) && (i < array.length); i++) {
            list.add(array[i]);
        }
        return list;
    }

    public static Vector toList(Enumeration e) {
        Vector v = new Vector();
        while (e != null && e.hasMoreElements()) {
            v.add(e.nextElement());
        }
        return v;
    }

    public static Vector toList(Collection c) {
        // Always returns a new Vector; null gives an empty one.
        return (c != null ? new Vector(c) : new Vector());
    }

    public static Vector toList(ListModel model) {
        Vector v = new Vector();
        for (int i = 0; i < model.getSize(); i++) {
            v.add(model.getElementAt(i));
        }
        return v;
    }

    public static DefaultListModel toListModel(List list) {
        return toListModel(list, new DefaultListModel());
    }

    /** Replaces the model's elements with the list's; returns the model. */
    public static DefaultListModel toListModel(List list, DefaultListModel model) {
        // The model is cleared first, so its listeners see removals followed by one add per
        // element. A null list leaves it empty.
        model.clear();
        for (int i = 0; (list != null) && (i < list.size()); i++) {
            model.addElement(list.get(i));
        }
        return model;
    }
}

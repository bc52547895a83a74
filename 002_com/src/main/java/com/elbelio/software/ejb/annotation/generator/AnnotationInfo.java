/*
 * Holds one annotation as its type name and a map of element values reduced to String, String[] or
 * AnnotationInfo[], so that later code can read and compare annotations without reflection. The
 * reflective constructor keeps only types that DataTranslator.isAvairable accepts and otherwise
 * leaves the type null, which callers test before using the object. Getters return null or a
 * shared empty array for missing keys. isEquivalent compares two instances by type and by every
 * stored value, recursing into nested annotations.
 */
package com.elbelio.software.ejb.annotation.generator;

import com.elbelio.software.ejb.annotation.descriptor.AnnotationException;
import com.elbelio.software.ejb.annotation.descriptor.DataTranslator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  Data structure for Annotation
 * 
 */
public class AnnotationInfo {

    /**
     * Shared zero-length results for absent array properties; since they hold no elements, one
     * instance serves every caller.
     */
    private static Object[] dummyObjectArray = new Object[0];
    private static String[] dummyStringArray = new String[0];
    private static AnnotationInfo[] dummyAnnotArray = new AnnotationInfo[0];

    private String type = null;
    private Map<String,Object> properties = null;

    /** Constructor to create an annotation object from the given target object. */
    AnnotationInfo(Annotation a) throws AnnotationException {
        type = a.annotationType().getName();
        if (DataTranslator.isAvairable(type)) {
            setProperties(a);
        } else {
            // The properties map stays null here, so properties may only be read when getType() is
            // non-null.
            type = null;
        }
    }

    /**
     * Constructor to create an annotation object with the given annotation type and
     * properties.
     */
    public AnnotationInfo(String type, HashMap properties) {
        this.type = type;
        this.properties = properties;
        // A null map is replaced with an empty one so setProperty and the getters always have a
        // map to use.
        if (properties == null) {
            this.properties = new HashMap<String, Object>();
        }
    }

    /** Return the annotation type */
    public String getType() {
        return this.type;
    }

    /** Return the string value of the property */
    public String getPropAsString(String key) {
        // Returns null when the key is absent; the cast relies on setProperties storing every
        // non-array element as a String.
        return (String) properties.get(key);
    }

    /** Return the object array of the property */
    public Object[] getPropAsObjArray(String key) {
        Object value = properties.get(key);
        if (value != null)
            return (Object[]) value;
        // An absent key yields the empty array rather than null, and this includes elements whose
        // array was empty, because setProperties never stores those.
        return dummyObjectArray;
    }

    /** Return the string array of the property */
    public String[] getPropAsStrArray(String key) {
        Object value = properties.get(key);
        if (value != null)
            return (String[]) value;
        return dummyStringArray;
    }

    /** Return the annotation array of the property */
    public AnnotationInfo[] getPropAsAnnotArray(String key) {
        if (properties.get(key) != null)
            return (AnnotationInfo[]) properties.get(key);
        return dummyAnnotArray;
    }

    /** Return all the property objects as a map */
    public Map<String,Object> getProperties() {
        return properties;
    }

    /** Set the property*/
    public void setProperty(String key, Object value) {
        properties.put(key,  value);
    }

    /** Set properties for the given annotation. */
    private void setProperties(Annotation a) throws AnnotationException {
        // Values are stored as String, String[] or AnnotationInfo[]; Class
        // values become their class name and everything else its toString().
        this.properties = new HashMap<String,Object>();
        // Each declared method of an annotation interface is an element accessor with no
        // arguments, so invoke(a) returns that element's value; e.g. for @Foo(name="x") the
        // accessor name() yields "x", stored under the key "name".
        for (Method method : a.annotationType().getDeclaredMethods()) {
            String returnType = method.getReturnType().getName();

            Object value = null;
            try {
                value = method.invoke(a);
            }
            catch (Exception e) {
                // Reflection failures are rethrown as AnnotationException carrying only the text
                // of the original exception.
                throw new AnnotationException(e.toString());
            }
            if (value.getClass().isArray()) {
                boolean isAnnot = false;
                boolean isClass = false;
                int paramLen = Array.getLength(value);
                // A zero-length array stores no entry at all, so the array getters later return
                // their empty defaults for that element.
                if (paramLen > 0){
                    // The kind of array is judged from its first element only; all elements share
                    // the array's component type, so one element decides for all.
                    Class clazz = Array.get(value, 0).getClass();
                    if (Annotation.class.isAssignableFrom(clazz)) {
                        isAnnot = true;
                    }
                    else if (clazz.equals(Class.class)) {
                        isClass = true;
                    }
                    // Example: int[] {1, 2} becomes String[] {"1", "2"}, since Array.get boxes
                    // each element and toString is applied; Class[] {String.class} becomes
                    // {"java.lang.String"}.
                    Object[] objects = isAnnot ? new AnnotationInfo[paramLen] : new String[paramLen];
                    Object tmp = null;
                    for (int i = 0; i < paramLen; i++) {
                        tmp = Array.get(value, i);
                        if (isAnnot) {
                            // Nested annotations are converted recursively; a nested annotation of
                            // an unsupported type still fills its slot, with a null type.
                            objects[i] = new AnnotationInfo((Annotation) tmp);
                        }
                        else if (isClass) {
                            objects[i] = ((Class) tmp).getName(); 
                        }
                        else {
                            objects[i] = tmp.toString();
                        }
                    }
                    properties.put(method.getName(), objects);
                }
            }
            else {
                if (value.getClass().equals(Class.class)) {
                    properties.put(method.getName(), ((Class)value).getName());
                }
                else {
                    properties.put(method.getName(), value.toString());
                }
            }
        }
    }

    public boolean isEquivalent(AnnotationInfo other) {

        if (!this.getType().equals(other.getType()))
            return false;


        final Map mine = this.getProperties();
        final Map theirs = other.getProperties();

        // Equal sizes, together with every key of this map being found in the other, mean that
        // both maps hold the same keys.
        if (mine.size() != theirs.size())
            return false;

        for (Iterator it = mine.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            final Object o1 = entry.getValue();
            final Object o2 = theirs.get(entry.getKey());
            if (o2 == null)
                return false;

            if (o1.getClass().isArray()) {
                // The array kind is decided by its first element: AnnotationInfo arrays are
                // compared pairwise by recursion and all others as String arrays. Order matters,
                // so {"a","b"} and {"b","a"} differ.
                if (Array.get(o1, 0).getClass().equals(AnnotationInfo.class)) {
                    AnnotationInfo[] ai1 = (AnnotationInfo[]) o1;
                    AnnotationInfo[] ai2 = (AnnotationInfo[]) o2;
                    if (ai1.length != ai2.length)
                        return false;
                    for (int i=0; i<ai1.length; i++) {
                        if (!ai1[i].isEquivalent(ai2[i])) {
                            return false;
                        }
                    }
                } else {
                    String[] s1 = (String[]) o1; 
                    String[] s2 = (String[]) o2;
                    if (s1.length != s2.length)
                        return false;
                    for (int i=0; i<s1.length; i++)
                        if (!s1[i].equals(s2[i]))
                            return false;
                }
            } else if (!((String) o1).equals((String) o2)) {
                return false;
            }

        }
        return true;
    }

}

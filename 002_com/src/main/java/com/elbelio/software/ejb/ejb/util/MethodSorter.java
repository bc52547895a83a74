/*
 * Gives reflected public methods one fixed order: by name, then by the text of their parameter
 * type list, then by the declaring class's name. One overload sorts a single class's methods. The
 * other first merges several classes and drops methods that are equal under Method.equals.
 */
package com.elbelio.software.ejb.ejb.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Puts the public methods of interfaces in one fixed order (name, then parameter types, then
 * declaring class), so that code generated from them is the same on every run.
 */
public final class MethodSorter {

    private static final Comparator<Method> ORDER = new Comparator<Method>() {
        public int compare(Method a, Method b) {
            int c = a.getName().compareTo(b.getName());
            // Parameter lists compare as text such as "[int]" against "[long]", so foo(int) sorts
            // before foo(long).
            if (c == 0) c = Arrays.toString(a.getParameterTypes()).compareTo(Arrays.toString(b.getParameterTypes()));
            // When two interfaces both declare the same name and parameters, both methods stay and
            // are ordered by declaring interface name.
            if (c == 0) c = a.getDeclaringClass().getName().compareTo(b.getDeclaringClass().getName());
            return c;
        }
    };

    private MethodSorter() {
    }

    public static Method[] getSortedMethods(Class clazz) {
        Method[] methods = clazz.getMethods();
        Arrays.sort(methods, ORDER);
        return methods;
    }

    public static Method[] getSortedMethods(Collection<Class> classes) {
        List<Method> methods = new ArrayList<Method>();
        for (Class clazz : classes) {
            for (Method method : clazz.getMethods()) {
                // Method.equals also compares the declaring class, so a method inherited from one
                // super-interface through two listed interfaces is kept only once.
                if (!methods.contains(method)) methods.add(method);
            }
        }
        Method[] sorted = methods.toArray(new Method[methods.size()]);
        Arrays.sort(sorted, ORDER);
        return sorted;
    }
}

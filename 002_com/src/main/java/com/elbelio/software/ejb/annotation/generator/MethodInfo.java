/*
 * Records a reflected method's name, its parameter type names and the name of its declaring class,
 * and collects its annotation infos through the package-private add. getSignature combines the
 * name and parameters into a single string. The params array and the annotation set are returned
 * as they are, so callers share them with this object.
 */
package com.elbelio.software.ejb.annotation.generator;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * The annotations reflected from one method, with the method's name, parameter types and
 * declaring class as names.
 */
public class MethodInfo {

    private final String name;
    private final String[] params;
    private final String declaringClass;
    private final Set<AnnotationInfo> annotations = new HashSet<AnnotationInfo>();

    MethodInfo(Method method) {
        this.name = method.getName();
        Class[] types = method.getParameterTypes();
        this.params = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            // Class.getName gives binary names, so a String[] parameter is recorded as
            // "[Ljava.lang.String;".
            params[i] = types[i].getName();
        }
        this.declaringClass = method.getDeclaringClass().getName();
    }

    public String getName() {
        return name;
    }

    public String[] getParams() {
        return params;
    }

    public String getDeclaringClass() {
        return declaringClass;
    }

    public Set<AnnotationInfo> getAnnotations() {
        return annotations;
    }

    /** The name and parameter types, as "name(type1,type2)". */
    String getSignature() {
        StringBuffer buf = new StringBuffer(name).append('(');
        for (int i = 0; i < params.length; i++) {
            // A comma goes before every parameter except the first: method m taking int and String
            // gives "m(int,java.lang.String)", and a method with no parameters gives "m()".
            buf.append(i == 0 ? "" : ",").append(params[i]);
        }
        return buf.append(')').toString();
    }

    void add(AnnotationInfo a) {
        annotations.add(a);
    }
}

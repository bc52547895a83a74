/*
 * Records a reflected field's name and type name, plus a set of annotation infos that the
 * generator package fills through add. getAnnotations returns the live set itself, not a copy.
 */
package com.elbelio.software.ejb.annotation.generator;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The annotations reflected from one field, with the field's name and type name.
 */
public class FieldInfo {

    private final String name;
    private final String type;
    private final Set<AnnotationInfo> annotations = new HashSet<AnnotationInfo>();

    FieldInfo(Field field) {
        this.name = field.getName();
        // Class.getName gives binary names, for example "[I" for int[] and "java.lang.String" for
        // String.
        this.type = field.getType().getName();
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Set<AnnotationInfo> getAnnotations() {
        return annotations;
    }

    void add(AnnotationInfo a) {
        annotations.add(a);
    }
}

package com.elbelio.software.ejb.annotation.generator;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects the annotation data reflected from one compiled class and its annotated fields and
 * methods.
 */
public class ClassInfo {

    private String name = null;
    /**
     * Update time of the class file this info was built from.
     */
    private long updateTime = 0;
    private String superClass = null;
    private Set<AnnotationInfo> annotations = new HashSet<AnnotationInfo>();
    private Set<MethodInfo> methods = new HashSet<MethodInfo>();
    private Set<FieldInfo> fields = new HashSet<FieldInfo>();

    /**
     * Business methods are kept as signatures, so a Method from any class with the same signature
     * matches.
     */
    private Set<String> businessMethods = new HashSet<String>();

    /** Constructor to create an class object belongs to the given java class
      and update time for the relating java class file.*/
    ClassInfo(String name, long updateTime) {
        this.name = name;
        this.updateTime = updateTime;
    }
    public String getName() {
        return this.name;
    }
    public String getSuperClass() {
        return this.superClass;
    }
    public void setSuperClass(String superClass) {
        this.superClass = superClass;
    }
    public long getUpdateTime() {
        return this.updateTime;
    }
    public Set<AnnotationInfo> getAnnotations() {
        return this.annotations;
    }
    public Set<MethodInfo> getMethods() {
        return this.methods;
    }
    public Set<FieldInfo> getFields() {
        return this.fields;
    }
    /**
     * For "a.b.C" this returns "C"; a name without a dot is returned whole.
     */
    public String getSimpleName() {
        return this.name.substring(name.lastIndexOf('.')+1);
    }
    public void addBusinessMethod(Method m) {
        MethodInfo m2 = new MethodInfo(m);
        this.businessMethods.add(m2.getSignature());
    }
    /** Register a compiled annotation for this object.*/
    public void add(AnnotationInfo a) {
        this.annotations.add(a);
    }
    /** Set a newly created method object.*/
    void add(MethodInfo m) {
        this.methods.add(m);
    }
    /** Set a newly created field object.*/
    void add(FieldInfo f) {
        this.fields.add(f);
    }

    /**
     * A fresh MethodInfo is built only to get the same signature form that addBusinessMethod
     * stored.
     */
    boolean isBusinessMethod(Method m) {
        MethodInfo m2 = new MethodInfo(m);
        return businessMethods.contains(m2.getSignature());
    }
}

/*
 * Builds a ClassInfo for a compiled class by reflection, in order: the class's supported
 * annotations, then each declared field that carries one, then each method found through the
 * superclass chain. Method annotations come from two passes. The first gathers class-level
 * annotations that apply to business methods and each method's own non-DI annotations. The second
 * adds DI annotations over a separate method set that also keeps private and package methods. A
 * map from Method to MethodInfo links the passes so that each method ends up with a single
 * MethodInfo.
 */
package com.elbelio.software.ejb.annotation.generator;

import com.elbelio.software.ejb.annotation.descriptor.AnnotationException;
import com.elbelio.software.ejb.annotation.descriptor.DataTranslator;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A set of DI tools.
 * This class extracts compiled Java annotation class info, and creates DI data
 * from it.
 * 
 */
public class ClassReflector {

    /**
     * Creates the class meta info object for the given class from the
     * annotations on the class, its fields and its methods.
     */

    static ClassInfo createClassInfo(Class clazz, long updateTime)
    throws AnnotationException, IOException
    {
        try {
            ClassInfo classInfo = new ClassInfo(clazz.getName(), updateTime);
            if (clazz.getSuperclass()!=null) {
                classInfo.setSuperClass(clazz.getSuperclass().getName());
            }
            // DataTranslator.setDITarget receives classInfo before any annotation is processed.
            DataTranslator.setDITarget(classInfo, clazz);

            // Class annotations are handled before fields and methods, so anything
            // processClassAnnotation records on classInfo is already in place when
            // isBusinessMethod is asked below.
            for (Annotation anno : clazz.getAnnotations()) {
                AnnotationInfo annotation = new AnnotationInfo(anno);
                if (annotation.getType() != null) {
                    DataTranslator.processClassAnnotation(classInfo, annotation, clazz);
                    classInfo.add(annotation);
                }
            }

            FieldInfo fieldInfo;
            for (Field field : clazz.getDeclaredFields()) {
                fieldInfo = null;


                for (java.lang.annotation.Annotation anno : field.getAnnotations()) {
                    AnnotationInfo annotation = new AnnotationInfo(anno);
                    if (annotation.getType() != null) {
                        // The FieldInfo is created only on the first supported annotation, so
                        // fields without one are never added to classInfo.
                        if (fieldInfo == null) {
                            fieldInfo = new FieldInfo(field);
                        }
                        fieldInfo.add(annotation);
                    }
                }

                if (fieldInfo != null) {
                        classInfo.add(fieldInfo);
                }
            }

            MethodInfo methodInfo;
            Map methods = new HashMap();
            for (Method method : getMethods(clazz)) {
                methodInfo = null;

                for (Annotation ann : DataTranslator.getClassAnnotationForAllMethod(method)) {
                    // A method that is not a business method gets none of these class-level
                    // annotations, so the loop ends at the first one.
                    if (!classInfo.isBusinessMethod(method))
                        break;
                    // An annotation the method declares itself takes precedence over the
                    // class-wide one of the same type, which is skipped.
                    if (method.isAnnotationPresent(ann.annotationType()))
                        continue;
                    if (methodInfo == null) {
                        methodInfo = new MethodInfo(method);
                    }
                    methodInfo.add(new AnnotationInfo(ann));
                }

                // register method
                for (java.lang.annotation.Annotation anno : method.getDeclaredAnnotations()) {
                    // DI annotations are skipped here and handled in the later pass over
                    // getMethodsForDI.
                    if (DataTranslator.isDIAnnotation(anno)) {
                        continue;
                    }
                    AnnotationInfo annotation = new AnnotationInfo(anno);
                    if (annotation.getType() != null) {
                        // Business-method annotations are kept only on methods that classInfo
                        // lists as business methods.
                        if (DataTranslator.isBusinessMethodAnnotation(annotation) &&
                                !classInfo.isBusinessMethod(method)) {
                            continue;
                        }
                        if (methodInfo == null) {
                            methodInfo = new MethodInfo(method);
                        }
                        methodInfo.add(annotation);
                    }
                }

                if (methodInfo != null) {
                        classInfo.add(methodInfo);
                        // Recorded by Method so the DI pass reuses this MethodInfo. Method.equals
                        // compares declaring class, name, parameter types and return type, so the
                        // separately fetched Method objects still match.
                        methods.put(method, methodInfo);
                }
            }


            for (Method method : getMethodsForDI(clazz)) {
                for (Annotation anno : method.getDeclaredAnnotations()) {
                    if (DataTranslator.isDIAnnotation(anno)) {
                        methodInfo = (MethodInfo) methods.get(method);
                        if (methodInfo == null) {
                            methodInfo = new MethodInfo(method);
                            classInfo.add(methodInfo);
                            methods.put(method, methodInfo);
                        }
                        methodInfo.add(new AnnotationInfo(anno));
                    }
                }
            }
            return classInfo;
        } catch (java.lang.NoClassDefFoundError ex) {
            // A class whose dependencies cannot be loaded surfaces as an IOException naming the
            // class, with the original error kept as its cause.
            IOException t = new IOException("Error in "+clazz.toString()+"("+ex.toString()+")");
            t.initCause(ex);
            throw t;
        }
    }

    /**
     * Collects the methods of the class and of its superclasses, stopping before Object, keyed by
     * name and parameter list. The class's own methods are seen first, so an overriding method
     * hides the inherited one that has the same key.
     */
    private static Collection<Method> getMethods(Class type) {
        Map m = new HashMap();
        Method[] methods = null;
        Class currentType = type;
        while ((currentType != null) && (!currentType.equals(Object.class))) {
                methods = currentType.getDeclaredMethods();
                for (Method m1 : methods) {
                    String sig = m1.toString();
                    // Example: the toString "public void a.B.run(int,java.lang.String) throws X"
                    // gives the key "run(int,java.lang.String", which is the name plus the text
                    // from '(' up to but excluding ')'. Return type and modifiers do not count.
                    sig = m1.getName() + sig.substring(sig.indexOf('('), sig.indexOf(')'));
                    if (!m.containsKey(sig)) m.put(sig, m1);
                }
            currentType = currentType.getSuperclass();
        }
        return m.values();
    }

    /**
     * Collects methods for the DI pass from the class up to but excluding Object, applying hiding
     * rules per access level to keys built as in getMethods.
     */
    private static Set<Method> getMethodsForDI(Class type) {
        Map m = new HashMap();
        Method[] methods = null;
        Class currentType = type;
        String pack = "";
        Set<String> privateMethods = new HashSet<String>();
        Set<String> packageMethods = new HashSet<String>();
        Set<Method> ret = new HashSet<Method>();
        while ((currentType != null) && (!currentType.equals(Object.class))) {
                int idx = currentType.getName().lastIndexOf('.');
                String pack2 = "";
                if (idx != -1)
                    pack2 = currentType.getName().substring(0,idx);
                // The package-level key set is reset whenever the walk crosses into a different
                // package, because package methods only override within one package.
                if (!pack.equals(pack2)) {
                    packageMethods = new HashSet<String>();
                    pack = pack2;
                }
                methods = currentType.getDeclaredMethods();
                for (Method m1 : methods) {
                    String sig = m1.toString();
                    sig = m1.getName() + sig.substring(sig.indexOf('('), sig.indexOf(')'));
                    int modifiers = m1.getModifiers();
                    // A public or protected method is taken only if no subclass has already
                    // contributed the same key; e.g. if both subclass and superclass declare
                    // public init(), only the subclass one is returned.
                    if (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers)) {
                        if (!privateMethods.contains(sig)) {
                            privateMethods.add(sig);
                            packageMethods.add(sig);
                            ret.add(m1);
                        }
                    } else if (Modifier.isPrivate(modifiers) || !packageMethods.contains(sig)) {
                        // private methods are never overridden; package methods only within the same package
                        privateMethods.add(sig);
                        // Private methods are always included, even when their key was already
                        // seen. Package methods are included only when no method with the same key
                        // was seen in this package. Either way the key is recorded, so inherited
                        // public or protected methods with that key are hidden.
                        packageMethods.add(sig);
                        ret.add(m1);
                    }
                }
            currentType = currentType.getSuperclass();
        }
        return ret;
    }

}

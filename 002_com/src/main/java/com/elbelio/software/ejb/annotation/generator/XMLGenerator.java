/*
 * At construction, turns an array of classes into a set of class infos, one per class, through
 * ClassReflector; DataTranslator then reads that set through getClassInfo.
 */
package com.elbelio.software.ejb.annotation.generator;

import com.elbelio.software.ejb.annotation.descriptor.AnnotationException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Reflects the annotations of a module's classes into class infos, from which DataTranslator
 * fills the module's descriptor.
 */
public class XMLGenerator {

    private final Set<ClassInfo> classInfo = new HashSet<ClassInfo>();

    /** Reflects each class; updateTime is the time of the archive the classes come from. */
    public XMLGenerator(Class[] classes, long updateTime) throws AnnotationException, IOException {
        // An empty array gives an empty set; the first class that fails to reflect stops the
        // constructor with its exception.
        for (Class clazz : classes) {
            classInfo.add(ClassReflector.createClassInfo(clazz, updateTime));
        }
    }

    public Set<ClassInfo> getClassInfo() {
        return classInfo;
    }
}

/*
 * Stand-in for the schema2beans runtime: a comparator generated beans keep in a list. Written
 * from the callers in 022_update; the beans there only store it.
 */
package org.netbeans.modules.schema2beans;

public class BeanComparator {
}

/*
 * Holds the checked form of one finder or select method's query: the bean descriptor and method it
 * belongs to, whether DISTINCT applies, and the Node trees of its SELECT and WHERE clauses. The
 * constructor sets only the descriptor and method; the other fields are package-private and are
 * filled in afterwards.
 */
package com.sun.ejb.ejbql;

import com.sun.enterprise.deployment.PersistenceDescriptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A checked EJB QL query of a finder or select method: its parse tree, each node typed by the
 * bean schema of the bundle (EjbQLDriver builds it; RuntimeInfoVisitor reads it).
 */
public class EjbQLQuery {

    final PersistenceDescriptor pers;
    final Method method;
    boolean distinct;
    /**
     * RuntimeInfoVisitor reads select without a null check, so it must be set before that visitor
     * is built; where may stay null when there is no WHERE clause.
     */
    Node select;
    Node where;

    EjbQLQuery(PersistenceDescriptor pers, Method method) {
        this.pers = pers;
        this.method = method;
    }

    /** A node of the tree: an operator with its operands, a path, a parameter or a literal. */
    static class Node {
        /** OBJECT, PATH, PARAM, LITERAL, FUNC, AGGREGATE, or the operator (OR, AND, NOT, =, BETWEEN, LIKE ...). */
        final String kind;
        String text;
        final List kids = new ArrayList();
        /** For a value: its Java type; null for an entity, a collection of entities, NULL or a parameter. */
        Class type;
        /** The entity bean (or, for a collection, its element bean) the node stands for. */
        PersistenceDescriptor entity;
        boolean collection;
        /** For a parameter: the type of the method parameter. For a literal: its value. */
        Object value;

        Node(String kind, String text) {
            this.kind = kind;
            this.text = text;
        }

        /**
         * Casts because kids is a raw List; an index outside 0..kids.size()-1 throws
         * IndexOutOfBoundsException.
         */
        Node kid(int i) {
            return (Node) kids.get(i);
        }
    }
}

/*
 * Models one method or constructor declaration in an editable Java source model, built either from
 * a javac MethodDef tree or from a name and result type when code is generated. It keeps the
 * result type, parameter list, thrown types and optional body as child nodes, plus midwhite, the
 * whitespace written just before the name. Mutators mark the node dirty and adjust child
 * whitespace so that writeTo can regenerate the declaration text, and removals dispose the
 * detached child. typesMatch compares the declared signature with reflection or model classes by
 * fully qualified type names.
 */
package com.sun.rave.insync.java;

import com.sun.tools.javac.tree.Tree;
import com.sun.tools.javac.util.List;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class Method extends Member {
    
    public static final Method[] EMPTY_ARRAY = new Method[0];
    
    /**
     * Name under which constructors are held; writeTo prints the containing class name instead of
     * a result type when the name equals it.
     */
    public static final String INIT = "<init>"; // NOI18N
    
    public static final int DEF_FLAGS = 0;

    /**
     * Whitespace written directly before the name, after the result type or, for constructors,
     * after the modifiers.
     */
    int midwhite;
    Identifier restype;
    ExpressionList params;
    /**
     * Identifier entries of the throws clause in source order; writeTo joins them with commas.
     */
    ArrayList thrown;
    /**
     * Null for declarations without a body; writeTo then ends the declaration with a semicolon.
     */
    Block body;
    
    Method(JavaNode gen, Tree.MethodDef meth, Clazz clazz) {
        super(gen, meth, meth.name.toString(), meth.mods, clazz);
        
        // A MethodDef without a result type leaves restype null, and writeTo then takes the
        // constructor branch keyed on the name.
        if (meth.restype != null)
            restype = new Identifier(this, meth.restype);
        // midwhite is taken from the whitespace gathered before meth.pos.
        midwhite = gatherPreWhite(meth.pos);
        params = new ExpressionList(this, meth.params);
        
        thrown = new ArrayList(meth.thrown.length());
        for (List l = meth.thrown; l.nonEmpty(); l = l.tail)
            thrown.add(new Identifier(this, (Tree) l.head));
        
        if (meth.body != null)
            body = new Block(this, meth.body, LineColumn.column(prewhite));
    }
    
    /**
     * Finds where the declaration text begins: with a result type, the scan for preceding
     * modifiers starts at its leftmost leaf (for java.util.List, the java identifier); otherwise
     * it starts at the MethodDef itself.
     */
    protected int startingIndex(Tree parseObj) {
        Tree.MethodDef methDef = (Tree.MethodDef) parseObj;
        Tree start = (methDef.restype != null) ? TreeUtil.leftLeaf(methDef.restype) : parseObj;
        return precedingModifiersIndex(start);
    }
    
    /**
     * Builds a declaration with no parameters, thrown types or body; callers add them with
     * addParameter, addThrows and addBody.
     */
    Method(JavaNode gen, String name, String restype, Clazz clazz) {
        super(gen, name, DEF_FLAGS, clazz);
        
        // The first argument is 1 inside anonymous classes and 2 otherwise; the column is the
        // class indent plus four.
        prewhite = LineColumn.make(clazz.anon ? 1 : 2, clazz.indent + 4);
        params = new ExpressionList(this, null);
        thrown = new ArrayList(0);
        this.restype = new Identifier(this, restype);
        // One space between the result type and the name.
        midwhite = LineColumn.make(0, 1);
    }
    
    public void writeTo(Writer out) throws IOException {
        super.writeTo(out);
        writeFlagsTo(out, flags);
        // compareTo returns zero only for an exact match with INIT.
        if (name.compareTo(INIT) == 0) {
            writeWhiteTo(out, midwhite);
            out.write(containingClass == null ? "<NoClass>" : containingClass.getName()); // NOI18N
        } else {
            restype.writeTypeTo(out);
            writeWhiteTo(out, midwhite);
            out.write(name);
        }
        out.write("("); // NOI18N
        params.writeTo(out);
        out.write(")"); // NOI18N
        // The throws clause is left out entirely when the list is empty; with two types it writes
        // throws, the first, a comma, then the second.
        if (! thrown.isEmpty()) {
            out.write(" throws"); // NOI18N
            for (Iterator it = thrown.iterator(); it.hasNext(); ) {
                Identifier type = (Identifier) it.next();
                type.writeTypeTo(out);
                if (it.hasNext())
                    out.write(","); // NOI18N
            }
        }
        if (body != null)
            body.writeTo(out);
        else
            out.write(";"); // NOI18N
    }
    
    public Variable[] getParameters() {
        return (Variable[]) params.exprs.toArray(Variable.EMPTY_ARRAY);
    }
    
    /**
     * The parameter count is checked first, so the indexed loop never runs past paramTypes. A null
     * retType skips the result check, while a method without a result type fails any non-null
     * retType. Example: a method taking a String matches {String.class} only when its parameter
     * type's full name is java.lang.String.
     */
    public boolean typesMatch(Class[] paramTypes, Class retType) {
        if (params.exprs.size() != paramTypes.length)
            return false;
        
        if (retType != null && (restype == null
        || ! restype.getFullname().equals(retType.getName())))
            return false;
        
        int i = 0;
        for (Iterator it = params.exprs.iterator(); it.hasNext(); i++) {
            Variable var = (Variable) it.next();
            if (! var.getType().getFullname().equals(paramTypes[i].getName()))
                return false;
        }
        return true;
    }
    
    /**
     * Same checks as the Class overload, using the model classes' names.
     */
    public boolean typesMatch(Clazz[] paramTypes, Clazz retType) {
        if (params.exprs.size() != paramTypes.length)
            return false;
        
        if (retType != null && (restype == null
        || ! restype.getFullname().equals(retType.getName())))
            return false;
        
        int i = 0;
        for (Iterator it = params.exprs.iterator(); it.hasNext(); i++) {
            Variable var = (Variable) it.next();
            if (! var.getType().getFullname().equals(paramTypes[i].getName()))
                return false;
        }
        return true;
    }
    
    public Identifier getResultType() {
        return restype;
    }
    
    public Identifier[] getThrows() {
        return (Identifier[]) thrown.toArray(Identifier.EMPTY_ARRAY);
    }
    
    public Block getBody() {
        return body;
    }
    
    public void setModifiers(long newFlags) {
        // Equal flags leave the node clean.
        if (flags != newFlags) {
            setDirty();
            // When a method that had no modifiers gains some, the gap before the name is reset to
            // a single space.
            if (flags == 0L)
                midwhite = LineColumn.make(0, 1);
            flags = newFlags;
        }
    }
    
    public Identifier setResultType(Identifier restype) {
        setDirty();
        this.restype = restype;
        return this.restype;
    }
    
    public Identifier setResultType(String restype) {
        return setResultType(new Identifier(this, restype));
    }
    
    public Variable addParameter(JavaNode ref, String type, String name) {
        // getAddIterator positions the insertion relative to ref; a null iterator means there is
        // no insertion point, so the method returns null without marking the node dirty.
        ListIterator li = getAddIterator(params.exprs, ref);
        if (li == null)
            return null;
            
        setDirty();
        Variable var = new Variable(this, type, name);
        // A parameter after another gets one leading space and a first parameter gets none.
        // Inserting at the front therefore leaves the old first parameter with zero whitespace,
        // which the step below turns into a space so it is not glued to its predecessor.
        if (li.hasPrevious())
            var.type.prewhite = LineColumn.make(0, 1);
        else
            var.type.prewhite = 0;
        li.add(var);
        
        if (li.hasNext()) {
            Variable next = (Variable) li.next();
            if (next != null && next.type.prewhite == 0)
                next.type.prewhite = LineColumn.make(0, 1);
        }
        return var;
    }
    
    public Identifier addThrows(JavaNode ref, String name) {
        ListIterator li = getAddIterator(thrown, ref);
        if (li == null)
            return null;
            
        setDirty();
        Identifier th = new Identifier(this, name);
        li.add(th);
        return th;
    }
    
    /**
     * Repeated calls return the existing body unchanged and leave the node clean.
     */
    public Block addBody() {
        if (body == null) {
            setDirty();
            body = new Block(this, getLineIndent());
        }
        return body;
    }
    
    public void removeParameter(Variable var) {
        // Only a parameter that was actually in the list is disposed and marks the node dirty.
        if (params.exprs.remove(var)) {
            setDirty();
            var.dispose();
        }
    }
    
    public void removeThrows(Identifier ident) {
        if (thrown.remove(ident)) {
            setDirty();
            ident.dispose();
        }
    }
    
    /**
     * After removal, writeTo ends the declaration with a semicolon.
     */
    public void removeBody() {
        if (body != null) {
            body.dispose();
            body = null;
            setDirty();
        }
    }
}

/*
 * Represents a compilation unit's package clause, holding its name as an Identifier taken from the
 * parsed tree or given as a string, and writing the clause only when that name is non-empty.
 */
package com.sun.rave.insync.java;

import com.sun.tools.javac.tree.Tree;

import java.io.IOException;
import java.io.Writer;

public class Package extends JavaNode {
    
    Identifier ident;
    
    Package(JavaUnit javaUnit, Tree.TopLevel topLevel) {
        super(javaUnit, topLevel);
        // A unit without a package declaration gets an identifier with an empty name, which
        // writeTo skips.
        if (topLevel.pid != null)
            ident = new Identifier(this, topLevel.pid);
        else
            ident = new Identifier(this, "", 35);
    }

    Package(JavaUnit javaUnit, String name) {
        super(javaUnit);

        ident = new Identifier(this, name, 35);
    }

    public void writeTo(Writer out) throws IOException {
        super.writeTo(out);

        if (ident.getFullname().length() > 0) {
            out.write("package");               // NOI18N
            ident.writeTo(out);
            out.write(";");                     // NOI18N
        }
    }
    
    public Identifier getIdent() {
        return ident;
    }
    
    /**
     * Both setters change the existing identifier in place rather than replacing it.
     */
    public void setIdent(Symbol sym) {
        ident.setSymbol(sym);
    }
    
    public void setIdent(String symbol) {
        ident.setSymbol(symbol, 35);
    }

}

/*
 * Caches Symbol objects by their printed name and builds new ones from javac parse trees, javac
 * compiler symbols or dotted strings. getSymbol looks the name up first and creates and stores a
 * symbol only on a miss, so requests with the same text share one instance. Tree input is printed
 * with appendTree to form the key and then converted by newInstance, which prefers the compiler's
 * resolved symbol for typed Select and Ident nodes and otherwise builds from the source text.
 * tagName and the two symName methods render tags and symbols as labelled strings.
 */
package com.sun.rave.insync.java;

import com.sun.tools.javac.code.Type;
import com.sun.tools.javac.tree.Tree;

import java.util.HashMap;

public class Symbols extends HashMap {
    
    static final boolean TRACE = false;
    
    /**
     * The index is the primitive type tag used by TypeSymbol; slot 0 is null, so lookups start at
     * 1.
     */
    public static final String[] TYPE_NAMES = {
        null,		// 0 - no type
        "byte",
        "char",
        "short",
        "int",
        "long",
        "float",
        "double",
        "boolean",
        "void",
        "<class>",	// 10 - CLASS
        "<array>",	// ARRAY
        "<method>",	// METHOD
        "<package>",	// PACKAGE
    };
    
    static String tagName(int tag) {
        
        switch (tag) {
            case 34:                            return "SELECT";                // NOI18N
            case 35:                            return "IDENT";                 // NOI18N
            case 37:                            return "TYPEIDENT";             // NOI18N
            case 38:                            return "TYPEARRAY";             // NOI18N
            // Tags not listed print as their number.
            default:
                return Integer.toString(tag);
        }
    }
    
    /**
     * Subclasses are tested before IdentSymbol because StarSymbol, ClassSymbol and PackageSymbol
     * all extend it; StarSymbol must also come before ClassSymbol, its parent.
     */
    static String symName(Symbol sym) {
	if (sym == null) {
	    return "(null)";		// NOI18N
	} else if (sym instanceof Symbol.StarSymbol) {
	    return "StarSymbol[" + (((Symbol.StarSymbol)sym).getFullName()) + "]";	// NOI18N
	} else if (sym instanceof Symbol.ClassSymbol) {
	    return "ClassSymbol[" + (((Symbol.ClassSymbol)sym).getFullName()) + "]";	// NOI18N
	} else if (sym instanceof Symbol.PackageSymbol) {
	    return "PackageSymbol[" + (((Symbol.PackageSymbol)sym).getFullName()) + "]";	// NOI18N
	} else if (sym instanceof Symbol.IdentSymbol) {
	    return "IdentSymbol[" + (((Symbol.IdentSymbol)sym).getFullName()) + "]";	// NOI18N
	} else if (sym instanceof Symbol.TypeSymbol) {
	    return "TypeSymbol[" + (((Symbol.TypeSymbol)sym).getFullName()) + "]";	// NOI18N
	} else if (sym instanceof Symbol.ArraySymbol) {
	    return "ArraySymbol[" + (((Symbol.ArraySymbol)sym).getFullName()) + "]";	// NOI18N
	} else {
	    return sym.getClass().getName() + "[" + sym + "]";			// NOI18N
	}
    }
    
    static String symName(com.sun.tools.javac.code.Symbol sym) {
	if (sym == null) {
	    return "(null)";		// NOI18N
	} else if (sym instanceof com.sun.tools.javac.code.Symbol.ClassSymbol) {
	    return "ClassSymbol[" + sym + "]";	// NOI18N
	} else if (sym instanceof com.sun.tools.javac.code.Symbol.PackageSymbol) {
	    return "PackageSymbol[" + sym + "]";	// NOI18N
	} else if (sym instanceof com.sun.tools.javac.code.Symbol.TypeSymbol) {
	    return "TypeSymbol[" + sym + "]";		// NOI18N
	} else if (sym instanceof com.sun.tools.javac.code.Symbol.DelegatedSymbol) {
	    return "DelegatedSymbol[" + sym + "]";	// NOI18N
	} else if (sym instanceof com.sun.tools.javac.code.Symbol.VarSymbol) {
	    return "VarSymbol[" + sym + "]";		// NOI18N
	} else if (sym instanceof com.sun.tools.javac.code.Symbol.MethodSymbol) {
	    return "MethodSymbol[" + sym + "]";		// NOI18N
	} else {
	    return sym.getClass().getName() + "[" + sym + "]";	// NOI18N
	}
    }
    
    

    Symbol getSymbol(Tree parseObj) {
        // The key is the printed tree, such as java.util.List, so two trees that print alike share
        // the first symbol created even if they resolved differently.
        String name = Symbols.toString(parseObj);
        Symbol symbol = (Symbol) get(name);
        if (symbol == null) {
            symbol = newInstance(parseObj);
            put(name, symbol);
        }
        return symbol;
    }
    
    public Symbol getSymbol(String name, int kind) {
        // On a miss the dotted name is split by newInstance(String), so java.util.List becomes
        // List owned by util, which is owned by java.
        Symbol symbol = (Symbol) get(name);
        if (symbol == null) {
            symbol = newInstance(name);
            put(name, symbol);
        }
        return symbol;
    }
    
    /**
     * Recurses up the owner chain, stopping at a null owner or one whose name has zero length, and
     * maps class and package symbols to the matching model types.
     */
    static Symbol.IdentSymbol newInstance(com.sun.tools.javac.code.Symbol delSym) {
	if (delSym == null || delSym.name.len == 0) {
            return null;
        }
        
        String name = delSym.name.toString();
        
        if (delSym instanceof com.sun.tools.javac.code.Symbol.ClassSymbol) {
	    return new Symbol.ClassSymbol(name, newInstance(delSym.owner));
	} else if (delSym instanceof com.sun.tools.javac.code.Symbol.PackageSymbol) {
	    return new Symbol.PackageSymbol(name, newInstance(delSym.owner));
	} else {
	    return new Symbol.IdentSymbol(name, newInstance(delSym.owner));
	}
    }

    static Symbol newInstance(Tree parseObj) {
	if (parseObj == null) {
	    return null;
	}
        switch (parseObj.tag) {
            case 34: {
		Tree.Select select = (Tree.Select) parseObj;
		// A Select that resolved to a type without an error type is rebuilt from the compiler
		// symbol; otherwise it is built from the source text, and a name of * gives a StarSymbol,
		// as in java.util.*.
		if (select.sym instanceof com.sun.tools.javac.code.Symbol.TypeSymbol
		&&  !(select.type instanceof Type.ErrorType)) {
		    return newInstance(select.sym);
		} else {
		    String name = select.name.toString();
		    if (name.equals("*")) {
			return new Symbol.StarSymbol((Symbol.IdentSymbol) newInstance(select.selected));
		    } else {
			return new Symbol.IdentSymbol(name, (Symbol.IdentSymbol) newInstance(select.selected));
		    }
		}
            }
            case 35: {
                        Tree.Ident ident = (Tree.Ident) parseObj;
			if (ident.sym instanceof com.sun.tools.javac.code.Symbol.TypeSymbol) {
			    return newInstance(ident.sym);
			} else {
			    return new Symbol.IdentSymbol(ident.name.toString(), null);
			}
            }
            case 37: {
                        Tree.TypeIdent typeIdent = (Tree.TypeIdent)parseObj;
			return new Symbol.TypeSymbol(typeIdent.typetag);
		    }
            case 38: {
			Tree.TypeArray typeArray = (Tree.TypeArray) parseObj;
			return new Symbol.ArraySymbol(newInstance(typeArray.elemtype));
		    }
            default:
                // Other tree kinds become an identifier with no owner, named by the tree's text.
                return new Symbol.IdentSymbol(parseObj.toString(), null);
        }
    }
    
    static Symbol newInstance(String name) {
	Symbol.IdentSymbol owner = null;
	int dot = name.lastIndexOf('.');
	// The name is split only when the last dot is past index 0, so a leading dot stays part of the
	// name; a primitive name such as int gives a TypeSymbol.
	if (dot > 0) {
	    owner = (Symbol.IdentSymbol) newInstance(name.substring(0, dot));
	    name = name.substring(dot+1);
	}
	
	int typetag = typeTag(name);
	if (typetag > 0) {
	    return new Symbol.TypeSymbol(typetag);
	} else if (name.equals("*")) {
	    return new Symbol.StarSymbol(owner);
	} else {
	    return new Symbol.IdentSymbol(name, owner);
	}
    }
    
    static int typeTag(String name) {
	// Starting at 1 skips the null slot; -1 means no entry matched.
	for (int i = 1; i < TYPE_NAMES.length; i++) {
	    if (TYPE_NAMES[i].equals(name))
		return i;
	}
	return -1;
    }

    static void appendTypeTag(StringBuffer name, int typetag) {
	// An out-of-range tag writes a marker containing the tag instead of indexing past the array.
	if (typetag > 0 && typetag < Symbols.TYPE_NAMES.length) {
	    name.append(Symbols.TYPE_NAMES[typetag]);
	} else {
	    name.append("<BadTypeTag:" + typetag + ">");	// NOI18N
	}
    }
    
    /**
     * Rebuilds source-like text recursively: a select appends a dot and its name after its target,
     * and an array appends [] after its element, giving for example java.lang.String[].
     */
    static void appendTree(StringBuffer name, Tree parseObj) {
        switch (parseObj.tag) {
            case 34: {
                        Tree.Select select = (Tree.Select) parseObj;
			appendTree(name, select.selected);
			name.append(".");				// NOI18N
			name.append(((Tree.Select) parseObj).name.toString());
            }
            break;
            case 35: {
                        Tree.Ident ident = (Tree.Ident) parseObj;
			name.append(ident.name.toString());
            }
            break;
            case 37: {
                        Tree.TypeIdent typeIdent = (Tree.TypeIdent)parseObj;
			appendTypeTag(name, typeIdent.typetag);
		    }
            break;
            case 38: {
			Tree.TypeArray typeArray = (Tree.TypeArray) parseObj;
			appendTree(name, typeArray.elemtype);
			name.append("[]");				// NOI18N
		    }
            break;
            default:
                        name.append(parseObj);
        }
    }
    
    static String toString(Tree parseObj) {
        StringBuffer name = new StringBuffer(80);
	appendTree(name, parseObj);
        return name.toString();
    }
}

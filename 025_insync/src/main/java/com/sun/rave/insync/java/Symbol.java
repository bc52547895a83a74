/*
 * Defines light name symbols for the source model: owner-linked identifiers, star imports, arrays
 * and primitive types. Each symbol reports a simple name and a full name built by walking its
 * owner chain. It also reports a best name that drops the qualifier when java.lang or the given
 * unit's imports make the simple name enough.
 */
package com.sun.rave.insync.java;

public abstract class Symbol {
    
    public abstract String getName();

    public String getFullName() {
	return getName();
    }

    public String getBestName(JavaUnit ownerUnit) {
        return getName();
    }
    
    public Symbol getOwner() {
        return null;
    }

    /**
     * Passing a null unit makes identifier symbols print their simple name.
     */
    public String toString() {
	return getBestName(null);
    }
    
    
    
    /**
     * The full name is the owner's full name plus .*, for example java.util.*.
     */
    static class StarSymbol extends ClassSymbol {
        
        StarSymbol(Symbol.IdentSymbol owner) {
	    super("*", owner);		// NOI18N
	}
    }
    
    /**
     * The owner is the element type: int[][] nests as an array of an array of int, with the full
     * name int[][].
     */
    static class ArraySymbol extends Symbol {
        
        protected final Symbol owner;
        
        ArraySymbol(Symbol owner) {
            this.owner = owner;
        }

        public Symbol getOwner() {
            return this.owner;
        }

        public String getName() {
	    return "[]";	// NOI18N
	}

        public String getFullName() {
	    return (owner != null) ? owner.getFullName() + "[]" : "[]";
	}
	
	public String getBestName(JavaUnit ownerUnit) {
	    return (owner != null) ? owner.getBestName(ownerUnit) + "[]" : "[]";	// NOI18N
	}

        // Element type name with all array dimensions stripped
        public String getBaseName(JavaUnit ownerUnit) {
	    return (owner == null)
                ? ""
                : owner instanceof ArraySymbol
                    ? ((ArraySymbol)owner).getBaseName(ownerUnit)
                    : owner.getBestName(ownerUnit);
	}

        /**
         * For int[][] the inner array gives [] and the outer one appends another, giving [][],
         * while getBaseName gives int.
         */
        public String getDimsName() {
	    return (owner instanceof ArraySymbol)
                ? ((ArraySymbol)owner).getDimsName() + "[]"
                : "[]";
	}
    }


        
    static class IdentSymbol extends Symbol {
        
        protected final String name;
        protected final IdentSymbol owner;
        
        IdentSymbol(String name) {
            this(name, null);
        }
        
        IdentSymbol(String name, IdentSymbol owner) {
            this.name = name;
            this.owner = owner;
        }

        public String getName() {
            return name;
        }

        public String getFullName() {
            return (owner != null) ? owner.getFullName() + "." + name : name;	// NOI18N
        }

        /**
         * Example: List owned by java.util returns List when the unit imports java.util.* or
         * java.util.List, and java.util.List otherwise; a null owner or unit yields the simple
         * name.
         */
        public String getBestName(JavaUnit ownerUnit) {
            if (owner == null || ownerUnit == null)
                return name;
            
            String ownerName = owner.getFullName();

            // look for a simple wildcard import equivalent
            if (ownerName.equals("java.lang") // NOI18N
            || ownerUnit.getImport(ownerName + ".*") != null)	// NOI18N
                return name;
            
            String fullName = getFullName();
            if (ownerUnit.getImport(fullName) != null)
                return name;
            
            return fullName;
        }

        public Symbol getOwner() {
            return owner;
        }
    }
    
    static class ClassSymbol
            extends Symbol.IdentSymbol {
        
        ClassSymbol(String name, Symbol.IdentSymbol owner) {
            super(name, owner);
        }
    }
    
    static class PackageSymbol
            extends Symbol.IdentSymbol {
        
        PackageSymbol(String name, Symbol.IdentSymbol owner) {
            super(name, owner);
        }
    }

        
    /**
     * The tag indexes Symbols.TYPE_NAMES, so tag 4 names int and tag 0 yields null.
     */
    static class TypeSymbol extends Symbol {
        
        private final int tag;
        
        TypeSymbol(int tag) {
            this.tag = tag;
        }

        public String getName() {
            return Symbols.TYPE_NAMES[tag];
        }
    }
}

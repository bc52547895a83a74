package org.bramevo.radical;

/**
 * Turns a property value into the Java expression that generated source uses for it. Radical
 * keeps one translator for each type class name.
 */
public interface TypeTranslator
{
    /**
     * Returns the expression for value, a value of the given type, or null if there is none.
     */
    public String translate(Class type, Object value);
}

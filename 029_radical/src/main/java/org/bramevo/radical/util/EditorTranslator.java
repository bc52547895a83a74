/*
 * Looks up the editor through PropertyEditorManager on every call, loads the value into it and
 * returns its initialization string.
 */
package org.bramevo.radical.util;

import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

import org.bramevo.radical.TypeTranslator;

/**
 * Translates a value through the Java initialization string of the property editor registered
 * for its type; used for every type that has no translator of its own.
 */
public class EditorTranslator implements TypeTranslator
{
    public String translate(Class type, Object value)
    {
        if (value == null)
        {
            // A null value becomes the literal null without looking up an editor.
            return "null";
        }
        PropertyEditor editor = PropertyEditorManager.findEditor(type);
        if (editor == null)
        {
            // If no editor is registered there is no expression, and callers get null.
            return null;
        }
        editor.setValue(value);
        return editor.getJavaInitializationString();
    }
}

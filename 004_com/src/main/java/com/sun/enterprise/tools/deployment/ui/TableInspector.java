/*
 * Lets callers commit the cell edit pending in a table-based inspector.
 */
package com.sun.enterprise.tools.deployment.ui;

/** An inspector that edits in a table: editingStopped() commits the cell being edited. */
public interface TableInspector {
    void editingStopped();
}

package com.elbelio.software.ejb.cm.spi;

/**
 * Marks a resource adapter's managed connection factory that links to another adapter (a
 * Dependee): started after, stopped before it.
 */
public interface Depender {
}

package com.elbelio.software.ejb.cm.spi;

/**
 * Marks a resource adapter's managed connection factory that another adapter links to (the DB
 * connector a reliable-messaging adapter uses): started before, stopped after the adapters that
 * depend on it.
 */
public interface Dependee {
}

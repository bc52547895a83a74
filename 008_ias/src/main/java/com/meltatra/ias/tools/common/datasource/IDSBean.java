/*
 * Read-only: only the data source's name is exposed.
 */
package com.meltatra.ias.tools.common.datasource;

/**
 * A data source registered in the IDE settings.
 */
public interface IDSBean {

    String getName();
}

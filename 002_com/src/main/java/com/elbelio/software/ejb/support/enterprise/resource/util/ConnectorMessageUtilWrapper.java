/*
 * Single lookup giving the text for a connector message ID.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

/**
 * The connector message texts as the connection resources read them (see
 * ConnectorMessageUtilWrapperImpl).
 */
public interface ConnectorMessageUtilWrapper {

    String getValue(String id);
}

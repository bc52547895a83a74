/*
 * Forwards each lookup to the static ConnectorMessageUtil.getValue, so the bundle can be handed
 * over as an object.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

/**
 * The connector message bundle (ConnectorMessageUtil) behind the ConnectorMessageUtilWrapper
 * interface.
 */
public class ConnectorMessageUtilWrapperImpl implements ConnectorMessageUtilWrapper {

    public String getValue(String id) {
        return ConnectorMessageUtil.getValue(id);
    }
}

package com.sun.forte4j.j2ee.ejb.types;

import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Stand-in for the old IDE's EJB support (no longer served): an enterprise bean of the IDE, its
 * descriptor bean and the standard data a server plug-in sees of it.
 */
public class EntJavaBean {

    private final BaseBean ddBean;
    private final StandardData standardData;

    public EntJavaBean(BaseBean ddBean, StandardData standardData) {
        this.ddBean = ddBean;
        this.standardData = standardData;
    }

    public Object getDDBean() {
        return ddBean;
    }

    public StandardData getEjbStandardData() {
        return standardData;
    }
}

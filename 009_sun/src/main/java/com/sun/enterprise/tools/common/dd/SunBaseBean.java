package com.sun.enterprise.tools.common.dd;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The base of the server-runtime descriptor beans: each reads itself from its element and writes
 * itself back; a root bean writes a whole descriptor document.
 */
public abstract class SunBaseBean extends BaseBean {

    public SunBaseBean(Vector comparators, Version version) {
        super(comparators, version);
    }
}

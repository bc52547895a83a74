package com.elbelio.software.ejb.server;

/** The classic container of a stateful session bean. */
public abstract class StatefulSessionEJBean extends EJBean {

    public static final String STATEFULSESSIONBEAN = "StatefulSessionBean";

    public final String getEnterpriseBeanType() {
        return STATEFULSESSIONBEAN;
    }
}

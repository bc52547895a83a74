package com.elbelio.software.ejb.server;

/** The classic container of a stateless session bean. */
public abstract class StatelessSessionEJBean extends EJBean {

    public static final String STATELESSSESSIONBEAN = "StatelessSessionBean";

    public final String getEnterpriseBeanType() {
        return STATELESSSESSIONBEAN;
    }
}

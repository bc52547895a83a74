/*
 * EJB 1.1 CMP entity bean whose container-managed state lives in the public fields id and name.
 * ejbCreate assigns them directly and returns null, leaving the container to read the key from id.
 * Every other lifecycle callback does nothing.
 */
package com.sun.ejb.persistence;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** An EJB 1.1 CMP bean of the test bundle: its cmp-fields are its public fields id (the key) and name. */
public class OldItemBean implements EntityBean {

    public String id;
    public String name;

    public String ejbCreate(String id, String name) throws CreateException {
        this.id = id;
        this.name = name;
        return null;
    }

    public void ejbPostCreate(String id, String name) {
    }

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() {
    }
}

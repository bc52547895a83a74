package com.sun.ejb.persistence;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** An EJB 2.0 CMP bean of the test bundle with a one-to-one cmr-field item (to ItemBean). */
public abstract class ShelfBean implements EntityBean {

    public abstract String getId();

    public abstract void setId(String id);

    public abstract ItemLocal getItem();

    public abstract void setItem(ItemLocal item);

    public String ejbCreate(String id) throws CreateException {
        setId(id);
        return null;
    }

    public void ejbPostCreate(String id) {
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

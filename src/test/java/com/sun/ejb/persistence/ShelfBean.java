/*
 * Abstract EJB 2.0 CMP bean for a shelf keyed by a String id, with container-managed relationships
 * to items: one ItemLocal plus two Collections. The container implements all accessors. ejbCreate
 * sets only the key, and the other callbacks do nothing.
 */
package com.sun.ejb.persistence;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** An EJB 2.0 CMP bean of the test bundle with cmr-fields to ItemBean: item (one-to-one), items (one-to-many)
 * and stock (many-to-many). */
public abstract class ShelfBean implements EntityBean {

    public abstract String getId();

    public abstract void setId(String id);

    public abstract ItemLocal getItem();

    public abstract void setItem(ItemLocal item);

    public abstract java.util.Collection getItems();

    public abstract void setItems(java.util.Collection items);

    public abstract java.util.Collection getStock();

    public abstract void setStock(java.util.Collection stock);

    public String ejbCreate(String id) throws CreateException {
        setId(id);
        return null;
    }

    /**
     * Under EJB 2.0 relationship fields may be set only from this point on, not in ejbCreate, and
     * this bean leaves them for callers to set.
     */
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

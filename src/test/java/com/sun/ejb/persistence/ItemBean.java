/*
 * Abstract EJB 2.0 CMP entity bean for an item with a String key, a name and a quantity. The
 * container supplies the bodies of the abstract accessors. ejbCreate fills all three fields
 * through them, and every other lifecycle callback does nothing.
 */
package com.sun.ejb.persistence;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** An EJB 2.0 CMP bean of the test bundle: cmp-fields id (the key), name and qty. */
public abstract class ItemBean implements EntityBean {

    public abstract String getId();

    public abstract void setId(String id);

    public abstract String getName();

    public abstract void setName(String name);

    public abstract int getQty();

    public abstract void setQty(int qty);

    /** The names of the items of more than qty pieces (an EJB QL select method). */
    public abstract java.util.Set ejbSelectNamesOver(int qty) throws javax.ejb.FinderException;

    public String ejbCreate(String id, String name, int qty) throws CreateException {
        setId(id);
        setName(name);
        setQty(qty);
        // A CMP bean returns null from ejbCreate, and the container takes the primary key from the
        // id field set above.
        return null;
    }

    public void ejbPostCreate(String id, String name, int qty) {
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

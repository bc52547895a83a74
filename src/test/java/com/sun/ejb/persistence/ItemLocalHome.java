/*
 * Local home of the item bean: create's arguments match ItemBean.ejbCreate one for one, and the
 * finders look items up by key, by name and by a low and a high quantity.
 */
package com.sun.ejb.persistence;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ItemLocalHome extends EJBLocalHome {
    ItemLocal create(String id, String name, int qty) throws CreateException;

    ItemLocal findByPrimaryKey(String id) throws FinderException;

    Collection findByName(String name) throws FinderException;

    Collection findByQtyRange(int low, int high) throws FinderException;
}

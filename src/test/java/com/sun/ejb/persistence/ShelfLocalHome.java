/*
 * Local home of the shelf bean: creates a shelf from its id or finds one by that key.
 */
package com.sun.ejb.persistence;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ShelfLocalHome extends EJBLocalHome {
    ShelfLocal create(String id) throws CreateException;

    ShelfLocal findByPrimaryKey(String id) throws FinderException;
}

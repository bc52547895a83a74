/*
 * Local client view of the item bean, exposing only its name.
 */
package com.sun.ejb.persistence;

import javax.ejb.EJBLocalObject;

public interface ItemLocal extends EJBLocalObject {
    String getName();
}

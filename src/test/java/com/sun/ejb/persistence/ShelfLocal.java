/*
 * Local component interface of the shelf bean, declaring no business methods.
 */
package com.sun.ejb.persistence;

import javax.ejb.EJBLocalObject;

public interface ShelfLocal extends EJBLocalObject {
}

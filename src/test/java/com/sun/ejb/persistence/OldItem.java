/*
 * Remote component interface of the EJB 1.1 item bean, declaring no business methods of its own.
 */
package com.sun.ejb.persistence;

import javax.ejb.EJBObject;

public interface OldItem extends EJBObject {
}

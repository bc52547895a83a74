/*
 * Remote home of the EJB 1.1 item bean: create mirrors OldItemBean.ejbCreate, and every method
 * also declares RemoteException, as remote EJB homes must.
 */
package com.sun.ejb.persistence;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface OldItemHome extends EJBHome {
    OldItem create(String id, String name) throws CreateException, RemoteException;

    OldItem findByPrimaryKey(String id) throws FinderException, RemoteException;

    Collection findByName(String name) throws FinderException, RemoteException;
}

/*
 * Marks the local home servants as their own kind; all call handling comes from the servant base,
 * which receives the owning container.
 */
package com.elbelio.software.ejb.ejb.biservant.local;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBServantBase;

/** The base of the servants of a local business interface home. */
public abstract class EJBLocalBIHomeBase extends EJBServantBase {

    protected EJBLocalBIHomeBase(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}

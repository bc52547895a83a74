/*
 * Only types the local proxies and passes their container to the servant base, which holds it for
 * the call steps.
 */
package com.elbelio.software.ejb.ejb.biservant.local;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBServantBase;

/** The base of the generated proxies of a bean's local business interfaces. */
public abstract class EJBLocalBIProxyBase extends EJBServantBase {

    protected EJBLocalBIProxyBase(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}

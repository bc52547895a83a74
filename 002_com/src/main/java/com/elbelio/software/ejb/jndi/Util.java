/*
 * Returns appLookupName from the J2EEContext on top of the current invocation stack, or null when
 * there is no invocation manager or no current context.
 */
package com.elbelio.software.ejb.jndi;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

public class Util
{
	public static final String getAppLookupName(){
		String appLookupName = null;
		final InvocationManager mgr = Switch.getSwitch().getInvocationManager();
		if ( null != mgr ){
			final J2EEContext hCont = (J2EEContext) mgr.peek();
			if ( null != hCont ) {
				appLookupName = hCont.nameContext.appLookupName;
			}
		}
		return appLookupName;
	}
}

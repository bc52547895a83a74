package com.sun.web.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.SecurityContext;
import com.sun.web.security.RealmAdapter;

import javax.security.auth.Subject;

import org.apache.catalina.core.StandardContext;
import org.junit.Test;

/** A web application listener runs as the security id given to it; the caller comes back after it. */
public class SecurityHelperTest {

    @Test
    public void listenerRunsAsItsSecurityIdAndTheCallerIsKeptAside() {
        WebBundleDescriptor web = new WebBundleDescriptor();
        web.setApplication(new Application());
        StandardContext context = new StandardContext();
        context.setRealm(new RealmAdapter(web));
        SecurityContext caller = new SecurityContext("alice", new Subject());
        SecurityContext.setCurrent(caller);
        J2EEContext invocation = new J2EEContext();

        SecurityHelper.setupSecurityInfoOnWebAppListener(context, null, invocation, "batchRunner");
        assertEquals("batchRunner", SecurityContext.getCurrent().getCallerPrincipal().getName());
        assertSame(caller, invocation.getOldSecurityContext());

        SecurityHelper.clearSecurityInfoOnWebAppListener(context, invocation, "batchRunner");
        assertNull(SecurityContext.getCurrent());
    }
}

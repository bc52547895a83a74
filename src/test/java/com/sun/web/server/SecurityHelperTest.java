/*
 * Tests check how SecurityHelper and RealmAdapter swap the thread's current SecurityContext for a
 * run-as identity and what they leave there afterwards. Every test first installs its own caller
 * with SecurityContext.setCurrent, because the current context is per-thread state shared by all
 * tests. The listener test runs setup and clear in that order around one J2EEContext, which
 * carries the earlier caller between the two calls. The servlet test matches invocations to web
 * components by servlet name. The last test shows a request with a user principal, under a realm
 * named default, coming through as "guest".
 */
package com.sun.web.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.security.SecurityContext;
import com.sun.web.security.RealmAdapter;

import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Principal;
import java.util.Enumeration;

import javax.security.auth.Subject;
import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.catalina.core.StandardContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A web application listener runs as the security id given to it; the caller comes back after it. */
public class SecurityHelperTest {

    /**
     * Gives each test its own empty folder, which JUnit deletes after the test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Builds a web context whose realm is a RealmAdapter over a bundle that declares no web
     * components.
     */
    private static StandardContext webApplication() {
        WebBundleDescriptor web = new WebBundleDescriptor();
        web.setApplication(new Application());
        StandardContext context = new StandardContext();
        context.setRealm(new RealmAdapter(web));
        return context;
    }

    @Test
    public void listenerRunsAsItsSecurityIdAndTheCallerIsKeptAside() {
        StandardContext context = webApplication();
        SecurityContext caller = new SecurityContext("alice", new Subject());
        // The caller has to be current before setup, so the test can check it is kept in the
        // invocation.
        SecurityContext.setCurrent(caller);
        J2EEContext invocation = new J2EEContext();

        // No request is given; the last argument is the identity the listener runs as.
        SecurityHelper.setupSecurityInfoOnWebAppListener(context, null, invocation, "batchRunner");
        assertEquals("batchRunner", SecurityContext.getCurrent().getCallerPrincipal().getName());
        // The invocation holds the same caller object that was current before setup.
        assertSame(caller, invocation.getOldSecurityContext());

        SecurityHelper.clearSecurityInfoOnWebAppListener(context, invocation, "batchRunner");
        // After clearing, the thread holds no current context at all; the earlier caller is left
        // only in the invocation.
        assertNull(SecurityContext.getCurrent());
    }

    /** A servlet of the given name, as the container has made it ready. */
    private static GenericServlet servlet(final String name) throws Exception {
        // The service body is empty because only the servlet's name is read.
        GenericServlet servlet = new GenericServlet() {
            public void service(ServletRequest req, ServletResponse res) {
            }
        };
        // init stores the config, so getServletName gives back the name; the other config methods
        // return null.
        servlet.init(new ServletConfig() {
            public String getServletName() {
                return name;
            }

            public ServletContext getServletContext() {
                return null;
            }

            public String getInitParameter(String param) {
                return null;
            }

            public Enumeration getInitParameterNames() {
                return null;
            }
        });
        return servlet;
    }

    @Test
    public void onlyTheServletThatDeclaresARunAsIdentityRunsAsIt() throws Exception {
        WebBundleDescriptor web = new WebBundleDescriptor();
        web.setApplication(new Application());
        // Two components are declared, and only "reports" gets a run-as principal, so "hello" has
        // none.
        for (String name : new String[] {"reports", "hello"}) {
            WebComponentDescriptor component = new WebComponentDescriptor();
            component.setCanonicalName(name);
            if (name.equals("reports")) {
                RunAsIdentityDescriptor runAs = new RunAsIdentityDescriptor();
                runAs.setPrincipal("batchRunner");
                component.setRunAsIdentity(runAs);
            }
            web.addWebComponentDescriptor(component);
        }
        RealmAdapter adapter = new RealmAdapter(web);
        SecurityContext caller = new SecurityContext("alice", new Subject());

        SecurityContext.setCurrent(caller);
        // The invocation is tied to the servlet instance, whose name leads the adapter to its
        // component.
        ComponentInvocation hello = new ComponentInvocation(servlet("hello"), null);
        adapter.preSetRunAsIdentity(hello);
        // With no run-as identity, pre and post leave the very same caller object current.
        assertSame(caller, SecurityContext.getCurrent());
        adapter.postSetRunAsIdentity(hello);
        assertSame(caller, SecurityContext.getCurrent());

        ComponentInvocation reports = new ComponentInvocation(servlet("reports"), null);
        adapter.preSetRunAsIdentity(reports);
        // Before the post call the current caller is the declared run-as principal; after it, the
        // original caller object is back.
        assertEquals("batchRunner", SecurityContext.getCurrent().getCallerPrincipal().getName());
        adapter.postSetRunAsIdentity(reports);
        assertSame(caller, SecurityContext.getCurrent());
    }

    @Test
    public void requestWithoutAWebPrincipalRunsAsTheAnonymousCaller() throws Exception {
        // The realm's store directory gets an empty keyfile and an empty privileges file.
        File store = dir.newFolder("realm");
        new File(store, "keyfile").createNewFile();
        new File(store, "privileges").createNewFile();
        File props = dir.newFile("default.properties");
        FileWriter w = new FileWriter(props);
        w.write("classname=" + SharedPasswordRealm.class.getName() + "\n");
        // Backslashes become forward slashes, so a Windows path is not read as escape sequences in
        // the properties file.
        w.write("directory=" + store.getAbsolutePath().replace('\\', '/') + "\n");
        w.close();
        // Registers the realm under the name "default" from the class name and directory just
        // written.
        Realm.instantiate("default", props);
        // A request built on the fly: getUserPrincipal gives a principal named "someone", and
        // every other method returns null.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return "getUserPrincipal".equals(method.getName()) ? (Principal) () -> "someone" : null;
                }
            });
        SecurityContext.setCurrent(new SecurityContext("alice", new Subject()));

        // A real request with no run-as name; the test expects the earlier caller "alice" to be
        // replaced.
        SecurityHelper.setupSecurityInfoOnWebAppListener(webApplication(), request, new J2EEContext(), null);
        SecurityContext current = SecurityContext.getCurrent();
        // The request's principal "someone" is not used; the caller becomes "guest", with
        // credentials the server made.
        assertEquals("guest", current.getCallerPrincipal().getName());
        assertTrue(current.didServerGenerateCredentials());
    }
}

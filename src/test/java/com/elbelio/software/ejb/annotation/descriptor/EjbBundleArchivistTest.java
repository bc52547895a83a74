/*
 * Writes chosen nested classes of this test into a jar in a temporary folder, runs
 * EjbBundleArchivist's annotation pass over that jar into a new EjbBundleDescriptor, and checks
 * what the descriptor then holds. open is the one path every test takes; each test picks the
 * classes that make up its bean jar.
 */
package com.elbelio.software.ejb.annotation.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.LifecycleCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptors;
import javax.interceptor.InvocationContext;
import javax.sql.DataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The annotations of the classes in an EJB jar become the session beans and references of its descriptor. */
public class EjbBundleArchivistTest {

    /**
     * Included in every jar so each bean's business interface is found as remote.
     */
    @Remote
    public interface Greeter {
        String greet(String name);
    }

    /**
     * The explicit name is what the first test expects as the EJB name.
     */
    @Stateless(name = "GreeterBean")
    public static class GreeterBean implements Greeter {
        /**
         * The field's type, DataSource, is what the first test expects as the resource reference's
         * type.
         */
        @Resource(name = "jdbc/db")
        private DataSource db;

        public String greet(String name) {
            return "Hello " + name;
        }
    }

    /**
     * An interceptor class only, not a bean, so a jar with it still holds one EJB.
     */
    public static class LogInterceptor {
        @AroundInvoke
        public Object log(InvocationContext ctx) throws Exception {
            return ctx.proceed();
        }
    }

    @Stateless
    @Interceptors(LogInterceptor.class)
    public static class CountingBean implements Greeter {
        @PostConstruct
        public void init() {
        }

        public String greet(String name) {
            return name;
        }
    }

    @Stateless
    @Resource(type = DataSource.class)
    public static class UnnamedResourceBean implements Greeter {
        public String greet(String name) {
            return name;
        }
    }

    /**
     * A new folder per test, so the single newFile call in open cannot clash; calling open twice
     * in one test throws IOException.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private EjbBundleDescriptor open(Class... classes) throws IOException {
        File jar = tmp.newFile("beans.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        for (Class c : classes) {
            // getName of a nested class contains '$', so the entry name is the same path the class
            // loader uses for the class file.
            String name = c.getName().replace('.', '/') + ".class";
            out.putNextEntry(new JarEntry(name));
            InputStream in = c.getClassLoader().getResourceAsStream(name);
            out.write(in.readAllBytes());
            in.close();
        }
        out.close();
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        // The test's class loader is passed so the archivist can load the jar's classes and their
        // annotations.
        new EjbBundleArchivist(jar, bundle).setAnnotation(bundle, getClass().getClassLoader());
        return bundle;
    }

    @Test
    public void aStatelessBeanWithAResourceFieldBecomesASessionDescriptor() throws Exception {
        EjbBundleDescriptor bundle = open(Greeter.class, GreeterBean.class);
        // Annotated beans mark the bundle as EJB 3.0.
        assertTrue(bundle.isEJB30());
        assertEquals(1, bundle.getEjbs().size());
        EjbSessionDescriptor bean = (EjbSessionDescriptor) bundle.getEjbs().iterator().next();
        assertEquals("GreeterBean", bean.getEjbName());
        assertEquals(GreeterBean.class.getName(), bean.getEjbClassName());
        assertTrue(bean.isStateless());
        // The remote interfaces come back as a collection whose toString is "[" plus the one class
        // name plus "]".
        assertEquals("[" + Greeter.class.getName() + "]", bean.getBusinessRemote().toString());
        assertEquals(DataSource.class.getName(), bean.getResourceReferenceByName("jdbc/db").getType());
    }

    @Test
    public void interceptorsAndLifecycleCallbacksAreTakenFromTheirAnnotations() throws Exception {
        EjbBundleDescriptor bundle = open(Greeter.class, LogInterceptor.class, CountingBean.class);
        // The interceptor list holds LogInterceptor first, and its first around-invoke method is
        // log.
        com.sun.enterprise.deployment.Interceptor interceptor = (com.sun.enterprise.deployment.Interceptor) bundle.getInterceptors().getInterceptors().get(0);
        assertEquals(LogInterceptor.class.getName(), interceptor.getInterceptorClass());
        assertEquals("log", ((com.sun.enterprise.deployment.AroundInvoke) interceptor.getAroundInvoke().get(0)).getMethodName());
        assertEquals(1, bundle.getInterceptorBinding().size());
        // The only EJB in this jar is CountingBean, so the first one is it.
        EjbSessionDescriptor bean = (EjbSessionDescriptor) bundle.getEjbs().iterator().next();
        assertEquals("init", ((LifecycleCallback) bean.getPostConstruct().get(0)).getMethodName());
    }

    @Test
    public void aClassLevelResourceWithoutANameIsRefused() throws Exception {
        try {
            open(Greeter.class, UnnamedResourceBean.class);
            // Reached only when open returns without the expected IOException.
            fail();
        } catch (IOException e) {
            // Only the message's start is checked, so text the archivist appends after it does not
            // matter.
            assertTrue(e.getMessage(), e.getMessage().startsWith("name value is not specified in @Resource"));
        }
    }
}

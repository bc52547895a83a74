package org.apache.tomcat.core;

import java.io.File;
import java.net.URL;
import java.util.Vector;

import org.apache.catalina.Wrapper;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.loader.WebappLoader;
import org.apache.catalina.startup.ContextConfig;

/**
 * Stand-in for the Tomcat 3 servlet container's context, handing on to Tomcat 6: it is a Tomcat 6
 * StandardContext that serves its document base through the default servlet (and the invoker
 * servlet when enabled), loads servlets with the class loader it is given, and calls its
 * interceptors from Tomcat 6's instance events. Like Tomcat 3, it serves each file as it is now
 * (no resource cache).
 */
public class Context extends StandardContext {

    private ClassLoader classLoader;
    private DefaultRequestSecurityProvider securityProvider;
    final Vector serviceInterceptors = new Vector();
    final Vector initInterceptors = new Vector();
    final Vector destroyInterceptors = new Vector();

    public Context(String path) {
        setPath(path);
        setCachingAllowed(false);
        addLifecycleListener(new ContextConfig());
        addInstanceListener(InterceptorListener.class.getName());
        addServlet("default", "org.apache.catalina.servlets.DefaultServlet", "/");
    }

    private void addServlet(String name, String className, String pattern) {
        Wrapper wrapper = createWrapper();
        wrapper.setName(name);
        wrapper.setServletClass(className);
        wrapper.addInitParameter("listings", "false");
        addChild(wrapper);
        addServletMapping(pattern, name);
    }

    public void setDocumentBase(URL docBase) {
        setDocBase(new File(docBase.getFile()).getAbsolutePath());
    }

    public void setClassLoader(ClassLoader loader) {
        classLoader = loader;
        setParentClassLoader(loader);
        setLoader(new WebappLoader(loader));
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public Container getContainer() {
        return new Container(classLoader);
    }

    public void setInvokerEnabled(boolean enabled) {
        if (enabled && findChild("invoker") == null) {
            addServlet("invoker", "org.apache.catalina.servlets.InvokerServlet", "/servlet/*");
        }
    }

    public void setWorkDir(File dir, boolean remove) {
        setWorkDir(dir.getAbsolutePath());
    }

    public void setRequestSecurityProvider(DefaultRequestSecurityProvider provider) {
        securityProvider = provider;
    }

    public DefaultRequestSecurityProvider getRequestSecurityProvider() {
        return securityProvider;
    }

    public void addServiceInterceptor(ServiceInterceptor interceptor) {
        serviceInterceptors.addElement(interceptor);
    }

    public void addInitInterceptor(LifecycleInterceptor interceptor) {
        initInterceptors.addElement(interceptor);
    }

    public void addDestroyInterceptor(LifecycleInterceptor interceptor) {
        destroyInterceptors.addElement(interceptor);
    }
}

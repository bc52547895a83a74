package com.sun.web.server;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.web.security.HttpSecurityHandler;
import com.sun.web.security.RequestSecurityProviderImpl;
import com.sun.web.security.SSLSocketFactory;
import com.sun.web.security.SecurityInterceptor;

import java.io.File;
import java.net.InetAddress;
import java.net.URL;

import org.apache.tomcat.core.Context;
import org.apache.tomcat.core.LifecycleInterceptor;
import org.apache.tomcat.core.ServiceInterceptor;
import org.apache.tomcat.net.ServerSocketFactory;
import org.apache.tomcat.server.EndpointManager;
import org.apache.tomcat.server.HttpServer;

/**
 * This is the low-level subsystem that performs the function of
 * serving static pages (html, xml, gif, etc...).
 * 
 */

public class WebService {

    /**
     * The HttpServer that is used to initiate the bootstrapping 
     * of the module.
     */
    private HttpServer server;
    
    /**
     * The Document base
     */ 
    private URL docRoot;

    private ServiceInterceptor serviceInt;

    private LifecycleInterceptor initInt;

    private LifecycleInterceptor destroyInt;

    private File wDir;

    public WebService(int port, InetAddress addr, String hostname, URL docRoot)
    {
        server = new HttpServer(port,addr, hostname);
        this.docRoot = docRoot;
        server.getDefaultContext().setDocumentBase(docRoot);
        // Each context's work directory is created under repository/<hostname>/web.
        this.wDir = new File(FileUtil.getAbsolutePath("repository/" + hostname + "/web"));

        wDir.mkdirs();

        // Get EJB interception callbacks and set them into context
        InvocationManagerImpl invmgr = (InvocationManagerImpl)
                        Switch.getSwitch().getInvocationManager();
        // Without an invocation manager, contexts get no EJB service, init or destroy
        // interceptors.
        if (invmgr != null) {
            this.serviceInt = invmgr.getServiceInterceptor();
            this.initInt = invmgr.getInitInterceptor();
            this.destroyInt = invmgr.getDestroyInterceptor();
        }

        initContext(server.getDefaultContext());
    }

    /**
     * A web service on the given host serving the directory; it listens once connectors are
     * added (addConnector).
     */
    public WebService(String hostname, String docRoot, boolean useNaming)
        throws java.net.MalformedURLException
    {
        this(-1, null, hostname, new File(docRoot).toURL());
    }

    /**
     * Add a connector on the port (and address, all when null), secure ones over SSL.
     */
    public void addConnector(int port, int backlog, InetAddress addr, boolean secure)
        throws Exception
    {
        addEndPoint(port, addr, secure ? new SSLSocketFactory() : null);
    }

    /**
     * Add the context of a web module, its servlets loaded by the given loader.
     */
    public org.apache.catalina.Context addContext(String contextName, String docBase,
        WebBundleDescriptor wbd, ClassLoader loader, File appFile)
        throws java.net.MalformedURLException
    {
        Context ctx = addContext(contextName, new File(docBase).toURL());
        ctx.setClassLoader(loader);
        return ctx;
    }

    public org.apache.catalina.Context getContext(String contextName) {
        return server.getContext(contextName);
    }

    /**
     * Add a Context 
     */ 
    public Context addContext(String contextName, URL docBase) {

        Context ctx = server.addContext(contextName, docBase);
        // Every added context gets the same class loader, work directory and interceptors as the
        // default context.
        initContext(ctx);
        return ctx;
    }

    /**
     * Add an EndPoit
     */
    public void addEndPoint(int port, InetAddress addr, ServerSocketFactory factory)
        throws Exception
    {
            EndpointManager manager = EndpointManager.getManager();
        // now effectively opening for connections
        manager.addEndpoint(server, port, addr, factory);        
    }

    /**
     * Get the document root
     */ 
    public URL getDocumentRoot() {
        return this.docRoot;
    }
    
    public HttpServer getServer() {
    	return this.server;
    }

    /**
     * InitContext. Initialize the context object
     */ 
    public void initContext(Context ctx) {
        // Each context gets a fresh class loader, and ServletDeployerImpl later extends it with
        // the application jar and classes.
        ctx.setClassLoader(new JarClassLoader());
        // Enable/disable invoker servlet on a per server basis
        // XXX We need to and should use Tomcat's global web.xml

        ctx.setInvokerEnabled(WebServer.isInvokerEnabled());

        // Set other required stuff
        File workingDir = new File(wDir, ctx.getPath());

        // SECURITY PROBLEM !!!!
        // WE should make WebServer be a priviledged block
        workingDir.mkdirs();

        // The context path is used as a subdirectory of wDir, so "/app" gives <wDir>/app.
        ctx.setWorkDir(workingDir, true);
        ctx.setRequestSecurityProvider(RequestSecurityProviderImpl.getInstance());

        // The security interceptor is added ahead of the EJB service interceptor, so it runs in
        // that order.
        if (SecurityInterceptor.getInstance() != null)
            ctx.addServiceInterceptor(SecurityInterceptor.getInstance());

        // Add interceptors
        if (serviceInt != null)
            ctx.addServiceInterceptor(serviceInt);
        if (initInt != null)
            ctx.addInitInterceptor(initInt);
        if (destroyInt != null)
            ctx.addDestroyInterceptor(destroyInt);

    }

    public static void main (String [] args) {

        try {

            WebService ws = new WebService(8000, null, "localhost",
                (new URL("file:///home/webuser/cvsroot/j2ee/build/unix/public_html")));

            ws.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * remove web context
     */
    public void removeContext(String ctxName) {
    	// Destroy all the related objects created for this context
    	Context ctx = getServer().getContext(ctxName);
        // The context is fetched before removal, because the security handler is keyed by the
        // context object.
        getServer().removeContext(ctxName);
        
        // cleanup the context ..
        HttpSecurityHandler.removeInstance(ctx);
    }

    /**
     * Startup the WebService
     */ 
    public void start()
        throws Exception {
        server.start();
    }
}

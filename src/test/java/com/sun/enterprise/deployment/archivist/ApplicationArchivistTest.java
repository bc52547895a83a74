/*
 * Drives the archivist package's ApplicationArchivist through open, write and open again on an ear
 * built in memory. The ear carries an EJB module, a web module with a filter, mapping and
 * listener, a runtime descriptor and a loose README. Between the reads the test adds a web service
 * to the EJB bundle and changes the web context root, then calls write with the original ear
 * opened as an InputJarArchive and a new target path. The second read checks that the edits, the
 * parsed descriptors and the entries outside them all reach the new file.
 */
package com.sun.enterprise.deployment.archivist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.ServletFilterMappingDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.util.ModuleDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The deploy tool's archivist opens an ear with its modules and writes it back. */
public class ApplicationArchivistTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A jar of the entries: names, each followed by its content (a String or the bytes). */
    private static byte[] jar(Object... namesAndContents) throws IOException {
	// Builds the zip in memory so that module jars can be passed on as byte arrays and nested as
	// entries of the ear.
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	ZipOutputStream out = new ZipOutputStream(bytes);
	// Pairs of name and content; an odd count fails at i + 1, and a content that is neither byte[]
	// nor String fails the cast.
	for (int i = 0; i < namesAndContents.length; i += 2) {
	    out.putNextEntry(new ZipEntry((String) namesAndContents[i]));
	    Object content = namesAndContents[i + 1];
	    out.write(content instanceof byte[] ? (byte[]) content
		      : ((String) content).getBytes(StandardCharsets.UTF_8));
	}
	// close finishes the zip directory, so it has to come before toByteArray or the bytes would be
	// no complete archive.
	out.close();
	return bytes.toByteArray();
    }

    @Test
    public void openWriteAndOpenAgainKeepsModulesAndDescriptors() throws Exception {
	byte[] ejbJar = jar("META-INF/ejb-jar.xml",
	    "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
	    + "<ejb-jar><enterprise-beans><session><ejb-name>Cart</ejb-name><home>shop.CartHome</home>"
	    + "<remote>shop.Cart</remote><ejb-class>shop.CartBean</ejb-class><session-type>Stateless</session-type>"
	    + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>",
	    "shop/CartBean.class", "not really a class");
	// The filter mapping has one url pattern and the REQUEST dispatcher, both checked after the
	// round trip as the mapping's target and dispatchers.
	byte[] war = jar("WEB-INF/web.xml", "<web-app><display-name>ShopWeb</display-name>"
			 + "<filter><filter-name>Audit</filter-name><filter-class>shop.AuditFilter</filter-class></filter>"
			 + "<filter-mapping><filter-name>Audit</filter-name><url-pattern>/cart/*</url-pattern>"
			 + "<dispatcher>REQUEST</dispatcher></filter-mapping>"
			 + "<listener><listener-class>shop.Startup</listener-class></listener></web-app>",
			 "index.html", "<html/>");
	File ear = folder.newFile("shop.ear");
	FileOutputStream earOut = new FileOutputStream(ear);
	// application.xml names shop-ejb.jar and shop.war, the entries the module jars are stored
	// under, while sun-application.xml and README belong to no module and must still reach the
	// written ear.
	earOut.write(jar("META-INF/application.xml", "<application><display-name>Shop</display-name>"
			 + "<module><ejb>shop-ejb.jar</ejb></module>"
			 + "<module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>"
			 + "<security-role><role-name>buyer</role-name></security-role></application>",
			 "META-INF/sun-application.xml", "<sun-application/>",
			 "shop-ejb.jar", ejbJar, "shop.war", war, "README", "kept"));
	earOut.close();

	ApplicationArchivist archivist = new ApplicationArchivist();
	Application application = (Application) archivist.open(ear.getPath());
	assertEquals("Shop", application.getName());
	EjbBundleDescriptor ejbBundle = application.getEjbBundleByUri("shop-ejb.jar");
	assertNotNull(ejbBundle.getEjbByName("Cart"));
	// There is only one web module, so the iterator's first descriptor is it.
	WebBundleDescriptor web = (WebBundleDescriptor) application.getWebBundleDescriptors().iterator().next();
	assertEquals("/shop", web.getContextRoot());
	assertEquals("shop.war", web.getModuleDescriptor().getArchiveUri());

	// the bean becomes a web service endpoint and the web module moves; both are written
	WebService service = new WebService();
	service.setWebServiceName("CartService");
	WebServiceEndpoint endpoint = new WebServiceEndpoint();
	endpoint.setEndpointName("CartPort");
	endpoint.setEjbLink("Cart");
	service.addEndpoint(endpoint);
	ejbBundle.getWebServices().addWebService(service);
	web.setContextRoot("/store");
	File written = new File(folder.getRoot(), "written.ear");
	// The original ear, opened as an InputJarArchive, is the source given to write; the README
	// check shows that entries outside the descriptors are taken from it.
	InputJarArchive in = new InputJarArchive();
	in.open(ear.getPath());
	archivist.write(in, written.getPath());

	JarFile writtenJar = new JarFile(written);
	assertNotNull(writtenJar.getEntry("README"));
	assertNotNull(writtenJar.getEntry("META-INF/sun-application.xml"));
	writtenJar.close();
	Application again = (Application) new ApplicationArchivist().open(written.getPath());
	// The role is only matched through its toString, so any text containing the role name passes.
	assertTrue(again.getRoles().iterator().next().toString().contains("buyer"));
	EjbBundleDescriptor ejbAgain = again.getEjbBundleByUri("shop-ejb.jar");
	assertNotNull(ejbAgain.getEjbByName("Cart"));
	WebService serviceAgain = (WebService) ejbAgain.getWebServices().getWebServices().iterator().next();
	assertEquals("CartService", serviceAgain.getWebServiceName());
	assertEquals("Cart", ((WebServiceEndpoint) serviceAgain.getEndpoints().iterator().next()).getEjbLink());
	// getModules yields ModuleDescriptor objects through a raw Iterator; only the module whose
	// descriptor is a WebBundleDescriptor is checked here, since the ejb module was checked above
	// by its uri.
	for (Iterator i = again.getModules(); i.hasNext(); ) {
	    ModuleDescriptor md = (ModuleDescriptor) i.next();
	    if (md.getDescriptor() instanceof WebBundleDescriptor) {
		WebBundleDescriptor webAgain = (WebBundleDescriptor) md.getDescriptor();
		assertEquals("/store", webAgain.getContextRoot());
		ServletFilterMappingDescriptor mapping =
		    (ServletFilterMappingDescriptor) webAgain.getServletFilterMappingDescriptors().firstElement();
		assertEquals("Audit", mapping.getName());
		assertEquals("/cart/*", mapping.getTarget());
		assertTrue(mapping.getDispatchers().contains(ServletFilterMappingDescriptor.REQUEST));
		assertEquals("shop.Startup",
		    ((AppListenerDescriptorImpl) webAgain.getAppListenerDescriptors().firstElement()).getListener());
	    }
	}
    }
}

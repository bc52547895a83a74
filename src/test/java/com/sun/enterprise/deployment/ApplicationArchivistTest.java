/*
 * Builds small ear files in a temporary folder and opens them through ApplicationArchivist. The
 * jar helper writes entries from name and content pairs, where the content is either text or a
 * file whose bytes are nested, so module jars sit inside the ear as ordinary entries. One test
 * changes runtime settings, saves the ear in place and reopens it to read them back. Another turns
 * on the static class-loadable switch, saves twice and inspects the resulting jar. A third gives
 * add16Icon a module that is not a zip, and expects an IOException with the small icon URI left
 * empty.
 */
package com.sun.enterprise.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** An application archive (ear) is opened with its modules and the runtime descriptor. */
public class ApplicationArchivistTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a jar of the entries: names, each followed by its text or the File to copy. */
    private static void jar(File file, Object... namesAndContents) throws IOException {
	// The stream is closed in the finally block, so a failing entry still releases the file
	// handle.
	JarOutputStream out = new JarOutputStream(new FileOutputStream(file));
	try {
	    // The arguments are read in pairs, with i stepping by 2: ("a", "x", "b", someFile) writes
	    // entry a containing the UTF-8 bytes of x, then entry b containing the bytes of someFile.
	    // An odd count fails at i + 1, and any non-File content is cast to String.
	    for (int i = 0; i < namesAndContents.length; i += 2) {
		out.putNextEntry(new ZipEntry((String) namesAndContents[i]));
		Object content = namesAndContents[i + 1];
		out.write(content instanceof File ? Files.readAllBytes(((File) content).toPath())
			  : ((String) content).getBytes(StandardCharsets.UTF_8));
	    }
	} finally {
	    out.close();
	}
    }

    @Test
    public void openAndSaveKeepModulesAndRuntimeInformation() throws Exception {
	// The EJB module holds one stateless session bean, Cart, described only by an ejb-jar.xml with
	// an EJB 2.0 DOCTYPE.
	File ejbJar = folder.newFile("shop-ejb.jar");
	jar(ejbJar, "META-INF/ejb-jar.xml",
	    "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
	    + "<ejb-jar><enterprise-beans><session><ejb-name>Cart</ejb-name><home>shop.CartHome</home>"
	    + "<remote>shop.Cart</remote><ejb-class>shop.CartBean</ejb-class><session-type>Stateless</session-type>"
	    + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>");
	File war = folder.newFile("shop.war");
	jar(war, "WEB-INF/web.xml", "<web-app><display-name>ShopWeb</display-name></web-app>");
	// application.xml is written as a separate file so that the jar helper can nest its bytes as
	// META-INF/application.xml.
	File applicationXml = folder.newFile("application.xml");
	Files.write(applicationXml.toPath(), ("<application><display-name>Shop</display-name>"
	    + "<module><ejb>shop-ejb.jar</ejb></module>"
	    + "<module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>"
	    + "</application>").getBytes(StandardCharsets.UTF_8));
	File ear = folder.newFile("shop.ear");
	// The ear holds the application descriptor and both module jars, each stored whole under its
	// module URI.
	jar(ear, "META-INF/application.xml", applicationXml, "shop-ejb.jar", ejbJar, "shop.war", war);

	Application application = ApplicationArchivist.open(ear);
	assertEquals("Shop", application.getName());
	EjbBundleDescriptor bundle = application.getEjbBundleByUri("shop-ejb.jar");
	assertNotNull(bundle.getEjbByName("Cart"));
	WebBundleDescriptor web = application.getWebBundleDescriptorByUri("shop.war");
	// The context root comes from the web module entry of application.xml, not from web.xml.
	assertEquals("/shop", web.getContextRoot());

	// the archivist rewrites the ear with the runtime settings, which come back when it is opened again
	((EjbDescriptor) bundle.getEjbByName("Cart")).setJndiName("shop/Cart");
	web.setStartOrder("3");
	ThreadGroupDescriptor threads = new ThreadGroupDescriptor();
	threads.setMaxSize("8");
	web.setThreadGroupDescriptor(threads);
	ApplicationArchivist archivist = application.getApplicationArchivist();
	// setOWRuntime is switched on before save(true); the reopened ear must then carry the JNDI
	// name, the start order and the thread group size.
	archivist.setOWRuntime(true);
	archivist.save(true);

	// This opens the same file, which save has just rewritten.
	Application again = ApplicationArchivist.open(ear);
	EjbDescriptor cart = again.getEjbByName("Cart");
	assertEquals("shop/Cart", cart.getJndiName());
	WebBundleDescriptor webAgain = again.getWebBundleDescriptorByUri("shop.war");
	assertEquals("3", webAgain.getStartOrder());
	assertEquals("8", webAgain.getThreadGroupDescriptor().getMaxSize());
    }

    @Test
    public void classLoadableSaveStoresEachEntryOnceAndKeepsTheClientClasses() throws Exception {
	// The class entries hold arbitrary text rather than class bytes, because the assertions check
	// only that entries exist.
	File ejbJar = folder.newFile("greet-ejb.jar");
	jar(ejbJar, "META-INF/ejb-jar.xml",
	    "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
	    + "<ejb-jar><enterprise-beans><session><ejb-name>Greeter</ejb-name><home>g.GreeterHome</home>"
	    + "<remote>g.Greeter</remote><ejb-class>g.GreeterBean</ejb-class><session-type>Stateless</session-type>"
	    + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>",
	    "g/Greeter.class", "remote");
	// The client module carries a Main-Class manifest, its descriptor and two class entries;
	// g/Main.class appears nowhere else.
	File clientJar = folder.newFile("greet-client.jar");
	jar(clientJar, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nMain-Class: g.Main\n",
	    "META-INF/application-client.xml", "<application-client><display-name>GreetClient</display-name></application-client>",
	    "g/Greeter.class", "remote", "g/Main.class", "main");
	File applicationXml = folder.newFile("greet-application.xml");
	Files.write(applicationXml.toPath(), ("<application><display-name>Greet</display-name>"
	    + "<module><ejb>greet-ejb.jar</ejb></module><module><java>greet-client.jar</java></module>"
	    + "</application>").getBytes(StandardCharsets.UTF_8));
	File ear = folder.newFile("greet.ear");
	// already class loadable: the bean classes stand at the root too
	jar(ear, "META-INF/application.xml", applicationXml, "greet-ejb.jar", ejbJar, "greet-client.jar", clientJar,
	    "g/Greeter.class", "remote");

	// The switch is static, so it is reset in the finally block to keep it from reaching the other
	// tests.
	ApplicationArchivist.setMakeClassLoadable(true);
	try {
	    Application application = ApplicationArchivist.open(ear);
	    application.getApplicationArchivist().save(true);
	    // The second open and save runs on the ear exactly as the first save left it.
	    ApplicationArchivist.open(ear).getApplicationArchivist().save(true);
	} finally {
	    ApplicationArchivist.setMakeClassLoadable(false);
	}
	java.util.jar.JarFile saved = new java.util.jar.JarFile(ear);
	try {
	    // Greeter.class was already at the root; Main.class at the root can only have come from
	    // the client module.
	    assertNotNull(saved.getEntry("g/Greeter.class"));
	    assertNotNull(saved.getEntry("g/Main.class"));
	    // The nested client jar is copied out because JarFile needs a file; REPLACE_EXISTING is
	    // required since newFile has already created it.
	    File client = folder.newFile("saved-client.jar");
	    Files.copy(saved.getInputStream(saved.getEntry("greet-client.jar")), client.toPath(),
		       java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	    assertNotNull(new java.util.jar.JarFile(client).getEntry("g/Main.class"));
	} finally {
	    saved.close();
	}
    }

    @Test
    public void addingAModuleIconReportsAModuleThatCannotBeRead() throws Exception {
	File damaged = folder.newFile("damaged-ejb.jar");
	// The module file holds plain text, so it cannot be read as a jar.
	Files.write(damaged.toPath(), "not a jar".getBytes(StandardCharsets.UTF_8));
	EjbBundleDescriptor bundle = new EjbBundleDescriptor();
	bundle.setArchivist(new EjbBundleArchivist(damaged.toString(), bundle));
	ApplicationArchivist archivist = new ApplicationArchivist(folder.newFile("app.ear"), new Application());
	try {
	    // small.gif is an empty file, and the failure is expected to come from reading the damaged
	    // module.
	    archivist.add16Icon(bundle, bundle, folder.newFile("small.gif"));
	    fail("the icon was taken as added");
	} catch (IOException expected) {
	}
	// After the failed add, the small icon URI is still the empty string.
	assertEquals("", bundle.getSmallIconUri());
    }
}

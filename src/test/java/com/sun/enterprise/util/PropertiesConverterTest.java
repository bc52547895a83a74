/*
 * Each test fills a Properties set in a converter's key scheme, runs the converter into temporary
 * files, and rewrites the DOCTYPE so that it names the DTD file in the server's local lib/dtds
 * directory. The result is then parsed by XmlReader, which throws on a document that does not
 * match its DTD, so reaching the assertions means the descriptor is valid. The relative DTD path
 * resolves only when the working directory is the project root.
 */
package com.sun.enterprise.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** The EJB 1.0, web and application client properties converters write descriptor XML that XmlReader reads back valid. */
public class PropertiesConverterTest {

    /**
     * Gives each test its own directory, which is deleted afterwards.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void clientPropertiesBecomeAValidDescriptor() throws Exception {
        Properties p = new Properties();
        p.setProperty("appclient.name", "ShopClient");
        p.setProperty("appclient.description", "Places orders");
        // Keys starting with "#" are counts: "1" makes the converter read the entries with index
        // 0, environmentProperty0.*.
        p.setProperty("appclient.#environmentProperties", "1");
        p.setProperty("environmentProperty0.name", "greeting");
        p.setProperty("environmentProperty0.value", "Hello");
        p.setProperty("environmentProperty0.type", "java.lang.String");
        File xml = dir.newFile("application-client.xml");
        File runtime = dir.newFile("runtime.xml");
        new ApplicationClientPropertiesFileConverter().convert(p, xml, runtime);
        // Only checks that the runtime file was written; its content is not parsed.
        assertTrue(runtime.length() > 0);

        // validate against the DTD shipped with the server instead of the published location
        String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).replace(
            "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd",
            new File("005_com/home/lib/dtds/application-client_1_2.dtd").toURI().toString());
        // Rewrites the descriptor in place, so the parser loads the DTD from disk and not from its
        // published location.
        Files.write(xml.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // Parsing validates, so a descriptor that breaks the DTD throws here before any assertion
        // runs.
        Element root = new XmlReader().parse(xml.toURI().toURL()).getDocumentElement();
        assertEquals("application-client", root.getTagName());
        // display-name holds the value of appclient.name.
        assertEquals("ShopClient", root.getElementsByTagName("display-name").item(0).getFirstChild().getNodeValue());
        assertEquals("Hello", root.getElementsByTagName("env-entry-value").item(0).getFirstChild().getNodeValue());
    }

    @Test
    public void webPropertiesBecomeAValidDescriptor() throws Exception {
        Properties p = new Properties();
        // Every counted section is set to 0 entries, and so is sessionTimeout, so that only the
        // environment property and the single web component set below appear in the output.
        for (String count : new String[] {"#contextParameters", "#mimeMappings", "#welcomeFiles",
                "#errorPages", "#securityRoles", "#securityConstraints", "sessionTimeout"})
            p.setProperty("webApplication." + count, "0");
        // The per-component counts use the webComponent0 prefix, which is index 0 of
        // #webComponents = 1.
        p.setProperty("webComponent0.#initializationParameters", "0");
        p.setProperty("webComponent0.#urlAliases", "0");
        p.setProperty("webApplication.name", "shop");
        p.setProperty("webApplication.#environmentProperties", "1");
        p.setProperty("environmentProperty0.name", "greeting");
        p.setProperty("environmentProperty0.value", "Hi");
        p.setProperty("environmentProperty0.type", "java.lang.String");
        p.setProperty("webApplication.#webComponents", "1");
        p.setProperty("webComponent0.type", "servlet");
        p.setProperty("webComponent0.logicalName", "Cart");
        p.setProperty("webComponent0.classname", "shop.CartServlet");
        File xml = dir.newFile("web.xml");
        new WebPropertiesFileConverter().convert(p, xml, dir.newFile("web-runtime.xml"));

        String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).replace(
            "http://java.sun.com/j2ee/dtds/web-app_2.2.dtd",
            new File("005_com/home/lib/dtds/web-app_2_2.dtd").toURI().toString());
        Files.write(xml.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Element root = new XmlReader().parse(xml.toURI().toURL()).getDocumentElement();
        assertEquals("web-app", root.getTagName());
        // servlet-class holds the value of webComponent0.classname.
        assertEquals("shop.CartServlet", root.getElementsByTagName("servlet-class").item(0).getFirstChild().getNodeValue());
        assertEquals("Hi", root.getElementsByTagName("env-entry-value").item(0).getFirstChild().getNodeValue());
    }

    /**
     * Minimal remote, home and bean types whose class names go into the ejb0.* keys; because they
     * are nested, getName returns binary names such as PropertiesConverterTest$Hello.
     */
    public interface Hello extends javax.ejb.EJBObject { String sayHello(String s) throws java.rmi.RemoteException; }
    public interface HelloHome extends javax.ejb.EJBHome { Hello create() throws java.rmi.RemoteException, javax.ejb.CreateException; }
    /**
     * Abstract, because the test uses only its class name.
     */
    public static abstract class HelloBean implements javax.ejb.SessionBean { }

    @Test
    public void ejbPropertiesBecomeAValidDescriptor() throws Throwable {
        // Key and value pairs for one stateless session bean with zero method descriptors,
        // environment entries and resource references.
        String[][] keys = {{"application.name", "HelloApp"}, {"ejbcount", "1"}, {"ejb0.type", "session"},
            {"ejb0.logicalName", "HelloBean"}, {"ejb0.name", HelloBean.class.getName()}, {"ejb0.JNDIName", "MyHello"},
            {"ejb0.homeInterface", HelloHome.class.getName()}, {"ejb0.remoteInterface", Hello.class.getName()},
            {"ejb0.session.state", "STATELESS_SESSION"}, {"ejb0.#methodDescriptors", "0"},
            {"ejb0.transactionAttribute", "TX_REQUIRED"}, {"ejb0.#envProps", "0"}, {"ejb0.#resourceReferences", "0"}};
        StringBuilder props = new StringBuilder();
        // Written out as key=value lines, because convertToXml reads a file path and does not take
        // a Properties object.
        for (String[] k : keys) props.append(k[0]).append('=').append(k[1]).append('\n');
        File propsFile = dir.newFile("hello.properties");
        Files.write(propsFile.toPath(), props.toString().getBytes(StandardCharsets.UTF_8));
        File xml = new File(dir.getRoot(), "app.xml");
        // The arguments are the properties file, the output directory, the application XML path
        // and two empty strings.
        new PropsToXmlConverter().convertToXml(propsFile, dir.getRoot().getPath(), xml.getPath(), "", "");

        // The EJB descriptor is written beside app.xml, under its name with ".ejbBundle.xml"
        // appended.
        File bundle = new File(dir.getRoot(), "app.xml.ejbBundle.xml");
        String text = new String(Files.readAllBytes(bundle.toPath()), StandardCharsets.UTF_8).replace(
            "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd",
            new File("005_com/home/lib/dtds/ejb-jar_1_1.dtd").toURI().toString());
        Files.write(bundle.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Element root = new XmlReader().parse(bundle.toURI().toURL()).getDocumentElement();
        assertEquals("ejb-jar", root.getTagName());
        assertEquals("HelloBean", root.getElementsByTagName("ejb-name").item(0).getFirstChild().getNodeValue());
        // The converter turns STATELESS_SESSION into Stateless and TX_REQUIRED into Required.
        assertEquals("Stateless", root.getElementsByTagName("session-type").item(0).getFirstChild().getNodeValue());
        assertEquals("Required", root.getElementsByTagName("trans-attribute").item(0).getFirstChild().getNodeValue());
    }
}

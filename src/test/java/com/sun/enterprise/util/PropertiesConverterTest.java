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

/** The application client properties converter writes descriptor XML that XmlReader reads back valid. */
public class PropertiesConverterTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void clientPropertiesBecomeAValidDescriptor() throws Exception {
        Properties p = new Properties();
        p.setProperty("appclient.name", "ShopClient");
        p.setProperty("appclient.description", "Places orders");
        p.setProperty("appclient.#environmentProperties", "1");
        p.setProperty("environmentProperty0.name", "greeting");
        p.setProperty("environmentProperty0.value", "Hello");
        p.setProperty("environmentProperty0.type", "java.lang.String");
        File xml = dir.newFile("application-client.xml");
        File runtime = dir.newFile("runtime.xml");
        new ApplicationClientPropertiesFileConverter().convert(p, xml, runtime);
        assertTrue(runtime.length() > 0);

        // validate against the DTD shipped with the server instead of the published location
        String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).replace(
            "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd",
            new File("005_com/home/lib/dtds/application-client_1_2.dtd").toURI().toString());
        Files.write(xml.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Element root = new XmlReader().parse(xml.toURI().toURL()).getDocumentElement();
        assertEquals("application-client", root.getTagName());
        assertEquals("ShopClient", root.getElementsByTagName("display-name").item(0).getFirstChild().getNodeValue());
        assertEquals("Hello", root.getElementsByTagName("env-entry-value").item(0).getFirstChild().getNodeValue());
    }

    @Test
    public void webPropertiesBecomeAValidDescriptor() throws Exception {
        Properties p = new Properties();
        for (String count : new String[] {"#contextParameters", "#mimeMappings", "#welcomeFiles",
                "#errorPages", "#securityRoles", "#securityConstraints", "sessionTimeout"})
            p.setProperty("webApplication." + count, "0");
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
        assertEquals("shop.CartServlet", root.getElementsByTagName("servlet-class").item(0).getFirstChild().getNodeValue());
        assertEquals("Hi", root.getElementsByTagName("env-entry-value").item(0).getFirstChild().getNodeValue());
    }
}

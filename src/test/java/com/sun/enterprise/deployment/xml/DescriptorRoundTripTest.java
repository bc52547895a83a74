/*
 * Parses application, EJB JAR and web descriptors from literal XML, writes the resulting models
 * back out as DOM documents, and parses that output again. The assertions run on the second read,
 * so they pass only for data that both the reader and the writer carry. The last two tests give
 * readers documents with an unclosed element, and expect a ParseException rather than an empty
 * result.
 */
package com.sun.enterprise.deployment.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.w3c.dom.Document;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.WebDescriptorFactoryImpl;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.security.acl.Role;

/** The deployment descriptors are read through the model's XML nodes, written back and read again. */
public class DescriptorRoundTripTest {

    /**
     * The text is encoded as UTF-8 so the parser sees exactly the characters in the literal.
     */
    private static InputStream stream(String xml) {
	return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Serializes the Document to a string and reopens it as a stream for the next read.
     */
    private static InputStream written(Document document) throws Exception {
	return stream(XMLUtils.documentToString(document));
    }

    @Test
    public void applicationKeepsNameModulesAndRoles() throws Exception {
	ApplicationNode node = ApplicationNode.read(stream(
	    "<application><display-name>Shop</display-name><description>orders</description>"
	    + "<module><ejb>shop-ejb.jar</ejb></module>"
	    + "<module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>"
	    + "<security-role><role-name>buyer</role-name></security-role></application>"));
	// The module maps and context roots are queried on the node, while the round trip uses the
	// Application built here.
	Application application = node.getApplication(null);
	assertTrue(node.getEjbBundleArchiveMap().containsKey("shop-ejb.jar"));
	assertEquals("/shop", node.getContextRootFor("shop.war"));

	// The second read sees only what getDocument wrote, so name, description and role must all
	// survive the writer.
	Application again = ApplicationNode.read(written(ApplicationNode.getDocument(application))).getApplication(null);
	assertEquals("Shop", again.getName());
	assertEquals("orders", again.getDescription());
	assertTrue(again.getRoles().contains(new Role("buyer")));
    }

    @Test
    public void ejbJarKeepsBeanClassesAndEnvironment() throws Exception {
	// One stateful bean with one environment entry of type Integer and value 5.
	EjbBundleDescriptor bundle = EjbBundleNode.read(stream(
	    "<ejb-jar><display-name>ShopEjb</display-name><enterprise-beans><session>"
	    + "<ejb-name>Cart</ejb-name><home>shop.CartHome</home><remote>shop.Cart</remote>"
	    + "<ejb-class>shop.CartBean</ejb-class><session-type>Stateful</session-type>"
	    + "<transaction-type>Container</transaction-type>"
	    + "<env-entry><env-entry-name>limit</env-entry-name><env-entry-type>java.lang.Integer</env-entry-type>"
	    + "<env-entry-value>5</env-entry-value></env-entry>"
	    + "</session></enterprise-beans></ejb-jar>")).getDescriptor();

	EjbBundleDescriptor again = EjbBundleNode.read(written(EjbBundleNode.getDocument(bundle))).getDescriptor();
	EjbDescriptor cart = (EjbDescriptor) again.getEjbByName("Cart");
	assertEquals("shop.CartHome", cart.getHomeClassName());
	assertEquals("shop.CartBean", cart.getEjbClassName());
	assertEquals("Container", cart.getTransactionType());
	// The entry's value comes back as the string "5", not as an Integer.
	assertEquals("5", ((EnvironmentProperty) cart.getEnvironmentPropertyByName("limit")).getValue());
    }

    @Test
    public void webAppKeepsServletsMappingsAndParameters() throws Exception {
	// The same reader is used for both reads, each with a fresh descriptor factory.
	WebApplicationReader reader = new WebApplicationReader();
	WebBundleDescriptor web = reader.getDescriptor(stream(
	    "<web-app><display-name>ShopWeb</display-name>"
	    + "<context-param><param-name>currency</param-name><param-value>EUR</param-value></context-param>"
	    + "<servlet><servlet-name>catalog</servlet-name><servlet-class>shop.CatalogServlet</servlet-class></servlet>"
	    + "<servlet-mapping><servlet-name>catalog</servlet-name><url-pattern>/catalog/*</url-pattern></servlet-mapping>"
	    + "<session-config><session-timeout>12</session-timeout></session-config></web-app>"),
	    new WebDescriptorFactoryImpl());

	WebBundleDescriptor again = reader.getDescriptor(written(WebBundleNode.getDocument(web)),
							 new WebDescriptorFactoryImpl());
	assertEquals("ShopWeb", again.getName());
	// The session timeout, 12 in the XML, is read back as an int.
	assertEquals(12, again.getSessionTimeout());
	// Only one context parameter is declared, so the first element is the one.
	EnvironmentProperty parameter = (EnvironmentProperty) again.getContextParameters().nextElement();
	assertEquals("currency", parameter.getName());
	assertEquals("EUR", parameter.getValue());
	// The descriptor declares a single servlet, so the set's first element is catalog.
	WebComponentDescriptorImpl catalog = (WebComponentDescriptorImpl) again.getWebComponentDescriptorsSet().iterator().next();
	assertEquals("catalog", catalog.getCanonicalName());
	assertEquals("/catalog/*", catalog.getUrlPatterns().nextElement());
    }

    @Test
    public void webAppMapsEveryPatternOfAServletMapping() throws Exception {
	// One servlet-mapping lists two url-pattern elements, and both must be mapped to the servlet.
	WebBundleDescriptor web = new WebApplicationReader().getDescriptor(stream(
	    "<web-app><servlet><servlet-name>catalog</servlet-name><servlet-class>shop.CatalogServlet</servlet-class></servlet>"
	    + "<servlet-mapping><servlet-name>catalog</servlet-name><url-pattern>/catalog/*</url-pattern>"
	    + "<url-pattern>*.cat</url-pattern></servlet-mapping></web-app>"),
	    new WebDescriptorFactoryImpl());
	WebComponentDescriptorImpl catalog = (WebComponentDescriptorImpl) web.getWebComponentDescriptorsSet().iterator().next();
	// The patterns are collected into a set because the enumeration's order is not fixed.
	java.util.Set patterns = new java.util.HashSet(java.util.Collections.list(catalog.getUrlPatterns()));
	assertEquals(new java.util.HashSet(java.util.Arrays.asList("/catalog/*", "*.cat")), patterns);
    }

    @Test(expected = ParseException.class)
    public void beansOfABrokenDescriptorAreNotReadAsNone() throws Exception {
	// The session element is never closed, so the document is not well formed.
	EjbNode.readEjbNodes(stream("<ejb-jar><enterprise-beans><session><ejb-name>Cart</ejb-name></enterprise-beans>"));
    }

    @Test(expected = ParseException.class)
    public void methodsOfABrokenDescriptorAreNotReadAsNone() throws Exception {
	// The method element is never closed before method-permission ends.
	MethodDescriptorNode.readMethodDescriptorNodes(stream("<method-permission><method><ejb-name>Cart</ejb-name></method-permission>"));
    }
}

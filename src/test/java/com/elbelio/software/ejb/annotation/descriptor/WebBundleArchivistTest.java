/*
 * Writes a one-servlet web.xml into a temporary folder and runs the archivist's annotation pass
 * over it with the test's own class loader. It then reads the references back from the same
 * descriptor: exactly one, carrying the annotation's name and the annotated field's type.
 */
package com.elbelio.software.ejb.annotation.descriptor;

import static org.junit.Assert.assertEquals;

import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;

import java.io.File;
import java.nio.file.Files;

import javax.annotation.Resource;
import javax.servlet.http.HttpServlet;
import javax.sql.DataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The resource a servlet of a web module declares by annotation becomes a reference of the module's descriptor. */
public class WebBundleArchivistTest {

    /**
     * Public and static so that the class loader handed to setAnnotation can load it by the binary
     * name written into web.xml (getName gives the nested form with '$').
     */
    public static class OrderServlet extends HttpServlet {
        /**
         * No type attribute is given, so the asserted reference type DataSource can only come from
         * the field's declared type.
         */
        @Resource(name = "jdbc/orders")
        private DataSource orders;
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void anAnnotatedServletFieldBecomesAResourceReference() throws Exception {
        File webXml = tmp.newFile("web.xml");
        Files.write(webXml.toPath(), ("<web-app><servlet><servlet-name>orders</servlet-name><servlet-class>"
                + OrderServlet.class.getName() + "</servlet-class></servlet></web-app>").getBytes("UTF-8"));
        WebBundleDescriptor bundle = new WebBundleDescriptor();
        // The same bundle is given to the constructor and to setAnnotation, and the assertions
        // below read it back.
        new WebBundleArchivist("shop.war", bundle).setAnnotation(bundle, webXml, getClass().getClassLoader());
        assertEquals(1, bundle.getResourceReferenceDescriptors().size());
        ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor) bundle.getResourceReferenceDescriptors().iterator().next();
        assertEquals("jdbc/orders", ref.getName());
        assertEquals(DataSource.class.getName(), ref.getType());
    }
}

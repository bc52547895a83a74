/*
 * Runs JspcJSPC.execute against a temporary web application. One test puts a single JSP under the
 * -root directory and expects return code 0, a class file under WEB-INF and no generated source
 * left behind. The other gives no -root and expects return code 1 and a message code in the
 * printed output.
 */
package com.elbelio.software.web.cmd.jspc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JspcJSPCTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void compilesJspUnderRootToClassFile() throws Exception {
        // Both properties are set before execute runs and are never cleared, so they stay set for
        // every later test in the same JVM.
        System.setProperty("cosminexus.home", "002_com/home");
        System.setProperty("ejbserver.cc.version", "08-00");
        File root = tmp.newFolder("app");
        // The output the test looks for is written beneath WEB-INF, so the directory is made up
        // front along with pages.
        new File(root, "WEB-INF").mkdir();
        new File(root, "pages").mkdir();
        FileWriter w = new FileWriter(new File(root, "pages/hello.jsp"));
        w.write("<html><body><%= \"sum \" + (1 + 2) %></body></html>\n");
        w.close();

        // The page pages/hello.jsp should come out as class hello_jsp in package
        // org.apache.jsp.pages under the work directory below WEB-INF.
        int rc = new JspcJSPC().execute(new String[] { "-root", root.getPath() });

        assertEquals(0, rc);
        assertTrue(new File(root, "WEB-INF/cosminexus_jsp_work/org/apache/jsp/pages/hello_jsp.class").isFile());
        // -keepgenerated was not given: the generated source is removed
        assertTrue(!new File(root, "WEB-INF/cosminexus_jsp_work/org/apache/jsp/pages/hello_jsp.java").exists());
    }

    @Test
    public void missingRootFails() {
        PrintStream out = System.out;
        PrintStream err = System.err;
        // Both streams write into one buffer, so the message code is found whichever stream
        // execute prints it to.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        System.setErr(new PrintStream(buf, true));
        int rc;
        try {
            rc = new JspcJSPC().execute(new String[] { "-keepgenerated" });
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // Leaving out -root is expected to give return code 1, not 0, even though -keepgenerated
        // was given.
        assertEquals(1, rc);
        assertTrue(buf.toString(), buf.toString().contains("KDJE53431-E"));
    }
}

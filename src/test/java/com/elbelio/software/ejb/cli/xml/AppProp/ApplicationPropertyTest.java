/*
 * Checks that an ApplicationProperty built on a file parses that file against its DTD and returns
 * each element's text through its getters. The test writes a small document to a temporary file,
 * sets the install root the model needs, and reads the description and start order back.
 */
package com.elbelio.software.ejb.cli.xml.AppProp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * setappprop reads the application property file it is given into the property model: the
 * file is parsed against its DTD and its elements become the model's values.
 */
public class ApplicationPropertyTest {

    @Test
    public void propertyFileIsReadIntoTheModel() throws Exception {
        // the commands run with the install root set; the model names its DTD path under it
        System.setProperty("ejbserver.install.root", System.getProperty("java.io.tmpdir"));
        File file = File.createTempFile("app", ".xml");
        file.deleteOnExit();
        // The DOCTYPE uses ApplicationProperty.PUBLIC_ID, so the declaration matches the public id
        // the model validates against.
        Files.write(file.toPath(), ("<?xml version=\"1.0\"?>\n"
            + "<!DOCTYPE hitachi-application-property PUBLIC \"" + ApplicationProperty.PUBLIC_ID + "\" \"http://localhost/x.dtd\">\n"
            + "<hitachi-application-property><description>orders</description>"
            + "<start-order>3</start-order></hitachi-application-property>").getBytes("UTF-8"));
        ApplicationProperty property = new ApplicationProperty(file);
        assertEquals("orders", property.getDescription());
        // The start order comes back as the text "3", not as a number.
        assertEquals("3", property.getStartOrder());
    }
}

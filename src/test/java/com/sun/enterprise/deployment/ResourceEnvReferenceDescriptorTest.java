/*
 * Builds an ear holding only an application.xml without a DOCTYPE, runs the descriptor class's
 * main on its path and reads the rewritten descriptor straight from the jar; a second test calls
 * main with no arguments.
 */
package com.sun.enterprise.deployment;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The descriptor's main opens the archive named by its argument and saves it again. */
public class ResourceEnvReferenceDescriptorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mainSavesTheArchiveAgain() throws Exception {
	File ear = folder.newFile("app.ear");
	JarOutputStream out = new JarOutputStream(new FileOutputStream(ear));
	out.putNextEntry(new ZipEntry("META-INF/application.xml"));
	out.write(("<application><display-name>Ledger</display-name></application>").getBytes(StandardCharsets.UTF_8));
	// The stream must be closed before main opens the file, since close writes the zip directory.
	out.close();

	ResourceEnvReferenceDescriptor.main(new String[] {ear.getPath()});

	JarFile saved = new JarFile(ear);
	String xml = new String(saved.getInputStream(saved.getEntry("META-INF/application.xml")).readAllBytes(),
				StandardCharsets.UTF_8);
	saved.close();
	// the archivist writes the descriptor with its DOCTYPE, which the hand-made one had not
	assertTrue(xml, xml.contains("<!DOCTYPE application"));
	assertTrue(xml, xml.contains("<display-name>Ledger</display-name>"));
    }

    @Test
    public void mainWithoutAnArchiveReportsAndReturns() {
	// Passes if main returns normally; JUnit fails the test on any exception thrown.
	ResourceEnvReferenceDescriptor.main(new String[0]);
    }
}

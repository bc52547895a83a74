/*
 * Checks that SimpleSecurityServer reads its role file one name per line and returns the names as
 * keys of a Hashtable. It must skip lines starting with '#' and blank lines, and trim surrounding
 * spaces.
 */
package com.elbelio.software.ejb.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleSecurityServerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The role table the verifier and the war property check look names up in: comments and blank lines are no roles. */
    @Test
    public void rolesAreKeyedByNameWithoutComments() throws Exception {
        File secdb = dir.newFile("secdb.dat");
        // There are four lines: a comment, buyer, an empty line and a padded seller, so exactly
        // two roles must remain.
        Files.write(secdb.toPath(), "# roles\nbuyer\n\n  seller  \n".getBytes(StandardCharsets.UTF_8));
        Hashtable roles = new SimpleSecurityServer(null, secdb.getPath(), "passworddb.dat").getRoles();
        assertEquals(2, roles.size());
        assertTrue(roles.containsKey("buyer") && roles.containsKey("seller"));
    }
}

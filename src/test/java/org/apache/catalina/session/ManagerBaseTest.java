/*
 * Runs a StandardManager for a context named /shop with a limit of two sessions. Two creations
 * succeed, a third throws IllegalStateException naming the limit, and expiring one session frees
 * its place.
 */
package org.apache.catalina.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.catalina.Session;
import org.apache.catalina.core.StandardContext;
import org.junit.Test;

/** The container's session manager refuses a new session once the application holds maxSessions of them. */
public class ManagerBaseTest {

    @Test
    public void aSessionBeyondTheLimitIsRefusedUntilOneEnds() throws Exception {
        StandardContext context = new StandardContext();
        // /shop has five characters, which is the 005 that the id check at the end expects.
        context.setName("/shop");
        StandardManager manager = new StandardManager();
        manager.setContainer(context);
        manager.setPathname(null);
        manager.start();
        // The limit is set after start, and the third createSession below is the first call beyond
        // it.
        manager.setMaxSessions(2);

        Session first = manager.createSession(null);
        assertNotNull(manager.createSession(null));
        assertEquals(2, manager.getActiveSessions());
        try {
            manager.createSession(null);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("max sessions = 2"));
        }
        // Expiring the first session lowers the active count to one, so the next creation fits.
        first.expire();
        assertNotNull(manager.createSession(null));
        // the ids carry the context name's length in their first three hex digits
        assertTrue(first.getIdInternal().startsWith("005"));
        manager.stop();
    }
}

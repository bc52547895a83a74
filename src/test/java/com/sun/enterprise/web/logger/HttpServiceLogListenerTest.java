/*
 * Attaches a recording handler to the web container logger and opens its level to ALL. It then
 * checks that HttpServiceLogListener.log maps native level 2 to ALERT, 4 to FATAL and the
 * out-of-range 9 to FINEST. The handler and the old level are restored in finally, because the
 * logger is shared by the whole JVM.
 */
package com.sun.enterprise.web.logger;

import static org.junit.Assert.assertEquals;

import com.sun.enterprise.util.logging.IASLevel;
import com.sun.logging.LogDomains;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class HttpServiceLogListenerTest {

    @Test
    public void nativeLevelsBecomeServerLevels() {
        Logger web = LogDomains.getLogger("javax.enterprise.system.container.web");
        final List<Level> seen = new ArrayList<Level>();
        Handler h = new Handler() {
            public void publish(LogRecord r) { seen.add(r.getLevel()); }
            public void flush() { }
            public void close() { }
        };
        web.addHandler(h);
        Level old = web.getLevel();
        // ALL lets the FINEST record reach the handler; at a stricter level it would be dropped,
        // and seen.get(2) would throw.
        web.setLevel(Level.ALL);
        try {
            HttpServiceLogListener listener = new HttpServiceLogListener();
            listener.log(2, "alert");
            listener.log(4, "fatal");
            listener.log(9, "out of range");
            assertEquals(IASLevel.ALERT, seen.get(0));
            assertEquals(IASLevel.FATAL, seen.get(1));
            assertEquals(Level.FINEST, seen.get(2));
        } finally {
            web.removeHandler(h);
            web.setLevel(old);
        }
    }
}

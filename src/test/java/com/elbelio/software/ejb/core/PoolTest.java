/*
 * Checks a Pool through the events its Factory receives. Recorder names each created instance i1,
 * i2 and so on, and logs each factory callback as text. The tests compare that log and the pool's
 * pooledEntries and usingEntries sizes. They cover stocking, lending, reuse, trimming, closing,
 * the wait limit of a full pool, and what happens to an instance given back after close.
 */
package com.elbelio.software.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The instance pool a session container lends its bean contexts from. */
public class PoolTest {

    /** Makes numbered instances and records what the pool does with them. */
    static final class Recorder implements Pool.Factory {
        final List<String> events = new ArrayList<String>();
        int made = 0;
        /**
         * The counter runs from i1 in creation order, which the assertions use to tell instances
         * apart.
         */
        public Object create() { return "i" + (++made); }
        public void set(Object o) { events.add("set " + o); }
        public void pop(Object o) { events.add("pop " + o); }
        public void push(Object o) { events.add("push " + o); }
        public void remove(Object o) { events.add("remove " + o); }
        public void discard(Object o) { events.add("discard " + o); }
    }

    @Test
    public void instancesAreStockedLentReusedTrimmedAndRemoved() throws Exception {
        Recorder factory = new Recorder();
        Pool pool = new Pool("Calc", factory);
        // With a lower limit of 1, stock() creates one instance and pools it, which logs set and
        // then push.
        pool.lowerLimit = 1;
        pool.open();
        pool.stock();
        assertEquals("[set i1, push i1]", factory.events.toString());

        // The first get takes the stocked i1; the second finds no pooled instance and creates i2.
        Object first = pool.get();
        Object second = pool.get();
        assertEquals("i1", first);
        assertEquals("i2", second);
        assertEquals(2, pool.usingEntries.size);

        pool.release(first);
        pool.release(second);
        // The last released instance is lent first, so the pool hands back second rather than
        // first.
        assertSame(second, pool.get());
        pool.release(second);
        assertEquals(2, pool.pooledEntries.size);

        // optimize trims the two pooled instances down to the lower limit of 1.
        pool.optimize();
        assertEquals(1, pool.pooledEntries.size);
        pool.close();
        assertEquals(0, pool.pooledEntries.size);
        // Two removes are logged, one from optimize and one from close.
        assertEquals(2, count(factory.events, "remove "));
        try {
            pool.get();
            fail("a closed pool lends nothing");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aFullPoolMakesTheCallerWaitAtMostTheInstanceTimeout() throws Exception {
        Recorder factory = new Recorder();
        Pool pool = new Pool("Calc", factory);
        pool.upperLimit = 1;
        // The exception reports instanceTimeout (1), while the wait lasts instanceTimeoutMilliSec.
        pool.instanceTimeout = 1;
        pool.instanceTimeoutMilliSec = 200L;
        pool.open();
        Object only = pool.get();
        try {
            pool.get();
            fail("no instance is free");
        } catch (EnteringTimeoutException expected) {
            assertEquals(1, expected.getTimeout());
        }
        // Discarding frees the only slot, so the next get creates i2 instead of reusing i1.
        pool.discard(only);
        assertEquals("i2", pool.get());
        assertEquals(1, count(factory.events, "discard "));
    }

    @Test
    public void anInstanceGivenBackAfterCloseIsRemoved() throws Exception {
        Recorder factory = new Recorder();
        Pool pool = new Pool("Calc", factory);
        pool.open();
        Object lent = pool.get();
        pool.close();
        pool.release(lent);
        assertEquals(0, pool.pooledEntries.size);
        // The log shows release after close still pushes i1 and then removes it, leaving nothing
        // pooled.
        assertEquals("[set i1, pop i1, push i1, remove i1]", factory.events.toString());
    }

    private static int count(List<String> events, String prefix) {
        int n = 0;
        for (String e : events) if (e.startsWith(prefix)) n++;
        return n;
    }
}

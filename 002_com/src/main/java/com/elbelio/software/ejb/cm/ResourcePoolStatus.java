/*
 * Immutable snapshot of one pool's counts and bounds, fixed at construction, with only active and
 * max exposed and the rest shown in toString.
 */
package com.elbelio.software.ejb.cm;

/**
 * The sizes of a connection pool at one moment: connections in use, free, counted by the pool,
 * its bounds, and the connections alive.
 */
public class ResourcePoolStatus {

    /**
     * No relation between the values is checked, for example that active plus free equals current.
     */
    private final int active;
    private final int free;
    private final int current;
    private final int min;
    private final int max;
    private final int exist;

    public ResourcePoolStatus(int active, int free, int current, int min, int max, int exist) {
        this.active = active;
        this.free = free;
        this.current = current;
        this.min = min;
        this.max = max;
        this.exist = exist;
    }

    public int getActive() {
        return active;
    }

    public int getMax() {
        return max;
    }

    public String toString() {
        // Example: values (2, 3, 5, 1, 10, 5) print as "active=2, free=3, current=5, min=1,
        // max=10, exist=5".
        return "active=" + active + ", free=" + free + ", current=" + current
            + ", min=" + min + ", max=" + max + ", exist=" + exist;
    }
}

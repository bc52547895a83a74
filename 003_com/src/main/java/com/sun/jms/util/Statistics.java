/*
 * An immutable snapshot that is serializable as a whole, and only code in this package can build
 * one. toString gives, for samples 5, 3 and 9, "count=3 mean=5.666666666666667 min=3 max=9".
 */
package com.sun.jms.util;

import java.io.Serializable;

/**
 * A snapshot of the samples a Statistician collected: count, mean, minimum
 * and maximum (latencies in milliseconds).
 */
public class Statistics implements Serializable {

    private final long count;
    private final double mean;
    private final long min;
    private final long max;

    Statistics(long count, double mean, long min, long max) {
        this.count = count;
        this.mean = mean;
        this.min = min;
        this.max = max;
    }

    public String toString() {
        return "count=" + count + " mean=" + mean + " min=" + min + " max=" + max;
    }
}

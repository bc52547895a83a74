/*
 * Keeps a running count, sum, minimum and maximum under its own lock, and drops samples added
 * before start. Example: 5, 3, 9 give count 3, mean about 5.67, min 3 and max 9. With no samples,
 * all four values are 0.
 */
package com.sun.jms.util;

/**
 * Collects samples (message latencies) once started.
 */
public class Statistician {

    private boolean started = false;
    private long count = 0;
    private long sum = 0;
    private long min = 0;
    private long max = 0;

    public synchronized void start() {
        started = true;
    }

    public synchronized void addSample(long sample) {
        if (!started) {
            return;
        }
        min = count == 0 ? sample : Math.min(min, sample);
        max = count == 0 ? sample : Math.max(max, sample);
        count++;
        sum += sample;
    }

    public synchronized Statistics getStatistics() {
        return new Statistics(count, count == 0 ? 0 : (double) sum / count, min, max);
    }
}

/*
 * Keeps an ordered list of BufferRun objects with a read cursor, next, so it serves as a queue.
 * add and addCoallescing append runs; getNext and getNextBefore advance the cursor, peekNext reads
 * without moving it, unget steps back, and reset rewinds to the start. Random access through get
 * and findRunStartingAt leaves the cursor alone.
 */
package com.sun.rave.insync.java;

import java.util.ArrayList;

public class BufferRunQueue {
    
    private ArrayList runs = new ArrayList();
    private int next;

    void add (BufferRun r) {
        runs.add(r);
    }
    
    /**
     * Merges a whitespace run into a preceding whitespace run that ends where it starts; for
     * example, runs 10–15 then 15–20 become one run 10–20 and the second is dropped. Any other run
     * is appended.
     */
    void addCoallescing (BufferRun r) {
        if (r instanceof WhitespaceRun) {
            int count = runs.size();
            if (count > 0) {
                BufferRun r2 = (BufferRun)runs.get(count - 1);
                if (r2 instanceof WhitespaceRun) {
                    if (r2.end == r.start) {
                        r2.end = r.end;
                        return;
                    }
                }
            }
        }
        runs.add(r);
    }

    public int getCount () {
        return runs.size();
    }
    
    public BufferRun get (int pos) {
        return (BufferRun)runs.get(pos);
    }

    /**
     * Linear scan that returns the first index whose start matches, or -1; the cursor does not
     * move.
     */
    public int findRunStartingAt (int pos) {
        int n = runs.size();
        for (int m = 0; m < n; m++) {
            BufferRun r = (BufferRun)runs.get(m);
            if (r.getStart() == pos) {
                return m;
            }
        }
        return -1;
    }

    public void reset () {
        next = 0;
    }

    public int getPos () {
        return next;
    }
    
    public boolean hasNext () {
        return next < runs.size();
    }
    
    public BufferRun peekNext () {
        return next < runs.size() ? (BufferRun)runs.get(next) : null;
    }
    
    public BufferRun getNext () {
        return next < runs.size() ? (BufferRun)runs.get(next++) : null;
    }
    
    /**
     * Consumes the next run only if it ends at or before end; for example, with end 20, a run
     * ending at 20 is returned, while one ending at 21 leaves the cursor in place and gives null.
     */
    public BufferRun getNextBefore (int end) {
        if (next < runs.size()) {
            BufferRun r = (BufferRun)runs.get(next);
            if (r.getEnd() <= end) {
                next++;
                return r;
            }
        }
        return null;
    }

    public void unget () {
        // Stops at zero, so extra calls at the start do nothing.
        if (next > 0) {
            next--;
        }
    }
}

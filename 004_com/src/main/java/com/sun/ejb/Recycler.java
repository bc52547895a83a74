/*
 * A single callback, recycle, through which implementations reclaim store memory.
 */
package com.sun.ejb;

/**
 * Frees memory the bean stores hold, by passivating active instances; the stores call it as they
 * grow.
 */
public interface Recycler {

    void recycle();
}

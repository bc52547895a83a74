/*
 * Gives each thread its own empty Vector, created on that thread's first get().
 */
package com.sun.enterprise.util;

import java.util.Vector;

final class FrameStackLocal extends ThreadLocal {
    protected Object initialValue()
    {
	return new Vector();
    }
}

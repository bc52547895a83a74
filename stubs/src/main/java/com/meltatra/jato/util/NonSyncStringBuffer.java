/*
 * Stand-in for the view framework's unsynchronized string buffer (com.meltatra.jato.util,
 * not served by any registry): the constructors and append calls the pages make.
 */
package com.meltatra.jato.util;

public class NonSyncStringBuffer {
    private final StringBuilder buffer;

    public NonSyncStringBuffer(String text) {
        buffer = new StringBuilder(text);
    }

    public NonSyncStringBuffer(int capacity) {
        buffer = new StringBuilder(capacity);
    }

    public NonSyncStringBuffer append(Object value) {
        buffer.append(value);
        return this;
    }

    public String toString() {
        return buffer.toString();
    }
}

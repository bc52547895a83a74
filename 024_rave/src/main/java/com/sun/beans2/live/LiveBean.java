package com.sun.beans2.live;

/**
 * A component instance living in the visual designer; palette items annotate it when it is
 * created from them.
 */
public interface LiveBean {
}

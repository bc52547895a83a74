/*
 * Lets the resource adapter state of a link target be read and set.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

/**
 * A link target that carries the state of its resource adapter; a CMP entity bean maps only to
 * one in state 2 (started).
 */
public interface RarStateOperator {

	int getState();

	void setState(int state);
}

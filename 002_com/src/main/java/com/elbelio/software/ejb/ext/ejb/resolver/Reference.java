/*
 * Base of every resolvable reference: subclasses supply the tag name, and the validators set the
 * status.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

/**
 * A reference of an application's descriptors to be resolved against the server's resources.
 * Its status is the resolution step it has reached: 32 to be checked, 64 resolved, 128 invalid.
 */
public abstract class Reference {

	/**
	 * A new reference has status 0, so it counts as valid and checkable until a validator marks
	 * it.
	 */
	private int status;

	/** Set once resolving has changed the descriptor the reference came from. */
	private boolean dirty;

	public abstract String getTagName();

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/** Whether the reference was not found invalid. */
	public boolean isValid() {
		return status != 128;
	}

	/** A reference not yet resolved can be checked. */
	public boolean canValidate() {
		return status != 64;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}

/*
 * The single view taken of any link target, so references can be matched alike against data
 * sources, mail sessions and resource adapters.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

/**
 * A resource a reference can be linked to: its display name, the resource name it is bound
 * under, the resource type it offers, the name it is bound under for global transactions (blank
 * when none, the resource name then counts) and whether it takes part in global transactions.
 */
public interface Referenceable {

	String getDisplayName();

	String getResourceName();

	String getResourceType();

	String getXAResourceName();

	boolean isGlobalTransactionSupported();
}

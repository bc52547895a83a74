/*
 * Pairs a named part with the descriptor that holds it and a pair-type code. The static factories
 * fix that code from their argument types, and nothing changes the fields after construction.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

/**
 * A part of an application that has a JNDI name (a bean, or a reference to a bean or
 * resource) together with the descriptor it belongs to.
 */
public class NamedReferencePair implements Serializable {

    /**
     * Codes returned by getPairType; each factory below sets one of them.
     */
    public static final int EJB = 1;
    public static final int EJB_REF = 2;
    public static final int RESOURCE_REF = 3;
    public static final int RESOURCE_ENV_REF = 4;

    private Descriptor referant;
    private NamedDescriptor referee;
    private int pairType;

    /**
     * The public constructor takes any code, so a pair's type is not checked against the referee's
     * class.
     */
    public NamedReferencePair(Descriptor referant, NamedDescriptor referee, int pairType) {
	this.referant = referant;
	this.referee = referee;
	this.pairType = pairType;
    }

    public static NamedReferencePair createEjbPair(EjbDescriptor referant, EjbDescriptor referee) {
	return new NamedReferencePair(referant, referee, EJB);
    }

    public static NamedReferencePair createEjbRefPair(Descriptor referant, EjbReferenceDescriptor referee) {
	return new NamedReferencePair(referant, referee, EJB_REF);
    }

    public static NamedReferencePair createResourceRefPair(Descriptor referant,
							   ResourceReferenceDescriptor referee) {
	return new NamedReferencePair(referant, referee, RESOURCE_REF);
    }

    public static NamedReferencePair createResourceEnvRefPair(Descriptor referant,
							      NamedDescriptor referee) {
	// Unlike the other factories, this one accepts any NamedDescriptor as the referee.
	return new NamedReferencePair(referant, referee, RESOURCE_ENV_REF);
    }

    /** The descriptor that holds the named part. */
    public Descriptor getReferant() {
	return referant;
    }

    /** The named part. */
    public NamedDescriptor getReferee() {
	return referee;
    }

    public int getPairType() {
	return pairType;
    }
}


/*
 * Stand-in for the removed JDK ORB's object reference: its type id and IIOP profile.
 */
package com.sun.corba.ee.internal.core;

public class IOR {

    private final String typeId;
    private Profile profile;

    public IOR(String typeId, Profile profile) {
        this.typeId = typeId;
        this.profile = profile;
    }

    public String getTypeId() {
        return typeId;
    }

    public Profile getProfile() {
        return profile;
    }

    public void putProfile(Profile profile) {
        this.profile = profile;
    }
}

package com.elbelio.software.ejb.deployment;

import java.util.Set;

/** A part of a deployment descriptor. */
public interface Descriptor {

    public String getName();

    public void setName(String name);

    public String getDescription();

    public void setDescription(String description);

    public Set getDescriptionSet();

    public void changeDescriptionSet(Set descriptions);
}

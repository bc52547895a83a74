/*
 * Declares what every descriptor part shares: a plain name and description, and sets of LangKeeper
 * entries for names, descriptions, and large and small icons, each with add and remove.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Set;

/** A part of a deployment descriptor. */
public interface Descriptor {

    public String getName();

    public void setName(String name);

    public String getDescription();

    public void setDescription(String description);

    public Set getDescriptionSet();

    /**
     * Replaces the whole description set at once instead of adding entries one by one.
     */
    public void changeDescriptionSet(Set descriptions);

    public Set getNameSet();

    public void addName(LangKeeper name);

    public void removeName(LangKeeper name);

    public Set getLargeIconUriSet();

    public void addLargeIconUri(LangKeeper uri);

    public void removeLargeIconUri(LangKeeper uri);

    public Set getSmallIconUriSet();

    public void addSmallIconUri(LangKeeper uri);

    public void removeSmallIconUri(LangKeeper uri);
}

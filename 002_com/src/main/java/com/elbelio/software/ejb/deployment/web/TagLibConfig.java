package com.elbelio.software.ejb.deployment.web;

/** A tag library of a web module: its URI and location. */
public interface TagLibConfig extends com.elbelio.software.ejb.deployment.Descriptor {
}

package com.elbelio.software.ejb.deployment.web;

/** A MIME mapping of a web module: extension and MIME type. */
public interface MimeMapping extends com.elbelio.software.ejb.deployment.Descriptor {
}

package com.elbelio.software.ejb.deployment.web;

/** The interface of a component environment's ResourceReference. */
public interface ResourceReference {
}

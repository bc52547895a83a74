package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's InitMethod. */
public interface InitMethod {
}

package com.elbelio.software.ejb.resource;

/**
 * The XAResource of a light-weight JTA connection: a transaction takes only one of them.
 */
public interface XAResource extends javax.transaction.xa.XAResource {
}

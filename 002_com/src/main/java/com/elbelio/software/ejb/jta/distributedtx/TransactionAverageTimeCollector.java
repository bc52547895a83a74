/*
 * Receives the elapsed milliseconds from TransactionSynchronization at each completion.
 */
package com.elbelio.software.ejb.jta.distributedtx;

/**
 * Takes the time each transaction took, from begin to completion.
 */
public interface TransactionAverageTimeCollector {

    void collect(long millis);
}

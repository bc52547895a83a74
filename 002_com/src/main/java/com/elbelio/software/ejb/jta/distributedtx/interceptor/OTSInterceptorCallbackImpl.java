package com.elbelio.software.ejb.jta.distributedtx.interceptor;

/**
 * The callback the transaction engine is given for transaction contexts carried on remote
 * requests. Transactions here stay in the process that began them, so the engine keeps the
 * callback and no request calls it.
 */
public class OTSInterceptorCallbackImpl {
}

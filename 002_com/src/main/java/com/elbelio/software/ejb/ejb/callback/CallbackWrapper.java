package com.elbelio.software.ejb.ejb.callback;

/**
 * The generated class (named by GeneratedClassNames.CALLBACK_WRAPPER_IMPL) that a bean's context
 * holds to call the bean's container callbacks; a wrapper of a bean with a timeout method also
 * implements EjbTimeoutListener.
 */
public interface CallbackWrapper {
}

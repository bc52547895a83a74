/*
 * Collects the error messages of one bean's verification in the order they are added, looking up
 * the format of each keyed error in the VerifyConfig.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.util;

import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages gathered while one bean is verified.
 */
public final class VerifyResult {

    private final VerifyConfig verifyConfig;
    private final List<KeyedMessage> messages = new ArrayList<KeyedMessage>();

    public VerifyResult(VerifyConfig verifyConfig) {
        this.verifyConfig = verifyConfig;
    }

    /** Records an error under a test name or message key; the arguments fill its format. */
    public void error(String key, Object... args) {
        Serializable[] arguments = new Serializable[args.length];
        for (int i = 0; i < args.length; i++) {
            // String.valueOf turns a null argument into the text null and makes every argument a
            // Serializable String.
            arguments[i] = String.valueOf(args[i]);
        }
        // The format is null when the configuration has no entry for the key; the message is
        // recorded anyway.
        addError(new KeyedMessage(key, verifyConfig.getMessage(key), arguments));
    }

    public void addError(KeyedMessage message) {
        messages.add(message);
    }

    public KeyedMessage[] getResultMessage() {
        // Returns a fresh array, so callers cannot change the list through it.
        return messages.toArray(new KeyedMessage[messages.size()]);
    }
}

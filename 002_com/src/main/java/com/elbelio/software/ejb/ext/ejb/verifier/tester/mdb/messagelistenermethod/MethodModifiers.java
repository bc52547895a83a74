/*
 * Checks every method in the bean's message-listener collection and reports one error if any is
 * final or static. An empty collection yields no error here, because the definition check in this
 * package reports that case.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.messagelistenermethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;

/**
 * <code>MethodModifiers</code>クラスは、
 * mdb.messagelistenermethod.MethodModifiersのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class MethodModifiers extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.messagelistenermethod.MethodModifiers";

    public void check() {
        VerifyMessageDrivenBeanData mdbd = getEjbData();
        Class ejbClazz = mdbd.getEjbClazz();
        Collection messageListener = mdbd.getMessageListener();

        if (messageListener.isEmpty()) {
            return;
        }

        Method md;
        Iterator iter = messageListener.iterator();
        while (iter.hasNext()) {
            // Each element is cast to Method, so the collection must hold only Method objects or a
            // ClassCastException is thrown.
            md = (Method) iter.next();
            int modifiers = md.getModifiers();

            if (Modifier.isFinal(modifiers)
                || Modifier.isStatic(modifiers))  {
                getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
                // The break keeps it to one error per bean, even when several listener methods are
                // final or static.
                break;
            }
        }
    }
}

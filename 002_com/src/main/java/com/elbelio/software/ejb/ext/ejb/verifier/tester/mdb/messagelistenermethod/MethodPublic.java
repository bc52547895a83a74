/*
 * Reports one error when any method in the bean's message-listener collection lacks the public
 * modifier, stopping at the first such method; an empty collection produces no error.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester.mdb.messagelistenermethod;

import com.elbelio.software.ejb.ext.ejb.verifier.data.VerifyMessageDrivenBeanData;
import com.elbelio.software.ejb.ext.ejb.verifier.tester.MessageDrivenBeanTestCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;

/**
 * <code>MethodPublic</code>クラスは、
 * mdb.messagelistenermethod.MethodPublicのテストケースを行うテストケース・オブジェクトです。
 *
 */
public final class MethodPublic extends MessageDrivenBeanTestCase {

    private static final String TEST_NAME
        = "mdb.messagelistenermethod.MethodPublic";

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
            md = (Method) iter.next();

            // Package-private, protected and private methods all fail here; for example, a single
            // protected listener method gives one error and ends the loop.
            if (!Modifier.isPublic(md.getModifiers())) {
                getVerifyResult().error(TEST_NAME, getEjbName(), ejbClazz.getName());
                break;
            }
        }
    }
}

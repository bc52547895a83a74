/*
 * Checks EnterpriseBeanVerifier on bean classes nested in the test. The verify helper wraps a
 * class name in a message-driven descriptor inside a bundle. It runs the verifier with the default
 * configuration and returns the keys of the reported messages. A conforming class gives no
 * messages, and a non-conforming one gives a fixed, ordered set of keys. A wrong entity class or a
 * class that cannot be loaded gives a single message.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

import static org.junit.Assert.assertEquals;

import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.junit.Test;

/** The verifier runs the configured message-driven bean tests on the bean class a descriptor names. */
public class EnterpriseBeanVerifierTest {

    /**
     * Implements both required interfaces and declares public no-argument ejbCreate and ejbRemove,
     * so no check fails.
     */
    public static class GoodBean implements MessageDrivenBean, MessageListener {
        public void ejbCreate() {}
        public void ejbRemove() {}
        public void setMessageDrivenContext(MessageDrivenContext ctx) {}
        public void onMessage(Message message) {}
    }

    /**
     * Four checks fail here. The class is not a MessageDrivenBean, it is final, its ejbCreate
     * throws a checked exception, and it declares no ejbRemove.
     */
    public static final class BadBean implements MessageListener {
        public void ejbCreate() throws Exception {}
        public void onMessage(Message message) {}
    }

    /**
     * The bean is added to a bundle before verifying. The keys keep the verifier's order, which
     * the assertion compares as a list.
     */
    private static List<String> verify(String beanClass) throws Exception {
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        EjbMessageBeanDescriptor bean = new EjbMessageBeanDescriptor();
        bean.setEjbName("Listener");
        bean.setEjbClassName(beanClass);
        bundle.addEjb(bean);
        KeyedMessage[] messages = new EnterpriseBeanVerifier(bean,
                EnterpriseBeanVerifierTest.class.getClassLoader(),
                EnterpriseBeanVerifier.getVerifyConfig()).verify();
        List<String> keys = new ArrayList<String>();
        for (KeyedMessage m : messages) {
            keys.add(m.getKey());
        }
        return keys;
    }

    @Test
    public void aBeanKeepingTheRulesPassesAndABreakingOneIsReported() throws Exception {
        assertEquals(new ArrayList<String>(), verify(GoodBean.class.getName()));
        List<String> keys = verify(BadBean.class.getName());
        // The keys follow the order of the checks: bean class first, then ejbCreate, then
        // ejbRemove.
        assertEquals("[mdb.beanclass.MessageDrivenBeanImplement, mdb.beanclass.EjbClassModifiers, "
                + "mdb.ejbcreatemethod.ApplicationExceptionInclude, mdb.ejbremovemethod.EjbRemoveParameter]",
                keys.toString());
    }

    @Test
    public void anEntityBeanClassThatIsNoEntityBeanIsReported() throws Exception {
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        EjbEntityDescriptor bean = new EjbEntityDescriptor();
        bean.setEjbName("Order");
        // A message-driven class is used as an entity bean class, which gives one message naming
        // the class and the bean.
        bean.setEjbClassName(GoodBean.class.getName());
        bean.setPrimaryKeyClassName(String.class.getName());
        bundle.addEjb(bean);
        KeyedMessage[] messages = new EnterpriseBeanVerifier(bean,
                getClass().getClassLoader(), EnterpriseBeanVerifier.getVerifyConfig()).verify();
        assertEquals(1, messages.length);
        assertEquals("The class " + GoodBean.class.getName() + " of the entity bean Order is not a javax.ejb.EntityBean.",
                messages[0].toString());
    }

    @Test
    public void aBeanClassThatCannotBeLoadedIsReported() throws Exception {
        // A class that cannot be loaded gives this single key in place of the per-class checks.
        assertEquals("[verifier.invalid_class_name]", verify("no.such.Bean").toString());
    }
}

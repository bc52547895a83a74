/*
 * Adds to the message-driven bean data the lifecycle and listener methods found on the bean class.
 * The superclass constructor loads the classes first, and only then are the methods extracted, so
 * every getter is fixed once construction returns. A method that is not found leaves its field
 * null, or is left out of the set, instead of failing construction.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.data;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.ext.ejb.verifier.util.groovy.ClassUtil;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.jms.Message;

public final class VerifyMessageDrivenBeanData extends EjbMessageDrivenBeanData {

    private Method ejbCreate = null;
    private Method ejbRemove = null;
    private Method onMessage = null;
    /**
     * LinkedHashSet keeps the messaging type's method order and drops a method that is matched
     * twice.
     */
    private final Set<Method> messageListener = new LinkedHashSet<Method>();

    public VerifyMessageDrivenBeanData(ClassLoader classLoader,
                                       EjbMessageBeanDescriptor descriptor)
            throws ClassNotFoundException, NoSuchMethodException {
        super(classLoader, descriptor);
        extract();
    }

    private void extract() {
        extractEjbCreate();
        extractEjbRemove();
        extractOnMessage();
        extractMessageListener();
    }

    private void extractEjbCreate() {
        Class<?> clazz = getEjbClazz();
        // With no bean class there is nothing to search, so the method stays null.
        if (null == clazz) return;
        try {
            ejbCreate = ClassUtil.getDeclaredMethod(clazz, "ejbCreate");
        } catch (NoSuchMethodException nsm) {}
    }

    private void extractEjbRemove() {
        Class<?> clazz = getEjbClazz();
        if (null == clazz) return;
        try {
            ejbRemove = ClassUtil.getDeclaredMethod(clazz, "ejbRemove");
        } catch (NoSuchMethodException nsm) {}
    }

    private void extractOnMessage() {
        Class<?> clazz = getEjbClazz();
        if (null == clazz) return;
        try {
            // Looked up with a javax.jms.Message parameter, whatever messaging type the descriptor
            // names.
            onMessage = ClassUtil.getDeclaredMethod(clazz, "onMessage", new Class[]{Message.class});
        } catch (NoSuchMethodException nsm) {}
    }

    /**
     * For each public method of the messaging type, including inherited ones, adds the method that
     * ClassUtil finds on the bean class with the same name and parameter types. With the default
     * type, this picks up onMessage(Message) when the bean has it.
     */
    private void extractMessageListener() {
        Class<?> clazz = getEjbClazz();
        if (null == clazz) return;

        for (Method mtd : getMessagingTypeClass().getMethods()) {
            Class<?>[] tmp = mtd.getParameterTypes();
            try {
                Method tmpMtd = ClassUtil.getDeclaredMethod(clazz, mtd.getName(), tmp);
                messageListener.add(tmpMtd);
            } catch (NoSuchMethodException nsm) {}
        }
    }

    public Method getEjbCreate() {
        return ejbCreate;
    }

    public Method getEjbRemove() {
        return ejbRemove;
    }

    public Method getOnMessage() {
        return onMessage;
    }

    /**
     * Returns the internal set itself, so any change a caller makes is seen by every later reader.
     */
    public Set<Method> getMessageListener() {
        return messageListener;
    }

}

/*
 * Holds the bean name, the messaging type name and the two loaded classes for one message-driven
 * bean. All of them are resolved once, in the constructor, through the given class loader.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.data;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

public class EjbMessageDrivenBeanData extends EjbData {

    private final String ejbName;
    private final String messagingTypeName;
    private Class<?> messagingTypeClass = null;
    private Class<?> ejbClazz = null;

    public EjbMessageDrivenBeanData(ClassLoader classLoader,
                                    EjbMessageBeanDescriptor descriptor)
            throws ClassNotFoundException, NoSuchMethodException {
        super(classLoader, descriptor);

        this.ejbName = descriptor.getEjbName();

        String type = descriptor.getMsgType();
        // A null or empty messaging type falls back to javax.jms.MessageListener. So a descriptor
        // that names no type is checked against the JMS listener interface.
        if ((type == null) || ("".equals(type))) {
            type = "javax.jms.MessageListener";
        }
        this.messagingTypeName = type;

        // Runs after messagingTypeName is set, because load resolves that field. A failure in
        // either lookup propagates out of the constructor.
        load(classLoader, descriptor);
    }

    private void load(ClassLoader classLoader, EjbMessageBeanDescriptor descriptor)
            throws ClassNotFoundException, NoSuchMethodException {
        ejbClazz = DataLoader.getDDClass(classLoader, descriptor.getEjbClassName());
        messagingTypeClass = DataLoader.getDDClass(classLoader, this.messagingTypeName);
    }

    public final String getEjbName() {
        return this.ejbName;
    }

    public final String getMessagingTypeName() {
        return this.messagingTypeName;
    }

    public final Class<?> getEjbClazz() {
        return ejbClazz;
    }

    public final Class<?> getMessagingTypeClass() {
        return messagingTypeClass;
    }

}

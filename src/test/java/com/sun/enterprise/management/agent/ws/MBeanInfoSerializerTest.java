/*
 * Marshals a full MBeanInfo with MBeanInfoSerializer, unmarshals the result and compares class
 * name, description and each feature using the JMX classes' own equals.
 */
package com.sun.enterprise.management.agent.ws;

import static org.junit.Assert.assertEquals;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

import org.junit.Test;

public class MBeanInfoSerializerTest {
    @Test
    public void everyKindOfFeatureComesBackInPlace() throws Exception {
        MBeanParameterInfo described = new MBeanParameterInfo("count", "int", "how many");
        MBeanParameterInfo bare = new MBeanParameterInfo("name", "java.lang.String", null);
        // The descriptions contain '&', '<', '>' and a line break, one parameter has a null
        // description, and the attributes differ in their read, write and is flags, all of which
        // must come back unchanged.
        MBeanInfo info = new MBeanInfo("a.Pool", "A pool & its <items>",
            new MBeanAttributeInfo[] {
                new MBeanAttributeInfo("Size", "int", "current size", true, false, false),
                new MBeanAttributeInfo("Open", "boolean", "open or not", true, true, true)},
            new MBeanConstructorInfo[] {
                new MBeanConstructorInfo("a.Pool", "makes a pool\nof the given size", new MBeanParameterInfo[] {described})},
            new MBeanOperationInfo[] {
                new MBeanOperationInfo("grow", "adds items", new MBeanParameterInfo[] {described, bare}, "void", MBeanOperationInfo.ACTION),
                new MBeanOperationInfo("clear", "empties it", new MBeanParameterInfo[0], "long", MBeanOperationInfo.INFO)},
            new MBeanNotificationInfo[] {
                new MBeanNotificationInfo(new String[] {"pool.grown", "pool.cleared"}, "a.PoolNotification", "pool changes")});

        MBeanInfo back = MBeanInfoSerializer.unmarshal(MBeanInfoSerializer.marshal(info));

        assertEquals(info.getClassName(), back.getClassName());
        assertEquals(info.getDescription(), back.getDescription());
        // There are exactly two attributes and two operations, so one loop checks both arrays by
        // index; a feature moved to another index fails.
        for (int i = 0; i < 2; i++) {
            assertEquals(info.getAttributes()[i], back.getAttributes()[i]);
            assertEquals(info.getOperations()[i], back.getOperations()[i]);
        }
        // equals on constructor and notification infos also compares their signature and
        // notification types.
        assertEquals(info.getConstructors()[0], back.getConstructors()[0]);
        assertEquals(info.getNotifications()[0], back.getNotifications()[0]);
    }
}

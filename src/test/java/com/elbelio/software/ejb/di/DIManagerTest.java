/*
 * Checks that DIManager writes a bean descriptor's environment entries into a Bean instance. The
 * entry helper builds typed entries whose injection targets all name Bean. The bean helper wraps
 * those entries in a session descriptor. The manager is built from the descriptor and a class
 * loader, then inject fills an instance. Invalid target sets are refused when the manager is
 * built, not when inject runs.
 */
package com.elbelio.software.ejb.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.InjectionTarget;

import org.junit.Test;

/** Environment entries of a bean's descriptor are injected into its fields and properties. */
public class DIManagerTest {

    /**
     * greeting is reached as a private field, and count also has a setter.
     */
    public static class Bean {
        private String greeting;
        private Integer count;
        /**
         * unset keeps its initializer because its entry carries no value.
         */
        private String unset = "default";

        public void setCount(Integer count) {
            this.count = count;
        }
    }

    /**
     * A null value leaves the entry without a value. Each name in targets adds one injection
     * target on Bean, so a repeated name gives two equal targets.
     */
    private static EnvironmentProperty entry(String name, String value, String type, String... targets) {
        EnvironmentProperty entry = new EnvironmentProperty();
        entry.setName(name);
        entry.setType(type);
        if (value != null) {
            entry.setValue(value);
        }
        for (String name2 : targets) {
            InjectionTarget target = new InjectionTarget();
            target.setTargetClass(Bean.class.getName());
            target.setTargetName(name2);
            entry.addInjectionTarget(target);
        }
        return entry;
    }

    private static EjbSessionDescriptor bean(EnvironmentProperty... entries) {
        EjbSessionDescriptor descriptor = new EjbSessionDescriptor();
        descriptor.setEjbClassName(Bean.class.getName());
        descriptor.setTransactionType("Container");
        for (EnvironmentProperty entry : entries) {
            descriptor.addEnvironmentProperty(entry);
        }
        return descriptor;
    }

    @Test
    public void injectsEntriesWithValues() throws Exception {
        DIManager manager = new DIManager(bean(entry("greeting", "hello", "java.lang.String", "greeting"),
            entry("count", "3", "java.lang.Integer", "count"), entry("unset", null, "java.lang.String", "unset")),
            getClass().getClassLoader());
        Bean instance = new Bean();
        manager.inject(instance);
        assertEquals("hello", instance.greeting);
        // The text "3" is converted to the declared Integer type before injection.
        assertEquals(Integer.valueOf(3), instance.count);
        assertEquals("default", instance.unset);
    }

    @Test
    public void oneReferenceTwiceIntoOneTargetIsRefused() throws Exception {
        try {
            // The same target name is listed twice, which the constructor refuses with message id
            // KDJE53903-E.
            new DIManager(bean(entry("greeting", "hello", "java.lang.String", "greeting", "greeting")),
                getClass().getClassLoader());
            fail();
        } catch (DIException e) {
            assertEquals("KDJE53903-E", e.getMessageID());
        }
    }
}

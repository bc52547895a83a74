/*
 * Builds a connector JavaImpl with four runtime properties and reads them back through
 * PoolConfigurationImpl. A value that is set wins. A property's default is used only when the
 * constructor's second argument is true. An unparseable value leaves the built-in default in
 * place. A configuration made without a definition holds built-ins, and invalidPool can zero its
 * sizes.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.Vector;

import org.junit.Test;

/** A connection definition's pool settings come from its runtime properties, with defaults. */
public class PoolConfigurationImplTest {

    @Test
    public void settingsAreReadFromTheDefinitionFallingBackOnDefaults() throws Exception {
        ResourceDescriptor rar = new ResourceDescriptor();
        Vector props = new Vector();
        // Given directly as 25, so the maximum pool size reads 25.
        props.add(Property.createNode(rar, "MaxPoolSize", "int", "25"));
        // MinPoolSize has no value, only a default of 3. With true the getter returns 3; with
        // false it returns the built-in 10.
        Property min = Property.createNode(rar, "MinPoolSize", "int");
        min.setPropertyDefaultValue("3");
        props.add(min);
        props.add(Property.createNode(rar, "RequestQueueEnable", "boolean", "false"));
        // many is not an int, so the retry count stays at its built-in 0.
        props.add(Property.createNode(rar, "RetryCount", "int", "many"));
        JavaImpl javaImpl = JavaImpl.createNode(rar, ClassNode.createNode(rar, "x.ConnectionFactoryImpl"));
        javaImpl.setProperties(props);

        PoolConfiguration withDefaults = new PoolConfigurationImpl(javaImpl, true);
        assertEquals(25, withDefaults.getMaxPoolSize());
        assertEquals(3, withDefaults.getMinPoolSize());
        assertFalse(withDefaults.getRequestQueueEnable());
        assertEquals("an unreadable value keeps the default", 0, withDefaults.getRetryCount());
        // ValidationInterval is not among the properties, so the built-in 3600 is returned.
        assertEquals(3600, withDefaults.getValidationInterval());

        assertEquals("without the definition's defaults the built-in one applies",
                     10, new PoolConfigurationImpl(javaImpl, false).getMinPoolSize());

        PoolConfiguration off = new PoolConfigurationImpl();
        // invalidPool sets both pool sizes to 0 on the configuration made without a definition.
        off.invalidPool();
        assertEquals(0, off.getMaxPoolSize());
        assertEquals(0, off.getMinPoolSize());
        assertTrue(new PoolConfigurationImpl().getWarmupEnabled());
    }
}

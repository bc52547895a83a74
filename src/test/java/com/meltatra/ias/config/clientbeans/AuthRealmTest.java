/*
 * Builds an AuthRealm with a name, a class name and ElementProperty children. It checks that
 * adding a property whose name is already present throws ConfigException and leaves the count at
 * 2, that lookup by name returns the match or null, and that the relative XPath is built from the
 * realm's name.
 */
package com.meltatra.ias.config.clientbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sun.enterprise.config.ConfigException;

import org.junit.Test;

/** An auth-realm bean keeps its name, class and uniquely named properties. */
public class AuthRealmTest {

    /**
     * Sets name and value through the generic attribute setter, the same attributes that
     * getElementPropertyByName and getAttributeValue read.
     */
    private static ElementProperty property(String name, String value) {
        ElementProperty p = new ElementProperty();
        p.setAttributeValue("name", name);
        p.setAttributeValue("value", value);
        return p;
    }

    @Test
    public void holdsPropertiesByUniqueName() throws Exception {
        AuthRealm realm = new AuthRealm();
        realm.setName("file");
        realm.setClassname("com.example.FileRealm");
        realm.addElementProperty(property("file", "keyfile"));
        realm.addElementProperty(property("jaas-context", "fileRealm"));
        try {
            // Only the name "file" collides here; the new value "other" differs, and uniqueness is
            // judged on the name alone.
            realm.addElementProperty(property("file", "other"));
            fail();
        } catch (ConfigException expected) {
        }
        assertEquals("file", realm.getName());
        assertEquals(2, realm.sizeElementProperty());
        assertEquals("fileRealm",
                     realm.getElementPropertyByName("jaas-context").getAttributeValue("value"));
        assertNull(realm.getElementPropertyByName("missing"));
        // The XPath is made from the element name auth-realm and its name attribute, for example
        // auth-realm[@name='file'].
        assertEquals("auth-realm[@name='file']", realm.getRelativeXPath());
    }
}

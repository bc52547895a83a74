/*
 * Loads verify.properties from the class path next to this class, once per instance. The tests
 * property becomes an ordered list of test items, and the other properties are kept for message
 * lookup. getGroupItems selects items by their dotted names, and VerifyResult reads message
 * formats through getMessage.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The verifier's settings, read from verify.properties beside this class: the property "tests"
 * lists the tests to run, in order; every other property is the message format of a test name
 * or message key ({0} the EJB name, then the message's other arguments).
 */
public final class VerifyConfig {

    private final Properties properties = new Properties();
    private final List<TestItem> items = new ArrayList<TestItem>();

    public VerifyConfig() throws IOException {
        InputStream in = VerifyConfig.class.getResourceAsStream("verify.properties");
        // A missing resource is reported as an IOException rather than treated as an empty
        // configuration, so construction fails outright.
        if (in == null) {
            throw new IOException("verify.properties not found");
        }
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        // Names may be separated by commas, whitespace or both. A leading separator yields an
        // empty first element, which is dropped, and a missing tests property gives no tests.
        for (String name : properties.getProperty("tests", "").split("[,\\s]+")) {
            if (name.length() > 0) {
                items.add(new TestItem(name));
            }
        }
    }

    /** The tests of a group: those whose name is the group name and one more part. */
    public List<TestItem> getGroupItems(String groupName) {
        List<TestItem> group = new ArrayList<TestItem>();
        for (TestItem item : items) {
            String name = item.getTestName();
            // The group is everything before the last dot, or empty when there is no dot. For
            // mdb.beanclass.EjbClassConstructor the group is mdb.beanclass, so
            // getGroupItems("mdb") does not return it.
            if (groupName.equals(name.substring(0, Math.max(name.lastIndexOf('.'), 0)))) {
                group.add(item);
            }
        }
        return group;
    }

    /** The message format of a test name or message key, or null where none is set. */
    String getMessage(String key) {
        return properties.getProperty(key);
    }
}

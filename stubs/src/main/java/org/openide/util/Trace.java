// Stand-in for the old IDE's org.openide.util.Trace (assert-time tracing of the IDE platform, not served any more):
// prints the message when the system property "trace" names its category, and always returns true.
package org.openide.util;

public class Trace {
    public static boolean trace(String category, String message) {
        String on = System.getProperty("trace");
        if (on != null && (on.equals("*") || on.indexOf(category) >= 0)) {
            System.err.println(category + ": " + message);
        }
        return true;
    }
}

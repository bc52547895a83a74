/*
 * Stand-in for the schema2beans runtime (not served by any registry): the runtime version a
 * generated bean was made for. Written from the callers in 022_update.
 */
package org.netbeans.modules.schema2beans;

public class Version {
    public Version(int major, int minor, int micro) {
    }
}

/*
 * Stand-in for the schema2beans runtime: the generator's class, of which generated beans name
 * only the runtime version they were made for (GenBeans.Version).
 */
package org.netbeans.modules.schema2beans;

public class GenBeans {

    public static class Version extends org.netbeans.modules.schema2beans.Version {
        public Version(int major, int minor, int micro) {
            super(major, minor, micro);
        }
    }
}

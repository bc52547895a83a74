/*
 * Stand-in for the schema2beans runtime (not served by any registry): the version stamp that
 * generated beans hand to BaseBean.
 */
package org.netbeans.modules.schema2beans;

public class GenBeans {
    public static class Version extends org.netbeans.modules.schema2beans.Version {
        public Version(int major, int minor, int micro) {
            super(major, minor, micro);
        }
    }
}

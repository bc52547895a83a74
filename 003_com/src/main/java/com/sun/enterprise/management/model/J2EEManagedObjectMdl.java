/*
 * Base of the JSR-77 models: it keeps a j2eeType and a name and builds an object name from them,
 * and findNames lets subclasses query the platform MBean server for related objects by pattern.
 * Subclasses override getobjectName to add the keys of their parents, and call findNames with
 * those keys to turn them into lists of names.
 */
package com.sun.enterprise.management.model;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Iterator;

import javax.management.ObjectName;

/**
 * A JSR-77 managed object of this server: its type, its name, the server it belongs to and the
 * object name that it has in the management domain. The getters are named after the JSR-77
 * attributes.
 */
public class J2EEManagedObjectMdl {

    private final String j2eeType;

    private final String name;

    protected J2EEManagedObjectMdl(String j2eeType, String name) {
        this.j2eeType = j2eeType;
        this.name = name;
    }

    public String getj2eeType() {
        return j2eeType;
    }

    public String getname() {
        return name;
    }

    /** The name of the server this object belongs to. */
    public String getJ2EEServer() {
        return J2EEServerMdl.SERVERNAME;
    }

    public String getobjectName() {
        // getClass() gives the runtime class, so each subclass gets its own objectType. For
        // example, a JDBCResourceMdl named "jdbc/x" yields
        // "j2eeDomain:j2eeType=JDBCResource,name=jdbc/x,J2EEServer=j2ee,objectType=com.sun.enterprise.management.model.JDBCResourceMdl".
        return J2EEDomainMdl.DOMAINNAME + ":j2eeType=" + j2eeType + ",name=" + name
            + ",J2EEServer=" + getJ2EEServer() + ",objectType=" + getClass().getName();
    }

    public boolean isstateManageable() {
        return false;
    }

    public boolean isstatisticsProvider() {
        return false;
    }

    public boolean iseventProvider() {
        return false;
    }

    /** The object names (as strings) of the managed objects registered under pattern. */
    protected static String[] findNames(String pattern) {
        ArrayList names = new ArrayList();
        try {
            // A null query lets the pattern alone select. The result is a set, so the order of the
            // names is unspecified, and no match gives an empty array.
            Iterator it = ManagementFactory.getPlatformMBeanServer()
                .queryNames(new ObjectName(pattern), null).iterator();
            while (it.hasNext()) {
                names.add(it.next().toString());
            }
        } catch (Exception e) {
            // A malformed pattern or a failing query comes out as an IllegalArgumentException
            // whose message is the pattern.
            throw new IllegalArgumentException(pattern, e);
        }
        return (String[]) names.toArray(new String[names.size()]);
    }
}

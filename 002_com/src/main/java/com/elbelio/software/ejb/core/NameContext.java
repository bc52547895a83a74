/*
 * Holds naming details of one deployed component as public strings, all null until a caller sets
 * them.
 */
package com.elbelio.software.ejb.core;

public class NameContext {

    public String applicationName = null;
    public String appLookupName = null;
    public String contextRoot = null;
    public String archiveName = null;
    public String ejbName = null;
    public String servletName = null;
    public String clientName = null;
    public String rootName = null;

    public NameContext() {}

    /**
     * Joins seven fields with ", " in fixed order, leaving out contextRoot; a null field appears
     * as the text null, as in "null, null, ...".
     */
    public java.lang.String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(this.applicationName).append(", ");
        stringbuffer.append(this.appLookupName).append(", ");
        stringbuffer.append(this.archiveName).append(", ");
        stringbuffer.append(this.ejbName).append(", ");
        stringbuffer.append(this.servletName).append(", ");
        stringbuffer.append(this.clientName).append(", ");
        stringbuffer.append(this.rootName);
        return stringbuffer.toString();
    }
}

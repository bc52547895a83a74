/*
 * Stand-in for the Catalina 5 Coyote connector: Tomcat 6's connector, known by the Catalina 5
 * connector interface.
 */
package org.apache.coyote.tomcat5;

public class CoyoteConnector extends org.apache.catalina.connector.Connector
    implements org.apache.catalina.Connector {

    public CoyoteConnector() throws Exception {
        super();
    }
}

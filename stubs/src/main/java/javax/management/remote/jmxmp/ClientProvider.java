package javax.management.remote.jmxmp;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

/**
 * Stand-in provider of the "jmxmp" protocol for JMXConnectorFactory (registered in
 * META-INF/services): it makes the JMXMPConnector stand-in.
 */
public class ClientProvider implements JMXConnectorProvider {

    public JMXConnector newJMXConnector(JMXServiceURL url, Map env) throws IOException {
        if (!"jmxmp".equals(url.getProtocol())) {
            throw new MalformedURLException("not a jmxmp address: " + url);
        }
        return new JMXMPConnector(url, env);
    }
}

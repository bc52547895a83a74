package com.sun.messaging.jmq.jmsspi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the message broker's administration SPI factory (the broker is not served): a
 * plain in-process broker per broker URL that keeps its physical destinations in memory, so the
 * server's JMS administration runs. Operations other than ping need a connected admin; a
 * destination name is unique per type.
 */
public class JMSAdminFactory {

    private final Map brokers = new HashMap();

    /**
     * The user name and password are ignored and connectToProvider always succeeds, unlike the
     * broker's SPI, which checks them when connecting.
     */
    public synchronized JMSAdmin getJMSAdmin(String brokerURL, String userName, String password) {
        Map destinations = (Map) brokers.get(brokerURL);
        if (destinations == null) {
            destinations = new HashMap();
            brokers.put(brokerURL, destinations);
        }
        return new Admin(destinations);
    }

    private static class Admin implements JMSAdmin {
        private final Map destinations;
        private boolean connected;

        Admin(Map destinations) {
            this.destinations = destinations;
        }

        /**
         * Both pings return without contacting anything, so they never fail; the broker's SPI
         * throws when the broker can't be reached.
         */
        public void pingProvider() {
        }

        public void pingProvider(String host, String userName, int port) {
        }

        public void connectToProvider() {
            connected = true;
        }

        public void disconnectFromProvider() {
            connected = false;
        }

        private void checkConnected() {
            if (!connected) {
                throw new IllegalStateException("Not connected to the broker");
            }
        }

        private String key(String name, int type) {
            checkConnected();
            return type + ":" + name;
        }

        public void createProviderDestination(String name, int type, Properties props)
                throws Exception {
            synchronized (destinations) {
                String key = key(name, type);
                if (destinations.containsKey(key)) {
                    throw new Exception("Destination " + name + " already exists");
                }
                destinations.put(key, name);
            }
        }

        public void deleteProviderDestination(String name, int type) throws Exception {
            synchronized (destinations) {
                if (destinations.remove(key(name, type)) == null) {
                    throw new Exception("No destination " + name);
                }
            }
        }

        public String[][] getProviderDestinations() throws Exception {
            checkConnected();
            synchronized (destinations) {
                List names = new ArrayList();
                List types = new ArrayList();
                for (Iterator i = destinations.entrySet().iterator(); i.hasNext();) {
                    Map.Entry e = (Map.Entry) i.next();
                    String k = (String) e.getKey();
                    types.add(k.substring(0, k.indexOf(':')));
                    names.add(e.getValue());
                }
                return new String[][] {(String[]) names.toArray(new String[0]),
                                       (String[]) types.toArray(new String[0])};
            }
        }
    }
}

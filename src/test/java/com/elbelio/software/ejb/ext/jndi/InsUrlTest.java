/*
 * Checks InsUrl parsing of corbaname URLs into an ordered list of host and port addresses and a
 * string name. It also covers default ports, skipped protocol and version prefixes, and refused
 * forms.
 */
package com.elbelio.software.ejb.ext.jndi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;

import org.junit.Test;

/** The naming URLs the application container compares with its own server. */
public class InsUrlTest {

    @Test
    public void addressesAndStringName() throws Exception {
        // The addresses are separated by a comma, and the second gives no host part and no port.
        InsUrl url = new InsUrl("corbaname::host1:900,:host2#HITACHI_EJB/SERVERS/server1/EJB/app/bean");
        assertEquals(2, url.getAddresses().size());
        InsUrl.Address first = (InsUrl.Address) url.getAddresses().firstElement();
        assertEquals("host1", first.getHost());
        assertEquals("900", first.getPort());
        // A missing port defaults to 2809.
        assertEquals("2809", ((InsUrl.Address) url.getAddresses().get(1)).getPort());
        assertEquals("HITACHI_EJB/SERVERS/server1/EJB/app/bean", url.getStringName());
    }

    @Test
    public void versionAndProtocolAreSkipped() throws Exception {
        // The iiop protocol and the 1.2@ version prefix are dropped, leaving localhost and 2900.
        InsUrl.Address address = (InsUrl.Address) new InsUrl("corbaname:iiop:1.2@localhost:2900#x").getAddresses().firstElement();
        assertEquals("localhost", address.getHost());
        assertEquals("2900", address.getPort());
    }

    @Test
    public void otherUrlsAreRefused() {
        // A non-corbaname scheme, the rir form and a non-numeric port must each throw
        // MalformedURLException.
        String[] bad = {"iiop://localhost:900/x", "corbaname:rir:#x", "corbaname::host:port#x"};
        for (int i = 0; i < bad.length; i++) {
            try {
                new InsUrl(bad[i]);
                fail(bad[i]);
            } catch (MalformedURLException expected) {
            }
        }
    }
}

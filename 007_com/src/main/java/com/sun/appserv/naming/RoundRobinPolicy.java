/*
 * Chooses an ORB for each naming lookup by spreading calls over server addresses. Addresses given
 * at construction are resolved to IP:port strings and get ORBs up front in precreatedORBStore.
 * Addresses first seen in a lookup's environment get ORBs in dynamicORBStore. Both stores map a
 * lowercased address key to an ORBDataElement, whose access count drives least-used selection or,
 * in random mode, is ignored for a uniform pick. getORB guards store changes with storesLock, and
 * setDirty drops an address from both stores so that a later lookup naming it builds fresh ORBs.
 */
package com.sun.appserv.naming;

import com.sun.jndi.cosnaming.IiopUrl;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Level;

import org.omg.CORBA.ORB;

public class RoundRobinPolicy extends LoadBalancingPolicy
{
/**
 * Names the system property that sets how many ORBs each address gets.
 */
private static final String NO_OF_ORB_CONNECTION_PROPERTY =
    "com.sun.appserv.iiop.orbconnections";

/**
 * Set once by init; every ORBDataElement built by growORBStore holds this many ORBs.
 */
int numberOfORBs = 1;


/**
 * Addresses known at construction, keyed by makeStorageKey.
 */
private Hashtable precreatedORBStore = new Hashtable();
/**
 * Addresses first met in a getORB environment, with the same keys.
 */
private Hashtable dynamicORBStore = new Hashtable();
/**
 * Entry snapshot of precreatedORBStore used for random picks, refreshed when growORBStore adds to
 * that store and when setDirty removes from it.
 */
private Object[] precreatedORBEntries = null;
/**
 * Maps each created ORB to its address key.
 */
private HashMap names = new HashMap();

private Object storesLock = new Object();

private void init()
{
        String s = System.getProperty(NO_OF_ORB_CONNECTION_PROPERTY);
        if(s!=null)
            numberOfORBs = Integer.parseInt(s);
}


/**
 * Shared by all instances and seeded from the clock.
 */
static Random rand = new Random((int)System.currentTimeMillis());

private boolean random = false;

/**
 * random is set only after this(ports) returns, so the precreated entries were built with random
 * still false.
 */
public RoundRobinPolicy(String[] ports, boolean random)
{
    this(ports);

    if (random) {
        this.random = random;
    }
    else {

        Properties props = new Properties();
        // Adds 1 to the counts of the first `hits` entries in key order, with hits in [0, size).
        // This staggers which address is least used across instances. An empty store gets no
        // hits.
        int hits = precreatedORBStore.size() > 0 ? getRandom(precreatedORBStore.size()) : 0;
        Enumeration e = precreatedORBStore.keys();

        // Keys come in Hashtable enumeration order, and hits is below the store size, so
        // nextElement never runs out.
        for (int i = 0; i < hits; i++) {
            String ky = (String) (e.nextElement());
            ORBDataElement dt = (ORBDataElement) precreatedORBStore.get(ky);
            dt.setAccessCount( dt.getAccessCount() + 1);
        }
    }
}

/**
 * Address source, where the first one found wins: the ports array, then the
 * java.naming.provider.url property, then the ORB initial host and port properties. With none of
 * these, or when resolution fails, the precreated store stays empty.
 */
public RoundRobinPolicy(String[] ports)
{
        init();

        String[] addresses = null;

        if(ports != null && ports.length > 0 ) {
            addresses = getAddressPortList(ports);
        } else {
            String s = System.getProperty("java.naming.provider.url");
            if(s != null) {
                try {
                    addresses = getAddressPortList(new IiopUrl(s));
                }catch(MalformedURLException ml)
                {
                    _logger.log(Level.WARNING, "Bad provider URL String: "+s);
                }
            } else {
                String host = System.getProperty("org.omg.CORBA.ORBInitialHost");
                String port = System.getProperty("org.omg.CORBA.ORBInitialPort");
                if(host != null && port != null) {
                    addresses = getAddressPortList(host, port);
                }
            }
        }
        if( addresses != null ) {
            growORBStore(precreatedORBStore, addresses);
        } else {
            return;
        }
}

public HashMap getNames()
{
    return names;
}


/**
 * Takes addresses from the environment in this order: provider URL, then the endpoints list, then
 * initial host and port.
 */
public ORB getORB(Hashtable ht)
{
        ORBDataElement data = null;
        ORB orb = null;
        String tmp = null;
        String[] addresses = null;
        String hostname = null;
        String portNo = null;

        ORBDataElement lAData = null;
        ORBDataElement precreatedLADate = null;

        tmp = (String)ht.get("java.naming.provider.url");

        if(tmp != null) {
            try {
                addresses = getAddressPortList(new IiopUrl(tmp));
            } catch(MalformedURLException ml) {
                _logger.log(Level.WARNING, "Bad provider URL String: "+tmp);
            }

        } else {

            String[] ipList = (String[])ht.get("com.sun.appserv.ee.iiop.endpointslist");

            if(ipList != null) {
                addresses = getAddressPortList(ipList);
            } else {
                hostname = (String)ht.get("org.omg.CORBA.ORBInitialHost");

                if( (hostname != null)) {

                    portNo = (String)ht.get("org.omg.CORBA.ORBInitialPort");

                    if( portNo != null) {
                        addresses = getAddressPortList(hostname, portNo);
                    }
                }
            }
        }

        // A malformed URL or an unknown host leaves addresses null, which falls through to a pick
        // among all precreated entries.
        if( addresses != null ) {

            synchronized( storesLock ) {

                // The first address found in neither store gets a new dynamic entry, and that
                // entry's ORB is returned at once, before any least-used comparison.
                for (int i = 0; i < addresses.length; i++) {
                    if( !precreatedORBStore.containsKey(makeStorageKey(addresses[i])) &&
                        !dynamicORBStore.containsKey(makeStorageKey(addresses[i])) ) {

                    String[] addrPort = new String[1];
                        addrPort[0] = addresses[i];

                        growORBStore( dynamicORBStore, addrPort );
                        ORBDataElement lad = (ORBDataElement) dynamicORBStore.get( makeStorageKey(addresses[i]));
                        if( lad != null ) {
                            return ( lad.getORB() );
                        }
                    }
                }

                // Compares the least-used precreated and dynamic entries among these addresses,
                // and a tie goes to the precreated one; when both are null, data stays null and
                // null is returned.
                lAData = getLeastAccessedElement( precreatedORBStore, addresses );
                precreatedLADate = getLeastAccessedElement(dynamicORBStore,addresses);
                if (lAData != null && ( precreatedLADate != null)) {
                    if( lAData.getAccessCount() <= precreatedLADate.getAccessCount() ) {
                        data = lAData;
                    } else {
                       data = precreatedLADate;
                    }
                } else if (precreatedLADate == null) {
                    data = lAData;
                } else {
                    data = precreatedLADate;
                }
            }
        } else {

            // Without addresses, every precreated entry is a candidate and dynamic entries are
            // not.
            data = getLeastAccessedElement(precreatedORBStore, null);
        }

        if( data != null ) {
         int nextIndex =  data.getNextORBIndex();
            orb = data.getORB();
        }

        return orb;
    }

/**
 * Normalises a key so lookups ignore case and outer spaces: " HostA:3700 " becomes "hosta:3700".
 */
private String makeStorageKey( String key ) {
    return (key.trim().toLowerCase());
}

/**
 * Each element must be host:port. An element that fails to split, or whose ORBs fail to build, is
 * skipped, and the rest still load.
 */
private void growORBStore( Hashtable pORBStore, String[] addrPortList ) {

    String host = null;
    String port = null;
    String name = null;

    for (int i = 0; i < addrPortList.length; ++i) {

        try {

            String[] token = addrPortList[i].split(":");

            host = token[0].trim();
            port = token[1].trim();


            ORB[] orbs = new ORB[numberOfORBs];
                for(int k=0;k< numberOfORBs;k++){
                    name = host + "_" + port +"_" +  k;
                    ORB orb = createORB(host,port,name);
                    names.put(orb,makeStorageKey(addrPortList[i]));
                    orbs[k] = orb;
                }

            ORBDataElement newData = new ORBDataElement(orbs,"ORB with nameservice at "+addrPortList[i]);

            // Outside random mode a new entry starts at the store's current lowest count, so it
            // does not take every call until it catches up; e.g. counts 5 and 7 give the new entry
            // 5.
            if (!random) {
                ORBDataElement lad =
                    getLeastAccessedElement(pORBStore, null);
                if (lad != null) {
                    newData.setAccessCount(lad.getAccessCount());
                }
            }
            pORBStore.put( makeStorageKey(addrPortList[i]), newData );
        } catch(Exception tio){
        }
    }

        // Refreshes the snapshot that random picks read.
        if (pORBStore == precreatedORBStore)
        {
            precreatedORBEntries = pORBStore.entrySet().toArray();
        }
}

/**
 * upperRange must be positive; zero makes the modulo throw.
 */
private int getRandom(int upperRange) {
    return (Math.abs(rand.nextInt()) % upperRange);
}


private ORBDataElement getLeastAccessedElement(Hashtable store, String[] addresses)
{
    if(store == null) {
        return null;
    }

    ORBDataElement promissingdata = null;

        // In random mode an entry is picked uniformly and counts are ignored. With addresses, the
        // search starts at a random address and takes the first one present in the store.
        if (random) {
            if (addresses == null) {

                 Object[] arr = null;
                 if (store == precreatedORBStore)
                 {
                     arr = precreatedORBEntries;
                 }
                 else
                 {
                     arr = store.entrySet().toArray();
                 }

                 if (arr == null || arr.length == 0) {
                     return null;
                 }
                 int randIndex = getRandom(arr.length);
                 Map.Entry obj = (Map.Entry)arr[randIndex];
                 return (ORBDataElement)obj.getValue();
            }
            else {
                 int randIndex = getRandom(addresses.length);
                 for (int j = 0; j < addresses.length; j++) {
                     String hostPort = addresses[(randIndex + j) % addresses.length];
                     ORBDataElement found = (ORBDataElement)store.get(makeStorageKey(hostPort));
                     if (found != null) {
                         return found;
                     }
                 }
                 return null;
            }
        }

    // Strict less-than keeps the first minimum met, so counts 3, 1, 1 pick the first 1. With no
    // addresses the order is the Hashtable key order. With addresses it is their order, and
    // addresses absent from the store are ignored.
    if( addresses == null) {

        Enumeration akeys = store.keys();

        while(akeys.hasMoreElements()) {
             ORBDataElement ad =(ORBDataElement) store.get((String)akeys.nextElement());
                 if(promissingdata != null) {
                        if( ad.getAccessCount() < promissingdata.getAccessCount()) {
                            promissingdata = ad;
                        }
                 } else {
                     promissingdata = ad;
                 }
         }
     } else {

         for(int i=0; i< addresses.length; i++) {
             ORBDataElement ad = (ORBDataElement) store.get(makeStorageKey(addresses[i]));
             if( ad != null) {
                         if( promissingdata != null ) {
                                 if( ad.getAccessCount() < promissingdata.getAccessCount()) {
                                     promissingdata = ad;
                                 }
                         } else {
                                 promissingdata = ad;
                         }
            }
        }
    }

    return promissingdata;
}

/**
 * Removes the address from both stores and returns true if either held it; the next getORB naming
 * it creates new ORBs as a dynamic entry.
 */
public boolean setDirty(String address)
{
    if (address == null) {
        return false;
    }

    ORBDataElement removedValue1 =
        (ORBDataElement)precreatedORBStore.remove(makeStorageKey(address));
    ORBDataElement removedValue2 =
        (ORBDataElement)dynamicORBStore.remove(makeStorageKey(address));
    // Keeps random picks from returning the removed entry.
    if (removedValue1 != null) {
        precreatedORBEntries = precreatedORBStore.entrySet().toArray();
    }

    return removedValue2 != null || removedValue1 != null ? true : false;

    }


private String[] getAddressPortList(String[] addresses)
{
        Vector vec = new Vector();

        for(int l=0;l <addresses.length;l++)
        {
         try{
         String[] tmp = getAddressPortList(new IiopUrl("iiop://"+addresses[l]));
         for(int k=0; tmp != null && k< tmp.length;k++)
                {
            vec.addElement(tmp[k]);
         }
         } catch(MalformedURLException ml2) {
                    _logger.log(Level.WARNING, "Bad host:port entry: "+addresses[l]);
                }

    }

        String[] list = new String[vec.size()];

        for(int j=0; j<list.length;j++)
        {
            list[j] = (String)vec.elementAt(j);
        }

        return list;
}

/**
 * Uses only the first address listed in the URL.
 */
private String[] getAddressPortList(IiopUrl url)
{
    Vector v = url.getAddresses();

    IiopUrl.Address first = (IiopUrl.Address) v.elementAt(0);

    return getAddressPortList(first.host, Integer.toString(first.port) );

}

/**
 * Resolves the host to all its addresses and pairs each with portNo; returns null for an unknown
 * host.
 */
private String[] getAddressPortList(String host, String portNo) {
        String[] list = null;
    InetAddress[] items = null;

    try {
        items = InetAddress.getAllByName(host);
        list = new String[items.length];

        for(int i=0; i<items.length;i++)
             {
                 list[i] = items[i].getHostAddress()+":"+portNo;
        }
    } catch(UnknownHostException ut) {
                _logger.log(Level.WARNING, "Uknown host: "+host);
        return null;
    }

    return list;
}


}

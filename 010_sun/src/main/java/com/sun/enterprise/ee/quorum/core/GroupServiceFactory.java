/*
 * Lazily creates one GroupServiceProvider by reflection and caches it in a static field. On the
 * first call the class name comes from GroupServiceConfig and is instantiated through its
 * no-argument constructor. Later calls return the cached object.
 */
package com.sun.enterprise.ee.quorum.core;

import com.sun.enterprise.ee.quorum.config.GroupServiceConfig;

public class GroupServiceFactory {

    private static GroupServiceProvider quorumServiceProvider = null;

    public static GroupServiceProvider getGroupServiceProvider()
     throws GroupServiceCreateException, ClassNotFoundException,
            InstantiationException, IllegalAccessException {

        if (quorumServiceProvider != null) {
            return quorumServiceProvider;
        }

        // Any reflection failure propagates and leaves the cache null, so the next call tries
        // again.
        quorumServiceProvider =
         (GroupServiceProvider) Class.forName(getProviderClassName()).newInstance();

        return quorumServiceProvider;
    }

    private static String getProviderClassName()
    {
        GroupServiceConfig config = new GroupServiceConfig();
        return config.getServiceClassName();
    }
}

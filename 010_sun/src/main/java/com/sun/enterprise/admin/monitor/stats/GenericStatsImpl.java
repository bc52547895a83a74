/*
 * Builds Stats-style access over any object. The constructor loads the named interface and keeps
 * its public no-argument get methods that return a Statistic. Every later call invokes those
 * methods on the provider, so values are read fresh each time rather than cached.
 */
package com.sun.enterprise.admin.monitor.stats;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.management.j2ee.statistics.Statistic;

/**
 * The Stats part of a statistics provider: the statistics are what the getters of the named
 * interface return, called on the provider; a statistic's name is its getter's name without
 * "get" ("getCountQueued" gives "CountQueued").
 */
public class GenericStatsImpl {

    private final Object provider;
    private final List getters = new ArrayList();

    public GenericStatsImpl(String interfaceName, Object provider) throws ClassNotFoundException {
        this.provider = provider;
        // The interface is loaded and initialised through the provider's loader, so it must be
        // visible there; a null provider fails here with a NullPointerException.
        Class statsInterface = Class.forName(interfaceName, true, provider.getClass().getClassLoader());
        Method[] methods = statsInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            if (m.getName().startsWith("get") && m.getParameterTypes().length == 0
                    && Statistic.class.isAssignableFrom(m.getReturnType())) {
                getters.add(m);
            }
        }
    }

    public Statistic[] getStatistics() {
        Statistic[] statistics = new Statistic[getters.size()];
        // Same order as getStatisticNames, since both walk the one getters list; that order comes
        // from getMethods and is otherwise unspecified.
        for (int i = 0; i < statistics.length; i++) {
            statistics[i] = call((Method) getters.get(i));
        }
        return statistics;
    }

    /** The named statistic, in any case, or null. */
    public Statistic getStatistic(String statisticName) {
        for (int i = 0; i < getters.size(); i++) {
            Method m = (Method) getters.get(i);
            // substring(3) drops "get", and matching ignores case, so "countqueued" finds
            // getCountQueued.
            if (m.getName().substring(3).equalsIgnoreCase(statisticName)) {
                return call(m);
            }
        }
        return null;
    }

    public String[] getStatisticNames() {
        String[] names = new String[getters.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Method) getters.get(i)).getName().substring(3);
        }
        return names;
    }

    private Statistic call(Method getter) {
        try {
            // An exception thrown inside the getter arrives as InvocationTargetException and is
            // rethrown unchecked, labelled with the getter's name.
            return (Statistic) getter.invoke(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getter.getName(), e);
        }
    }
}

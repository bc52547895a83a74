package JP.co.Hitachi.soft.jvm;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;

/**
 * Stand-in for the memory API of the JVM the product shipped with: the free, total (committed)
 * and maximum sizes of the heap areas, handed on to the running JVM's memory pools
 * (java.lang.management): the young areas (eden, survivor), the old area (tenured) and the class
 * area (perm: metaspace on this JVM). An area without a maximum reports its committed size.
 */
public class MemoryInfo {

    private static MemoryUsage usage(String[] names) {
        for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
            for (int i = 0; i < names.length; i++) {
                if (pool.getName().contains(names[i])) {
                    return pool.getUsage();
                }
            }
        }
        return new MemoryUsage(0, 0, 0, 0);
    }

    private static final String[] EDEN = { "Eden" };
    private static final String[] SURVIVOR = { "Survivor" };
    private static final String[] TENURED = { "Old Gen", "Tenured" };
    private static final String[] PERM = { "Metaspace", "Perm" };

    private static long free(String[] names) {
        MemoryUsage u = usage(names);
        return u.getCommitted() - u.getUsed();
    }

    private static long total(String[] names) {
        return usage(names).getCommitted();
    }

    private static long max(String[] names) {
        MemoryUsage u = usage(names);
        return (u.getMax() < 0) ? u.getCommitted() : u.getMax();
    }

    public static long getEdenFreeMemory() { return free(EDEN); }
    public static long getEdenTotalMemory() { return total(EDEN); }
    public static long getEdenMaxMemory() { return max(EDEN); }
    public static long getSurvivorFreeMemory() { return free(SURVIVOR); }
    public static long getSurvivorTotalMemory() { return total(SURVIVOR); }
    public static long getSurvivorMaxMemory() { return max(SURVIVOR); }
    public static long getTenuredFreeMemory() { return free(TENURED); }
    public static long getTenuredTotalMemory() { return total(TENURED); }
    public static long getTenuredMaxMemory() { return max(TENURED); }
    public static long getPermFreeMemory() { return free(PERM); }
    public static long getPermTotalMemory() { return total(PERM); }
    public static long getPermMaxMemory() { return max(PERM); }
}

package JP.co.Hitachi.soft.jvm;

/**
 * Stand-in for the stack API of the JVM the product shipped with: the stack of another thread,
 * handed on to the running JVM (Thread.getStackTrace).
 */
public class StackTracer {

    public static StackTraceElement[] getStackTrace(Thread thread) {
        return thread.getStackTrace();
    }
}

/*
 * Command-line driver: args[0] selects the bundle, and each later argument is looked up, printed
 * and logged at INFO.
 */
package examples;

import com.sun.enterprise.module.common_impl.LogHelper;
import com.sun.mfwk.agent.appserv.util.BundleReader;

import java.util.logging.Level;

/**
 * Example of LogHelper (018) and BundleReader (023): switches BundleReader to the named bundle on
 * the class path, prints the message of each key (a key it lacks stays as it is), logs it through
 * LogHelper's default logger and prints LogHelper's answer whether FINE is loggable, as the
 * management agent that hosts them would. It does the host's part only. Arguments: bundle key...
 */
public class AgentBundleLogExample {

    public static void main(String[] args) {
        // At least one argument is required; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        BundleReader.setBundle(args[0]);
        for (int i = 1; i < args.length; i++) {
            String message = BundleReader.getValue(args[i]);
            System.out.println(args[i] + " = " + message);
            LogHelper.getDefaultLogger().info(message);
        }
        // Runs once after the loop, even when only the bundle name was given.
        System.out.println("FINE loggable: " + LogHelper.isLoggable(Level.FINE));
    }
}

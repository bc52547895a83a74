/*
 * Loads each class named on the command line, reads its @Service name and metadata and its
 * optional @InjectionTarget, and prints the element with its metadata entries grouped by name.
 * main prints only; parse is a static function of the metadata string alone, called once per
 * class.
 */
package examples;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.InjectionTarget;

/**
 * Example of the config injectors (015/016/017/021/032): loads each injector class by name and reads
 * its @Service metadata as the config runtime that hosts it would: the comma-separated
 * "name=value" entries (a value in double quotes may hold commas), gathered per attribute (@x) and
 * child element (&lt;x&gt;), then prints the element's description. It does the host's part only.
 * Arguments: injector class names.
 */
public class ConfigInjectorExample {

    public static void main(String[] args) {
        for (String name : args) {
            Class<?> injector;
            try {
                // A class that cannot be found is reported and skipped, so later names are still
                // handled.
                injector = Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println(name + ": no such class");
                continue;
            }
            Service service = injector.getAnnotation(Service.class);
            if (service == null) {
                System.out.println(name + ": not a config injector (no @Service)");
                continue;
            }
            // The injection target is optional; without it the " injects" part is left out.
            InjectionTarget target = injector.getAnnotation(InjectionTarget.class);
            System.out.println("<" + service.name() + ">" + (target == null ? "" : " injects " + target.value().getName()));
            // Each entry prints as its name followed by its values in first-seen order, e.g.
            // "@port 8080".
            for (Map.Entry<String, List<String>> entry : parse(service.metadata()).entrySet()) {
                System.out.println("  " + entry.getKey() + " " + String.join(" ", entry.getValue()));
            }
        }
    }

    /** The metadata's entries, the values of each name in their order, a repeated value once. */
    static Map<String, List<String>> parse(String metadata) {
        // LinkedHashMap keeps names in the order they first occur in the metadata.
        Map<String, List<String>> entries = new LinkedHashMap<>();
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        // The appended comma ends the last entry the same way as the others, so it reaches parts
        // without a separate flush.
        for (char c : (metadata + ",").toCharArray()) {
            // Quote characters only switch the quoted state and are never kept in the value, so
            // b="x,y" yields the value x,y.
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        for (String p : parts) {
            int eq = p.indexOf('=');
            // A part with no '=' or one that starts with '=' has no name and is dropped; an empty
            // metadata string therefore gives an empty map.
            if (eq > 0) {
                List<String> values = entries.computeIfAbsent(p.substring(0, eq), k -> new ArrayList<>());
                // Duplicates are skipped: for a=1,b="x,y",a=1 the result is a=[1], b=[x,y].
                if (!values.contains(p.substring(eq + 1))) {
                    values.add(p.substring(eq + 1));
                }
            }
        }
        return entries;
    }
}

/*
 * Unmarshals a stringsubs definition, indexes its change pairs and groups by id, then walks
 * component, group reference, file entry and change pair reference in that order. Each file under
 * the base folder is read as UTF-8, has every referenced pair applied in turn and is written back.
 * Missing groups, files and pairs are reported and skipped; archives are only listed.
 */
package examples;

import com.sun.enterprise.admin.servermgmt.xml.stringsubs.ChangePair;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.ChangePairRef;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.Component;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.FileEntry;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.Group;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.GroupRef;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.ObjectFactory;
import com.sun.enterprise.admin.servermgmt.xml.stringsubs.StringsubsDefinition;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

/**
 * Example of the stringsubs model (013/014): reads a stringsubs definition through the model's
 * JAXB context and applies it, as its host (the domain creation tool) would: for each component,
 * each group it names, each file entry of the group (relative to a base folder), the group's change
 * pairs replace their "before" text by their "after" text. Archive members are listed, not changed.
 * It does the host's part only. Arguments: definition.xml [baseDir].
 */
public class StringSubsExample {

    public static void main(String[] args) throws Exception {
        // Without a second argument file entries resolve against the current folder.
        File base = new File(args.length > 1 ? args[1] : ".");
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        // The root element unmarshals to a JAXBElement wrapper, so the definition is taken from
        // its value.
        StringsubsDefinition def = (StringsubsDefinition)
            ((JAXBElement<?>) context.createUnmarshaller().unmarshal(new File(args[0]))).getValue();
        // With duplicate ids the last pair or group read wins.
        Map<String, ChangePair> pairs = new HashMap<>();
        for (ChangePair pair : def.getChangePair()) {
            pairs.put(pair.getId(), pair);
        }
        Map<String, Group> groups = new HashMap<>();
        for (Group group : def.getGroup()) {
            groups.put(group.getId(), group);
        }
        for (Component component : def.getComponent()) {
            for (GroupRef ref : component.getGroupRef()) {
                // A group reference names a group by its id.
                Group group = groups.get(ref.getName());
                if (group == null) {
                    System.out.println(component.getName() + ": no group " + ref.getName());
                    continue;
                }
                for (FileEntry entry : group.getFileEntry()) {
                    File file = new File(base, entry.getName());
                    if (!file.isFile()) {
                        System.out.println(component.getName() + ": no file " + file);
                        continue;
                    }
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    // Pairs apply in reference order, each to the text left by the one before, so
                    // a later pair can match text an earlier one produced.
                    for (ChangePairRef pairRef : group.getChangePairRef()) {
                        ChangePair pair = pairs.get(pairRef.getName());
                        if (pair == null) {
                            System.out.println(component.getName() + ": no change pair " + pairRef.getName());
                            continue;
                        }
                        // Pattern.quote makes the before text literal, and limit -1 keeps trailing
                        // empty pieces, so pieces minus one is the number of occurrences: "a.b.a"
                        // split on "a" gives "", ".b.", "" and a count of 2.
                        int count = text.split(Pattern.quote(pair.getBefore()), -1).length - 1;
                        // String.replace swaps every non-overlapping literal occurrence, the same
                        // ones counted above.
                        text = text.replace(pair.getBefore(), pair.getAfter());
                        System.out.println(component.getName() + ": " + file + ": " + pair.getId() + " "
                            + pair.getBefore() + " -> " + pair.getAfter() + " (" + count + "x)");
                    }
                    // The file is rewritten once after all its pairs, even when no pair matched.
                    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
                }
                group.getArchive().forEach(a -> System.out.println(component.getName() + ": archive "
                    + a.getName() + " (members not changed by this example)"));
            }
        }
    }
}

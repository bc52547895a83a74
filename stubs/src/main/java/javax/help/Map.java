/*
 * Stand-in for JavaHelp (the maker's library, not taken from a registry): the map from help IDs to topics.
 */
package javax.help;

import java.net.URL;

public interface Map {

    boolean isValidID(String id, HelpSet hs);

    URL getURLFromID(ID id);

    /** A help ID within the help set that defines it. */
    final class ID {
        public final String id;
        public final HelpSet hs;

        private ID(String id, HelpSet hs) {
            this.id = id;
            this.hs = hs;
        }

        /** Null when the ID is null or the help set's map does not hold it. */
        public static ID create(String id, HelpSet hs) {
            if (id == null || hs == null || !hs.getCombinedMap().isValidID(id, hs)) {
                return null;
            }
            return new ID(id, hs);
        }

        public String toString() {
            return id;
        }
    }
}

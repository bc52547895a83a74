/*
 * Stand-in for JavaHelp (the maker's library, not taken from a registry). A help set file here is a
 * properties file: "homeID" names the home topic, every other key is a help ID whose value is the topic
 * page, relative to the help set file. Help sets added to one are searched after its own map.
 */
package javax.help;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

public class HelpSet {

    private final URL url;
    private final Properties topics = new Properties();
    private final Vector added = new Vector();

    /**
     * The loader argument is ignored and the file is read as properties, unlike JavaHelp, which
     * parses an XML help set file.
     */
    public HelpSet(ClassLoader cl, URL url) throws HelpSetException {
        this.url = url;
        try {
            InputStream in = url.openStream();
            try {
                topics.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new HelpSetException("Unable to read help set " + url + ": " + e);
        }
    }

    /** Finds the help set resource by name with the given loader; null when there is none. */
    public static URL findHelpSet(ClassLoader cl, String name) {
        if (cl == null) {
            cl = ClassLoader.getSystemClassLoader();
        }
        // Looks up only the exact name, with none of JavaHelp's search for locale-specific
        // variants.
        return cl.getResource(name);
    }

    /** A broker that shows this set's topics. */
    public HelpBroker createHelpBroker() {
        return new DefaultHelpBroker(this);
    }

    public void add(HelpSet hs) {
        if (hs != null && hs != this) {
            added.add(hs);
        }
    }

    public URL getHelpSetURL() {
        return url;
    }

    public Map.ID getHomeID() {
        return Map.ID.create(topics.getProperty("homeID"), this);
    }

    /** The topic page of an ID held by this set or one added to it; null when none holds it. */
    URL findTopic(String id) {
        String page = topics.getProperty(id);
        if (page != null && !id.equals("homeID")) {
            try {
                return new URL(url, page);
            } catch (MalformedURLException e) {
                return null;
            }
        }
        for (int i = 0; i < added.size(); i++) {
            URL u = ((HelpSet) added.get(i)).findTopic(id);
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    public Map getCombinedMap() {
        return new Map() {
            public boolean isValidID(String id, HelpSet hs) {
                return id != null && findTopic(id) != null;
            }

            public URL getURLFromID(Map.ID id) {
                return (id != null ? findTopic(id.id) : null);
            }
        };
    }
}

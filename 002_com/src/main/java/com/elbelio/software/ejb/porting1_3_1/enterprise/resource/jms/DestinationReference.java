/*
 * Lists the queues a 1.0 JMS connector declares in its queue configuration file and turns them
 * into references and JNDI names. getQueueConfigFileName finds the file from the connector's
 * config properties, and getDestinationReferences reads it line by line, keeping the queues open
 * to the given application. getQueueJndiName and getQueueName then take those references apart.
 * The class holds no state, so each call reads the file again.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.tools.FileUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The destinations (queues) of a JMS connector (1.0). They are listed in its queue configuration
 * file, named by the connector's config property QueueConfigFile: a UTF-8 text file, one queue a
 * line, written "QUEUE" for a queue every application may use or "QUEUE=APP1,APP2" for one that only
 * the named applications use; blank lines and lines starting with '#' are skipped. A queue's
 * reference (URI) is CONNECTOR/QUEUE, and it is bound under the JNDI name CONNECTOR__QUEUE, CONNECTOR
 * being the sanitized connector name.
 */
public final class DestinationReference {

    static final String QUEUE_CONFIG_FILE_PROPERTY = "QueueConfigFile";

    private static final String URI_SEPARATOR = "/";

    private static final String JNDI_SEPARATOR = "__";

    private DestinationReference() {
    }

    /** Only connectors of version 1.0 have destinations. */
    public static boolean hasDestinationReferences(ConnectorDescriptor descriptor) {
        return descriptor != null && descriptor.isJ2CA10();
    }

    /**
     * The references of the queues that application appName may use (every queue when appName is
     * null); empty when the connector names no queue configuration file.
     */
    public static String[] getDestinationReferences(ConnectorDescriptor descriptor, String appName)
            throws LocalDeploymentException {
        // Looked up before anything else so that a connector without the property costs no file
        // access and yields an empty array rather than an error.
        String fileName = getQueueConfigFileName(descriptor);
        List uris = new ArrayList();
        if (fileName == null) {
            return new String[0];
        }
        // Computed once and put in front of every queue, so all references of one connector share
        // the same first part.
        String connector = FileUtil.sanitize(descriptor.getName());
        // The reader is closed by try-with-resources whether reading ends normally or with an
        // exception. Its text is decoded as UTF-8 regardless of the platform default.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null;) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                int eq = line.indexOf('=');
                // Only the first '=' splits the line, and the queue name is trimmed, so "Q1 =
                // APP1, APP2" gives queue "Q1".
                String queue = (eq < 0 ? line : line.substring(0, eq)).trim();
                // A queue is kept when its line has no '=', or when no application is given.
                // Otherwise it is kept only when appName is in the list. For "Q1=APP1 , APP2" the
                // list splits to [APP1, APP2], so "APP2" keeps Q1 and "APP3" skips it.
                if (eq >= 0 && appName != null
                        && !Arrays.asList(line.substring(eq + 1).trim().split("\\s*,\\s*")).contains(appName)) {
                    continue;
                }
                uris.add(connector + URI_SEPARATOR + queue);
            }
        } catch (IOException e) {
            // Any read failure, including a missing file, becomes a deployment error that carries
            // the exception's text. No partial list is returned.
            throw new LocalDeploymentException("KDJE48540-E", ConnectorMessageUtil.getValue("KDJE48540-E"),
                    new Serializable[] { e.toString() });
        }
        // Queues come out in file order, and duplicate lines give duplicate references.
        return (String[]) uris.toArray(new String[uris.size()]);
    }

    /** CONNECTOR/QUEUE becomes CONNECTOR__QUEUE. */
    public static String getQueueJndiName(String uri) {
        int i = uri.indexOf(URI_SEPARATOR);
        // Only the first separator is replaced. "C/Q" becomes "C__Q", "C/A/B" becomes "C__A/B",
        // and a string without '/' is returned unchanged.
        return i < 0 ? uri : uri.substring(0, i) + JNDI_SEPARATOR + uri.substring(i + 1);
    }

    /** The queue name of a reference. */
    static String getQueueName(String uri) {
        // When there is no '/', indexOf gives -1 and the substring starts at 0, so the whole
        // string is returned.
        return uri.substring(uri.indexOf(URI_SEPARATOR) + 1);
    }

    /** The value of config property QueueConfigFile, or null where it is absent or empty. */
    static String getQueueConfigFileName(ConnectorDescriptor descriptor) {
        // Only the first property with this name counts, because the method returns as soon as it
        // matches.
        for (Iterator it = descriptor.getConfigProperties().iterator(); it.hasNext();) {
            EnvironmentProperty property = (EnvironmentProperty) it.next();
            if (QUEUE_CONFIG_FILE_PROPERTY.equals(property.getName())) {
                String value = property.getValue();
                // The value is trimmed, so surrounding blanks in the configured path never reach
                // FileInputStream.
                return value == null || value.trim().length() == 0 ? null : value.trim();
            }
        }
        return null;
    }
}

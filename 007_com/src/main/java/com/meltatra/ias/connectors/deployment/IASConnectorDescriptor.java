/*
 * Builds a deployment view of an expanded adapter folder. It parses ra.xml and sun-ra.xml under
 * META-INF, ties the instance to the module name, records the instance's JNDI name in the
 * adapter's instance list and lists the adapter's jars; the getters then expose these parsed
 * objects.
 */
package com.meltatra.ias.connectors.deployment;

import com.meltatra.ias.connectors.util.xml.ConnectorDeploymentObject;
import com.meltatra.ias.connectors.util.xml.InstancePropertiesObject;
import com.meltatra.ias.connectors.util.xml.TagHandlerException;
import com.meltatra.ias.connectors.util.xml.TagProcessorHandler;

import java.io.File;

/**
 * A deployed resource adapter module: the folder it is expanded in, what its META-INF/ra.xml
 * declares, and its instance's settings from META-INF/sun-ra.xml. The instance is of the adapter
 * deployed under the module's name; the jars of the folder are the adapter's jars.
 */
public class IASConnectorDescriptor {

    private final String location;
    private final ConnectorDeploymentObject cdo;
    private final InstancePropertiesObject ipo;

    public IASConnectorDescriptor(String location, String moduleName)
            throws IASDeploymentException {
        this.location = location;
        File metaInf = new File(location, "META-INF");
        try {
            TagProcessorHandler handler = new TagProcessorHandler();
            cdo = handler.getConnectorDeploymentObject(new File(metaInf, "ra.xml").getPath());
            ipo = handler.getInstancePropertiesObject(new File(metaInf, "sun-ra.xml").getPath());
        } catch (TagHandlerException e) {
            // Only the handler's message carries over into the new exception.
            throw new IASDeploymentException(e.getMessage());
        }
        // The module name replaces any adapter name the instance had, so the instance belongs to
        // the adapter deployed under this module.
        ipo.setRaName(moduleName);
        cdo.instanceList().add(ipo.getJndiName());
        // list is not recursive, and it returns null when location is not a readable directory, in
        // which case no jars are added.
        String[] names = new File(location).list();
        for (int i = 0; names != null && i < names.length; i++) {
            if (names[i].endsWith(".jar")) {
                // For example, a location /ra/x that holds a.jar and lib gives the single entry
                // /ra/x/a.jar on Unix; the suffix test is case-sensitive.
                cdo.jarList().add(location + Util.fileseparator + names[i]);
            }
        }
    }

    public String getIASDirectory() {
        return location;
    }

    public String getJndiName() {
        return ipo.getJndiName();
    }

    public ConnectorDeploymentObject getConnectorDeploymentObject() {
        return cdo;
    }

    public InstancePropertiesObject getInstancePropertiesObject() {
        return ipo;
    }
}

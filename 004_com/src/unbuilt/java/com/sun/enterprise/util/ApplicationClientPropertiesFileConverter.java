/*
 * Converts an application-client configuration held in a flat properties file into two XML files:
 * a deployment descriptor and a runtime descriptor. convert reads the appclient name and
 * description, then a count of numbered environmentProperty entries, and sorts each entry into a
 * resource reference, an EJB reference or a plain env entry on one ApplicationClientDescriptor.
 * That single descriptor is rendered twice, by two node classes, and written through XMLUtils.
 * main takes three paths and exits with status 1 when there are too few arguments or when anything
 * fails.
 */
package com.sun.enterprise.util;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.xml.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This is utility is a converter utility from the old application client 
 * configuration file (*.prop)  to the new XML style.
 *
 **/

public class ApplicationClientPropertiesFileConverter {

    /**
     * Keys are built as prefix plus index plus suffix; "environmentProperty" + 2 + ".value" gives
     * environmentProperty2.value, and "appclient" + ".name" gives appclient.name.
     */
    private static String    APPLICATION_CLIENT             = "appclient";
    private static String    NAME                         = ".name";
    private static String    DESCRIPTION                    = ".description";
    private static String    SMALL_ICON                     = ".smallIcon";
    private static String    LARGE_ICON                     = ".largeIcon";
    private static String    ENVIRONMENT_PROPERTIES    = ".#environmentProperties";
    private static String    ENVIRONMENT_PROPERTY     = "environmentProperty";
    private static String    VALUE                        = ".value";
    private static String    TYPE                        = ".type";
    private static String    IS_EJB_REFERENCE             = ".isEjbReference";
    private static String    EJB_NAME                  = ".ejbName";
    private static String    EJB_LINK                  = ".ejbLink";
    private static String    IS_EJB_LINK               = ".isEjbLink";
    private static String    EJB_HOME                  = ".homeInterface";
    private static String    EJB_REMOTE                = ".remoteInterface";
    private static String    IS_RESOURCE_REFERENCE        = ".isResourceReference";
    private static String    AUTHORIZATION                = ".authorization";
    private static String    DEFAULT_DB_ACCOUNT  = ".defaultDBAccount";
 private static String MAIL_CONFIGURATION = ".mailConfiguration";

    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(ApplicationClientPropertiesFileConverter.class);

    public void convert(Properties props, File xmlFile, File runtimeXmlFile)
     throws IOException {
        ApplicationClientDescriptor descriptor = new ApplicationClientDescriptor();
        XmlDocument document = null;
        FileWriter out = null;
        descriptor.setName(props.getProperty(APPLICATION_CLIENT + NAME));
        descriptor.setDescription(props.getProperty(APPLICATION_CLIENT + DESCRIPTION));
        // environment properties
        int epCount = Integer.parseInt(props.getProperty(APPLICATION_CLIENT + ENVIRONMENT_PROPERTIES));
        // Only indices 0 to epCount-1 are read, so numbered entries past the count are ignored.
        // parseInt throws NumberFormatException when the count key is missing or not a number.
        for (int i = 0; i < epCount; i++) {
            String epName = props.getProperty(ENVIRONMENT_PROPERTY + i + NAME);
            String epValue = props.getProperty(ENVIRONMENT_PROPERTY + i + VALUE);
            // resource references
            if ("true".equals(props.getProperty(ENVIRONMENT_PROPERTY + i +
                IS_RESOURCE_REFERENCE))) {
                // The resource flag is tested first, so an entry with both flags exactly "true"
                // becomes a resource reference.
                ResourceReferenceDescriptor rr = new ResourceReferenceDescriptor
                    (epName, "", props.getProperty(ENVIRONMENT_PROPERTY + i + TYPE));
                // For resource and EJB references, the entry's value becomes the JNDI name rather
                // than an env value.
                rr.setJndiName(epValue);
                String authorizartion = props.getProperty(ENVIRONMENT_PROPERTY 
                    + i + AUTHORIZATION);
                rr.setAuthorization(authorizartion);
                // The account and mail settings are read only under container authorization and
                // are ignored otherwise, even when present.
                if (ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION.
                    equals(authorizartion)) {

                 if (props.getProperty((ENVIRONMENT_PROPERTY + i
                     + DEFAULT_DB_ACCOUNT)) != null) {
                    // The value is split on commas, and the first two tokens go to the
                    // ResourcePrincipal constructor; "a,b" gives ("a","b"). Extra tokens are
                    // dropped, and fewer than two makes nextToken throw NoSuchElementException.
                    StringTokenizer st = new StringTokenizer(
                        props.getProperty((ENVIRONMENT_PROPERTY+ i +
                        DEFAULT_DB_ACCOUNT)), ",");
                    ResourcePrincipal rp = new ResourcePrincipal
                        (st.nextToken(), st.nextToken());
                    rr.setResourcePrincipal(rp);
                 }
                 if (props.getProperty((ENVIRONMENT_PROPERTY + i
                     + MAIL_CONFIGURATION)) != null) {
                    StringTokenizer st = new StringTokenizer(
                        props.getProperty((ENVIRONMENT_PROPERTY+ i +
                        MAIL_CONFIGURATION)), ",");
                    // The first three comma-separated tokens go to MailConfiguration in order;
                    // fewer than three throws NoSuchElementException.
                    MailConfiguration mc = new MailConfiguration
                        (st.nextToken(), st.nextToken(), st.nextToken());
                    rr.setMailConfiguration(mc);
                 }
                }
                descriptor.addResourceReferenceDescriptor(rr);
 
            // ejb references
            } else if ("true".equals(props.getProperty(ENVIRONMENT_PROPERTY + i +
                IS_EJB_REFERENCE))) {
              // The name, home, remote and type keys of this index feed the external EJB
              // descriptor.
              EjbExternalDescriptor ejb = new EjbExternalDescriptor(
                 props.getProperty(ENVIRONMENT_PROPERTY + i + EJB_NAME),
                 props.getProperty(ENVIRONMENT_PROPERTY + i + EJB_HOME),
                 props.getProperty(ENVIRONMENT_PROPERTY + i + EJB_REMOTE),
                 props.getProperty(ENVIRONMENT_PROPERTY + i + TYPE));

              // The link name is set only when isEjbLink is exactly "true".
              if("true".equals(props.getProperty(ENVIRONMENT_PROPERTY + i
                   + IS_EJB_LINK))){
                 System.out.println("Adding internal UNRESOLVED reference ");
                 ejb.setLinkName(props.getProperty(
                    ENVIRONMENT_PROPERTY + i + EJB_LINK));
              }
              // The entry's name becomes the reference name, with an empty description.
              EjbReferenceDescriptor erd = new EjbReferenceDescriptor(epName,
                                                                       "", ejb);
              erd.setJndiName(epValue);
              System.out.println("adding ejb reference descriptor "+erd);
              descriptor.addEjbReferenceDescriptor(erd);
            } else {
                // env entries
                EnvironmentProperty ep = new EnvironmentProperty(epName, epValue,
                                           "", props.getProperty(ENVIRONMENT_PROPERTY + i + TYPE));
                // Any entry with neither flag set to exactly "true" becomes an env entry carrying
                // its value and type.
                descriptor.addEnvironmentProperty(ep);
            }
        }

        // xml
     document = ApplicationClientNode.getDocument(descriptor);
     // The standard descriptor goes to xmlFile; the same descriptor is then rendered by the
     // runtime node into runtimeXmlFile.
     out = new FileWriter(xmlFile);
     XMLUtils.writeDocument(document, out);

     // runtime xml
     document = ApplicationClientRuntimeDescriptorNode.getDocument(descriptor);
     out = new FileWriter(runtimeXmlFile);
     XMLUtils.writeDocument(document, out);
    }


    /**
     * Main accepts 3 parameters
     * 1. .prop file name to be converted (input)
     * 2. .xml  file name to create      (output)
     * 3. runtime .xml  file name to create  (output)
     */
    public static void main(String args[]) {
        // Arguments past the third are ignored.
        if(args.length < 3){
            System.out.println(localStrings.getLocalString(
            "appclient.prop.converter.usage", ""));
            System.exit(1);
        }
        File propertiesFile = new File(args[0]);
        File xmlFile = new File(args[1]);
        File runtimeXmlFile = new File(args[2]);
        try {
            InputStream is = new FileInputStream(propertiesFile);
            Properties acProperties = new NiceProperties();
            acProperties.load(is);
            ApplicationClientPropertiesFileConverter converter = 
		new ApplicationClientPropertiesFileConverter();
            converter.convert(acProperties, xmlFile, runtimeXmlFile);
        }
        catch(Exception ex) {
            // A failure reading, parsing or writing is printed and ends the process with status 1.
            ex.printStackTrace();
            System.exit(1);
        }
    }
}

package com.sun.enterprise.util;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

import org.w3c.dom.Document;

public class ApplicationClientPropertiesFileConverter {

    private static String APPLICATION_CLIENT = "appclient";
    private static String NAME = ".name";
    private static String DESCRIPTION = ".description";
    private static String CALLBACK_HANDLER = ".callbackHandler";
    private static String SMALL_ICON = ".smallIcon";
    private static String LARGE_ICON = ".largeIcon";
    private static String ENVIRONMENT_PROPERTIES =".#environmentProperties";
    private static String ENVIRONMENT_PROPERTY = "environmentProperty";
    private static String VALUE = ".value";
    private static String TYPE = ".type";
    private static String IS_EJB_REFERENCE = ".isEjbReference";
    private static String EJB_NAME = ".ejbName";
    private static String EJB_LINK = ".ejbLink";
    private static String IS_EJB_LINK = ".isEjbLink";
    private static String EJB_HOME = ".homeInterface";
    private static String EJB_REMOTE = ".remoteInterface";

    private static String IS_RESOURCE_REFERENCE = ".isResourceReference";

    // Both isJmsDestinationReference and isResourceEnvReference keys are
    // parsed. The isJmsDestinationReference key is deprecated.
    private static String IS_JMS_DESTINATION_REF = ".isJmsDestinationReference";
    private static String IS_RESOURCE_ENV_REF = ".isResourceEnvReference";

    private static String AUTHORIZATION = ".authorization";
    private static String DEFAULT_DB_ACCOUNT = ".defaultDBAccount";
    private static String MAIL_CONFIGURATION = ".mailConfiguration";
    /**
     * The class is looked up once and cached in the static field. A failed lookup surfaces as
     * NoClassDefFoundError while the class initializes.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
            ApplicationClientPropertiesFileConverter.applicationClientPropertiesFileConverterClass == null ?
                (ApplicationClientPropertiesFileConverter.applicationClientPropertiesFileConverterClass = classForName("com.sun.enterprise.util.ApplicationClientPropertiesFileConverter")) :
                ApplicationClientPropertiesFileConverter.applicationClientPropertiesFileConverterClass);

    public void convert(Properties p, File xmlFile, File runtimeXmlFile) 
        throws IOException {
    
        ApplicationClientDescriptor descriptor = 
            new ApplicationClientDescriptor();
        Document document = null;
        FileWriter out = null;

        // Missing keys pass null to the setters.
        descriptor.setName(p.getProperty(APPLICATION_CLIENT + NAME));
        descriptor.setDescription(p.getProperty(APPLICATION_CLIENT + DESCRIPTION));
        descriptor.setCallbackHandler(p.getProperty(APPLICATION_CLIENT + CALLBACK_HANDLER));

        // have to add code for SMALL_ICON and LARGE_ICON
        int epCount = Integer.parseInt(p.getProperty(APPLICATION_CLIENT+ENVIRONMENT_PROPERTIES));
        // The count comes from "appclient.#environmentProperties"; parseInt throws
        // NumberFormatException if that key is missing or not a number. Entries are indexed from
        // 0, so a count of 2 reads keys such as "environmentProperty0.name" and
        // "environmentProperty1.name".
        for(int i =0; i<epCount; i++ )
        {
            String epName = p.getProperty(ENVIRONMENT_PROPERTY+i+NAME);
            String epValue = p.getProperty(ENVIRONMENT_PROPERTY+i+VALUE);
            // Flags are tested in a fixed order (resource reference, EJB reference, resource
            // environment reference, plain property), and the first one equal to exactly "true"
            // wins. Any other value, including "TRUE", counts as false.
            if("true".equals(p.getProperty(ENVIRONMENT_PROPERTY+i+IS_RESOURCE_REFERENCE)))
            {
                    ResourceReferenceDescriptor rr = 
                        new ResourceReferenceDescriptor(epName,"",
                            p.getProperty(ENVIRONMENT_PROPERTY+i+TYPE));
                    rr.setJndiName(epValue);

                    String authorizartion = 
                        p.getProperty(ENVIRONMENT_PROPERTY+i+AUTHORIZATION);
                    rr.setAuthorization(authorizartion);

                    // The default account and mail settings are read only under container
                    // authorization; otherwise those keys are ignored.
                    if(ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION.equals(authorizartion))
                    {
                        if( p.getProperty(ENVIRONMENT_PROPERTY+i+DEFAULT_DB_ACCOUNT) != null)
                        {
                            // The value must hold at least two comma-separated tokens, such as
                            // "user,secret", or nextToken throws NoSuchElementException. Tokens
                            // after the second are ignored.
                            StringTokenizer st = new StringTokenizer(
                                            p.getProperty(ENVIRONMENT_PROPERTY+i+DEFAULT_DB_ACCOUNT),
                                            ",");
                            ResourcePrincipal rp = 
                                new ResourcePrincipal(st.nextToken(),
                                            st.nextToken());
                            rr.setResourcePrincipal(rp);
                        }
                        if(p.getProperty(ENVIRONMENT_PROPERTY+i+MAIL_CONFIGURATION) != null)
                        {
                            // This needs at least three comma-separated tokens or nextToken
                            // throws. Any extra tokens are dropped.
                            StringTokenizer st= new StringTokenizer(
                                    p.getProperty(ENVIRONMENT_PROPERTY+i+MAIL_CONFIGURATION),
                                    ",");
                            MailConfiguration mc  = 
                                new MailConfiguration(st.nextToken(),
                                            st.nextToken(),
                                            st.nextToken());
                            rr.setMailConfiguration(mc);
                        }
                    }
                    descriptor.addResourceReferenceDescriptor(rr);
            }
            else if("true".equals(p.getProperty(ENVIRONMENT_PROPERTY+i+IS_EJB_REFERENCE)))
            {
                EjbExternalDescriptor ejb = new EjbExternalDescriptor();
                ejb.setName(p.getProperty(ENVIRONMENT_PROPERTY+i+EJB_NAME));
                ejb.setHomeClassName(p.getProperty(ENVIRONMENT_PROPERTY+i+EJB_HOME));
                ejb.setRemoteClassName(p.getProperty(ENVIRONMENT_PROPERTY+i+EJB_REMOTE));
                ejb.setType(p.getProperty(ENVIRONMENT_PROPERTY+i+TYPE));
                // The link name is set only when isEjbLink is "true"; the ejbLink key is otherwise
                // ignored.
                if("true".equals(p.getProperty(ENVIRONMENT_PROPERTY+i+IS_EJB_LINK)))
                {
                    System.out.println("Adding internal UNRESOLVED reference ");
                    ejb.setLinkName(p.getProperty(ENVIRONMENT_PROPERTY+i+EJB_LINK));
                }

                EjbReferenceDescriptor erd = new EjbReferenceDescriptor(
                    epName,"",ejb);

                erd.setJndiName(epValue);
                System.out.println("adding ejb reference descriptor "+erd);
                descriptor.addEjbReferenceDescriptor(erd);
            }
            else if("true".equals(p.getProperty(ENVIRONMENT_PROPERTY+i+IS_JMS_DESTINATION_REF)) || 
                    "true".equals(p.getProperty(ENVIRONMENT_PROPERTY+i+IS_RESOURCE_ENV_REF)))
            {
                if ("true".equals(p.getProperty(ENVIRONMENT_PROPERTY+i+IS_JMS_DESTINATION_REF))) {
                    System.out.print("Warning : isJmsDestinationReference has been deprecated. ");
                    System.out.println("Please use isResourceEnvReference instead.");
                }
                ResourceEnvReferenceDescriptor jmsDestRefDesc = 
                    new ResourceEnvReferenceDescriptor(epName,"",
                    p.getProperty(ENVIRONMENT_PROPERTY+i+TYPE));

                jmsDestRefDesc.setJndiName(epValue);
                descriptor.addResourceEnvReferenceDescriptor(jmsDestRefDesc);
            }
            else
            {
                    EnvironmentProperty ep = new EnvironmentProperty(epName,epValue,"",
                            p.getProperty(ENVIRONMENT_PROPERTY+i+TYPE));
                    descriptor.addEnvironmentProperty(ep);
            }
        }
        // Both files are built from the same descriptor. If writing the first file throws, the
        // runtime file is not written.
        document = ApplicationClientNode.getDocument(descriptor);
        XMLUtils.writeDocumentToFile(document, xmlFile);

        document = ApplicationClientRuntimeDescriptorNode.getDocument(descriptor);
        XMLUtils.writeDocumentToFile(document, runtimeXmlFile); 
    }

    public static void main(String[] args)
    {
        // With fewer than three arguments, the usage text is printed and the process exits with
        // status 1. Arguments beyond the third are ignored.
        if(args.length<3)
        {
            System.out.println(localStrings.getLocalString(
                "appclient.prop.converter.usage",""));
                System.exit(1);
        }

        File propertiesFile = new File(args[0]);
        File xmlFile = new File(args[1]);
        File runtimeXmlFile = new File(args[2]);

        try
        {
            InputStream inputStream = new FileInputStream(propertiesFile);
            Properties acProperties = new com.sun.enterprise.util.NiceProperties();
            acProperties.load(inputStream);
            ApplicationClientPropertiesFileConverter converter = new ApplicationClientPropertiesFileConverter();
            converter.convert(acProperties, xmlFile, runtimeXmlFile);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            System.exit(1);
        }
    }

    /** @exception NoClassDefFoundError If the class cannot be located
    */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    /**
     * This field has no initializer on purpose. An explicit "= null" would run after the
     * localStrings initializer and wipe out the cached class.
     */
    static Class applicationClientPropertiesFileConverterClass;
}

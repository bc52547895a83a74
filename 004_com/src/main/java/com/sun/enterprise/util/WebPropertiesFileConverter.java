package com.sun.enterprise.util;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ErrorPageDescriptorImpl;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.LoginConfigurationImpl;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.TagLibConfigurationDescriptor;
import com.sun.enterprise.deployment.UserDataConstraintImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Group;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/*
Utility class for parsing a properties file, creating a WebBundleDescriptor
and writing it out as XML
 */

public class WebPropertiesFileConverter {

/**
 * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the lookup can
 * run in the static initializer of localStrings without a throws clause.
 */
static Class class$(String className) {
  try {
    return Class.forName(className);
  }
  catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

	// property values
    
    private static String WEB_APPLICATION          = "webApplication";
    // common fields
	private static String NAME                     = ".name";
	private static String CONTEXT_ROOT             = ".contextRoot";
	private static String DESCRIPTION              = ".description";
	private static String SMALL_ICON               = ".smallIcon";
	private static String LARGE_ICON               = ".largeIcon";
	private static String DISTRIBUTABLE            = ".distributable";
	// common repeating
	private static String CONTEXT_PARAMETER_COUNT  = ".#contextParameters";
	/**
	 * Constants without a leading dot are prefixes that take an index, and dotted ones are
	 * suffixes. For example "contextParameter" + 2 + ".value" gives the key
	 * "contextParameter2.value".
	 */
	private static String CONTEXT_PARAMETER        = "contextParameter";
	private static String ENVIRONMENT_PROPERTIES   = ".#environmentProperties";    
	private static String ENVIRONMENT_PROPERTY     = "environmentProperty";
    private static String IS_RESOURCE_REFERENCE    = ".isResourceReference";
	private static String AUTHORIZATION            = ".authorization";
	private static String DEFAULT_DB_ACCOUNT       = ".defaultDBAccount";
	private static String MAIL_CONFIGURATION       = ".mailConfiguration";
	private static String IS_EJB_REFERENCE         = ".isEjbReference";  
	private static String EJB_HOME                 = ".homeInterface";
	private static String EJB_REMOTE               = ".remoteInterface";
	private static String EJB_NAME                 = ".ejbName";
	private static String VALUE                    = ".value";    
        private static String WEB_COMPONENT_COUNT      = ".#webComponents";    
	private static String WEB_COMPONENT            = "webComponent";
    // webComponent common
	private static String JSP_TYPE                 = "jsp";
	private static String SERVLET_TYPE             = "servlet";
	private static String CANONICAL_NAME           = ".logicalName";
	private static String INITIALIZATION_PARAMETER_COUNT = ".#initializationParameters";
	/**
	 * The leading dot is there because this key nests under a web component, e.g. "webComponent0"
	 * + ".initializationParameter" + 1 + ".name" gives
	 * "webComponent0.initializationParameter1.name".
	 */
	private static String INITIALIZATION_PARAMETER       = ".initializationParameter";
	private static String URL_ALIAS_COUNT          = ".#urlAliases";
	private static String URL_ALIAS                = ".urlAlias";
    // jsp
	private static String JSP_FILENAME             = ".filename";   
    // servlet
	private static String LOAD_ON_START_UP         = ".loadOnStartUp";
	private static String SERVLET_CLASSNAME        = ".classname";        
	private static String SESSION_TIMEOUT          = ".sessionTimeout";
	private static String LOCALIZED_CONTENT_COUNT = ".#localizedContentDescriptors";
	private static String LOCALIZED_CONTENT       = "localizedContentDescriptor";
    private static String LOCALE                  = ".locale";
	private static String URL                     = ".url";
	private static String MIME_MAPPING_COUNT      = ".#mimeMappings";    
	private static String MIME_MAPPING            = "mimeMapping";    
	private static String EXTENSION               = ".extension";
	/**
	 * Shared suffix. It gives the web component kind ("jsp" or "servlet"), the environment entry
	 * or reference type, and the MIME type of a mapping.
	 */
	private static String TYPE                    = ".type";
	private static String WELCOME_FILE_COUNT      = ".#welcomeFiles";
	private static String WELCOME_FILE            = "welcomeFile";
	private static String ERROR_PAGE_COUNT        = ".#errorPages";  
	private static String ERROR_PAGE              = "errorPage";  
	private static String EXCEPTION_TYPE          = ".exceptionType";
	private static String ERROR_CODE              = ".errorCode";
	private static String SECURITY_ROLE_COUNT     = ".#securityRoles"; 
	private static String SECURITY_ROLE           = "securityRole";  
	private static String USERS                   = ".users"; 
	private static String GROUPS                  = ".groups";     
	private static String SECURITY_ROLE_REFS      = ".#securityRoleReferences";  
	private static String SECURITY_ROLE_REF       = ".securityRoleReference";  
	private static String SECURITY_CONSTRAINT_COUNT           = ".#securityConstraints";  
	private static String SECURITY_CONSTRAINT                 = "securityConstraint";  
	private static String WEB_RESOURCE_COLLECTION_COUNT       = ".#webResourceCollections";
	/**
	 * Nests under a security constraint, e.g.
	 * "securityConstraint0.webResourceCollection1.urlPatterns".
	 */
	private static String WEB_RESOURCE_COLLECTION             = ".webResourceCollection";  
	private static String URL_PATTERNS            = ".urlPatterns";    
	private static String HTTP_METHODS            = ".httpMethods";         
	private static String ROLE_NAMES              = ".roleNames";        
	private static String TRANSPORT_TYPE          = ".transportType";
	private static String LOGIN_METHOD            = ".loginMethod";              
	private static String REALM                   = ".realm";
	private static String FORM_LOGIN_PAGE         = ".formLoginPage";
	private static String FORM_ERROR_PAGE         = ".formErrorPage";
	private static String TAG_LIB_CONFIG_COUNT    = ".#tagLibConfigurations";
	private static String TAG_LIB_CONFIG          = "tagLibConfiguration";
	private static String LOCATION                = ".location";
 
	static Class webPropertiesFileConverterClass;
    	
	/**
	 * The class is resolved by name only on first use and then cached in
	 * webPropertiesFileConverterClass; later reads reuse the cached Class.
	 */
	private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(webPropertiesFileConverterClass != null ? webPropertiesFileConverterClass : (webPropertiesFileConverterClass = class$("com.sun.enterprise.util.WebPropertiesFileConverter")));
	/**
	* Input:
	* webProperties: properties object representing webApplication.properties
	* xmlFile: file to write WebBundleDescriptor to
	* runtimeXmlFile: file to write the runtime descriptor to
	*/
	
	public void convert(Properties webProperties, File xmlFile, File runtimeXmlFile)
		throws Exception
	{
		WebBundleDescriptor descriptor = new WebBundleDescriptor();
		// The Application wraps the bundle so the role mapper filled in below and the runtime
		// document written at the end come from the same object; its name and path are not read
		// anywhere in this class.
		Application application = new Application("never used", new File(""));
		application.addWebBundleDescriptor(descriptor);
		XmlDocument document = null;
		FileWriter out = null;
											
		// set common fields
                descriptor.setName(webProperties.getProperty(WEB_APPLICATION + NAME));
                descriptor.setDescription(webProperties.getProperty(WEB_APPLICATION + DESCRIPTION));
                descriptor.setSmallIconUri(webProperties.getProperty(WEB_APPLICATION + SMALL_ICON));
                descriptor.setLargeIconUri(webProperties.getProperty(WEB_APPLICATION + LARGE_ICON));
                descriptor.setContextRoot(webProperties.getProperty(WEB_APPLICATION + CONTEXT_ROOT));
                // new Boolean yields true only for "true" in any letter case; a missing key or any
                // other text gives false.
                descriptor.setDistributable(new Boolean(webProperties.getProperty(WEB_APPLICATION + DISTRIBUTABLE)));
                
                // context parameters
                int contextParameterCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + CONTEXT_PARAMETER_COUNT));
                for(int i = 0; i < contextParameterCount; i++){
                	EnvironmentProperty ep = new EnvironmentProperty();
                        String epName = webProperties.getProperty(CONTEXT_PARAMETER + i + NAME);                        
                        String epValue = webProperties.getProperty(CONTEXT_PARAMETER + i + VALUE);
                        ep.setName(epName);
                        ep.setValue(epValue);
                	descriptor.addContextParameter(ep);
                }    
                        
                // environment properties
                int epCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + ENVIRONMENT_PROPERTIES));
                for(int i = 0; i < epCount; i++) {
                    	String epName = webProperties.getProperty(ENVIRONMENT_PROPERTY + i + NAME);
                    	String epValue = webProperties.getProperty(ENVIRONMENT_PROPERTY + i + VALUE);
                        // Only the exact lowercase "true" counts. When both flags are "true", the
                        // entry becomes a resource reference and isEjbReference is never checked.
                        if("true".equals(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + IS_RESOURCE_REFERENCE))) {
                        	ResourceReferenceDescriptor rr = new ResourceReferenceDescriptor(epName, "", webProperties.getProperty(ENVIRONMENT_PROPERTY + i + TYPE));
                        	rr.setJndiName(epValue);
                        	String authorizartion = webProperties.getProperty(ENVIRONMENT_PROPERTY + i + AUTHORIZATION);
                        	rr.setAuthorization(authorizartion);
				// resource principal
				if(ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION.equals(authorizartion)
					&& webProperties.getProperty(ENVIRONMENT_PROPERTY + i + DEFAULT_DB_ACCOUNT) != null)
				{
                        		// Uses the first two comma-separated tokens, e.g. "a,b" gives
                        		// ("a", "b"). Fewer than two tokens throws NoSuchElementException,
                        		// and extra tokens are ignored.
                        		StringTokenizer st = new StringTokenizer(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + DEFAULT_DB_ACCOUNT), ",");
                        		ResourcePrincipal rp = new ResourcePrincipal(st.nextToken(), st.nextToken());
                        		rr.setResourcePrincipal(rp);
				}
				// mail configuration
				if(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + MAIL_CONFIGURATION) != null) {
					System.out.println(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + MAIL_CONFIGURATION));
					StringTokenizer st = new StringTokenizer(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + MAIL_CONFIGURATION), ",");
					// Needs at least three comma-separated tokens, taken in order; with fewer it
					// throws NoSuchElementException.
					MailConfiguration mc = new MailConfiguration(st.nextToken(), st.nextToken(), st.nextToken());
					rr.setMailConfiguration(mc);
				}
                        	descriptor.addResourceReferenceDescriptor(rr);
                        } else if("true".equals(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + IS_EJB_REFERENCE))) {
                        	// ejb reference
                                EjbExternalDescriptor ejb = new EjbExternalDescriptor(webProperties.getProperty(ENVIRONMENT_PROPERTY + i + EJB_NAME),
                                	webProperties.getProperty(ENVIRONMENT_PROPERTY + i + EJB_HOME), webProperties.getProperty(ENVIRONMENT_PROPERTY + i + EJB_REMOTE), webProperties.getProperty(ENVIRONMENT_PROPERTY + i + TYPE));
                                EjbReferenceDescriptor erd = new EjbReferenceDescriptor(epName, "" , ejb);
                                erd.setJndiName(epValue);
                        	descriptor.addEjbReferenceDescriptor(erd);                        	
                        } else {
                        	// regular environment property
                        	EnvironmentProperty ep = new EnvironmentProperty(epName, epValue, "", webProperties.getProperty(ENVIRONMENT_PROPERTY + i + TYPE));
                        	descriptor.addEnvironmentProperty(ep);
                        }
                }
                
		// webComponents
		int webComponentCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + WEB_COMPONENT_COUNT));
		// Components are added in index order, so webComponent0 comes first.
		for(int webComponentIndex = 0; webComponentIndex < webComponentCount; webComponentIndex++) {
                    WebComponentDescriptorImpl wcd = convertWebComponentDescriptor(webProperties, webComponentIndex);
                    descriptor.addWebComponentDescriptor(wcd);
                }
			
		// session timeout
                descriptor.setSessionTimeout((Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + SESSION_TIMEOUT)))); 
			
		// mime mappings
                int mimeMappingCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + MIME_MAPPING_COUNT));
                for(int i = 0; i < mimeMappingCount; i++) {
                	MimeMappingDescriptor mmd = new MimeMappingDescriptor(webProperties.getProperty(MIME_MAPPING + i + EXTENSION), webProperties.getProperty(MIME_MAPPING + i + TYPE));
                        descriptor.addMimeMapping(mmd);
                }
			
		// welcome files
                int welcomeFileCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + WELCOME_FILE_COUNT));
                for(int i  = 0; i < welcomeFileCount; i++) {
                    	descriptor.addWelcomeFile(webProperties.getProperty(WELCOME_FILE + i + NAME));
                }
			
		// error pages
                int errorPageCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + ERROR_PAGE_COUNT));
                for(int i = 0; i < errorPageCount; i++) {
                	ErrorPageDescriptorImpl epd = new ErrorPageDescriptorImpl();
                        epd.setLocation(webProperties.getProperty(ERROR_PAGE + i + NAME));
                        String exceptionType = webProperties.getProperty(ERROR_PAGE + i + EXCEPTION_TYPE);
			// An exception type takes precedence. The error code is read only when it is absent,
			// so an entry with neither key throws NumberFormatException.
			if(exceptionType != null) {
                        	epd.setExceptionType(exceptionType);
                        } else {
                            	epd.setErrorCode(Integer.parseInt(webProperties.getProperty(ERROR_PAGE + i + ERROR_CODE)));
                        }
                	descriptor.addErrorPageDescriptor(epd);
		}
			
		// security roles
		RoleMapper roleMapper = application.getRoleMapper();
                // A missing users or groups key yields an empty list, so a role with no members is
                // still added.
                int securityRoleCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + SECURITY_ROLE_COUNT));
                for(int i = 0; i < securityRoleCount; i++) {
                	SecurityRoleDescriptor srd = new SecurityRoleDescriptor(webProperties.getProperty(SECURITY_ROLE + i + NAME), webProperties.getProperty(SECURITY_ROLE + i + DESCRIPTION));
                        // users
                        Enumeration e = getVectorFromString(webProperties.getProperty(SECURITY_ROLE + i + USERS)).elements();
                        while(e.hasMoreElements()) {
                        	String username = (String) e.nextElement();
                                // The role assignment goes to the Application's role mapper, not
                                // to the bundle descriptor. The runtime document written at the
                                // end is built from that Application.
                                roleMapper.assignRole(new PrincipalImpl(username), new Role(srd.getName())); 
                        }
                        // groups
                        Enumeration e1 = getVectorFromString(webProperties.getProperty(SECURITY_ROLE + i + GROUPS)).elements();
                        while(e1.hasMoreElements()) {
                        	String username = (String) e1.nextElement();
                        	roleMapper.assignRole(new Group(username), new Role(srd.getName()));                                     
                        }	
                        // end role mapping                                                               
                        descriptor.addSecurityRole(srd);
                }
			
		// login configuration
                if(webProperties.getProperty(WEB_APPLICATION + LOGIN_METHOD) != null) {
                    	LoginConfigurationImpl lc = new LoginConfigurationImpl();
                	lc.setAuthenticationMethod(webProperties.getProperty(WEB_APPLICATION + LOGIN_METHOD));
                   	lc.setRealmName(webProperties.getProperty(WEB_APPLICATION + REALM));
                    	lc.setFormLoginPage(webProperties.getProperty(WEB_APPLICATION + FORM_LOGIN_PAGE));
                    	lc.setFormErrorPage(webProperties.getProperty(WEB_APPLICATION + FORM_ERROR_PAGE));                                                                     
                    	descriptor.setLoginConfiguration(lc);
		}
			
		// security constraints
                if(webProperties.getProperty(WEB_APPLICATION + SECURITY_CONSTRAINT_COUNT) != null) {
                    	int scCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + SECURITY_CONSTRAINT_COUNT));
                    	for(int i = 0; i < scCount; i++) {
                    	    SecurityConstraintImpl sc = new SecurityConstraintImpl();
                    	    // web resource collection
                            int wrcCount = Integer.parseInt(webProperties.getProperty(SECURITY_CONSTRAINT + i + WEB_RESOURCE_COLLECTION_COUNT));
                            for(int j = 0; j < wrcCount; j++) {
                                WebResourceCollectionImpl wrc = new WebResourceCollectionImpl();
                                wrc.setName(webProperties.getProperty(SECURITY_CONSTRAINT + i + WEB_RESOURCE_COLLECTION + j + NAME));
                                // url patterns
                                StringTokenizer st = new StringTokenizer(webProperties.getProperty(SECURITY_CONSTRAINT + i + WEB_RESOURCE_COLLECTION + j + URL_PATTERNS), ",");
                                while(st.hasMoreTokens()) {
                                    wrc.addUrlPattern(st.nextToken());
                                }
                                // end url patterns
                                // http methods
                                st = new StringTokenizer(webProperties.getProperty(SECURITY_CONSTRAINT + i + WEB_RESOURCE_COLLECTION + j + HTTP_METHODS), ",");
                                while(st.hasMoreTokens()) {
                                        wrc.addHttpMethod(st.nextToken());
                                }
                                sc.addWebResourceCollection(wrc);
			    }
         		    // authorization constraints    
                            AuthorizationConstraintImpl ac = new AuthorizationConstraintImpl();
                            // roleNames must be present. An empty value produces no roles, and in
                            // that case no authorization constraint is attached.
                            StringTokenizer st = new StringTokenizer(webProperties.getProperty(SECURITY_CONSTRAINT + i + ROLE_NAMES), ",");
                            while(st.hasMoreTokens()) {
                                SecurityRoleDescriptor srd = new SecurityRoleDescriptor();
                                srd.setName(st.nextToken());
                                ac.addSecurityRole(srd);
                            }
                            if(ac.getSecurityRoles().hasMoreElements())   
                                sc.setAuthorizationConstraint(ac);
			    // user data constraints
                            UserDataConstraintImpl udc = new UserDataConstraintImpl();
                            udc.setTransportGuarantee(webProperties.getProperty(SECURITY_CONSTRAINT + i + TRANSPORT_TYPE));
                            sc.setUserDataConstraint(udc);                                      			
                    	    descriptor.addSecurityConstraint(sc);
			}
		}
			
		// taglibconfigurations
		if(webProperties.getProperty(WEB_APPLICATION + TAG_LIB_CONFIG_COUNT) != null) {
                    int tagLibConfigCount = Integer.parseInt(webProperties.getProperty(WEB_APPLICATION + TAG_LIB_CONFIG_COUNT));
                    for(int i = 0; i < tagLibConfigCount; i++) {
                    	TagLibConfigurationDescriptor tlcd = new TagLibConfigurationDescriptor(webProperties.getProperty(TAG_LIB_CONFIG + i + URL), webProperties.getProperty(TAG_LIB_CONFIG + i + LOCATION));
                    	descriptor.addTagLibConfig(tlcd);
                    }
        	}

      		// write out the default Document
		document = WebBundleNode.getDocument(descriptor);
                XMLUtils.writeDocumentToFile(document, xmlFile);
		document = RuntimeDescriptorNode.getDocument(application);
                XMLUtils.writeDocumentToFile(document, runtimeXmlFile);
	}
	
	/**
	* Input:
	* webProperties: properties object representing webApplication.properties
	* webComponentIndex: index of webComponentDescriptor
	*
	* Returns:
	* a parsed webComponentDescriptor
	*/
	
	private WebComponentDescriptorImpl convertWebComponentDescriptor(Properties webProperties, int webComponentIndex) {
	
	    WebComponentDescriptorImpl descriptor = null;

	    String webComponentKey = WEB_COMPONENT + webComponentIndex;
		
	    // type specific
	    if(JSP_TYPE.equals(webProperties.getProperty(webComponentKey + TYPE))) {	    	
	    	descriptor = new JspDescriptorImpl();
	    	((JspDescriptorImpl) descriptor).setJspFileName(webProperties.getProperty(webComponentKey + JSP_FILENAME));
	    } else if(SERVLET_TYPE.equals(webProperties.getProperty(webComponentKey + TYPE))) {
	    	descriptor = new ServletDescriptorImpl();
	    	((ServletDescriptorImpl) descriptor).setClassName(webProperties.getProperty(webComponentKey + SERVLET_CLASSNAME));
	    }
		
	    // common fields

	    descriptor.setName(webProperties.getProperty(webComponentKey + NAME));
	    descriptor.setDescription(webProperties.getProperty(webComponentKey + DESCRIPTION));
	    descriptor.setSmallIconUri(webProperties.getProperty(webComponentKey + SMALL_ICON));
	    descriptor.setLargeIconUri(webProperties.getProperty(webComponentKey + LARGE_ICON));
	    descriptor.setCanonicalName(webProperties.getProperty(webComponentKey + CANONICAL_NAME));
	    // loadOnStartUp is optional and parsed only when present; a present but non-numeric value
	    // throws NumberFormatException.
	    if(webProperties.getProperty(webComponentKey + LOAD_ON_START_UP) != null) {
                descriptor.setLoadOnStartUp(Integer.parseInt(webProperties.getProperty(webComponentKey + LOAD_ON_START_UP)));
	    }
		
	    // repeating fields
		
	    // initialization parameters
	    int initializationParameterCount = Integer.parseInt(webProperties.getProperty(webComponentKey + INITIALIZATION_PARAMETER_COUNT));
            for(int i = 0; i < initializationParameterCount; i++) {
            	EnvironmentProperty ep = new EnvironmentProperty(webProperties.getProperty(webComponentKey + INITIALIZATION_PARAMETER + i + NAME),
                    webProperties.getProperty(webComponentKey + INITIALIZATION_PARAMETER + i + VALUE), "");
                descriptor.addInitializationParameter(ep);    
            }
            // url aliases
            int urlAliasCount = Integer.parseInt(webProperties.getProperty(webComponentKey + URL_ALIAS_COUNT));
            for(int i = 0; i < urlAliasCount; i++) {
            	descriptor.addUrlPattern(webProperties.getProperty(webComponentKey + URL_ALIAS + i + NAME));
            }
			
	    // security role reference
	    if(webProperties.getProperty(webComponentKey + SECURITY_ROLE_REFS) != null) {
		int secRoleRefsCount = Integer.parseInt(webProperties.getProperty(webComponentKey + SECURITY_ROLE_REFS));
	    	for(int i = 0; i < secRoleRefsCount; i++) {
		    RoleReference rr = new RoleReference("", "");
		    rr.setName(webProperties.getProperty(webComponentKey + SECURITY_ROLE_REF + i + NAME));
		    rr.setValue(webProperties.getProperty(webComponentKey + SECURITY_ROLE_REF + i + VALUE));
		    descriptor.addSecurityRoleReference(rr);
	        }
	    	
	     }
	     // end security role reference
	     
	     return descriptor;
	}
	
	// convenience methods
	
	private Vector getVectorFromString(String s) {
		// A null input gives an empty Vector. Adjacent commas produce no empty tokens and spaces
		// are kept, e.g. "a,,b" gives [a, b] but "a, b" gives [a, " b"].
		Vector v = new Vector();
		if(s == null)
			return v;
		StringTokenizer st = new StringTokenizer(s, ",");
		while(st.hasMoreElements()) {
			v.addElement(st.nextToken());
		}
		return v;
	}
	
	// main method for command line use
	
	/*
	* Input:
	* args[0] = name of properties file
	* args[1] = name of xml file to write descriptor to
	* args[2] = name of xml file to write runtime descriptor to
	*/
	
	public static void main(String[] args) {
		// All three paths are needed. With fewer, the usage text is printed (empty if the resource
		// key is missing) and the process exits with status 1.
		if (args.length < 3) {
			System.out.println(localStrings.getLocalString(
				"webprops.converter.usage", ""));
			System.exit(1);
		}

		File propertiesFile = new File(args[0]);
		File xmlFile = new File(args[1]);
		File runtimeXmlFile = new File(args[2]);
		
		// read properties file as properties
		Properties webProperties = null;
		try {
			InputStream is = new FileInputStream(propertiesFile);
			webProperties = new NiceProperties();
			((NiceProperties)webProperties).load(is);

			WebPropertiesFileConverter converter = new WebPropertiesFileConverter();
			converter.convert(webProperties, xmlFile, runtimeXmlFile);
		} catch (Exception ex) {
				ex.printStackTrace();
				System.exit(1);
		}
	}
}

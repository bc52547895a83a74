/*
 * Converts an application's server-specific runtime settings between an Application descriptor and
 * a "sun-application" XML element tree, in both directions. For reading, the static read method
 * parses a stream into nodes through XMLUtils and takes the first root node;
 * updateIASApplicationRuntimeInformation then copies web context roots, the pass-by-reference
 * flag, the unique id and the role mappings into the descriptor. For writing, getDocument builds a
 * document with the doctype, attaches a fresh root node and calls setDescriptor, which emits
 * elements from the descriptor. The two directions share state kept on the descriptor: reading
 * records each web URI and saves each matched bundle's earlier context root, and writing walks
 * those recorded URIs and restores the saved roots.
 */
package com.meltatra.ias.deployment.xml;

import com.meltatra.ias.deployment.backend.DeploymentLogger;
import com.meltatra.ias.util.i18n.StringManager;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.MethodDescriptorNode;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Group;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;

import java.io.InputStream;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

public class IASApplicationRuntimeDescriptorNode extends ElementNode {
    
    /**
     * Root element name; the constructor sets it as this node's tag, and
     * readIASApplicationRuntimeDescriptorNodes maps it back to this class when parsing.
     */
    public static String IAS_RUNTIME_TAG = "sun-application";
    /**
     * Public identifier that getDocument writes into the doctype of every generated document.
     */
    public static String PUBLIC_DTD_ID = "-//Sun Microsystems, Inc.//DTD Sun ONE Application Server 7.0 J2EE Application 1.3//EN";
    public static String SYSTEM_ID = "http://www.sun.com/software/sunone/appserver/dtds/sun-application_1_3-0.dtd";
    
    /**
     * Element names shared by the writer and the reader, so a document written by setDescriptor
     * uses the same tags that updateIASApplicationRuntimeInformation looks up.
     */
    private static String WEB = "web";
    private static String WEB_URI = "web-uri";
    private static String CONTEXT_ROOT = "context-root";
    private static String PASS_BY_REFERENCE = "pass-by-reference";
    private static String SECURITY_ROLE_MAPPING = "security-role-mapping";
    private static String ROLE_NAME = "role-name";
    private static String PRINCIPAL_NAME = "principal-name";
    private static String GROUP_NAME = "group-name";
    private static String UNIQUE_ID = "unique-id";

    private static final Logger _logger =
        DeploymentLogger.get();

    /**
     * Supplies localized messages by key for the error paths in setDescriptor and read.
     */
    private static StringManager localStrings =
      StringManager.getManager( com.meltatra.ias.deployment.xml.IASApplicationRuntimeDescriptorNode.class);


/**
     * Constructs a runtime descriptor associated with an application descriptor
     */
    public IASApplicationRuntimeDescriptorNode() {
        // Gives the node its root tag so a freshly built node serializes as the sun-application
        // element.
        setTag(IAS_RUNTIME_TAG);
    }
    
    /**
     * writes the contents of the web-uri/context-root tuple
     * @param descriptor the application descriptor
     */
    public void setDescriptor(Application descriptor){

        ElementNode node;
        // Precondition: the node must already belong to a document, because every child element is
        // created through that document; getDocument meets this by appending the node before
        // calling setDescriptor.
        if(getOwnerDocument()==null) {
            throw new IllegalArgumentException(localStrings.getString(
                    "enterprise.deployment.xml.error_setting_descriptor"));
        }

        // Creates all element and text nodes in this node's owner document so they can be appended
        // here.
        XMLUtils xmlUtils = new XMLUtils(this.getOwnerDocument());

        // writes the web uris into the node
        ArrayList webList = descriptor.getIasWebUriList();
        // With no recorded web URIs no web elements are written; the list is filled by
        // updateIASApplicationRuntimeInformation through addIasWebUri.
        if (webList != null)
        {
           for (Iterator itr = webList.iterator();itr.hasNext();)
           {
             try
             {
               String webModule = (String)itr.next();
               WebBundleDescriptor wbd = descriptor.getWebBundleDescriptorByUri(webModule);
               // A recorded URI that no longer names a web bundle is skipped, so only bundles
               // still present get a web element.
               if (wbd == null) {
                   continue;
               }
                                                                                                                                                                                               
               // The web element is attached before its web-uri and context-root children are
               // added, which keeps elements in the order the loop visits the URIs.
               node = (ElementNode)xmlUtils.getNode(WEB);
                                                                                                                                                                                               
               appendChild(node);
               node.appendChild(
                    xmlUtils.getTextNode(WEB_URI, webModule));
               // Reads the context root the bundle holds now; right after an update this is the
               // value taken from the XML, not the bundle's earlier one.
               String contextRoot = wbd.getContextRoot();

               node.appendChild(
                    xmlUtils.getTextNode(CONTEXT_ROOT, contextRoot));

               // Puts back the context root that the update saved, so the bundle returns to its
               // pre-update value once the runtime value has been written; a second call without a
               // new update would therefore write the restored value instead.
               wbd.setContextRoot(wbd.getSavedContextRoot());

             }
             catch(IllegalArgumentException iae)
             {
              // The exception is rethrown unchanged, so a failure for one URI stops the loop and
              // reaches the caller.
              throw iae;
             }
           }

         }
                                                                                                                                                                                               
         // pass-by-reference is emitted only when the descriptor marks it as defined; otherwise
         // the element is left out and a later read leaves the flag untouched.
         if (descriptor.isPassByReferenceDefined())
         {
            // String.valueOf on the boolean yields "true" or "false", which getBooleanValue parses
            // back when the file is read.
            String passByRef = String.valueOf(descriptor.getPassByReference());
            appendChild(xmlUtils.getTextNode(PASS_BY_REFERENCE, passByRef));
         }
                                                                                                                                                                                               
         // The unique id is always written, as a decimal string that the reader converts back with
         // Long.parseLong.
         String id = String.valueOf(descriptor.getUniqueId());
         appendChild(xmlUtils.getTextNode(UNIQUE_ID,id));


         // security-role-mapping element management
                                                                                                                                                                                               
         String role = null;
         String prin = null; Role rr = null;
         // Without a role mapper no security-role-mapping elements are written.
         RoleMapper roleMapper = descriptor.getRoleMapper();
         if (roleMapper != null)
         {
            // One security-role-mapping element is produced per role, holding its role-name first,
            // then its principal names, then its group names; for example role "admin" with
            // principals "a" and "b" and group "g" yields role-name admin, principal-name a,
            // principal-name b, group-name g.
            for (Enumeration e=roleMapper.getRoles(); e.hasMoreElements();)
            {
              rr = (Role)e.nextElement();
              ElementNode securityRoleMappingNode = (ElementNode)xmlUtils.getNode(SECURITY_ROLE_MAPPING);
	      appendChild(securityRoleMappingNode);
                                                                                                                                                                                               
	      securityRoleMappingNode.appendChild(
                                        xmlUtils.getTextNode(ROLE_NAME, rr.getName()));
                                                                                                                                                                                               
	      //now move over the principals that have this role
	      Enumeration eP = roleMapper.getUsersAssignedTo(rr);
              // A role with neither principals nor groups still gets a mapping element holding
              // only its role-name.
              if (eP.hasMoreElements())
              {
                //there are principals who belongs to this role
	        while (eP.hasMoreElements())
                {
                  Principal p = (Principal)eP.nextElement();

	          securityRoleMappingNode.appendChild(
                                       xmlUtils.getTextNode(PRINCIPAL_NAME, p.getName()));
                                                                                                                                                                                               
                }
              }
                                                                                                                                                                                               
              //now move over the groups that have this role
              eP = roleMapper.getGroupsAssignedTo(rr);
                                                                                                                                                                                                                                                  
              // The same enumeration variable is reused for the groups assigned to the role, so
              // groups always follow the principals within one mapping element.
              if (eP.hasMoreElements())
              {
                //there are groups who belongs to this role
                while (eP.hasMoreElements())
                {
                  Group p = (Group)eP.nextElement();
                  securityRoleMappingNode.appendChild(
                                       xmlUtils.getTextNode(GROUP_NAME, p.getName()));
                                                                                                                                                                                               
                }
              }
                                                                                                                                                                                               
           }
                                                                                                                                                                                               
         }

    }
        
    private void storeSQLInfo(ElementNode parentNode, PersistenceDescriptor pd, XMLUtils xmlUtils) {
    }


    /**
     * updates the descriptor with the runtime information stored in this node
     * @param descriptor the IAS Application descriptor
     */
    public void updateIASApplicationRuntimeInformation(Application descriptor) throws ContentTransformationException {
        // Tracks the element being processed; each loop moves it forward so that the wrapped
        // exception reports the element where reading stopped.
        ElementNode node = this;
        try {
            if (XMLUtils.hasNodesUnder(this, WEB)) {
                // Bundles are fetched once and scanned for every web element, comparing each
                // bundle's archive URI with the element's web-uri.
                Set bunset = descriptor.getWebBundleDescriptors();
                Enumeration authEnum = XMLUtils.getNodesUnder(this, WEB);
                                                                                                                                                                                               
                while (authEnum.hasMoreElements()) {
                    ElementNode webInfoNode = (ElementNode) authEnum.nextElement();
                    node = webInfoNode;
                    String webModule = XMLUtils.getTextFor(webInfoNode, WEB_URI);
                    String contextRoot = XMLUtils.getTextFor(webInfoNode, CONTEXT_ROOT);
                                                                                                                                                                                               
                    Iterator itr = bunset.iterator();
                    while (itr.hasNext())
                    {
                      WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
                      String wbdUri = wbd.getArchivist().getArchiveUri();
                      // The bundle's current context root is read before it is replaced, so the
                      // earlier value can be saved for setDescriptor to restore.
                      String orgContextRoot = wbd.getContextRoot();
                                                                                                                                                                                               
                      //the web module's context root has to change
                      if (webModule.equals(wbdUri))
                      {
                        wbd.setContextRoot(contextRoot);
                        wbd.setSavedContextRoot(orgContextRoot);
                      }
                                                                                                                                                                                               
                   }

                    // The URI is recorded whether or not a bundle matched, and setDescriptor
                    // writes one web element per recorded URI that names a web bundle.
                    descriptor.addIasWebUri(webModule);
                                                                                                                                                                                               
                }
             }
                                                                                                                                                                                               
             if (XMLUtils.hasNodesUnder(this, PASS_BY_REFERENCE))
             {
                 // The error-reporting node is set to the first pass-by-reference element before
                 // its text is parsed.
                 node = XMLUtils.getFirstNodeUnder(this, PASS_BY_REFERENCE);
		 String value = XMLUtils.getTextFor(this, PASS_BY_REFERENCE);
		 // getBooleanValue gives true only for the text "true" in any letter case; "yes", "1" or
		 // any other text gives false, and missing text falls back to false.
		 boolean b = getBooleanValue(value, false);
                 descriptor.setPassByReference(b);
             }
                                                                                                                                                                                               
             if (XMLUtils.hasNodesUnder(this, UNIQUE_ID))
             {
                 node = XMLUtils.getFirstNodeUnder(this, UNIQUE_ID);
                // Text that is not a valid long throws NumberFormatException, which is an
                // IllegalArgumentException, so it lands in the first catch, is logged and is
                // wrapped.
                long id = Long.parseLong(XMLUtils.getTextFor(this, UNIQUE_ID));
                 descriptor.setUniqueId(id);
             }
                                                                                                                                                                                               
             if (XMLUtils.hasNodesUnder(this, SECURITY_ROLE_MAPPING))
             {
                // All existing role assignments are cleared first, so the mappings in the file
                // replace the earlier ones instead of adding to them; this happens only when at
                // least one security-role-mapping element exists.
                RoleMapper roleMapper = descriptor.getRoleMapper();
                roleMapper.unassignAllRoles();
                Enumeration authEnum = XMLUtils.getNodesUnder(this, SECURITY_ROLE_MAPPING);
                while (authEnum.hasMoreElements())
                {
                    ElementNode authInfoNode = (ElementNode) authEnum.nextElement();
                    node = authInfoNode;
                    String r = XMLUtils.getTextFor(authInfoNode, ROLE_NAME);
		
                    // A new Role is built from the role-name text, and every principal and group
                    // under the same mapping element is assigned to it.
                    Role role1 = new Role(r);
                                                                                                                                                                                                                                                 
                    //role name and principals that have this role name
                    Enumeration authEnum1 = XMLUtils.getNodesUnder(authInfoNode, PRINCIPAL_NAME);
                    while (authEnum1.hasMoreElements())
                    {
                     ElementNode authInfoNode1 = (ElementNode) authEnum1.nextElement();
                     node = authInfoNode1;
                     String prin = XMLUtils.getTextFor(authInfoNode1, PRINCIPAL_NAME);
                     // Each principal-name text becomes a principal object and is assigned the
                     // role; repeating a name within one mapping calls assignRole again with the
                     // same pair.
                     Principal p1 = new PrincipalImpl(prin);
                                                                                                                                                                                                                                                                                                                                                                                                                                
                     roleMapper.assignRole(p1, role1);
                                                                                                                                                                                                                                                 

                   }
                                                                                                                                                                                               
                   //role name and groups that have this role name
                   Enumeration authEnum2 = XMLUtils.getNodesUnder(authInfoNode, GROUP_NAME);
                   while (authEnum2.hasMoreElements())
                   {
                     ElementNode authInfoNode2 = (ElementNode) authEnum2.nextElement();
                     node = authInfoNode2;
                     String prin1 = XMLUtils.getTextFor(authInfoNode2, GROUP_NAME);
                                                                                                                                                                                               
                     // Each group-name text becomes a Group and is assigned the same role as the
                     // principals above.
                     Group g1 = new Group(prin1);
                                                                                                                                                                                               
                     roleMapper.assignRole(g1, role1);
                                                                                                                                                                                               
                   }
                                                                                                                                                                                               
                }

            }

    } catch (IllegalArgumentException iae) {
        // Only IllegalArgumentException is logged as a warning before being wrapped; other
        // exceptions are wrapped without logging.
        _logger.log( Level.WARNING,"enterprise.deployment_illarg",iae);
	    // The message starts with the descriptor's name, or an empty string for a null descriptor,
	    // followed by a newline and the cause's message, and the text of the last element reached
	    // is passed alongside.
	    throw new ContentTransformationException(((descriptor!=null)?descriptor.getName():"") + "\n" + iae.getMessage(), node.toString());
        } catch (Exception e) {
	    throw new ContentTransformationException(((descriptor!=null)?descriptor.getName():"") + "\n" + e.getMessage(),node.toString());
        }
    }
    
    /**
     * I read the body of the Sun ONE specific runtime XML file, and generate 
     * the corresponding runtime nodes.
     * @param input the input stream we're parsing
     * @return a vector of application runtime nodes stored in that file.
     * @throws ParseException when the parsing went wrong
     */
    public static Vector readIASApplicationRuntimeDescriptorNodes(
        InputStream input, boolean validating) 
        throws ParseException {
        
        Class classe;
            try {
                // Maps element tags to the classes that XMLUtils.getNodesByType should create for
                // them, so the root tag yields instances of this class.
                Hashtable classTypes = new Hashtable();
                
                classTypes.put(IAS_RUNTIME_TAG, "com.meltatra.ias.deployment.xml.IASApplicationRuntimeDescriptorNode");
 		// Method elements are also mapped, so any such element in the file is built as a
 		// MethodDescriptorNode.
 		classTypes.put(MethodDescriptorNode.METHOD_TAG, "com.sun.enterprise.deployment.xml.MethodDescriptorNode");
               
                classe = IASApplicationRuntimeDescriptorNode.class;
              
                return XMLUtils.getNodesByType(classe, classTypes, input,
                    validating);                        
                
            } catch( org.xml.sax.SAXException se) {
                
                // A SAX error is wrapped with the exception itself, while any other Throwable is
                // reduced to its message text.
                throw new ParseException(se);
                
            } catch(Throwable t) {
                
                throw new ParseException(t.getMessage());
                
            } 
    }
    
    /**
     * this reads from a runtime application node and returns the associated runtime 
     * descriptor
     * @param input stream
     * @param validating if the parsing is done in strict validation mode
     * @return the runtime descriptor I represent.
     * @throws ParseException when the parsing went wrong
     */
    public static IASApplicationRuntimeDescriptorNode read(InputStream input, boolean validating) 
        throws ParseException  {            

        // The file may yield several nodes, but only the first is used as the runtime descriptor.
        Vector runtimeNodes = readIASApplicationRuntimeDescriptorNodes(input, validating);

        // A missing or empty result raises a ParseException with the localized message, or the
        // given default text when no localized entry exists.
        if (runtimeNodes == null || runtimeNodes.size() == 0) {
            throw new ParseException(localStrings.getStringWithDefault(
                    "enterprise.deployment.xml.error_no_app_runtime_nodes", 
                    "No Application Runtime Nodes were found"));
        }
        else {
            return (IASApplicationRuntimeDescriptorNode) runtimeNodes.elementAt(0);
        }
    }
    
    /**
     * I help build this descriptor on the fly
     * @param descriptor
     * a handy pointer to a descriptor for which this node is updated
     */
    public static XmlDocument getDocument(Application descriptor){

        // Builds a new document carrying this DTD's public and system identifiers.
        XmlDocument document = new XmlDocument();
        document.setDoctype(
                PUBLIC_DTD_ID, 
                SYSTEM_ID, 
                null);

        IASApplicationRuntimeDescriptorNode applicationRuntimeNew = 
                new IASApplicationRuntimeDescriptorNode();
        // The root node is attached to the document before setDescriptor runs, because
        // setDescriptor needs an owner document to create child elements.
        document.appendChild(applicationRuntimeNew);
        
        // create a document for this descriptor and write the descriptor's content into it
        applicationRuntimeNew.setDescriptor(descriptor);
        
        return document;
        

    }

  /**
   * Converts element text to a boolean, returning defaultValue for null text or for any Throwable
   * raised while converting.
   */
  private static boolean getBooleanValue(String s, boolean defaultValue) {
    try {
      if (s == null) {
          return defaultValue;
      }

      s = s.toLowerCase();

      // The Boolean string constructor yields true only for "true" ignoring case; for example
      // "TRUE" becomes "true" and gives true, while "on" gives false.
      return new Boolean(s).booleanValue();
    } catch(Throwable t) {
      return defaultValue;
    }
  }
}

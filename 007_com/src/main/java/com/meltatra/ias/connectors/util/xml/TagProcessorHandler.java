package com.meltatra.ias.connectors.util.xml;

import com.meltatra.ias.util.i18n.StringManager;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLValidationHandler;
import com.sun.logging.LogDomains;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/*  A sax handler class, used to parse ManagedConnections and JavaBean
    deployment descriptor file.  This class uses composition of a set of 
    XML tags and processors as well as a stack XMLTagProcessor.
    Different XMLTagProcessors are used for each of the different 
    XML files we are parsing; this used as a parser configuration. 
    
    This design provides us with an extensible and manageable XML 
    parser; where new XMLTagProcessors can be added/removed easliy.
*/
    

public class TagProcessorHandler 
  extends	XMLValidationHandler
	implements XMLTagProcessorParser {

	/**
	 * Messages logged here use keys such as "xml.sax_error" that are looked up in this domain's
	 * resource bundle.
	 */
	Logger _logger = LogDomains.getLogger("javax.enterprise.resource.resourceadapter");
	/** localized strings. */
  	private static StringManager localStrings =
    	StringManager.getManager( TagProcessorHandler.class );
	/* Stack used to pass control to different XMLTagProcessors
			depending upon parser state/   
	*/
  private Stack tagProcessorStack = new Stack();		

	//current XMLTagProcessor responsible for processing the 
	//current tag.
	private XMLTagProcessor currentTagProcessor;

	//objects filled in by the parse
	//  - in the case of Managed Connections classes the
	//    ConnectorDeploymentObject cdo
	// - In the case of JavaBean XML it is InstancePropertiesObject
	private ConnectorDeploymentObject cdo;
	private InstancePropertiesObject ipo;
	
	//SAX Parser instance    
	private SAXParser saxParser;
    
	//Maps from attribute names to the corresponding setter method names
	private HashMap resourceAdapterAttributesMethodTable = new HashMap(10);
	private HashMap principalAttributesMethodTable = new HashMap(10);
	private HashMap backendAttributesMethodTable= new HashMap(10);

 /**
  * The method tables are filled here, before any tree is built, because the attribute processors
  * receive these maps when they are constructed.
  */
 public TagProcessorHandler() throws TagHandlerException {
 	 initAttributesMethodTable();
     createSaxParser();	
 }

  public void endDocument() throws SAXException {
  }
  
  // Pass the tag to the XMLTagProcessor
  public void startElement(String uri, String localName, String qName,
                           Attributes attributes) throws SAXException {

  	// Elements carrying attributes go to the two-argument tagStart, and all others to the
  	// one-argument form.
  	if (attributes.getLength() != 0) {
  		currentTagProcessor.tagStart(qName, attributes);
  	} else {
  		currentTagProcessor.tagStart(qName);
  	}
  }

  //Pass the close tag along to the handler
  public void endElement( String uri,String localName,String qName )
    throws SAXException{
    currentTagProcessor.tagEnd();
  }


  //Let's do nothing, everything is done at the start tag
  public void ignorableWhitespace(char ch[], int start, int length) throws SAXException {
  }

  public void characters( char [] ch,int start,int length )
    throws SAXException{
   	// SAX may split one text node over several characters calls, so the processor can receive a
   	// value in pieces.
   	currentTagProcessor.characters(ch, start, length);
  }

  //is used to take control away from parent XLM Tag processor
  public void moveForward(XMLTagProcessor nextProcessor) {
  	// Each moveForward must be matched by one moveBackward. The stack depth then mirrors the
  	// nesting of processors that took control.
  	tagProcessorStack.push(currentTagProcessor);
  	currentTagProcessor = nextProcessor;
  }
        
  //let the current XMLTag processor go, and move back
  //to his parent XMLTagProcessro
  public void moveBackward() {
  	// Popping an empty Stack throws EmptyStackException, so an unmatched moveBackward fails here.
  	currentTagProcessor = (XMLTagProcessor) tagProcessorStack.pop();
  }
  
 //Following methods create XMLTagProcessor hierachy
  //This hierarchy can be changed if XML is changed
  private void createGeneralConnectorTagProcessors(XMLTagProcessor c) {
   c.addChildXMLProcessor("display-name",
   	new GenericXMLTagProcessor(this, "display-name", cdo, "setDisplayName"));

   c.addChildXMLProcessor("vendor-name",
   	new GenericXMLTagProcessor(this, "vendor-name", cdo, "setVendorName"));

   c.addChildXMLProcessor("spec-version",
     new GenericXMLTagProcessor(this, "spec-version", cdo, "setSpecVersion"));

   c.addChildXMLProcessor("eis-type",
    new GenericXMLTagProcessor(this, "eis-type", cdo, "setEisType"));

   c.addChildXMLProcessor("version",
   	new GenericXMLTagProcessor(this, "version", cdo, "setVersion"));
  }
  
 private void createResourceAdapterTagProcessors(XMLTagProcessor c) {
   c.addChildXMLProcessor("managedconnectionfactory-class",
   	new GenericXMLTagProcessor(this, "managedconnectionfactory-class", cdo, 
   		"setManagedConnectionFactoryClass"));

   c.addChildXMLProcessor("connectionfactory-interface",
   	new GenericXMLTagProcessor(this, "connectionfactory-interface", cdo, 
   		"setConnectionFactoryInterface"));

   c.addChildXMLProcessor("connectionfactory-impl-class",
   	new GenericXMLTagProcessor(this, "connectionfactory-impl-class", cdo, 
   		"setConnectionFactoryImplClass"));

   c.addChildXMLProcessor("connection-interface",
   	new GenericXMLTagProcessor(this, "connection-interface", cdo, 
   		"setConnectionInterface"));

   c.addChildXMLProcessor("connection-impl-class",
   	new GenericXMLTagProcessor(this, "connection-impl-class", cdo, 
   		"setConnectionImplClass"));

   c.addChildXMLProcessor("transaction-support",
   	new GenericXMLTagProcessor(this, "transaction-support", cdo, 
   		"setTransactionSupport"));
 

   // config-property is an intermediate node whose own children set the values. The child variable
   // is reused below for authentication-mechanism.
   XMLTagProcessor child = new DefaultXMLTagProcessor(this, "config-property");
   c.addChildXMLProcessor("config-property", child);   	 
   child.addChildXMLProcessor("config-property-name",
   	new GenericXMLTagProcessor(this, "config-property-name", cdo, 
   		"setConfigPropertyName"));

   child.addChildXMLProcessor("config-property-type",
   	new GenericXMLTagProcessor(this, "config-property-type", cdo, 
   		"setConfigPropertyType"));

   child.addChildXMLProcessor("config-property-value",
   	new GenericXMLTagProcessor(this, "config-property-value", cdo, 
   		"setConfigPropertyValue"));
   
   child = new DefaultXMLTagProcessor(this, "authentication-mechanism");
   c.addChildXMLProcessor("authentication-mechanism", child);   	 
   child.addChildXMLProcessor("authentication-mechanism-type",
   	new GenericXMLTagProcessor(this, "authentication-mechanism-type", cdo, 
   		"setAuthMechType"));

   child.addChildXMLProcessor("credential-interface",
   	new GenericXMLTagProcessor(this, "credential-interface", cdo, 
   	"setCredentialInterface"));

   c.addChildXMLProcessor("reauthentication-support",
   	new GenericXMLTagProcessor(this, "reauthentication-support", cdo, 
   		"setReauthenticationSupport"));
   	}

  private void createConnectorDeploymentObjectTagProcessors() {
   XMLTagProcessor root;

   XMLTagProcessor processor = new DefaultXMLTagProcessor(this, "root");
   // The synthetic "root" processor becomes current before parsing so the first real element,
   // connector, is dispatched as its child. The SAX callbacks assume currentTagProcessor is never
   // null, so this tree must be built before doParse runs.
   currentTagProcessor = processor;
   
   root = processor;
   processor = new DefaultXMLTagProcessor(this, "connector");
   root.addChildXMLProcessor("connector", processor);
   createGeneralConnectorTagProcessors(processor);

   // root now points at the connector processor, so resourceadapter is nested under connector
   // rather than under the synthetic root.
   root = processor;
   processor = new DefaultXMLTagProcessor(this, "resourceadapter");
   root.addChildXMLProcessor("resourceadapter", processor);
   createResourceAdapterTagProcessors(processor);
  }
  
  private void initAttributesMethodTable() {
	// Keys are attribute names as they appear in the XML, and values are names of setters on the
	// target object.
	resourceAdapterAttributesMethodTable.put("jndi-name", "setJndiName");
	resourceAdapterAttributesMethodTable.put("max-pool-size","setMaxPoolSize");
	resourceAdapterAttributesMethodTable.put("max-wait-time-in-millis","setMaxWait");
	resourceAdapterAttributesMethodTable.put("steady-pool-size","setSteadyPoolSize");	
	resourceAdapterAttributesMethodTable.put("idle-timeout-in-seconds", "setUnusedMaxLife");
	resourceAdapterAttributesMethodTable.put("map-id", "setMapId");
	
	principalAttributesMethodTable.put("user-name","setSecurityPrincipalName");

	// The "user-name" key is also used in principalAttributesMethodTable. That works because each
	// table is handed to a different tag's processor, so identical attribute names can map to
	// different setters.
	backendAttributesMethodTable.put("user-name","setSecurityPrincipalBackEndUser");
	backendAttributesMethodTable.put("password","setSecurityPrincipalBackEndPassword");
	backendAttributesMethodTable.put("credential","setSecurityPrincipalBackEndCredential");	
  }

  public ConnectorDeploymentObject getConnectorDeploymentObject(String xmlFile) throws TagHandlerException {
    // The target object must be assigned before the tree is built, because every
    // GenericXMLTagProcessor keeps the cdo reference it is given at construction. Each call makes
    // a fresh object and a fresh tree.
    cdo =  new ConnectorDeploymentObject();
    createConnectorDeploymentObjectTagProcessors();
    doParse(xmlFile);
    return cdo;
   }

  //Following methods create XMLTagProcessor hierachy
  //This hierarchy can be changed if XML is changed
  //Note addChildXMLProcessor needs a tag name which has to be unique
  //in the hierarchy; use of parent tag needs to be used if a tag 
  //has same name under different parent tag.   
 private void createRAConfigPropertiesTagProcessors(XMLTagProcessor ac) {
    XMLTagProcessor root = ac;
    XMLTagProcessor cp = new DefaultXMLTagProcessor(this, "property");
    root.addChildXMLProcessor("property", cp);   	 
    cp.addChildXMLProcessor("name", 
    			  new GenericXMLTagProcessor(this,"name",ipo,"setConfigPropertyName"));
    cp.addChildXMLProcessor("value", 
    			  new GenericXMLTagProcessor(this, "value", ipo,"setConfigPropertyValue"));
    }

 private void createSecurityTablesTagProcessors(XMLTagProcessor ac) {
  XMLTagProcessor sd = ac;
  ac.addChildXMLProcessor("description", 
  			  new GenericXMLTagProcessor(this, "description", ipo,"setRoleMapDescription"));

  XMLTagProcessor mp = new DefaultXMLTagProcessor(this, "map-element");
  sd.addChildXMLProcessor("map-element", mp);
  mp.addChildXMLProcessor("principal",
  	new AttributeXMLTagProcessor(this, "principal", ipo, principalAttributesMethodTable));
  mp.addChildXMLProcessor("backend-principal",
  	new AttributeXMLTagProcessor(this,"backend-principal", ipo, backendAttributesMethodTable));
  }

 private void createConfigPropertiesObjectTagProcessors() {
   XMLTagProcessor processor = new DefaultXMLTagProcessor(this, "root");
   // As with the connector tree, a synthetic "root" becomes current so that sun-connector is found
   // as its child. Without it the first startElement would have no processor to call.
   currentTagProcessor = processor;

   XMLTagProcessor sun = processor;
   processor = new DefaultXMLTagProcessor(this, "sun-connector");
   sun.addChildXMLProcessor("sun-connector", processor);

   // Attribute values on resource-adapter are dispatched through the method table. Nested property
   // elements are attached to rp below.
   XMLTagProcessor rp = 
		new AttributeXMLTagProcessor(this, "resource-adapter", ipo, resourceAdapterAttributesMethodTable);		
	processor.addChildXMLProcessor("resource-adapter", rp);
	
   XMLTagProcessor sd = 
		new AttributeXMLTagProcessor(this, "role-map", ipo, resourceAdapterAttributesMethodTable);
	processor.addChildXMLProcessor("role-map", sd);		

  // Children are attached after role-map and resource-adapter are registered. Tag names must be
  // unique under each parent.
  createSecurityTablesTagProcessors(sd);
  createRAConfigPropertiesTagProcessors(rp);
 }
 public InstancePropertiesObject getInstancePropertiesObject(String xmlFileName) throws TagHandlerException {
   // ipo must exist before the tree is built, since the processors keep the reference passed to
   // them. Each call parses into a new InstancePropertiesObject.
   ipo = new InstancePropertiesObject();
   createConfigPropertiesObjectTagProcessors();
   doParse(xmlFileName);		   			
   return ipo;
 }

  private void createSaxParser() throws TagHandlerException {
  	// The parser is created once per handler and reused for every parse. Validating mode makes the
  	// parser check the document against its declared grammar.
  	if (this.saxParser == null) {
  	 try {
     	SAXParserFactory factory = XMLUtils.getSAXParserFactory();
     	factory.setValidating(true);
	 	this.saxParser = factory.newSAXParser();
	 	
	 	} catch (ParserConfigurationException pce) {
	 		String msg = localStrings.getString("connectors.util.xml.FAILED_TO_INVOKE_PARSER", pce.getMessage());
	 		throw new TagHandlerException(msg);
	 	} catch (SAXException see) {
	        Exception e = see;
	        if (see.getException() != null)
	        	e = see.getException();
	 		String msg = localStrings.getString("connectors.util.xml.XML_PARSER_EXCEPTION", see.getMessage());
	 		throw new TagHandlerException(msg);
		} 	  	
  	}
  	  return;
  }

  private void doParse(String xmlFileName) throws TagHandlerException {
    	 try {
	 		// A relative name is resolved against the process working directory. A missing file
	 		// raises FileNotFoundException, which falls to the Throwable branch.
	 		InputSource source = new InputSource(new FileInputStream(new File(xmlFileName))); 		
	 		saxParser.parse(source, this);	
		} catch (SAXParseException spe) {
        	// The array order (message, line, system id) is the order of the placeholders in the
        	// "xml.sax_error" log message.
        	Object params[] = new Object[3];
        	params[0] = spe.getMessage();
        	params[1] = String.valueOf(spe.getLineNumber());
        	params[2] = String.valueOf(spe.getSystemId());
        	_logger.log(Level.SEVERE, "xml.sax_error", params);
        	
        	// When the parse error wraps another exception, the wrapped one is logged and used for
        	// the message, since it holds the underlying cause.
        	Exception e = spe;
        	if (spe.getException() != null)
        		e = spe.getException();
            _logger.log(Level.SEVERE, "xml.parser_exception", e);
	 		String msg = localStrings.getString("connectors.util.xml.XML_SAX_PARSER_ERROR", xmlFileName, e.getMessage());
			throw new TagHandlerException(msg);
		} catch (SAXException see) {
	        Exception e = see;
	        if (see.getException() != null)
	        	e = see.getException();
	        _logger.log(Level.SEVERE, "xml.parser_exception", e);
	 		String msg = localStrings.getString("connectors.util.xml.XML_PARSER_EXCEPTION", see.getMessage());
			throw new TagHandlerException(msg);
		} catch(Throwable t) {
	        _logger.log(Level.SEVERE, "xml.parser_exception", t);
	 		String msg = localStrings.getString("connectors.util.xml.XML_PARSER_EXCEPTION", t.getMessage());
			throw new TagHandlerException(msg);
		}
 }
   
}

/*
 * Maps a connector descriptor's resourceadapter element between a DOM tree and a
 * ConnectorDescriptor. createNode builds a new element from a descriptor, and the private setters
 * place each child in the order given by tags. When parsing, doneParse runs once the element's
 * children exist and caches their text and child nodes in the fields. checkItems validates those
 * cached fields, and toResourceadaptor writes them into a descriptor, replacing its config
 * properties and admin objects wholesale rather than merging them.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.DTDTags;
import com.elbelio.software.ejb.deployment.AdminObject;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * DOM element for resourceadapter; every getter returns state cached by doneParse or by a setter,
 * so nothing is read live from the child nodes.
 */
public class Resourceadapter extends EJBElementNode{
    /**
     * Text of the matching child element, filled by doneParse; stays null when that child is
     * absent, and checkItems treats null and empty alike.
     */
    private String managedconnectionfactory_class = null;
    private String connectionfactory_interface = null;
    private String connectionfactory_impl_class = null;
    private String connection_interface = null;
    private String connection_impl_class = null;
    private String transaction_support = null;
    private String reauthentication_support = null;
    private String resourceadapter_class = null;
    /**
     * Hold ConfigProperty, Adminobject and SecurityPermission child nodes in document order; they
     * start as empty vectors, so the size() checks below never see null unless a setter is given
     * null.
     */
    private Vector config_property = new Vector();
    private OutboundResourceadapter outbound_resourceadapter = null;
    private InboundResourceadapter inbound_resourceadapter = null;
    private Vector adminobject = new Vector();
    private Vector security_permission = new Vector();

    /**
     * Position of each child kind used by replaceText, replaceNode and insertNodes; only these six
     * can be placed by the setters, and the connection-factory elements read in doneParse are not
     * listed.
     */
    private static String[] tags = { "resourceadapter-class",
                                     "config-property",
                                     "outbound-resourceadapter",
                                     "inbound-resourceadapter",
                                     "adminobject",
                                     "security-permission"};

    /**
     * Shared by all instances and filled once when the class loads, mapping each tag to its index,
     * e.g. "adminobject" to 4.
     */
    private static Hashtable childOrder = new Hashtable();

    static {
        for( int i = 0; i < tags.length; i++ ){
            childOrder.put( tags[ i ], new Integer( i ) );
        }
    }

    /**
     * Names outside tags give -1, e.g. "connection-interface" returns -1 while "config-property"
     * returns 1.
     */
    public int getChildOrder(String name) {
        Integer integer = (Integer)childOrder.get( name );
        return ( integer != null ) ? integer.intValue() : -1;
    }

    /**
     * Returns the shared static table itself, so a caller that changes it changes the order for
     * every instance.
     */
    public Hashtable getChildOrder(){
        return( childOrder );
    }

    public static Resourceadapter createNode( XmlDocument document )
      throws DOMException
    {
        // The cast holds only if the document maps the "resourceadapter" tag to this class.
        return( (Resourceadapter)document.createElementEx( "resourceadapter" ) );
    }

    public static Resourceadapter createNode( XmlDocument document , 
                                              ConnectorDescriptor connectorDesc, 
                                              ResourceDescriptor resourceDesc ) 
        throws Exception{
        Resourceadapter ra = createNode(document);
        
        // resourceadapter-class is written only for descriptors that are not J2CA 1.0.
        if(!connectorDesc.isJ2CA10()){
            ra.setResourceadapterClass( connectorDesc.getResourceAdapterClass());
        }

        if(connectorDesc.getResourceAdapterConfigProperties().size() >= 0)
            ra.setConfigProperty ( ConfigProperty.createNodesForResourceadapter( document, connectorDesc));

        // An outbound child is built only when the descriptor lists at least one outbound resource
        // adapter.
        if(connectorDesc.getOutboundResourceAdapters() != null
           && connectorDesc.getOutboundResourceAdapters().size() > 0 ){
            ra.setOutboundResourceadapter(OutboundResourceadapter.createNode(document,
                                                                             connectorDesc,
                                                                             resourceDesc));
        }

        if(connectorDesc.getInboundResourceAdapter() != null)
            ra.setInboundResourceadapter(InboundResourceadapter.createNode( document, 
                                                                            connectorDesc));

        // Admin objects are added only when the descriptor has a non-empty set, so a null set is
        // skipped.
        if(connectorDesc.getAdminObjects() != null
           && connectorDesc.getAdminObjects().size() > 0)
            ra.setAdminobject(Adminobject.createNodes( document, 
                                                       connectorDesc,
                                                       resourceDesc));

        if(connectorDesc.getSecurityPermissions().size() >= 0)
            ra.setSecurityPermission (SecurityPermission.createNodes( document, 
                                                                      connectorDesc));
        return( ra );

    }

    /**
     * Walks every child once; text-only elements are reduced to strings, and structured children
     * are kept as nodes for later conversion and checks.
     */
    public void doneParse( ParseContext context )
        throws SAXException
    {
        NodeList nodeList = getChildNodes();
        for( int i = 0; i < nodeList.getLength(); i++ ){
            Node node = nodeList.item( i );
            String name = node.getNodeName();
            // If an element repeats, each later occurrence overwrites the earlier, so the last one
            // wins.
            if( name.equals( "managedconnectionfactory-class" ) ){
                managedconnectionfactory_class = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "connectionfactory-interface" ) ){
                connectionfactory_interface = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "connectionfactory-impl-class" ) ){
                connectionfactory_impl_class = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "connection-interface" ) ){
                connection_interface = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "connection-impl-class" ) ){
                connection_impl_class = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "transaction-support" ) ){
                transaction_support = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "reauthentication-support" ) ){
                reauthentication_support = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "resourceadapter-class" ) ){
                resourceadapter_class = getValueString( node.getChildNodes() );
            }
            else if( name.equals( "config-property" ) ){
                // Multi-valued children are appended, keeping document order for the conversion
                // and duplicate-name check done later.
                config_property.addElement( node );
            }
            else if( name.equals( "outbound-resourceadapter" ) ){
                // The cast relies on the parser having created this child as an
                // OutboundResourceadapter; any other node class would throw ClassCastException
                // here.
                outbound_resourceadapter = (OutboundResourceadapter)node;
            }
            else if( name.equals( "inbound-resourceadapter" ) ){
                inbound_resourceadapter = (InboundResourceadapter)node;
            }
            else if( name.equals( "adminobject" ) ){
                adminobject.addElement( node );
            }
            else if( name.equals( "security-permission" ) ){
                security_permission.addElement( node );
            }
        }
    }

    public String getManagedconnectionfactoryClass(){ 
        return managedconnectionfactory_class; 
    }

    public String getConnectionfactoryInterface(){ 
        return connectionfactory_interface; 
    }

    public String getConnectionfactoryImplClass(){ 
        return connectionfactory_impl_class; 
    }

    public String getConnectionInterface(){ 
        return connection_interface; 
    }

    public String getConnectionImplClass(){ 
        return connection_impl_class; 
    }

    public String getTransactionSupport(){ 
        return transaction_support; 
    }

    public String getReauthenticationSupport(){ 
        return reauthentication_support; 
    }

    public String getResourceadapterClass(){ 
        return resourceadapter_class; 
    }

    public Vector getConfigProperty(){ 
        return config_property; 
    }

    public OutboundResourceadapter getOutboundResourceadapter(){ 
        return outbound_resourceadapter; 
    }

    public InboundResourceadapter getInboundResourceadapter(){ 
        return inbound_resourceadapter; 
    }

    public Vector getAdminobject(){ 
        return adminobject; 
    }

    public Vector getSecurityPermission(){ 
        return security_permission; 
    }

    private void setResourceadapterClass( String resourceadapter_class ) 
        throws DOMException 
    {
        // The DOM is updated before the field, so if replaceText throws, the cached value keeps
        // its old content.
        replaceText( "resourceadapter-class", resourceadapter_class, tags );
        this.resourceadapter_class = resourceadapter_class;
    }

    private void setConfigProperty( Vector config_property ) throws DOMException {
        // Old nodes are removed before the new ones are inserted, so calling the setter twice
        // leaves no stale children; the field then keeps a shallow copy of the caller's vector.
        removeNodes( this.config_property );
        insertNodes( config_property, tags );
        this.config_property = (Vector)config_property.clone();
    }

    private void setOutboundResourceadapter( OutboundResourceadapter outbound_resourceadapter ) 
        throws DOMException
    {
        // tags tells replaceNode where the outbound element sits among its siblings.
        replaceNode( outbound_resourceadapter, tags );
        this.outbound_resourceadapter = outbound_resourceadapter;
    }

    private void setInboundResourceadapter( InboundResourceadapter inbound_resourceadapter )
        throws DOMException
    {
        replaceNode( inbound_resourceadapter, tags );
        this.inbound_resourceadapter = inbound_resourceadapter;
    }

    private void setAdminobject( Vector adminobject ) throws DOMException {
        removeNodes( this.adminobject );
        insertNodes( adminobject, tags );
        this.adminobject = (Vector)adminobject.clone();
    }

    private void setSecurityPermission( Vector security_permission ) throws DOMException {
        removeNodes( this.security_permission );
        insertNodes( security_permission, tags );
        this.security_permission = (Vector)security_permission.clone();
    }

    /**
     * Writes the parsed values into connectorDesc and returns it, or the descriptor returned by
     * the outbound child's conversion. Config properties and admin objects already on the
     * descriptor are removed first and rebuilt from this element. A duplicate config-property name
     * throws, but only after the descriptor has been changed.
     */
    public ConnectorDescriptor toResourceadaptor( ConnectorDescriptor connectorDesc ) 
        throws Exception
    {
       	boolean transactionSupportFlag = false;
        //Transaction setting (0: none, 1: local, 2: XA)
        if(getTransactionSupport() != null) {
    		transactionSupportFlag = true;
    		if(getTransactionSupport().equals("NoTransaction"))
    			connectorDesc.setTransactionSupport(0);
    		else if(getTransactionSupport().equals("LocalTransaction"))
    			connectorDesc.setTransactionSupport(1);
    		else if(getTransactionSupport().equals("XATransaction"))
    			connectorDesc.setTransactionSupport(2);
    	}
       	//Transaction Config-Property of Connector Descriptor is reset.
    	Vector begoneProperty;
    	// When transaction-support is present the properties go to the general config set;
    	// otherwise they go to the resource-adapter set.
    	if(transactionSupportFlag) {
    		Set removedsProperty = connectorDesc.getConfigProperties();
    		begoneProperty = new Vector();    		
    		EnvironmentProperty tempProperty = null;
    		// Properties are copied to a vector first, so removal does not run while the returned
    		// set is being iterated.
    		for(Iterator iterator = removedsProperty.iterator();iterator.hasNext();){
				tempProperty = (EnvironmentProperty)iterator.next();
				begoneProperty.add(tempProperty);
				}
			for(int i = 0; i < begoneProperty.size(); i ++ ){
				tempProperty = (EnvironmentProperty)begoneProperty.elementAt(i);
				connectorDesc.removeConfigProperty(tempProperty);
			}
    	}
    	else {
    		Set removedsProperty = connectorDesc.getResourceAdapterConfigProperties();
    		begoneProperty = new Vector();    		
    		EnvironmentProperty tempProperty = null;
    		for(Iterator iterator = removedsProperty.iterator();iterator.hasNext();){
				tempProperty = (EnvironmentProperty)iterator.next();
				begoneProperty.add(tempProperty);
				}
			for(int i = 0; i < begoneProperty.size(); i ++ ){
				tempProperty = (EnvironmentProperty)begoneProperty.elementAt(i);
				connectorDesc.removeResourceAdapterConfigProperty(tempProperty);
			}
    	}
    	// Removed properties are indexed by name so each ConfigProperty can consult the old entry
    	// during conversion; a repeated name keeps only the last entry.
    	Hashtable removedsPropertyTable = new Hashtable();
		for(int i = 0; i < begoneProperty.size() ;i ++ ) {
			EnvironmentProperty tempProperty = (EnvironmentProperty)begoneProperty.elementAt(i);
			removedsPropertyTable.put(tempProperty.getName(), tempProperty);
		}
        
        //resetConfigProperty
        //all config-property is reset, not overwrited.
        Vector propertyNameVector = new Vector();
        if(this.getConfigProperty().size() !=0 ){
            Vector property = this.getConfigProperty();
            for(int i = 0; i < property.size() ;i ++ ){
        	    // Each parsed node becomes an EnvironmentProperty and is added to the same set
        	    // that was just cleared.
        	    EnvironmentProperty adjustedProperty = ((ConfigProperty)property.elementAt(i)).toEnvironmentProperty(removedsPropertyTable);
            	if(transactionSupportFlag)
    	        	connectorDesc.addConfigProperty(adjustedProperty);
            	else 
    	        	connectorDesc.addResourceAdapterConfigProperty(adjustedProperty);

        	    propertyNameVector.addElement(adjustedProperty.getName());
        	}
        }
    	// config-property redundancy Check
    	String redundString = Util.checkRedundantValue(propertyNameVector);	
    	if(!redundString.equals("")){
    		throw new ExecuteException("KDJE37322-E", new Object[]{"config-property-name", redundString});
    	}
        
        //resetReAuthenticationSupport
        if(this.getReauthenticationSupport() != null){
	        // Only the exact text "true" enables it, so "TRUE" or "yes" sets it to false.
	        if(this.getReauthenticationSupport().equals("true") )
    	        connectorDesc.setReauthenticationSupport(true);
        	else
	            connectorDesc.setReauthenticationSupport(false);
        }

        //outbound-resourceadapter
        if(this.getOutboundResourceadapter() != null) {
           // The outbound child may return a different descriptor, and that descriptor is the one
           // the admin-object steps and the return value use.
           connectorDesc = this.getOutboundResourceadapter().toOutboundResourceadapter(connectorDesc);
        } 
        
        if( connectorDesc.getAdminObjects() != null &&
        	connectorDesc.getAdminObjects().size() > 0 ) {
            // Admin Object  - remove current node info
            Set admSet = (Set)connectorDesc.getAdminObjects();
            // The set is snapshotted so removeAdminObject does not change the collection being
            // iterated.
            Set clone = new HashSet(admSet);
            for(Iterator iterator = clone.iterator();iterator.hasNext();){
                AdminObject admin = (AdminObject)iterator.next();
                connectorDesc.removeAdminObject(admin);
            }
        }

        if(this.getAdminobject() != null &&
            this.getAdminobject().size() > 0) {
           // Admin Object
           Vector adminData = this.getAdminobject();
           int adminNum = adminData.size();
           for(int i=0; i < adminNum; i++){
               AdminObject admin;
               // Each parsed node is converted on its own, and adding the results leaves the
               // descriptor with only the admin objects declared in this element.
               admin = ((Adminobject)adminData.get(i)).toAdminobject();
               connectorDesc.addAdminObject(admin);
           }
        }
        
        return( connectorDesc );
    }
    /**
     * Throws on the first problem found, so a caller sees one error per call. The first branch
     * applies when connectionfactory-interface is present and requires six elements to be
     * non-empty, with the tag name in each message. Otherwise, for a J2CA 1.0 descriptor, three
     * kinds of child are rejected. Every child node is then checked in document order.
     */
    public void checkItems( ConnectorDescriptor connectorDesc ) throws ExecuteException, Exception{
        String tag = null;
        // resource-adapter
        if(this.getConnectionfactoryInterface() != null ) {
	        // managedconnectionfactory-class is null check.
    	    if(this.getManagedconnectionfactoryClass() == null || this.getManagedconnectionfactoryClass().length() == 0){
    	        // Missing or empty values throw KDJE37321-E carrying the element name.
    	        tag = "managedconnectionfactory-class";
        	    throw new ExecuteException("KDJE37321-E", new Object[]{tag});
	        }
            // connectionfactory-interface is ckeck.
            if(this.getConnectionfactoryInterface() == null || this.getConnectionfactoryInterface().length() == 0){
	            tag = "connectionfactory-interface";
        	    throw new ExecuteException("KDJE37321-E", new Object[]{tag});
	        }
            // connectionfactory_impl_class is ckeck.
            if(this.getConnectionfactoryImplClass() == null || this.getConnectionfactoryImplClass().length() == 0){
	            tag = "connectionfactory-impl-class";
        	    throw new ExecuteException("KDJE37321-E", new Object[]{tag});
	        }
            // connection_interface is ckeck.
            if(this.getConnectionInterface() == null || this.getConnectionInterface().length() == 0){
	            tag = "connection-interface";
        	    throw new ExecuteException("KDJE37321-E", new Object[]{tag});
	        }
            // connection_impl_class is ckeck.
            if(this.getConnectionImplClass() == null || this.getConnectionImplClass().length() == 0){
	            tag = "connection-impl-class";
        	    throw new ExecuteException("KDJE37321-E", new Object[]{tag});
	        }
            // transaction_support is ckeck.
            if(this.getTransactionSupport() == null || this.getTransactionSupport().length() == 0) {
	            tag = "transaction-support";
        	    throw new ExecuteException("KDJE37321-E", new Object[]{tag});
	        }
        	// Beyond being present, the value must pass DTDTags.checkData; a failure throws
        	// KDJE37322-E with the element name and the bad value.
        	if(!DTDTags.checkData("transaction-support", this.getTransactionSupport()))
	        	throw new ExecuteException("KDJE37322-E", new Object[]{"transaction-support", this.getTransactionSupport()});
        
			//reauthentication_supported is checked.
			if(this.getReauthenticationSupport() == null || this.getReauthenticationSupport().equals(""))
				throw new ExecuteException("KDJE37321-E", new Object[]{"reauthentication-support"});
			//reauthentication-support check		
			if(!DTDTags.checkData("reauthentication-support", this.getReauthenticationSupport() ))
				throw new ExecuteException("KDJE37322-E", new Object[]{"reauthentication-support", this.getReauthenticationSupport()});
        }
        else if(connectorDesc != null ) {
	         //ConnectorDescriptor
             //J2CA1.0 / ConfigProperties
			if(connectorDesc.isJ2CA10()){
			    // For Connector 1.0, config-property, inbound-resourceadapter and adminobject are
			    // not allowed; each throws KDJE37382-E naming the version and the element.
			    tag = "Connector1.0";
		    	if(this.getConfigProperty() != null  && this.getConfigProperty().size() > 0){
	        		throw new ExecuteException("KDJE37382-E", new Object[]{tag, "config-property"});
	    		}
			    //J2CA1.0 / InboundResourceadapter
			    if(this.getInboundResourceadapter() != null)
						throw new ExecuteException("KDJE37382-E", new Object[]{tag, "inbound-resourceadapter"});
			    //J2CA1.0 / AdminObjects
			    if(this.getAdminobject() != null && this.getAdminobject().size() > 0)
					throw new ExecuteException("KDJE37382-E", new Object[]{tag, "adminobject"});
		    }
        }
        // config-property
        if(this.getConfigProperty().size() > 0){
			// Each ConfigProperty validates itself against the descriptor, which may be null here.
			Vector property = this.getConfigProperty();
			for(int i = 0; i < property.size(); i ++ ){
			   ((ConfigProperty)property.elementAt(i)).checkItems(connectorDesc);
			}
		}
		
	    // outbound-resourceadapter
        if(this.getOutboundResourceadapter() != null) {
            // Outbound and inbound children run their own checks after the config properties.
            this.getOutboundResourceadapter().checkItems(connectorDesc);
        } 
	    // inbound-resourceadapter 
        if(this.getInboundResourceadapter() != null) {
            this.getInboundResourceadapter().checkItems(connectorDesc);
	    }
	    // adminobject
        if(this.getAdminobject() != null &&
            this.getAdminobject().size() > 0) {
           // Admin Object
           Vector adminData = this.getAdminobject();
           // Admin objects are checked in parse order, so the first invalid one stops the loop.
           int adminNum = adminData.size();
           for(int i=0; i < adminNum; i++){
               ((Adminobject)adminData.get(i)).checkItems(connectorDesc);
           }
            
        }
					    
		// security-permission
		if(this.getSecurityPermission().size() > 0){
			// Security permissions are checked without the descriptor.
			Vector permission = this.getSecurityPermission();
			for(int i = 0; i < permission.size(); i ++ ){
			    ((SecurityPermission)permission.elementAt(i)).checkItems();
			}
		}

        // resourceadapter-class is null check.
		if(this.getResourceadapterClass() == null ){
		}
    }    
}

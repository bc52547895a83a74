/*
 * Holds the deployment data of a connector archive and fills it from a parsed DOM element through
 * newInstanceFromNode. That method sets the spec version first, reads vendor, EIS type, version
 * and license, then walks the resourceadapter element through a chain of private static helpers.
 * The helpers cover outbound connection definitions, transactions, authentication, inbound message
 * listeners, admin objects and security permissions. The stored spec version ("1.0" or "1.5")
 * decides which element layout is read, and checkUnavailableMethod makes the connection-level
 * accessors throw for 1.5. Most setters raise the isDirty flag and call changed(); doneOpening and
 * doneSaving clear it, and duplicate entries rejected while adding are kept in side vectors for
 * hasDuplicate and the message builders.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.xml.ConnectorNode;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils2;
import com.sun.enterprise.deployment.xml.XMLUtils2;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;

import org.w3c.dom.Node;

/**
 * The ConnectorDescriptor type contains deployment information for a connector
 *
 */

public class ConnectorDescriptor extends BundleDescriptor implements com.elbelio.software.ejb.deployment.ConnectorDescriptor {

    
    /**
     * These long forms are the only values setSpecVersion accepts; it stores the short form "1.0"
     * or "1.5" instead.
     */
    public static final String RA_1_0_VERSION=      "Connector 1.0";
    public static final String RA_1_5_VERSION=      "Connector 1.5";

    /**
     * Compared with the element text during parsing: the authentication names map to 0 and 1, and
     * the transaction names map to 0, 1 and 2.
     */
    public static String DD_BASIC_PASSWORD=         "BasicPassword";
    public static String DD_KERBEROS=               "Kerbv5";
    public static String DD_NO_TRANSACTION =        "NoTransaction";
    public static String DD_LOCAL_TRANSACTION =     "LocalTransaction";
    public static String DD_XA_TRANSACTION =        "XATransaction";
  
    /**
     * Read from every description element under license, authentication-mechanism and
     * security-permission so each LangKeeper carries its language.
     */
    private static final String LANG_ATTR = "xml:lang";

    private String connectionFactoryInterface;    
    private String connectionFactoryImpl;    
    private String connectionInterface;   
    private String connectionImpl;   
    /**
     * configProperties holds properties added by addConfigProperty, while raConfigProperties holds
     * the 1.5 properties read directly under resourceadapter; the parser chooses between them with
     * its isRAConfig flag.
     */
    private Set configProperties; 
    private Set raConfigProperties;
    /**
     * Created lazily by getOutboundResourceAdapters and used only when the version is not 1.0; for
     * 1.0 that getter wraps this descriptor instead.
     */
    private Vector outboundResourceAdapters;            // 1.5 only
    private Set authMechanisms;    
    private Set securityPermissions; 
    private String managedConnectionFactoryImpl;    
    private boolean reauthenticationSupport;    
    // 0 = no transaction, 1 = local transaction, 2 = XA transaction
    private int transactionSupport = 1;   
    private InboundResourceAdapter inboundResourceAdapter;           // 1.5 only
    private Set adminObjects;                 // 1.5 only
    private String displayName="";
    private String connectorDescription;
    private String licenseDescription;
    private Set licenseDescriptions = null;
    private String eisType="";
    private String largeIcon;
    private String smallIcon;
    /**
     * Stays null until setLicenseRequired runs, which during parsing happens only when a license
     * element is present.
     */
    private Boolean licenseRequired;  
    /**
     * Empty until setSpecVersion succeeds, so isJ2CA10 and isJ2CA15 both return false before then
     * and checkUnavailableMethod does not throw.
     */
    private String specVersion="";
    private String vendorName="";
    private String version="";
    private String resourceAdapterClass="";
    /**
     * Set by setDirty from most mutators and cleared only by doneOpening and doneSaving.
     */
    private boolean isDirty = false;
    /**
     * Receive entries that the add methods reject as already present, so a caller can report them
     * after parsing instead of losing them.
     */
    private Vector duplicateConfigProperties;
    private Vector duplicateAuthMechanisms;
 
    /**
     * Only these four sets are created here. raConfigProperties, the license set, the outbound
     * vector and both duplicate vectors are built lazily by their getters, while adminObjects and
     * authMechanisms are also used directly by methods that assume this constructor ran.
     */
    public ConnectorDescriptor(){
        super();
        configProperties = new OrderedSet();
        authMechanisms = new OrderedSet();
        securityPermissions = new OrderedSet();
        adminObjects = new OrderedSet();
    }

    /**
     * Compares against the short form stored by setSpecVersion, not the "Connector 1.0" text it
     * receives.
     */
    public boolean isJ2CA10(){
        return specVersion.equals("1.0");
    }

    public boolean isJ2CA15(){
        return specVersion.equals("1.5");
    }

    /**
     * Takes the last path element of the archivist's URI; for example "apps/foo.rar" yields
     * "foo.rar".
     */
    public String getDeployName() {
        String uriPart = 
            new File(getArchivist().getArchiveUri()).getName();
        
        return uriPart; 
    }
    
    /**
     * returns the Connection Factory interface
     * @return the connection factory interface
     */
    public String getConnectionFactoryInterface() { 
        // Throws for a 1.5 descriptor, since 1.5 keeps these values per connection definition in
        // the outbound adapters.
        checkUnavailableMethod();
        return connectionFactoryInterface; 
    }
   
    /**
     * sets the connection factory interface
     * @param the new connection factory interface
     */
    public void setConnectionFactoryInterface(String newValue) {
        checkUnavailableMethod(); 
        connectionFactoryInterface = newValue; 
        // The flag is raised before changed() runs, so anything changed() triggers already sees
        // isDirty() return true.
        setDirty();
        changed();
    }
    
    /**
     * returns the Connection Factory implementation
     * @return the connection factory implementation
     */
    public String getConnectionFactoryImpl() { 
        checkUnavailableMethod();
        return connectionFactoryImpl; 
    }
   
    /**
     * sets the connection factory implementation
     * @param the new connection factory implementation
     */
    public void setConnectionFactoryImpl(String newValue) {
        checkUnavailableMethod(); 
        connectionFactoryImpl = newValue; 
        setDirty();
        changed();
    }
    
    /**
     * returns the connection interface
     * @return the connection interface
     */
    public String getConnectionInterface() { 
        checkUnavailableMethod();
        return connectionInterface; 
    }
   
    /**
     * sets the connection interface
     * @param the new connection interface
     */
    public void setConnectionInterface(String newValue) { 
        checkUnavailableMethod();
        connectionInterface = newValue; 
        setDirty();
        changed();
    }
    
    /**
     * returns the connection implementation
     * @return the connection implementation
     */
    public String getConnectionImpl() { 
        checkUnavailableMethod();
        return connectionImpl; 
    }
   
    /**
     * sets the Connection implementation
     * @param the new Connection implementation
     */
    public void setConnectionImpl(String newValue) {
        checkUnavailableMethod(); 
        connectionImpl = newValue; 
        setDirty();
        changed();
    }
    
    /**
     * returns the Managedconnection implementation
     * @return the managed connection factory implementation
     */
    public String getManagedConnectionFactoryImpl() { 
        checkUnavailableMethod();
        return managedConnectionFactoryImpl; 
    }

    private static void printEntry(ZipEntry entry) throws IOException {
    }
   
    /**
     * sets the managed connection factory implementation
     * @param newValue the new connection factory implementation
     */
    public void setManagedConnectionFactoryImpl(String newValue) {
        checkUnavailableMethod(); 
        managedConnectionFactoryImpl = newValue; 
        setDirty();
        changed();
    }
    
    /**
     * returns whether Reauthentication is supported
     * @return true if reauthentication is supported
     */
    public boolean supportsReauthentication() { 
        // Unlike the connection accessors this has no version check, because parsing sets it for
        // both 1.0 and 1.5.
        return reauthenticationSupport; 
    }
   
    /**
     * set whether reauthentication is supported
     * @param newValue the new reauthentication supported value
     */
    public void setReauthenticationSupport(boolean newValue) {
        reauthenticationSupport = newValue; 
        setDirty();
        changed();
    }
      
    /**
     * returns the transaction requirements for the connector
     * @return the descriptor form of the transaction specifier
     */
    public String getTransSupport() { 
        // Turns the stored number back into its descriptor text: 0 gives the no-transaction name,
        // 1 the local name, and any other value, for example 2 or 7, the XA name.
        String transSupport = null;
        if (transactionSupport == 0)
            transSupport =  ConnectorNode.DD_NO_TRANSACTION; 
        else if 
         (transactionSupport == 1)
            transSupport =  ConnectorNode.DD_LOCAL_TRANSACTION; 
        else
            transSupport =  ConnectorNode.DD_XA_TRANSACTION; 
        return transSupport;
    }
   
    /**
     * returns the transaction requirements for the connector
     * @return the specifier of the transaction requirements
     */
    public int getTransactionSupport() { 
        return transactionSupport; 
    }
   
    /**
     * sets the transaction support for the connector
     * @param newValue the new transaction support value
     */
    public void setTransactionSupport(int newValue) { 
        // The value is stored without a range check; getTransSupport maps anything other than 0 or
        // 1 to XA.
        transactionSupport = newValue;
        setDirty();
        changed();
    }
   
    /**
     * returns the config property list for the connector
     * @return the config property list of the connector
     */
    public Set getConfigProperties() { 
        // The version check comes before the lazy creation, so a 1.5 descriptor throws even when
        // the set is still null.
        checkUnavailableMethod();
        if (configProperties ==null ){
            configProperties = 
                new OrderedSet();
        }
        return configProperties; 
    }  

    /**
     * returns the duplicate config property list for the connector
     * @return the duplicate config property list of the connector
     */
    public Vector getDuplicateConfigProperties() { 
        // Created on first request, so callers can always add to the result; hasDuplicate checks
        // the field itself and treats an unrequested vector as empty.
        if (duplicateConfigProperties ==null ){
            duplicateConfigProperties = 
                 new Vector();
        }
        return duplicateConfigProperties; 
    } 

    /**
     * returns the authorization mechanisms for the connector
     * @return the authorization mechanism list of the connector
     */
    public Set getAuthMechanisms() { 
        if (authMechanisms ==null ){
            authMechanisms = 
                new OrderedSet();
        }
        return authMechanisms; 
    }  
    
    /**
     * returns the duplicate authorization mechanisms for the connector
     * @return the duplicate authorization mechanism list of the connector
     */
    public Vector getDuplicateAuthMechanisms() { 
        if (duplicateAuthMechanisms ==null ){
            duplicateAuthMechanisms = 
                new Vector();
        }
        return duplicateAuthMechanisms; 
    }   
    /**
     * returns the security permissions needed by the connector
     * @return the set of security permissions needed
     */
    public Set getSecurityPermissions() { 
        if (securityPermissions ==null ){
            securityPermissions = 
                new OrderedSet();
        }
        return securityPermissions; 
    }  

    /** 
     * add a config property 
     * @param new config property
     */
    public void addConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty environmentProperty) {
        checkUnavailableMethod();
        // The owner is set before the add, so a property rejected as a duplicate still points to
        // this descriptor when it lands in the duplicate list.
        environmentProperty.setOwnerDescriptor(this);
        // add returns false when the set already holds an equal property; in that case nothing is
        // marked dirty and the rejected property is recorded instead.
        boolean added = configProperties.add(environmentProperty);
        if(added) {
            setDirty();
            changed();
        } else {
             getDuplicateConfigProperties().add(environmentProperty);
        }
    }
   
    /** 
     * remove a config property 
     * @param new config property
     */
    public void removeConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty environmentProperty) {
        checkUnavailableMethod();
        // The descriptor is marked dirty and listeners are notified even when the property was not
        // in the set.
        configProperties.remove(environmentProperty);
        setDirty();
        changed();
    }
   
    /** 
     * add an authorization mechanism
     * @param new authorization mechanism
     */
    public boolean addAuthMechanism(com.elbelio.software.ejb.deployment.AuthMechanism authMechanism) {
	// Uses authMechanisms directly rather than through getAuthMechanisms, so it relies on the
	// constructor having created the set.
	boolean isContain = false;
	// Setting the owner first makes the owner test in the loop below compare against this
	// descriptor.
	authMechanism.setOwnerDescriptor(this);
	Set authMechSet = authMechanisms;
	Iterator iter = authMechSet.iterator();
	while( iter.hasNext() ){
	    AuthMechanism elem = (AuthMechanism)iter.next();

	    // A mechanism counts as already present when an element has the same numeric value and the
	    // same owner; for example adding a second value 0 mechanism owned by this descriptor is
	    // diverted to the duplicate list and false is returned.
	    if(elem.getAuthMechVal() == authMechanism.getAuthMechVal() &&
	        elem.getOwnerDescriptor() == authMechanism.getOwnerDescriptor() ){
		isContain = true;

		getDuplicateAuthMechanisms().add(authMechanism);
		break;
	    }
	}
	// added stays false on a duplicate, so the caller can tell a new entry from a rejected one.
	boolean added = false;
	if(!isContain) {
            added = authMechanisms.add(authMechanism);
            setDirty();
            changed();
	}
        return added;
    }
   
    /** 
     * remove an authorization mechanism
     * @param authorization mechanism to remove
     */
    public boolean removeAuthMechanism( com.elbelio.software.ejb.deployment.AuthMechanism authMechanism) {
    	
	// The scan is done with equals first, so remove is called and dirtiness is raised only when a
	// matching element exists; otherwise false is returned with no notification.
	boolean isContain = false;
	Set authMechSet = authMechanisms;
	Iterator iter = authMechSet.iterator();
	while( iter.hasNext() ){
	    AuthMechanism elem = (AuthMechanism)iter.next();
	    if(elem.equals(authMechanism)){
		isContain = true;
		break;
	    }
	}
	boolean removed = false;
	if(isContain) {
	    removed = authMechanisms.remove(authMechanism);
	    setDirty();
	    changed();
	}
        return removed;
    }
     
    /**
     * Builds a mechanism from a bare numeric value. A value already present still yields a new
     * object, which goes to the duplicate list instead of the set.
     */
    public boolean addAuthMechanism(int value){
	boolean isContain = false;
	Set authMechSet = authMechanisms;
	Iterator iter = authMechSet.iterator();
	while( iter.hasNext() ){
	    AuthMechanism elem = (AuthMechanism)iter.next();

	    if(elem.getAuthMechVal() == value){
		isContain = true;
		break;
	    }
	}
	String credentialInt = null;
	// The credential interface is chosen from the value alone: 0 gets the password credential
	// class, and every other value, for example 1, gets the generic credential class.
	if(value==0) credentialInt = "javax.resource.spi.security.PasswordCredential";
	else credentialInt = "javax.resource.spi.security.GenericCredential";
	com.elbelio.software.ejb.deployment.AuthMechanism addedObj = new AuthMechanism("",value,credentialInt);
	addedObj.setOwnerDescriptor(this);
	boolean added = false;
	// Only the non-duplicate branch marks the descriptor dirty and returns the result of the set's
	// add.
	if(isContain) {
	    getDuplicateAuthMechanisms().add(addedObj);
	} else {
	    added = authMechanisms.add(addedObj);
	    setDirty();
	    changed();
	}
	return added;
    }
     
     /**
      * Removes the first element whose numeric value matches; the found element is the one passed
      * to remove, so equals on the argument type plays no part.
      */
     public boolean removeAuthMechanism(int value){
     
	boolean isContain = false;
	AuthMechanism found = null;
	Set authMechSet = authMechanisms;
	Iterator iter = authMechSet.iterator();
	while( iter.hasNext() ){
	    AuthMechanism elem = (AuthMechanism)iter.next();
	    if(elem.getAuthMechVal() == value){
		isContain = true;
		found = elem;
		break;
	    }
	}
	 boolean removed = false;
	if(isContain) {
	    removed = authMechanisms.remove(found);
	    setDirty();
	    changed();
	}
	return removed;
    }
    
    /** 
     * add an security permission
     * @param new security permission
     */
    public void addSecurityPermission(com.elbelio.software.ejb.deployment.SecurityPermission securityPerm) {
        // The set's add result is ignored, so a permission already present still marks the
        // descriptor dirty.
        securityPermissions.add(securityPerm);
        setDirty();
        changed();
    }
   
    /** 
     * remove an security permission
     * @param security permission to remove
     */
    public void removeSecurityPermission(com.elbelio.software.ejb.deployment.SecurityPermission securityPerm) {
        securityPermissions.remove(securityPerm);
        setDirty();
        changed();
    }
   
    /**
     * sets the License Description
     */
    public void setLicenseDescription(String newValue) {
        // The plain field is updated first so getLicenseDescription returns the new text whichever
        // branch runs below.
        licenseDescription = newValue; 
     
        Set licenseDescriptions = getLicenseDescriptionSet();
        Iterator iter = licenseDescriptions.iterator();
        while (iter.hasNext()) {
            LangKeeper pd = (LangKeeper) iter.next();
            String lang = pd.getXmlLang();
            // An existing English entry is edited in place and the method returns at once, without
            // the setDirty and changed calls reached only on the adding path.
            if ("en".equalsIgnoreCase(lang)) { 
                pd.setTagText(newValue);
                return;
            }
        }
        // With no English entry present, a new entry with a null language is appended and the
        // change is reported.
        licenseDescriptions.add( new LangKeeper(null, newValue) );
        setDirty();
        changed();
    }
   
    /**
     * get License Description
     * @return License Description
     */
    public String getLicenseDescription() {
        return licenseDescription;
    }
    
    public Set getLicenseDescriptionSet() {
        if (licenseDescriptions == null) {
            licenseDescriptions = 
                  new OrderedSet();
        }
        return licenseDescriptions; 
    }

    public void addLicenseDescription(com.elbelio.software.ejb.deployment.LangKeeper languageKeeper){ 

        // A null keeper is ignored rather than added to the set.
        if(languageKeeper==null) return;

        boolean added = getLicenseDescriptionSet().add(languageKeeper); 

        // Only a newly added English entry updates the single licenseDescription field; entries in
        // other languages or equal entries already present leave it as is.
        if(added) {
            String lang = languageKeeper.getXmlLang();
            if ("en".equalsIgnoreCase(lang)) 
                licenseDescription = languageKeeper.getTagText();
        }
    }

    public void removeLicenseDescription(com.elbelio.software.ejb.deployment.LangKeeper languageKeeper){ 

        // Removing an English entry blanks the single description field even if another English
        // entry remains in the set.
        if( languageKeeper == null ) return;
        Set descSet = getLicenseDescriptionSet();
        descSet.remove(languageKeeper); 
        String lang = languageKeeper.getXmlLang();        
        if ("en".equalsIgnoreCase(lang)) licenseDescription = "";
    }

    /**
     * Connector descriptions are kept by the inherited description methods, so these five methods
     * only delegate to them.
     */
    public String getConnectorDescription() {
        return getDescription();
    }

    public void setConnectorDescription(String newDesc) {
        setDescription(newDesc);
    }

    public java.util.Set getConnectorDescriptionSet() {
        return getDescriptionSet();
    }

    public void addConnectorDescription(com.elbelio.software.ejb.deployment.LangKeeper languageKeeper) {
        addDescription(languageKeeper);
    }

    public void removeConnectorDescription(com.elbelio.software.ejb.deployment.LangKeeper languageKeeper) {
        removeDescription(languageKeeper);
    }
   
    /**
     * @return the EIS type
     */
    public String getEisType() {
        return eisType;
    }
   
    /**
     * sets the EIS type
     */
    public void setEisType(String newValue) {
        eisType = newValue; 
        setDirty();
        changed();
    }
   
    /**
     * @return the License Required tag
     */
    public Boolean getLicenseRequired() {
        return licenseRequired;
    }
   
    /**
     * sets the License Required tag
     */
    public void setLicenseRequired(boolean newValue) {
        // Boxes the primitive so the field can also hold null for the never-set state; no other
        // value is possible once this runs.
        if(newValue == true) 
            licenseRequired = Boolean.TRUE;
        else
            licenseRequired = Boolean.FALSE;
        setDirty();
        changed();
    }
   
    /**
     * @return the vendorName 
     */
    public String getVendorName() {
        return vendorName;
    }
    
    /**
     * sets the vendorName 
     */
    public void setVendorName(String newValue) {
        vendorName = newValue; 
        setDirty();
        changed();
    }
   
    /**
     * @return the version number
     */
    public String getVersion() {
        return version;
    }
   
    /**
     * sets the version number
     */
    public void setVersion(String newValue) {
        version = newValue; 
        setDirty();
        changed();
    }
   
    /**
     * @return the spec version
     */
    public String getSpecVersion() {
        return specVersion;
    }
   
    /**
     * sets the spec version
     */
    public void setSpecVersion(String newValue) {
        // Maps the long form to the short one, for example "Connector 1.5" becomes "1.5". Any
        // other text, including the short form returned by getSpecVersion, throws
        // IllegalArgumentException and leaves the version unchanged.
        if (RA_1_0_VERSION.equals(newValue)) {
            specVersion = "1.0";
        } else if (RA_1_5_VERSION.equals(newValue)) {
            specVersion = "1.5";
        } else
            throw new IllegalArgumentException(
                MessageCreator.getMessage("ConnectorDescriptor.setSpecVersion", 
                new String[]{newValue}));

        setDirty();
        changed();
    }
   
    /**
     * specVersion must be one of the two long forms, or construction fails before any element is
     * read.
     */
    public static ConnectorDescriptor newInstanceFromNode(Node node, String specVersion){
   
        ConnectorDescriptor cDescriptor = new ConnectorDescriptor();
        // The version is set first because every later step branches on isJ2CA10 or isJ2CA15, and
        // the connection setters would not be guarded without it.
        cDescriptor.setSpecVersion(specVersion);

        DescriptorNodeUtils2.setDescriptorAttributes(node, cDescriptor,
                DescriptorNodeUtils2.RA_STYLE);

        cDescriptor.setVendorName(XMLUtils2.getTextFor(node, 
                "vendor-name"));
        cDescriptor.setEisType(XMLUtils2.getTextFor(node, 
                "eis-type"));

        // The version element name differs by spec: "version" for 1.0 and
        // "resourceadapter-version" for anything else.
        if (cDescriptor.isJ2CA10()) {
            cDescriptor.setVersion(XMLUtils2.getTextFor(node, 
                "version"));
        } else {
            cDescriptor.setVersion(XMLUtils2.getTextFor(node, 
                "resourceadapter-version"));
        }

        // License data comes before the resource adapter, and both are read into the descriptor
        // that was just created.
        setLicenseFromNode( cDescriptor, node );
        setResourceAdapterFromNode( cDescriptor, node);
        
        return cDescriptor;
    }

    /**
     * Without a license element nothing is read, so licenseRequired stays null and the license set
     * stays empty.
     */
    private static void setLicenseFromNode(ConnectorDescriptor connector, Node node){
        Node firstSub = XMLUtils2.getFirstNodeUnder(node,
                "license");
        if (firstSub != null) {
            Enumeration descriptions = XMLUtils2.getNodesUnder(firstSub, 
                "description");
            while (descriptions.hasMoreElements()) {
                Node next = (Node) descriptions.nextElement();
                String xmlLang = XMLUtils2.getValueOf(next,
                        "description", LANG_ATTR);
                String text = XMLUtils2.getTextFor(next, 
                        "description");
                connector.addLicenseDescription(new LangKeeper(xmlLang, text));
            }
            // Boolean.valueOf(String) yields true only for "true" in any letter case, so missing
            // or other text gives false.
            connector.setLicenseRequired(Boolean.valueOf(XMLUtils2.getTextFor(
                firstSub, "license-required")));
        }
    }

    /**
     * Reads the resourceadapter element, whose layout depends on the version: 1.0 holds the
     * connection definition fields directly, while 1.5 nests them in outbound and inbound
     * elements.
     */
    private static void setResourceAdapterFromNode(ConnectorDescriptor connector, Node node){
        Node firstSub = XMLUtils2.getFirstNodeUnder(node,
                "resourceadapter");

        //------------------------------------------------------------------- RA Class Name ---------------------------
        if( XMLUtils2.hasNodesUnder(firstSub, "resourceadapter-class") )
            connector.setResourceAdapterClass(XMLUtils2.getTextFor(firstSub, "resourceadapter-class" ) );

        //------------------------------------------------------------------- config-property -------------------------
        if( connector.isJ2CA15() ) setConfigPropertiesFromNode(connector, firstSub, true);

        //------------------------------------------------------------------- outbound-resourceadapter ----------------
        Node firstSubFirstSub  = null;
        // The outbound child is looked up only for 1.5; for 1.0 it stays null and the
        // resourceadapter element itself is passed on.
        if (connector.isJ2CA15())
            firstSubFirstSub = XMLUtils2.getFirstNodeUnder(firstSub,
                        "outbound-resourceadapter");

        // A 1.5 adapter without an outbound-resourceadapter element skips outbound parsing
        // entirely, so its transaction support keeps the default of 1 and no authentication
        // mechanisms are read.
        if( connector.isJ2CA15() ){
            if(firstSubFirstSub !=null)
                setOutboundFromNode(connector,firstSubFirstSub);
        }else// for 1.0
            setOutboundFromNode(connector,firstSub);

        //------------------------------------------------------------------- inbound-resourceadapter -----------------
        Node firstSubFirstSub2 = null;
        // Inbound and admin object elements exist only in 1.5, while security permissions are read
        // for both versions.
        if( connector.isJ2CA15() ){
        firstSubFirstSub2 = 
                XMLUtils2.getFirstNodeUnder(firstSub,
                "inbound-resourceadapter");  
            if(firstSubFirstSub2 !=null)
                setInboundFromNode( connector, firstSubFirstSub2 );
        
            //----------------------- adminobject -------------------------------------------------------------------
            setAdminObjectFromNode( connector, firstSub );
        }
        //----------------------- security-permission -----------------------------------------------------------------
        setSecPermissionFromNode( connector, firstSub );
    }

    /**
     * Shared by the adapter-level and the connection-level paths; isRAConfig picks the target set,
     * so the same element shape fills different collections.
     */
    private static void setConfigPropertiesFromNode(ConnectorDescriptor connector, Node node, boolean isRAConfig){

        Enumeration descriptions = 
                XMLUtils2.getNodesUnder(node,
                        "config-property");

        while (descriptions.hasMoreElements()) {
            Node next = (Node) descriptions.nextElement();
            EnvironmentProperty prop= new EnvironmentProperty();
            DescriptorNodeUtils2.setDescriptionFromNode(next, prop); 
            prop.setName(XMLUtils2.getTextFor(next,
                    "config-property-name"));
            prop.setType(XMLUtils2.getTextFor(next,
                    "config-property-type"));
            // A missing value element gives an empty string rather than null, so every parsed
            // property carries a value.
            String propValue = "";
            if (XMLUtils2.hasNodesUnder(next,
                    "config-property-value")) {
                propValue = 
                    XMLUtils2.getTextFor(next,
                                "config-property-value");
            }
            prop.setValue(propValue);
            if(isRAConfig){
                connector.addResourceAdapterConfigProperty( prop );
            }
            else{
                connector.addConfigProperty( prop );
            }
        }     
    }

    private static void setOutboundFromNode(ConnectorDescriptor cd, Node node ){
        // For 1.5 each connection-definition becomes its own adapter object that receives the
        // connection fields; for 1.0 those fields go onto this descriptor itself.
        if( cd.isJ2CA15() ){
            Enumeration connectionDefinitionNodes = 
                XMLUtils2.getNodesUnder(node,
                    "connection-definition");
            while (connectionDefinitionNodes.hasMoreElements()) {
                Node nextNode = (Node) connectionDefinitionNodes.nextElement();
                OutboundResourceAdapter outbound = new OutboundResourceAdapter(cd);
                setConnectionDefinitionFromNode(outbound, nextNode);
                cd.addOutboundResourceAdapter(outbound);
            }
        } else
            setConnectionDefinitionFromNode(cd,node);

        //---------------------transaction----------------------------------------------------------------------------
        String transactionSupport = 
            XMLUtils2.getTextFor(node,
                        "transaction-support");

        // The matched text is turned into the number used by setTransactionSupport; for example
        // "LocalTransaction" gives 1 and "XATransaction" gives 2.
        int transactionSupportVal = 0;   
        
        if (transactionSupport.equals(ConnectorDescriptor.DD_XA_TRANSACTION))
            transactionSupportVal = 2; 
        else if(  transactionSupport.equals
                (ConnectorDescriptor.DD_LOCAL_TRANSACTION))
            transactionSupportVal = 1; 
        else if(transactionSupport.equals
                (ConnectorDescriptor.DD_NO_TRANSACTION))
            transactionSupportVal = 0; 
        else {
            String[] qv = new String[1];
            qv[0] = transactionSupport; 
            String msg = MessageCreator.getMessage
                ("xml.ConnectorNode.getDescriptor.transaction", qv);
            // Any text other than the three names stops parsing with an IllegalStateException
            // carrying that text.
            throw new IllegalStateException(msg);
        }

        // Transaction support, authentication and reauthentication are stored on the connector
        // itself, even when they were read from a 1.5 outbound element that holds several
        // connection definitions.
        cd.setTransactionSupport(transactionSupportVal);

        //---------------------authmechanisms-------------------------------------------------------------------------
        setAuthMechanismFromNode( cd, node);

        //---------------------reauthentication-support---------------------------------------------------------------
        cd.setReauthenticationSupport(Boolean.valueOf(XMLUtils2.getTextFor(node,
                "reauthentication-support")));
    } 

    /**
     * Each value is passed through the descriptor's setter, so for a 1.0 target every call marks
     * it dirty, and a 1.5 connector passed here would throw from checkUnavailableMethod.
     */
    private static void setConnectionDefinitionFromNode(ConnectorDescriptor cd, Node node ){
        //---------------------connectionfactory-interface-----------------------------------------------------------
        cd.setConnectionFactoryInterface
            (XMLUtils2.getTextFor(node,
                "connectionfactory-interface"));

        //---------------------connectionfactory-impl-class-----------------------------------------------------------
        cd.setConnectionFactoryImpl
            (XMLUtils2.getTextFor(node,
                "connectionfactory-impl-class"));

        //---------------------connection-interface------------------------------------------------------------------
        cd.setConnectionInterface
                (XMLUtils2.getTextFor(node,
                "connection-interface"));

        //---------------------connection-impl-class-----------------------------------------------------------------
        cd.setConnectionImpl
                (XMLUtils2.getTextFor(node,
                "connection-impl-class"));

        //---------------------managedconnectionfactory-class--------------------------------------------------------
        cd.setManagedConnectionFactoryImpl
              (XMLUtils2.getTextFor(node,
                "managedconnectionfactory-class"));

        //---------------------config-property-----------------------------------------------------------------------
        setConfigPropertiesFromNode(cd, node, false);
    }

    /**
     * Each authentication-mechanism element becomes one mechanism with its type, credential
     * interface and descriptions, added through addAuthMechanism so repeated types land in the
     * duplicate list.
     */
    private static void setAuthMechanismFromNode(ConnectorDescriptor cd, Node node ){

        Enumeration authMechSubElems = 
                XMLUtils2.getNodesUnder(node,
                        "authentication-mechanism");

        while (authMechSubElems.hasMoreElements()) {
            Node authMechNode = (Node) authMechSubElems.nextElement();

            String authMechanismType = XMLUtils2.getTextFor(authMechNode,
                            "authentication-mechanism-type");

            int authType;
            
            // "BasicPassword" maps to 0 and "Kerbv5" to 1; any other type text stops parsing with
            // an IllegalArgumentException.
            if (authMechanismType.equals(ConnectorDescriptor.DD_BASIC_PASSWORD))
                authType = 0; 
            else if (authMechanismType.equals(ConnectorDescriptor.DD_KERBEROS))
                authType = 1; 
            else {
                String[] qv = new String[1];
                qv[0] = authMechanismType; 
                String msg = MessageCreator.getMessage
                    ("xml.ConnectorNode.getDescriptor.authType", qv);
                throw new IllegalArgumentException(msg);
            }

            String credInterface = XMLUtils2.getTextFor(authMechNode,
                            "credential-interface");

            // Unlike addAuthMechanism(int), the credential interface here is taken from the
            // element text rather than chosen from the type value.
            AuthMechanism authMechanism = 
                new AuthMechanism("", authType, credInterface);

            // -------------------description----------------------------------
            Enumeration descriptions = 
                    XMLUtils2.getNodesUnder(authMechNode,
                            "description");

            while (descriptions.hasMoreElements()) {
                Node next = (Node) descriptions.nextElement();
                String xmlLang = XMLUtils2.getValueOf(next,
                        "description", LANG_ATTR);

                String text = XMLUtils2.getTextFor(next, 
                                    "description");

                authMechanism.addDescription(new LangKeeper(xmlLang, text));
            }

            // addAuthMechanism sets the owner before its duplicate check, so the check compares
            // against mechanisms this parse has already added.
            cd.addAuthMechanism(authMechanism);
          }
    }

    private static void setSecPermissionFromNode(ConnectorDescriptor cd, Node node ){

        Enumeration secPermTypes = 
                XMLUtils2.getNodesUnder(node,
                        "security-permission");

        while (secPermTypes.hasMoreElements()) {
            Node next = (Node) secPermTypes.nextElement();
            String secSpec = XMLUtils2.getTextFor(next,
                        "security-permission-spec");

            // An empty permission spec is rejected with an IllegalStateException before any
            // permission object is built.
            if ("".equals(secSpec)) {
                String msg = MessageCreator.getMessage
                    ("xml.ConnectorNode.getDescriptor.secSpec");
                throw new IllegalStateException(msg);
            }
            SecurityPermission secPerm = 
                    new SecurityPermission("", secSpec);

            // -------------------description----------------------------------
            Enumeration descriptions = 
                        XMLUtils2.getNodesUnder(next,
                            "description");
            while (descriptions.hasMoreElements()) {
                Node descNode = (Node) descriptions.nextElement();
                String xmlLang = XMLUtils2.getValueOf(descNode,
                    "description", LANG_ATTR);
                String text = XMLUtils2.getTextFor(
                    descNode, "description");
                secPerm.addDescription(new LangKeeper(xmlLang, text));
            }
            cd.addSecurityPermission(secPerm);
        }
    }
    
    /**
     * An inbound adapter is always stored, even without a messageadapter element, in which case it
     * has no message listeners.
     */
    private static void setInboundFromNode(ConnectorDescriptor cd, Node node ){
        InboundResourceAdapter in = new InboundResourceAdapter();
        Node nextNode1 = 
                XMLUtils2.getFirstNodeUnder(node,
                        "messageadapter");
        if(nextNode1 != null)
                setMessageListenerFromNode( in, nextNode1 );
        cd.setInboundResourceAdapter(in);
    }

    /**
     * Each messagelistener element yields one descriptor built from its listener type and its
     * activationspec class.
     */
    private static void setMessageListenerFromNode(InboundResourceAdapter in, Node node ){
        MessageListenerDescriptor messageDesc = null;
        Enumeration messageListeners = 
                XMLUtils2.getNodesUnder(node,
                "messagelistener");

        while (messageListeners.hasMoreElements()) {
        Node nextNode2 = (Node) messageListeners.nextElement();
        
        String messageLType = 
            XMLUtils2.getTextFor(nextNode2,
            "messagelistener-type");
        
        Node nextNode3 = 
                XMLUtils2.getFirstNodeUnder(nextNode2,
                        "activationspec");

        String aSpecClass = 
            XMLUtils2.getTextFor(nextNode3, 
                "activationspec-class");

        // The descriptor is replaced on each pass, and each one is added to the inbound adapter at
        // the end of its own pass.
        messageDesc = new MessageListenerDescriptor(messageLType, aSpecClass);

        Enumeration reqProps = 
                XMLUtils2.getNodesUnder(nextNode3,
                "required-config-property");

        while (reqProps.hasMoreElements()) {
            Node nextNode4 = (Node) reqProps.nextElement();

            EnvironmentProperty prop= new EnvironmentProperty();

            DescriptorNodeUtils2.setDescriptionFromNode(nextNode4, prop);

            prop.setName(XMLUtils2.getTextFor(nextNode4,
                    "config-property-name"));

            // Required properties carry only a name and descriptions; no type or value is read for
            // them.
            messageDesc.addConfigProperty(prop);
        }
        in.addMessageListener(messageDesc);
        }
    }

    /**
     * Each adminobject element becomes one admin object with its interface, class and config
     * properties, stored through addAdminObject without marking the descriptor dirty.
     */
    private static void setAdminObjectFromNode(ConnectorDescriptor cd, Node node ){
        Enumeration adminObjects = 
                XMLUtils2.getNodesUnder(node,
                        "adminobject");

        while (adminObjects.hasMoreElements()) {
            Node nextNode5 = (Node) adminObjects.nextElement();
            String adminInterface = 
                    XMLUtils2.getTextFor(nextNode5,
                                "adminobject-interface");
            String adminClass = 
                    XMLUtils2.getTextFor(nextNode5,
                                "adminobject-class");
            AdminObject adminObject = new AdminObject(adminInterface,adminClass);

            Enumeration configProperties = 
                    XMLUtils2.getNodesUnder(nextNode5,
                            "config-property");

            while (configProperties.hasMoreElements()) {
                Node nextNode6 = (Node) configProperties.nextElement();

                EnvironmentProperty prop= new EnvironmentProperty();

                DescriptorNodeUtils2.setDescriptionFromNode(nextNode6, prop);

                prop.setName(XMLUtils2.getTextFor(nextNode6,
                    "config-property-name"));

                prop.setType(XMLUtils2.getTextFor(nextNode6,
                    "config-property-type"));

                // As in setConfigPropertiesFromNode, a missing value element leaves the property
                // value as an empty string.
                String propValue = "";

                if (XMLUtils2.hasNodesUnder(nextNode6,
                    "config-property-value"))
                    propValue = 
                        XMLUtils2.getTextFor(
                            nextNode6, "config-property-value");

                prop.setValue(propValue);

                adminObject.addConfigProperty(prop);
            }
            cd.addAdminObject(adminObject);
        }
    }

    /**
     * get the managed default archivist
     * @return the Archivist that should be used with this module
     */
    @Override
    protected Archivist getDefaultArchivist() {
        // Builds a new archivist on each call, bound to this descriptor.
        return new ConnectorArchivist(false, "", this);
    }
    
    /**
     * all property changes will be sent out when this method
     * is invoked
     */
    @Override
    public void changed() {
        // Only delegates, so property change notification is handled entirely by the superclass.
        super.changed();
    }
    
    public boolean isDirty() {
        return isDirty;
    }

    private void setDirty() {
        isDirty = true;
    }

    /**
     * Both hooks reset the flag and then notify, so listeners see the descriptor as clean after
     * loading or storing.
     */
    void doneOpening() {
        isDirty = false;
        changed();
    }

    void doneSaving() {
        isDirty = false;
        changed();
    }

    /** The outbound part of the adapter, null where it has no connection definition. */
    public OutboundResourceAdapter getOutboundResourceAdapter() {
        // For 1.0 the list is never empty, so a new adapter wrapping this descriptor is returned;
        // for other versions the first stored adapter is returned, or null when there is none.
        Vector ras = getOutboundResourceAdapters();
        if (ras.isEmpty()) return null;
        return isJ2CA10() ? new OutboundResourceAdapter(this) : (OutboundResourceAdapter) ras.get(0);
    }

    public Vector getOutboundResourceAdapters() {
        // For 1.0 a fresh one-element vector holding this descriptor is built on every call, so
        // adding or removing through it does not persist.
        if(isJ2CA10()){
            Vector _ocd = new Vector();
            _ocd.add(this);
            return _ocd;
        }
        // For other versions the vector is created once and then returned as the live collection
        // that the add and remove methods change.
        if (outboundResourceAdapters == null) {
            outboundResourceAdapters = 
                    new OrderedSet();
        }
        return outboundResourceAdapters; 
    }

    public void addOutboundResourceAdapter(com.elbelio.software.ejb.deployment.ConnectorDescriptor outboundResourceAdapter) {
        getOutboundResourceAdapters().add(outboundResourceAdapter);
    }

    public void removeOutboundResourceAdapter(com.elbelio.software.ejb.deployment.ConnectorDescriptor outboundResourceAdapter) {
        getOutboundResourceAdapters().remove(outboundResourceAdapter);
    }

    public com.elbelio.software.ejb.deployment.InboundResourceAdapter getInboundResourceAdapter() {
        return inboundResourceAdapter;
    }

    public void setInboundResourceAdapter(com.elbelio.software.ejb.deployment.InboundResourceAdapter inboundResourceAdapter) {
        this.inboundResourceAdapter = (InboundResourceAdapter)inboundResourceAdapter;
    }    

    public String getResourceAdapterClass() {
        return resourceAdapterClass;
    }

    public void setResourceAdapterClass(String resourceAdapterClass){
        // A null argument is ignored, so the previous class name, initially "", is kept.
        if(resourceAdapterClass == null)return;
        this.resourceAdapterClass = resourceAdapterClass;
    }

    /**
     * Created on first use; its add and remove methods do not mark the descriptor dirty.
     */
    public Set getResourceAdapterConfigProperties() {
        if (raConfigProperties == null) {
            raConfigProperties = 
                    new OrderedSet();
        }
        return raConfigProperties; 
    }

    public void addResourceAdapterConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property) {
        getResourceAdapterConfigProperties().add(property);
    }

    public void removeResourceAdapterConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property) {
        getResourceAdapterConfigProperties().remove(property);
    }

    public Set getAdminObjects() {
        // Returns the live set created in the constructor, so changes by the caller act on this
        // descriptor directly.
        return adminObjects;
    }

    public void addAdminObject(com.elbelio.software.ejb.deployment.AdminObject adminObject) {
        adminObjects.add(adminObject);
    }

    public void removeAdminObject(com.elbelio.software.ejb.deployment.AdminObject adminObject) {
        adminObjects.remove(adminObject);
    }

    protected void checkUnavailableMethod(){
        // Only a 1.5 descriptor throws; 1.0 and a not-yet-set version pass through.
        if( isJ2CA15() ){
            throw new IllegalStateException(
                "This method is not supported for Connector 1.5.");
        }
    }

    /**
     * True when either duplicate vector holds at least one entry; vectors that were never created
     * count as empty.
     */
    public boolean hasDuplicate(){
        if(duplicateConfigProperties!=null && duplicateConfigProperties.size()>0)return true;
        if(duplicateAuthMechanisms!=null && duplicateAuthMechanisms.size()>0)return true;
        return false;
    }
    
    public String createMessageDuplicateAuthMechanism(com.elbelio.software.ejb.deployment.AuthMechanism authMech) {
         String[] param = null;
         String msgKey = null;
         String prop = null;
         // Only the local AuthMechanism class is accepted; any other implementation of the
         // interface gets an IllegalArgumentException.
         if(authMech instanceof AuthMechanism){
            int authMechVal = authMech.getAuthMechVal();
            // Value 0 is reported with the basic password name and every other value with the
            // Kerberos name.
            if(authMechVal==0) prop = ConnectorNode.DD_BASIC_PASSWORD;
            else prop = ConnectorNode.DD_KERBEROS;
            msgKey = "connector.authentication-mechanism";
        } else {
            throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));
        }
        // The message is filled with the archive URI and the mechanism name, so it needs an
        // archivist that has one.
        param = new String[]{getArchivist().getArchiveUri(), prop};
        return MessageCreator.getMessage(msgKey,param); 
    }

    public String createMessageDuplicateConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty prop) {

        String[] param = null;
        String msgKey = null;

        // Accepts only the local EnvironmentProperty class; the message takes the archive URI and
        // the property name.
        if(prop instanceof EnvironmentProperty){
            msgKey = "connector.config-property";
            param = new String[]{getArchivist().getArchiveUri(), prop.getName()};
        } else {
            throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));
        }
        return MessageCreator.getMessage(msgKey,param); 
    }
}

/*
 * Static helpers that create, attach, merge and look up the Sun-specific deployment descriptor
 * beans that sit beside the standard J2EE descriptors. Each Sun bean is stored as an extra
 * attribute on its Descriptor under one fixed key, and the CMP mappings graph under a second key,
 * so setSunDescriptor/getSunDescriptor and setSunCmpMappings/getSunCmpMappings are the hub that
 * every other method goes through. createSunOneXml walks an Application down to its modules and
 * beans and fills in any missing Sun beans. Service-ref and port-info helpers edit those beans in
 * place, and preDeploymentCheck gathers CMP problems as message strings before deployment.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.archivist.AbstractArchive;
import com.sun.enterprise.tools.common.cmp.ui.MappingEvaluator;
import com.sun.enterprise.tools.common.cmp.ui.SunOneUtilsCMP;
import com.sun.enterprise.tools.common.dd.CallProperty;
import com.sun.enterprise.tools.common.dd.PortInfo;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.WebserviceEndpoint;
import com.sun.enterprise.tools.common.dd.appclient.SunApplicationClient;
import com.sun.enterprise.tools.common.dd.application.SunApplication;
import com.sun.enterprise.tools.common.dd.connector.ResourceAdapter;
import com.sun.enterprise.tools.common.dd.connector.SunConnector;
import com.sun.enterprise.tools.common.dd.ejb.CmpResource;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.EnterpriseBeans;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.common.dd.webapp.Servlet;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.StringTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMapping;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/** Static Utility methods for handling the Sun One XML descriptors
 */
public class
SunOneUtils {

    /**
     * Resolves the localized message keys below, falling back to the built-in English text when a
     * key has no entry.
     */
    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(SunOneUtils.class);

    private static String INVALID_FILENAME(String arg1) {
        return localStrings.getLocalString("ui.uisunoneutils.invalid_filename",
                "{0} is not a valid Java name. Please provide a valid name.",
                new Object[] { arg1 });
    }


    /**
     * The argument is passed in as a format parameter, but the fallback text has no placeholder to
     * put it in.
     */
    private static String NO_FILENAME(String arg1) {
        return localStrings.getLocalString("ui.uisunoneutils.no_filename",
                "No name provided. Please specify a name.",
                new Object[] { arg1 });
    }

    private static String DIR_NOT_ALLOWED(String arg1) {
        return localStrings.getLocalString("ui.uisunoneutils.directory_not_allowed",
                "Filename may not be a directory: {0}",
                new Object[] { arg1 });
    }

    private static String INVALID_DIR(String arg1) {
        return localStrings.getLocalString("ui.uisunoneutils.invalid_directory",
                "Invalid Directory :{0}. It does not exist or is read only.",
                new Object[] { arg1 });

    }

    private static String ALREADY_EXISTS(String arg1) {
        return localStrings.getLocalString("ui.uisunoneutils.already_exists",
                "{0} already exists. Please specify a different name.",
                new Object[] { arg1 });
    }

    /**
     * Used by preDeploymentCheck, with the bundle display name filling the placeholder.
     */
    private static String NO_CMP_RESOURCE_JNDI_NAME(String arg1) {
        return localStrings.getLocalString("ui.uisunoneutils.no_cmp_resource_jndi_name",
                "Please provide a CMP Resource JNDI Name for {0} and save your changes.",
                new Object[] { arg1 });
    }

    /**
     * Extra-attribute key under which every Sun bean (SunApplication, SunEjbJar, Ejb, Servlet and
     * so on) is stored on its Descriptor.
     */
    private final static String SUN_ONE_DESCRIPTOR = "Sun_One_Descriptor";

    /**
     * Extra-attribute key for the SunCmpMappings graph of an EJB bundle, kept apart from the
     * bundle's SunEjbJar.
     */
    private final static String SUN_CMP_MAPPINGS = "sun_cmp_mappings";

    /**
     * Archive shared by all callers through setAbstractArchive/getAbstractArchive; nothing in this
     * class reads it except the getter.
     */
    private static AbstractArchive abstractArch = null;
        
    private SunOneUtils() {
    }

    /**
     * Builds an id string from a fresh Random draw.
     */
    public static String
    createUID() {
        Random generateId = new Random();
        int gen_id = generateId.nextInt();
        // A negative draw is negated so the string normally has no minus sign, e.g. -42 becomes
        // "42".
        if (gen_id < 0) gen_id  = -gen_id;
        return ("" +gen_id);
    }
    //support for merging the descriptors.. 
    public static void
    createSunOneXml(Set descSet){
        // Each element is cast to Descriptor, so the set must hold only descriptors; an element of
        // another type makes the cast throw.
        Iterator i = descSet.iterator();
        while (i.hasNext()){
            Object d = i.next();
            createSunOneXml((Descriptor)d);
        }
    }

    /** It will create SunXXXXXX.xml for d if it doesn't exist
     * already.If d is Application, it will also call itself on
     * all of its submodule descriptors. 
     */
    public static void
    createSunOneXml(Descriptor desc){
	// An Application gets a SunApplication only if it has none, and then the method recurses into
	// every module set, so one call covers the whole tree.
	if(desc instanceof Application){
            Application app = (Application) desc;
            SunApplication sunApp = 
                (SunApplication) getSunDescriptor(desc);
            if(sunApp==null){
                sunApp=SunApplication.createGraph();
                setSunDescriptor(desc,sunApp);
                // A newly created SunApplication starts with pass-by-reference set to "false"; an
                // existing one keeps its value.
                sunApp.setPassByReference("false");                
                sunApp.graphManager().
                    setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.0 J2EE Application 1.4//EN","http://www.sun.com/software/appserver/dtds/sun-application_1_4-0.dtd");              
            }            
            // Recursion order is EJB bundles, web bundles, application clients, then connectors,
            // each through the Set overload.
            createSunOneXml( app.getEjbBundleDescriptors());
            createSunOneXml( app.getWebBundleDescriptors());
            createSunOneXml( app.getApplicationClientDescriptors());
            createSunOneXml( app.getRarDescriptors());
        } else if(desc instanceof ConnectorDescriptor){
            ConnectorDescriptor rar = (ConnectorDescriptor) desc;
            if(getSunDescriptor(desc)==null){
                SunConnector sunConnector = SunConnector.createGraph();
                sunConnector.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Sun ONE Application Server 7.0 Connector 1.0//EN","http://www.sun.com/software/sunone/appserver/dtds/sun-connector_1_0-0.dtd");              
                // A new connector bean starts with an empty ResourceAdapter element so later code
                // has a node to fill in.
                sunConnector.setResourceAdapter(new ResourceAdapter());
                setSunDescriptor(rar, sunConnector);
            }
            
        } else if(desc instanceof EjbBundleDescriptor) {
            EjbBundleDescriptor ebd= (EjbBundleDescriptor)desc;
            // Only a bundle without a SunEjbJar gets one, because createSunEjbJar replaces
            // whatever is bound.
            if(getSunDescriptor(desc)==null){
                createSunEjbJar((EjbBundleDescriptor)desc);
            }
            // Runs whether or not the jar was just created, so beans added to an existing bundle
            // also get their Ejb elements.
            Iterator itr1 = ebd.getEjbs().iterator();
            while( itr1.hasNext()) {
                EjbDescriptor next = (EjbDescriptor)itr1.next();
                Ejb ejb = (Ejb)getSunDescriptor(next);
                // The new Ejb is both bound to its EjbDescriptor (inside createSunEjb) and
                // appended to the jar's enterprise-beans, which keeps the two views in step.
                if( ejb == null) {
                    ejb = createSunEjb(next);
                    ((SunEjbJar)getSunDescriptor(desc)).getEnterpriseBeans().
                        addEjb(ejb);
                }
            }            
            
        } else if(desc instanceof WebBundleDescriptor) {
            WebBundleDescriptor wbd = (WebBundleDescriptor) desc;
            if(getSunDescriptor(wbd) == null) {
                SunWebApp sunWebApp = null;
                // A schema2beans construction failure is printed and rethrown unchecked with the
                // same message, so callers see no checked exception.
                try {
                    sunWebApp = new SunWebApp();
                } catch (Schema2BeansException se) {
                    se.printStackTrace();
                    throw new RuntimeException(se.getMessage());
                }
                sunWebApp.graphManager().
                    setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 Servlet 2.4//EN",
                               "http://www.sun.com/software/appserver/dtds/sun-web-app_2_4-1.dtd");
                setSunDescriptor(wbd, sunWebApp);
            }

        } else if (desc instanceof ApplicationClientDescriptor) {
            ApplicationClientDescriptor acd = (ApplicationClientDescriptor) desc;
            if(getSunDescriptor(acd) == null) {
                SunApplicationClient sunAppC = null;
                try {
                    sunAppC = new SunApplicationClient();
                } catch (Schema2BeansException se) {
                    se.printStackTrace();
                    throw new RuntimeException(se.getMessage());
                }
                sunAppC.graphManager().
                    setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 Application Client 1.4//EN",
                               "http://www.sun.com/software/appserver/dtds/sun-application-client_1_4-1.dtd");
                setSunDescriptor(acd, sunAppC);
            }
        }
    }

    public static void
    createSunEjbJar( EjbBundleDescriptor ejbBundleDescriptor ){
        // Replaces any SunEjbJar already bound to the bundle; createSunOneXml checks for an
        // existing one before calling.
        SunEjbJar sunEjbJar;
        sunEjbJar = SunEjbJar.createGraph();
        sunEjbJar.graphManager().
            setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 EJB 2.1//EN",
                       "http://www.sun.com/software/appserver/dtds/sun-ejb-jar_2_1-1.dtd");
        setSunDescriptor(ejbBundleDescriptor, sunEjbJar);
        EnterpriseBeans enterpriseBeans = new EnterpriseBeans();
        sunEjbJar.setEnterpriseBeans(enterpriseBeans);
        // The enterprise-beans element is named after the bundle display name.
        enterpriseBeans.setName(ejbBundleDescriptor.getDisplayName());

	// only create the cmp mappings if the bundle has CMP entities and none are set yet
        if(ejbBundleDescriptor.containsCMPEntity() && getSunCmpMappings(ejbBundleDescriptor) == null) {
      	    // The guard keeps an existing mappings graph, so a bundle read from disk does not lose
      	    // its mappings when the jar bean is rebuilt.
      	    SunCmpMappings scm = null;
            scm=SunCmpMappings.createGraph();
            scm.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 OR Mapping//EN","http://www.sun.com/software/appserver/dtds/sun-cmp-mapping_1_2.dtd");
            setSunCmpMappings(ejbBundleDescriptor, scm);
        }
    }

    public static Ejb
    createSunEjb(EjbDescriptor ejbDesc){
        // Same as passing a null template, which makes a fresh Ejb.
        return createSunEjb(ejbDesc, null);
    }

    public static Ejb
    createSunEjb(EjbDescriptor ejbDesc, Ejb ejb){
        // A given template is cloned, so the caller's bean is never modified; the returned clone
        // is the one bound to the descriptor.
        ejb = (ejb == null) ?new Ejb() :(Ejb)ejb.clone();
        // A blank or missing ejb-name is filled with the descriptor display name; a name already
        // set is kept.
        if(ejb.getEjbName() == null|| "".equals(ejb.getEjbName())){
            ejb.setEjbName(ejbDesc.getDisplayName());
        }
        //by default we fill up the jndiName field
        ejb.getJndiName();
        // Only entity and session beans with remote interfaces get a default JNDI name. For a
        // session bean "Cart" with a remote interface and an empty jndi-name, jndi-name becomes
        // "Cart"; a bean with only local interfaces keeps the empty value.
        if( (ejbDesc instanceof EjbEntityDescriptor ||
                ejbDesc instanceof EjbSessionDescriptor) && 
                ejbDesc.isRemoteInterfacesSupported() &&
                (ejb.getJndiName()==null || "".equals(ejb.getJndiName()))) {
            ejb.setJndiName(ejbDesc.getDisplayName());
        }
        // Binding replaces any Ejb bound before, so after a merge the descriptor points to the
        // clone and not to the template.
        setSunDescriptor(ejbDesc, ejb);
        return ejb;
    }

    public static void
    mergeEjbBundles
    (EjbBundleDescriptor target, EjbBundleDescriptor newebd){
        // The target must already carry a SunEjbJar with an enterprise-beans element.
        SunEjbJar gs = (SunEjbJar)getSunDescriptor(target);
        EnterpriseBeans eb = (EnterpriseBeans)gs.getEnterpriseBeans();
        Iterator ejbs = newebd.getEjbs().iterator();
        while (ejbs.hasNext()){
            EjbDescriptor ejbDescriptor = (EjbDescriptor)ejbs.next();
            // Each incoming bean's own Sun Ejb serves as the template, so its settings carry over
            // into the target jar while a fresh clone is bound in its place.
            Ejb ejb = createSunEjb(ejbDescriptor, 
                (Ejb)getSunDescriptor(ejbDescriptor));
            
            ((SunEjbJar)getSunDescriptor(target)).getEnterpriseBeans().
                addEjb(ejb);
        }
        
    }

    /**
     * Takes the bean out of both places that know about it: the jar's enterprise-beans list and
     * the bundle's CMP mappings, matched by the bean name.
     */
    public static void
    removeSunEjb(EjbBundleDescriptor ebd, EjbDescriptor ejb){
        ((SunEjbJar)getSunDescriptor(ebd)).getEnterpriseBeans().
            removeEjb((Ejb)getSunDescriptor(ejb));
	// removes the bean from the cmp mappings
	SunCmpMappings scms = getSunCmpMappings(ebd);
	SunOneUtilsCMP.removeBean(scms, ejb.getName());
    }

    /** Checks if the jndi name is already used by an ejb of the application.
     * If it is, it shows an error dialog and returns false.
     * @param app the application to check against
     * @param test the jndi name to test
     * @return whether the jndi name is unique or not.
     */
    public static boolean
    isJndiUnique(Application app, String test ){
        // With no application there is nothing to clash with, so the name counts as unique and no
        // dialog is shown.
        if(app == null)return true;
        // Gathers the JNDI name of every EJB in every bundle of the application; a set, so
        // duplicate names across bundles are stored once.
        HashSet jndiSet = new HashSet();
        Iterator itr = app.getEjbBundleDescriptors().iterator();
        while (itr.hasNext()){
            EjbBundleDescriptor ejbBundleDescriptor = (EjbBundleDescriptor)itr.next();
            Iterator itr1 = ejbBundleDescriptor.getEjbs().iterator();
            while( itr1.hasNext()) {
                EjbDescriptor ejbDesc = (EjbDescriptor) itr1.next();
                jndiSet.add(ejbDesc.getJndiName());
            }
        }
        // The error dialog is part of the result: a false return always follows a shown message.
        if(jndiSet.contains(test)){
            UIOptionPane.showErrorDialog(null,ALREADY_EXISTS(test));
            return false;
        } else {
            return true;
        }
    }

    public static void
    createSunWebApp( WebBundleDescriptor webBundleDescriptor ){
        SunWebApp sunWebApp;
        // Unlike the web branch of createSunOneXml, this replaces any SunWebApp already bound to
        // the bundle.
        sunWebApp = SunWebApp.createGraph();
        sunWebApp.graphManager().
            setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 Servlet 2.4//EN","http://www.sun.com/software/appserver/dtds/sun-web-app_2_4-1.dtd");
        setSunDescriptor(webBundleDescriptor, sunWebApp);
    }

    public static Servlet
    createSunServlet(WebComponentDescriptor servletDesc ){
        // Same as passing a null template, giving a fresh Servlet.
        return createSunServlet(servletDesc, null);
    }

    public static Servlet
    createSunServlet(WebComponentDescriptor servletDesc, Servlet servlet ){
        // The template is cloned so the caller's bean stays unchanged; a missing or empty
        // servlet-name is taken from the component's canonical name.
        servlet = (servlet == null) ?new Servlet() :(Servlet)servlet.clone();
        if( servlet.getServletName() == null || 
                "".equals(servlet.getServletName())){
            servlet.setServletName(servletDesc.getCanonicalName());
        }
        setSunDescriptor(servletDesc, servlet);
        return servlet;
    }

    public static WebserviceEndpoint
    createSunWebserviceEndpoint( WebServiceEndpoint wse ) {        
        // Same as passing a null template, giving a fresh endpoint bean.
        return createSunWebserviceEndpoint(wse, null);
    }

    public static WebserviceEndpoint
    createSunWebserviceEndpoint( WebServiceEndpoint wse,
                                 WebserviceEndpoint endpoint) {
        // The template is cloned; a missing or empty port-component-name is filled from the
        // endpoint name, then the clone is bound to the endpoint.
        endpoint =  (endpoint == null)? new WebserviceEndpoint()
                : (WebserviceEndpoint) endpoint.clone();

        if( endpoint.getPortComponentName() == null ||
            "".equals(endpoint.getPortComponentName())) {
            endpoint.setPortComponentName(wse.getEndpointName());
        }
        setSunDescriptor(wse, endpoint);
        return endpoint;
    }

        
    public static void 
    removeSunServlet(WebBundleDescriptor wbd, WebComponentDescriptor web){
        SunWebApp swa = (SunWebApp)getSunDescriptor(wbd);
        // The Servlet bound to the component is tried first.
        Servlet servlet = (Servlet) getSunDescriptor(web);
        // fall back to a lookup by servlet name
        if (servlet==null){
            // When no bean is bound, the first servlet whose name equals the component's canonical
            // name is taken.
            for (int i=0; i<swa.sizeServlet(); i++){
                if(swa.getServlet(i).getServletName().
                   equals(web.getCanonicalName())){
                    servlet = (Servlet)swa.getServlet(i);
                    break;
                }
            }
        }
        swa.removeServlet(servlet);
    }
    
    /** Stores the Sun descriptor bean as an extra attribute of the
     * descriptor it belongs to.
     */
    public static void
    setSunDescriptor( Descriptor desc, SunBaseBean sbb){
        // A null descriptor is ignored silently, so callers may pass descriptors that may not
        // exist.
        if(desc==null){
            return;
        }
        desc.addExtraAttribute(SUN_ONE_DESCRIPTOR, sbb);
    }
    
    public static SunBaseBean 
    getSunDescriptor( Descriptor desc){
        // Returns null both for a null descriptor and for one that has no Sun bean yet;
        // createSunOneXml relies on the second case to decide what to create.
        if(desc == null)return null;
        return (SunBaseBean)desc.getExtraAttribute(SUN_ONE_DESCRIPTOR);
    }

    public static void 
    copySunDescriptor(Descriptor from, Descriptor to){
        // The same bean object is stored on both descriptors, so later edits through either one
        // are seen by both.
        if(from==null || to==null)return;
        SunBaseBean sbb = getSunDescriptor(from); 
        setSunDescriptor(to, sbb);
    }

    public static void
    setSunCmpMappings (Descriptor desc, SunCmpMappings scm) {

        // Unlike setSunDescriptor there is no null check, so desc must be non-null.
        desc.addExtraAttribute(SUN_CMP_MAPPINGS, scm);
    }

    public static SunCmpMappings
    getSunCmpMappings(Descriptor desc) {
	
        // Null when no mappings were ever attached or they were removed with removeSunCmpMappings.
        return (SunCmpMappings) desc.getExtraAttribute(SUN_CMP_MAPPINGS);
    }


    public static SunCmpMappings
    readSunCmpMappings(InputStream is){
        SunCmpMappings scm=null;
        try{
            // Parse failures are printed and rethrown as RuntimeException carrying the same
            // message.
            scm = SunCmpMappings.createGraph(is);
        } catch ( org.netbeans.modules.schema2beans.Schema2BeansException se){
            se.printStackTrace();
            throw new RuntimeException(se.getMessage());
        }
	return scm;
    }

    /*
     * Find the sun-cmp-mappings in the supplied archive.
     */
    public static SunCmpMappings
    createSunCmpMappings(AbstractArchive absArch, String jarName){
	// Returns null when no sun-cmp-mappings.xml entry is found or the archive matches neither case
	// below.
	AbstractArchive embeddedArch;
        InputStream is = null;
        SunCmpMappings scm = null;

	   //test if an application.
	    if( (absArch.getArchiveUri()).endsWith(".ear")) {
		
		// For an archive whose URI ends in ".ear", the named module is opened as an embedded
		// archive and its mappings entry read.
		try {
		    //if it is an app. then we look for
		    //an embedded archive of the given name
 
		    embeddedArch = absArch.getEmbeddedArchive(jarName);
		    if(embeddedArch != null) {
			is = embeddedArch.getEntry("META-INF/sun-cmp-mappings.xml");
			//if you get a module descriptor then read it in
			if( is != null) 
			    scm = readSunCmpMappings(is);
          }
        } catch( IOException ioe ) {
	    ioe.printStackTrace();
          throw new RuntimeException( ioe.getMessage() );
        }
        } else if (absArch.getArchiveUri().endsWith(jarName)) {
      	// Otherwise the archive itself must be the named jar (its URI ends with jarName), and the
      	// entry is read from its own META-INF.
      	try {
            is = absArch.getEntry("META-INF/sun-cmp-mappings.xml");
        } catch( IOException ioe ) {
	    ioe.printStackTrace();
          throw new RuntimeException( ioe.getMessage() );
        }
        if(is != null)
      	    scm = readSunCmpMappings(is);
        }
        
      	// I/O errors in either case are rethrown unchecked, so a null result only means the entry
      	// or module is absent.
      	return scm;
    }

    /* 
     * Remove the descriptor which has the sun-cmp-mappings element
     */

    public static void
    removeSunCmpMappings(Descriptor desc) {

	// After this, getSunCmpMappings returns null and SunCmpMappingsToBeWritenOut falls back to the
	// mapping context only if one exists.
	desc.removeExtraAttribute(SUN_CMP_MAPPINGS);
    }

    public static void
    setAbstractArchive(AbstractArchive abstractArch) {
        // Overwrites the shared archive for all later callers of getAbstractArchive.
        SunOneUtils.abstractArch = abstractArch;
	return;
    }

    public static AbstractArchive
    getAbstractArchive(){
	return abstractArch;

    }
    
    /**
     * Deletes the first service-ref named nm from the Sun bean of d; a missing descriptor, bean or
     * name, or a bean type other than Ejb, SunWebApp or SunApplicationClient, leaves everything
     * unchanged.
     */
    public static void
    removeServiceRef
    (Descriptor d, String nm) {
        if(d == null) {
            return;
        }
        SunBaseBean sbb = getSunDescriptor(d);
        if(sbb == null) {
            return;
        }
        ServiceRef sr = null;
        if(sbb instanceof Ejb) {
            Ejb sunEjb = (Ejb) sbb;
            sr = searchServiceRef(sunEjb.getServiceRef(), nm);
            if(sr != null) {
                sunEjb.removeServiceRef(sr);
            }
        } else if(sbb instanceof SunWebApp) {
            SunWebApp swa = (SunWebApp) sbb;
            sr = searchServiceRef(swa.getServiceRef(), nm);
            if(sr != null) {
                swa.removeServiceRef(sr);
            }
        } else if(sbb instanceof SunApplicationClient) {
            SunApplicationClient sac = (SunApplicationClient) sbb;
            sr = searchServiceRef(sac.getServiceRef(), nm);
            if(sr != null) {
                sac.removeServiceRef(sr);
            }
        }
    }
        
    /**
     * Get-or-create lookup: an existing service-ref with name nm is returned as is, otherwise a
     * new one holding only that name is added to the bean and returned. Null for a null bean or
     * any other bean type.
     */
    public static ServiceRef
    getServiceRefByName
    (SunBaseBean sbb, String nm) {
        if(sbb == null){
            return null;
        }
        ServiceRef sr = null;
        if(sbb instanceof Ejb) {
            Ejb sunEjb = (Ejb) sbb;
            sr = searchServiceRef(sunEjb.getServiceRef(), nm);
            if(sr == null) {
                // not found, create and add a new service-ref
                sr = new ServiceRef();
                sr.setServiceRefName(nm);
                sunEjb.addServiceRef(sr);
            }
        } else if(sbb instanceof SunWebApp) {
            SunWebApp swa = (SunWebApp) sbb;
            sr = searchServiceRef(swa.getServiceRef(), nm);
            if(sr == null) {
                sr = new ServiceRef();
                sr.setServiceRefName(nm);
                swa.addServiceRef(sr);
            }
        } else if(sbb instanceof SunApplicationClient) {
            SunApplicationClient sac = (SunApplicationClient) sbb;
            sr = searchServiceRef(sac.getServiceRef(), nm);
            if(sr == null) {
                sr = new ServiceRef();
                sr.setServiceRefName(nm);
                sac.addServiceRef(sr);
            }
        }
        return sr;
    }


    /**
     * Linear scan returning the first element whose name equals nm; nm must be non-null, and a
     * null array means no match.
     */
    private static ServiceRef
    searchServiceRef
    (ServiceRef[] rrArray, String nm) {
        if(rrArray == null) {
            return null;
        } else {
            for(int i=0; i < rrArray.length; i++) {
                if(nm.equals(rrArray[i].getServiceRefName())) {
                    return rrArray[i];
                }
            }
        }
        return null;
    }

    /**
     * Swaps oldObj for newObj on the three bean types that hold service-refs. The new one is added
     * only when it has content, so replacing with an empty element amounts to a removal.
     */
    public static void
    replaceServiceRef
    (SunBaseBean sbb, ServiceRef oldObj, ServiceRef newObj) {
        // Other bean types are left unchanged.
        if(sbb instanceof Ejb) {
            Ejb sunEjb = (Ejb) sbb;
            if(oldObj != null) {
                sunEjb.removeServiceRef(oldObj);
            }
            if(!isEmptyElement(newObj)) {
                sunEjb.addServiceRef(newObj);
            }
        } else if(sbb instanceof SunWebApp) {
            SunWebApp swa = (SunWebApp) sbb;
            if(oldObj != null) {
                swa.removeServiceRef(oldObj);
            }
            if(!isEmptyElement(newObj)) {
                swa.addServiceRef(newObj);
            }
        } else if(sbb instanceof SunApplicationClient) {
            SunApplicationClient sac = (SunApplicationClient) sbb;
            if(oldObj != null) {
                sac.removeServiceRef(oldObj);
            }
            if(!isEmptyElement(newObj)) {
                sac.addServiceRef(newObj);
            }
        }
    }

    /**
     * A null element, or one with no port-info, no call-property and no wsdl-override, counts as
     * empty; for example a service-ref that holds only its name is empty.
     */
    private static boolean
    isEmptyElement
    (ServiceRef sr) {
        if(sr == null) {
            return true;
        }
        if( (sr.sizePortInfo() == 0) &&
            (sr.sizeCallProperty() == 0) &&
            (sr.getWsdlOverride() == null)) {
            // doesnt have interesting information. Considered empty
            return true;
        }
        return false;
    }
    
    /**
     * Moves, rather than copies, the port-info and call-property arrays: from is left with none,
     * so it must not be relied on afterwards.
     */
    public static void
    copyServiceRef
    (ServiceRef to, ServiceRef from) {
        to.setServiceRefName(from.getServiceRefName());
        // copy by reference
        PortInfo[] piA = from.getPortInfo();
        // The arrays are detached from the source before they are attached to the target, so no
        // element belongs to two parents at once.
        from.setPortInfo(null);
        to.setPortInfo(piA);
        // copy by reference
        CallProperty[] cpA = from.getCallProperty();
        from.setCallProperty(null);
        to.setCallProperty(cpA);
        to.setWsdlOverride(from.getWsdlOverride());
    }
    
    /**
     * Returns the first port-info of the service-ref whose
     * service endpoint interface matches the endpointName 
     */
    public static PortInfo
    findPortInfoByEndpointName(ServiceRef sunServiceRef, String endpointName){
        // Entries whose service-endpoint-interface is null are skipped; the first exact match
        // wins, or null is returned.
        PortInfo[] piA = sunServiceRef.getPortInfo();
        for(int i=0; i< piA.length; i++) {
            String nm = piA[i].getServiceEndpointInterface();
            if( (nm!=null) && nm.equals(endpointName)) {
                return piA[i];
            }
        }
        return null;
    }
    
    public static void
    renamePortInfoByEndpointName
    (ServiceRef sunServiceRef, String oldName, String newName) {
        // Only the first matching port-info is renamed; when none matches nothing changes.
        PortInfo pi = findPortInfoByEndpointName(sunServiceRef, oldName);
        if(pi != null) {
            pi.setServiceEndpointInterface(newName);
        }
        return;
    }
    
    public static void
    removePortInfoByEndpointName
    (ServiceRef sunServiceRef, String endpointName) {
        // Only the first matching port-info is removed; when none matches nothing changes.
        PortInfo pi = findPortInfoByEndpointName(sunServiceRef, endpointName);
        if(pi != null) {
            sunServiceRef.removePortInfo(pi);
        }
        return;
    }

    /**
     * Returns a list of problem messages for a bundle before deployment; an empty list means
     * nothing was found, which is also the result for a null descriptor, a bundle with no CMP
     * bean, or one with no mappings worth writing out.
     */
    public static List
    preDeploymentCheck(EjbBundleDescriptor descriptor) {
        
        List retVal = new ArrayList();
        
        if( descriptor == null ) {
            Print.dprintln(
                "preDeploymentCheck() called with null descriptor");
            return retVal;
        }

        if(!DescriptorTools.isCmpBeanPresent(descriptor))
            return retVal;
        
        SunCmpMappings scm = 
            SunOneUtils.SunCmpMappingsToBeWritenOut(
                descriptor );

        if ( scm == null )
            return retVal;

        SunEjbJar sunEjbJar = 
            (SunEjbJar)SunOneUtils.
                getSunDescriptor(descriptor);

        EnterpriseBeans eb = (EnterpriseBeans)
            sunEjbJar.getEnterpriseBeans();

        // A missing enterprise-beans element is treated like a missing cmp-resource.
        CmpResource cmpResource = 
            eb == null ? null : (CmpResource)
            eb.getCmpResource();
        
        // A missing resource or blank JNDI name adds one message naming the bundle, and checking
        // goes on so mapping errors are reported too.
        if(cmpResource == null ||
           StringTools.isEmpty(cmpResource.getJndiName()))
            retVal.add(SunOneUtils.
                NO_CMP_RESOURCE_JNDI_NAME(
                descriptor.getDisplayName()));
                    
        List schemaFileList = 
            getSchemaFileList(descriptor);
        // The mappings are checked against the database schema files found in the module archive,
        // and every error message returned is appended.
        List errors = 
            MappingEvaluator.evaluate(
                schemaFileList, 
                scm);
        
        if (errors != null && errors.size() > 0) {
            retVal.addAll(errors);
        }

        return retVal;
    }

    public static List
    getSchemaFileList(EjbBundleDescriptor descriptor){
        if(descriptor == null)
            return null;
        // Each entry name is converted to archive separators before the extension test, and the
        // converted form is what gets stored.
        List schemaFileList = new Vector();
        List entries = ModuleArchive.
            getModuleArchive(descriptor).getEntryNames();
        for(Iterator i = entries.iterator();i.hasNext();){
            Object item = i.next();
            String archItem = FileTools.
                ToArchSep(item.toString());
            // Only entries ending in one of the known database schema extensions are kept.
            if(FileTools.StrFileHasExtension(
                archItem, 
                SunOneUtilsCMP.DBSCHEMA_EXTENSION_ARRAY )) {
                schemaFileList.add(archItem);
            }
        }
        return schemaFileList;
    }

    public static SunCmpMappings 
    SunCmpMappingsToBeWritenOut(
        EjbBundleDescriptor descriptor){
        // A live mapping context, when one exists, is preferred over the mappings stored on the
        // descriptor, since it is turned into a fresh graph here.
        SunCmpMappings scm = null;
        if(SunOneUtilsCMP.
            getExistingMappingContext(descriptor) != null) {
            scm = SunOneUtilsCMP.
                getSunCmpMappings(
                SunOneUtilsCMP.
                getExistingMappingContext(
                descriptor),
                descriptor);
        } else {
            scm = (SunCmpMappings)descriptor.
                getExtraAttribute(SUN_CMP_MAPPINGS);
        }
        
        // Mappings with no sun-cmp-mapping entries, or where every entry's schema is null or
        // blank, are treated as nothing to write and give null.
        if(scm != null){
            SunCmpMapping[] maps = null;
            maps = scm.getSunCmpMapping();
            if(null == maps || maps.length < 1){
                return null;
            }
            boolean writeIt = false;
            // One non-blank schema is enough: with two mappings whose schemas are "  " and "db1",
            // writeIt ends true and scm is returned.
            for(int i = 0; i < maps.length; i++){
                String schema = maps[i].getSchema();
                if(null != schema && schema.trim().length() > 0){
                    writeIt |= true;
                }
            }
            if(!writeIt)
                return null;
        }
        return scm;
    }

}

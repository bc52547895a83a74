/*
 * Adjusts each object reference this transaction-aware ORB creates before it is published.
 * Persistent references are rebuilt to point at the daemon or persistent server port. References
 * from EJB POAs receive CSIv2 security, codebase and OTS/invocation-policy tagged components,
 * while naming-context references receive only a security component. A static initializer reads
 * the name-service SSL requirement once per class load. Static fields filled by initServices and
 * setJTSInterceptor link the latest ORB instance and its transaction identification to the JTS
 * interceptor, and setCodec must run before EJB references are created because addOTSComponents
 * encodes with that codec.
 */
package com.sun.enterprise.iiop;

import com.sun.corba.se.CosTransactions.TransactionService;
import com.sun.corba.se.internal.POA.GenericPOAServerSC;
import com.sun.corba.se.internal.TxPOA.TSIdentificationImpl;
import com.sun.corba.se.internal.TxPOA.TxPIORB;
import com.sun.corba.se.internal.core.ClientSubcontract;
import com.sun.corba.se.internal.core.IOR;
import com.sun.corba.se.internal.core.MarshalOutputStream;
import com.sun.corba.se.internal.ior.IIOPAddress;
import com.sun.corba.se.internal.ior.IIOPProfile;
import com.sun.corba.se.internal.ior.IIOPProfileTemplate;
import com.sun.corba.se.internal.ior.ObjectKey;
import com.sun.corba.se.internal.ior.ObjectKeyTemplate;
import com.sun.corba.se.internal.ior.POAId;
import com.sun.corba.se.internal.ior.POAObjectKeyTemplate;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.util.Utility;
import com.sun.jts.pi.InterceptorImpl;

import java.io.IOException;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.Any;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TSIdentification;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosTransactions.Current;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecPackage.InvalidTypeForEncoding;
import org.omg.IOP.TaggedComponent;

/**
 * A subclass of POA ORB that provides some EJB related semantics.
 *
 */

public final class POAEJBORB extends TxPIORB
{
    private static final Logger logger = Logger.getLogger("org.omg.corba.j2ee");
    
    private static final String RMI_TAG = "RMI:";

    private static final String NAMING_CTX_TYPEID = "IDL:omg.org/CosNaming/NamingContext";

    private static final String INTEROP_NS_SSL_REQD =
	"interop.nameservice.ssl.required";
    private static final String SECURE_PROPERTIES = "security.properties";

    /**
     * Stays false when the property is absent or blank or the file cannot be read; Boolean parsing
     * yields true only for "true" in any case, so a value such as "yes" gives false.
     */
    private static boolean interopNameServiceSSLReqd = false;

    static {
	try {
	    Properties props = Utility.getPropertiesFromFile(SECURE_PROPERTIES);
	    String insSSL = props.getProperty(INTEROP_NS_SSL_REQD);
            // Blank values are skipped so the default is kept.
            if ((insSSL != null) && (!insSSL.trim().equals(""))) {
                interopNameServiceSSLReqd = new Boolean(insSSL).booleanValue();
            }
	} catch (IOException e) {
            // The failure is logged rather than thrown, so class loading continues with the flag
            // false.
            logger.log(Level.SEVERE, "poaejborb.secproperror", e);
	}
    }

    private static InterceptorImpl jtsInterceptor;
    private static TSIdentification staticTSIdentification;
    /**
     * Holds the most recently initialized instance; setJTSInterceptor hands it to InterceptorImpl.
     */
    private static POAEJBORB staticPOAEJBORB;

    private static Codec codec;

    private int _daemonPort;
    /**
     * Each port has a flag so that a port explicitly set to 0 can be told apart from one never
     * set.
     */
    private boolean _daemonPortInitialized = false;

    private int _persistentServerPort;
    private boolean _persistentPortInitialized = false;

    public POAEJBORB() 
    {
	super();
    }

    /**
     * Package-private and null until assigned elsewhere in the package; while null,
     * objectReferenceCreated returns every reference unchanged.
     */
    POAProtocolMgr protocolManager;

    //
    // Rewrites persistent references to use the persistent server port
    // and adds the EJB or naming service tagged components.
    //
    protected IOR objectReferenceCreated(IOR ior)
    {
        // if the pm isnt set, dont do anything
        if(protocolManager == null)
            return ior;
        
        //
        // If this is a persistent reference, then swap the port.
        //
        IIOPProfile prof = ior.getProfile();
        // The rebuilt reference keeps the type id, primary host and object key but takes its port
        // from getPersistentServerPort, which throws if neither the daemon nor the persistent port
        // was set.
        if (isPersistent(prof)) {
            String typeId = ior.getTypeId();
            IIOPProfileTemplate ptemp = (IIOPProfileTemplate)
                prof.getTemplate();
            IIOPAddress addr = ptemp.getPrimaryAddress();
            int port = getPersistentServerPort();
            ior = new IOR(this, typeId, addr.getHost(), port,
                          prof.getObjectKey());
        }

        //
        // Lets see if its an EJB.
        //
        prof = ior.getProfile();
        // The profile is read again because the persistent branch may have replaced ior.
        ObjectKey objectKey = prof.getObjectKey();
        // The cast assumes every key template created here comes from a POA.
        POAObjectKeyTemplate oktemp = (POAObjectKeyTemplate)
            objectKey.getTemplate();
        POAId pid = oktemp.getPOAId();
        // The EJB check wins; the naming check is a prefix match, so
        // "IDL:omg.org/CosNaming/NamingContext:1.0" and NamingContextExt ids both qualify.
        if (protocolManager.isEJBPOA(pid)) {
            byte[] ejbKey = objectKey.getId().getId();
            ior = addAllTaggedComponents(ior, ejbKey);
            
        } else if (ior.getTypeId().startsWith(NAMING_CTX_TYPEID)) {
            // This is FALL-OUT Special CASE for NameService
            ior = addNameServiceSSLComponent(ior);
        }
           
        return ior;
    }

    /**
     * CSIv2 runs first because it may replace the reference with a port-0 copy; the codebase and
     * OTS components are then added to that replacement, and each step returns a new IOR that must
     * be carried forward.
     */
    IOR addAllTaggedComponents(IOR ior, byte[] ejbKey) {
        ior = addCSIv2Component(ior, ejbKey);
        ior = addJavaCodebaseComponent(ior, ejbKey);
        ior = addOTSComponents(ior, ejbKey);
        return ior;
    }

    private IOR addNameServiceSSLComponent(IOR ior) {
        
        ior.getProfile(); // CurrentProfile
	
        // Naming references use the static SSL-required flag instead of a deployment descriptor.
        int sslport = getServerPort("SSL");

	CSIV2TaggedComponentInfo ctc = new CSIV2TaggedComponentInfo(this);

        TaggedComponent stcs =
                ctc.createSecurityTaggedComponent(sslport, interopNameServiceSSLReqd);

	// A null component leaves the reference as it was.
	if (stcs != null) {
	    ior = ior.addComponent(stcs);
        }
	    
        return (ior); 
    }

    private IOR addCSIv2Component(IOR ior, byte[] ejbKey) {
        IIOPProfile prof = ior.getProfile(); // CurrentProfile
        ObjectKey objectKey = prof.getObjectKey();

        // For SSL port
        int sslport = findSSLPort(prof);

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Server Port:" + getServerPort("IIOP_CLEAR_TEXT"));
            logger.fine("SSL Server Port:" + sslport);
        }
	
        TaggedComponent stcs = null;

        // Get the descriptor from the ejbKey
        EjbDescriptor desc = protocolManager.getEjbDescriptor(ejbKey);
        // Without a descriptor no security component is added, but the caller still adds the
        // codebase and OTS components.
        if (desc == null) {
            return ior;
        }
										    
	// Create the CSIv2 tagged component info obj.
        CSIV2TaggedComponentInfo ctc = new CSIV2TaggedComponentInfo(this);

	Set iorDescSet = desc.getIORConfigurationDescriptors();
	
        // If all mechanisms support/require only SSL,
        // then let's serve only over SSL, thus there is
        // no need to publish the server Port (non-SSL).
        if (ctc.allMechanismsRequireSSL(iorDescSet)) {
            String typeId = ior.getTypeId();
            IIOPProfileTemplate ptemp = (IIOPProfileTemplate) prof.getTemplate();
            IIOPAddress addr = ptemp.getPrimaryAddress();
            ior = new IOR(this, typeId, addr.getHost(), 0, objectKey);
        }

        logger.fine("IOR Descriptor:" + desc);

	stcs = ctc.createSecurityTaggedComponent(sslport, desc);

	if (stcs != null) {
	    ior = ior.addComponent(stcs);
	}
        return ior;
    }
    

    //
    // Returns the server's SSL port; the profile is not consulted.
    //
    private int findSSLPort(IIOPProfile p) {
	int port = getServerPort("SSL");
	return port;
    }
    
    /**
     * Only subcontract ids that GenericPOAServerSC reports as transient count as non-persistent;
     * every other id is treated as persistent.
     */
    private boolean isPersistent(IIOPProfile p) {
	boolean isPersistent;
	ObjectKey objectKey = p.getObjectKey();
	ObjectKeyTemplate oktemp = objectKey.getTemplate();
	int scId = oktemp.getSubcontractId();
	if (GenericPOAServerSC.isTransient(scId)) {
	    isPersistent = false;
	} else {
	    isPersistent = true;
	}
	
	return isPersistent;
    }


    private IOR addOTSComponents(IOR ior, byte[] ejbKey) {
	// Create tagged components for the OTS policy and the
	// invocation policy by encoding minimal Anys with the codec.

	short invPolicyValue = 1;
	short otsPolicyValue = 3;
	// ORB.init() with no arguments returns the singleton ORB, used here only as a factory for Any
	// values.
	Any otsAny = ORB.init().create_any();
	Any invAny = ORB.init().create_any();
	
	otsAny.insert_short(otsPolicyValue);
	invAny.insert_short(invPolicyValue);

	byte[] otsCompValue = null;
	byte[] invCompValue = null;
	try {
	    otsCompValue = codec.encode_value(otsAny);
	    invCompValue = codec.encode_value(invAny);
	} catch (InvalidTypeForEncoding e) {
	    // A codec encoding failure surfaces as a CORBA INTERNAL system exception.
	    throw new INTERNAL("POAEJBORB: InvalidTypeForEncoding " + e.getMessage());
	}
	    
	TaggedComponent otsComp = new TaggedComponent(31,
						      otsCompValue);	

	// InvocationPolicy.
	TaggedComponent invComp = new TaggedComponent(32,
						      invCompValue);

	// addComponent returns a new IOR, so each result is reassigned.
	ior = ior.addComponent(otsComp);
	ior = ior.addComponent(invComp);

	return ior;
    }
	
    static void setCodec(Codec c)
    {
	codec = c;
    }


    private IOR addJavaCodebaseComponent(IOR ior, byte[] ejbKey) {
        String cb = protocolManager.getCodebase(ejbKey);

        logger.fine("In objectReferenceCreated, codebase = " + cb);

        // Make sure the codebase string exists
        try {

            // A null or empty codebase adds no component.
            if ((cb != null) && (!cb.equals(""))) {

                TaggedComponent rtcs = createCodebaseComponent(cb);

                ior = ior.addComponent(rtcs);
            }

        } catch (Exception ex) {
	    // Any marshalling exception is logged as a warning and the reference is returned without a
	    // codebase component, so reference creation still succeeds.
	    logger.log(Level.WARNING, "poaejborb.marshallerror", ex);
        }
        return ior;
    }

    private TaggedComponent createCodebaseComponent(String cb) {

        MarshalOutputStream out = newOutputStream();
        // The byte-order marker is written before the string so the component bytes form a
        // self-describing encapsulation.
        out.putEndian();
        out.write_string(cb);

	byte[] cbb = out.toByteArray();
	TaggedComponent tc = new TaggedComponent(25, cbb);
        return tc;
    }

    public IOR getIOR(org.omg.CORBA.Object obj) 
    {
	        
        // The casts assume obj is a stub whose delegate is a ClientSubcontract; anything else
        // raises ClassCastException.
        ObjectImpl oi = (ObjectImpl) obj;
        Delegate del = oi._get_delegate();
        ClientSubcontract sc = (ClientSubcontract) del;
        IOR ior = (IOR) sc.marshal();
        return ior;
    }

    public boolean isTargetAnEJB(org.omg.CORBA.Object obj)
    {
	ObjectImpl impl = (ObjectImpl)obj;
	String ids[] = impl._ids();

	for (int i=0; i<ids.length; ++i) {

	    if (ids[i].startsWith(RMI_TAG)) {
		
		// For an id such as "RMI:javax.ejb.EJBHome:hash", stripping "RMI:" and cutting at the next
		// colon yields "javax.ejb.EJBHome".
		String s = ids[i].substring(RMI_TAG.length(), ids[i].length());
		
		String name = s.substring(0, s.indexOf(':'));

		// Only the two EJB base interfaces themselves match; a bean's own interface counts only if
		// _ids also lists one of them.
		if (name.equals("javax.ejb.EJBHome") ||
		    name.equals("javax.ejb.EJBObject")) {
		    return true;
		}
	    }
	}
	  
	
	return false;
    }


    public String getClassName(IOR ior)
    {
	String id = ior.getTypeId();
	// Uses the same parsing as isTargetAnEJB, so the type id is expected to begin with "RMI:" and
	// contain a colon after the class name.
	String s = id.substring(RMI_TAG.length(), id.length());
	String name = s.substring(0, s.indexOf(':'));

	return name;
    }

    public void setDaemonPort(int port) {
	_daemonPort = port;
	_daemonPortInitialized = true;
        // The superclass is given port 0 while the daemon port is remembered here, and
        // getPersistentServerPort prefers the daemon port.
        super.setPersistentServerPort(0);
    }

    public void setPersistentServerId(int id) {
        super.setPersistentServerId(id);
    }

    public void setPersistentServerPort(int port) {
        _persistentServerPort = port;
        _persistentPortInitialized = true;
        super.setPersistentServerPort(port);
    }

    private int getPersistentServerPort() {
        // The daemon port takes precedence over the persistent server port when both have been
        // set.
        if (_daemonPortInitialized == true) {
            return _daemonPort;
        }
        if (_persistentPortInitialized == true) {
            return _persistentServerPort;
        }
        throw new RuntimeException("Persistent ServerPort not initialized");
    }

    
    //
    // Keep static references so the JTS interceptor can be
    // wired up later.
    //
    protected void initServices()
    {
	super.initServices();
	// tsi is the transaction identification inherited from the superclass, stored statically so a
	// later setJTSInterceptor call can reach it.
	staticTSIdentification = tsi;
	staticPOAEJBORB = this;
    }

    public void initTransactionService(String jtsclass) 
    {
        try {

	    // jtsclass must name a TransactionService with a public no-argument constructor; any
	    // failure in these steps is logged and rethrown as INTERNAL.
	    TransactionService jts = (TransactionService)
                Class.forName(jtsclass).newInstance();

            TSIdentificationImpl tsIdent = new TSIdentificationImpl();

            jts.identify_ORB(this, tsIdent, allProps);

            Current transactionCurrent = jts.get_current();
            // Registering the current lets callers resolve "TransactionCurrent" as an initial
            // reference on this ORB.
            register_initial_reference("TransactionCurrent", 
				       (org.omg.CORBA.Object)
				       transactionCurrent);
	    // Requires setJTSInterceptor to have run first; otherwise jtsInterceptor is null and
	    // initialization fails.
	    jtsInterceptor.setTSIdentification(tsIdent);
            // Binds the interceptor to this instance, replacing any ORB set earlier through
            // setJTSInterceptor.
            InterceptorImpl.setOrb(this);
	    
        } catch(Exception ex) {
            logger.log(Level.SEVERE, "poaejborb.transactionerror", ex);
            throw new INTERNAL("POAEJBORB: transaction service initialization failed " + ex);
        }
    }
    
    /**
     * Reads the static values stored by initServices, so called earlier it passes null for both
     * the ORB and the identification.
     */
    static void setJTSInterceptor(InterceptorImpl intr)
    {
	jtsInterceptor = intr;
	InterceptorImpl.setOrb(staticPOAEJBORB);
	jtsInterceptor.setTSIdentification(staticTSIdentification);
    }
}

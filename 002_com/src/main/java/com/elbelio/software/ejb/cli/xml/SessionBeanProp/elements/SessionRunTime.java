/*
 * Represents a session bean's runtime settings as an XML element node and converts them to and
 * from an EjbSessionDescriptor. The two-argument createNode fills the element from a descriptor
 * through private setters. After parsing, doneParse copies the child elements' values into cached
 * fields. checkItems validates and normalizes those fields, and toRunTime writes them into a
 * descriptor. checkItems has to run before toRunTime, because toRunTime passes maximum-sessions
 * straight to Integer.parseInt, which throws NumberFormatException on an empty or non-numeric
 * value.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppAllProp.EJBElementFactory;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.SchedulerProp;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.SchedulerDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.StringChecker;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

public class SessionRunTime extends EJBElementNode{

    /**
     * Read once when the class loads, and on only for the exact value "true". When off,
     * optional-name and local-optional-name are never written, validated or copied into the
     * descriptor.
     */
    private static final boolean optionalEnabled = System
            .getProperty("ejbserver.cui.optionalname.enabled", "false")
            .equals("true");
    /**
     * On by default. Any value other than "true" turns off the lookup-name validation in
     * checkItems.
     */
    private static final boolean lookupnameCheck = System.getProperty(
            "ejbserver.cui.lookupname.check.enabled", "true").equals("true");
    /**
     * These fields cache raw element text, including booleans held as "true"/"false" text, or the
     * child node objects. They stay null when the matching child element is absent.
     */
    private String lookup_name = null;
    private String optional_name = null;
    private String local_optional_name = null;
    private String maximum_sessions = null;
    private Stateless stateless = null;
    private Stateful stateful = null;
    private String schedulergate = null;
    private String pass_by_reference = null;
    private SchedulerProp scheduler_prop = null;
    private String front_ejb = null;

    /**
     * Child element names passed to every replaceText and replaceNode call. doneParse matches
     * children against the same names.
     */
    private static String[] tags = {"lookup-name",
                               "optional-name",
                               "local-optional-name",
                               "maximum-sessions",
                               "stateless",
                               "stateful",
                               "enable-scheduling",
                               "pass-by-reference",
                               "scheduling",
                               "front-ejb"};


    /**
     * The element name depends on the document's factory: "session-runtime" when it is an
     * EJBElementFactory, otherwise "runtime". The cast throws ClassCastException if the factory
     * does not create this class for that name.
     */
    public static SessionRunTime createNode(XmlDocument doc)
            throws org.w3c.dom.DOMException{
        if(doc.getElementFactory() instanceof EJBElementFactory){
            return (SessionRunTime)doc.createElementEx("session-runtime");
        }
        else{
            return (SessionRunTime)doc.createElementEx("runtime");
        }
    }

    /**
     * A null external name is written as an empty element, and a null client max size as "0".
     * Scheduling-enabled, pass-by-reference and front-ejb are written as "true" or "false" text.
     */
    public static SessionRunTime createNode(
                XmlDocument doc, EjbSessionDescriptor descriptor)
                throws Exception{
        SessionRunTime retNode = SessionRunTime.createNode(doc);

        retNode.setLookupName(descriptor.getJndiName());

        if(optionalEnabled){
            retNode.setOptionalName(
                    (descriptor.getExternalName() != null)
                    ? descriptor.getExternalName() : "");
        }

        if(optionalEnabled){
            retNode.setLocalOptionalName(
                    (descriptor.getLocalExternalName() != null)
                    ? descriptor.getLocalExternalName() : "");
        }

        retNode.setMaximumInstances(
                (descriptor.getClientMaxSize() != null)
                ? descriptor.getClientMaxSize() : "0");

        // The session type must match exactly. If the type string is neither "Stateless" nor
        // "Stateful", no stateless or stateful child is created.
        if(descriptor.getSessionTypeString      ()
                     .equals("Stateless")){
            retNode.setStateless(Stateless
                    .createNode(doc, descriptor));
        }
        if(descriptor.getSessionTypeString      ()
                     .equals("Stateful")){
            retNode.setStateful(Stateful
                    .createNode(doc, descriptor));
        }
        retNode.setSchedulerGate(String.valueOf(descriptor
            .isSchedulingEnabled()));

        retNode.setPassByReference(String.valueOf(descriptor
            .isPassByReferenceSupported()));

        // A scheduling element is added only when the descriptor already has a scheduler
        // descriptor.
        if(descriptor.getSchedulerDescriptor() != null){
            retNode.setSchedulerProp(SchedulerProp.createNode(
                doc, descriptor.getSchedulerDescriptor()));
        }

        retNode.setFrontEjb(String.valueOf(descriptor.isFrontEjb()));

        return retNode;
    }

    /**
     * Walks only the direct children. Text elements are read with getValueString, while stateless,
     * stateful and scheduling are kept as node objects by casting. Unknown names are ignored, and
     * if a name repeats, the last one wins.
     */
    public void doneParse(ParseContext ctx)
            throws org.xml.sax.SAXException{
        NodeList list = this.getChildNodes();
        for(int i = 0; i < list.getLength(); i++){
            Node childNode = list.item(i);
            String nodeName = childNode.getNodeName();
            if(nodeName.equals("lookup-name")){
                lookup_name = this.getValueString(childNode.getChildNodes());
            } else if(nodeName.equals("optional-name")){
                optional_name = this.getValueString(childNode.getChildNodes());
            } else if(nodeName.equals("local-optional-name")){
                local_optional_name = this.getValueString(childNode.getChildNodes());
            } else if(nodeName.equals("maximum-sessions")){
                maximum_sessions = this.getValueString(childNode.getChildNodes());
            } else if(nodeName.equals("stateless")){
                stateless = (Stateless)childNode;
            } else if(nodeName.equals("stateful")){
                stateful = (Stateful)childNode;
            } else if(nodeName.equals("enable-scheduling")){
                schedulergate = this.getValueString(childNode.getChildNodes());
            } else if(nodeName.equals("pass-by-reference")){
                pass_by_reference = this.getValueString(childNode.getChildNodes());
            } else if(nodeName.equals("scheduling")){
                scheduler_prop = (SchedulerProp)childNode;
            } else if(nodeName.equals("front-ejb")){
                front_ejb = this.getValueString(childNode.getChildNodes());
            }
        }
    }

    public String getLookupName(){
        return this.lookup_name;
    }

    public String getOptionalName(){
        return this.optional_name;
    }

    public String getLocalOptionalName(){
        return this.local_optional_name;
    }

    public String getMaximumInstances(){
        return this.maximum_sessions;
    }

    public Stateless getStateless(){
        return this.stateless;
    }

    public Stateful getStateful(){
        return this.stateful;
    }
    public String getSchedulerGate(){
        return this.schedulergate;
    }

    public String getPassByReference(){
        return this.pass_by_reference;
    }

    public SchedulerProp getSchedulerProp(){
        return this.scheduler_prop;
    }

    public String getFrontEjb(){
        return this.front_ejb;
    }

    /**
     * Each setter updates the DOM child and the cached field together, so the getters return what
     * the element holds. Only createNode calls them.
     */
    private void setLookupName(String lookup_name)
            throws org.w3c.dom.DOMException{
        this.replaceText("lookup-name", lookup_name, tags);
        this.lookup_name = lookup_name;
    }

    private void setOptionalName(String optional_name)
            throws org.w3c.dom.DOMException{
        this.replaceText("optional-name", optional_name, tags);
        this.optional_name = optional_name;
    }

    private void setLocalOptionalName(String local_optional_name)
            throws org.w3c.dom.DOMException{
        this.replaceText("local-optional-name", local_optional_name, tags);
        this.local_optional_name = local_optional_name;
    }

    private void setMaximumInstances(String maximum_sessions)
            throws org.w3c.dom.DOMException{
        this.replaceText("maximum-sessions", maximum_sessions, tags);
        this.maximum_sessions = maximum_sessions;
    }

    private void setStateless(Stateless stateless)
            throws org.w3c.dom.DOMException{
        this.replaceNode(stateless, tags);
        this.stateless = stateless;
    }

    private void setStateful(Stateful stateful)
            throws org.w3c.dom.DOMException{
        this.replaceNode(stateful, tags);
        this.stateful = stateful;
    }

    private void setSchedulerGate(String schedulergate)
            throws org.w3c.dom.DOMException{
        this.replaceText("enable-scheduling", schedulergate, tags);
        this.schedulergate = schedulergate;
    }

    private void setPassByReference(String pass_by_reference)
            throws org.w3c.dom.DOMException{
        this.replaceText("pass-by-reference", pass_by_reference, tags);
        this.pass_by_reference = pass_by_reference;
    }

    private void setSchedulerProp(SchedulerProp scheduler_prop)
            throws org.w3c.dom.DOMException{
        this.replaceNode(scheduler_prop, tags);
        this.scheduler_prop = scheduler_prop;
    }

    private void setFrontEjb(String front_ejb)
            throws org.w3c.dom.DOMException{
        this.replaceText("front-ejb", front_ejb, tags);
        this.front_ejb = front_ejb;
    }

    public void toRunTime(
            EjbSessionDescriptor ejbSessionDesc, Application app, EJBServiceAdapter serviceAdapter)
            throws Exception{

        // The lookup name is copied without any check, null included.
        ejbSessionDesc.setJndiName(this.getLookupName());
        if(optionalEnabled){
            // This reverses createNode's mapping: an empty or missing optional-name sets the
            // external name back to null.
            if(this.getOptionalName()== null
                    || this.getOptionalName().equals("")){
                ejbSessionDesc.setExternalName(null);
            }
            else{
                ejbSessionDesc.setExternalName(this.getOptionalName());
            }
        }
        if(optionalEnabled){
            if(this.getLocalOptionalName()== null
                    || this.getLocalOptionalName().equals("")){
                ejbSessionDesc.setLocalExternalName(null);
            }
            else{
                ejbSessionDesc.setLocalExternalName(this.getLocalOptionalName());
            }
        }

        // All later settings go to the descriptor returned by toStateless or toStateful, not to
        // ejbSessionDesc directly.
        EjbSessionDescriptor desc = null;
        // Any type other than "Stateless" is handled as stateful here, unlike createNode.
        boolean isStateless = ejbSessionDesc.getSessionTypeString().equals("Stateless");
        if(isStateless){
            // For stateless beans the client max size is forced to "0", and the pool size goes to
            // toStateless as an int instead. For example, maximum-sessions "5" gives ClientMaxSize
            // "0" and toStateless(…, 5).
            ejbSessionDesc.setClientMaxSize("0");
            // A missing stateless child raises KDJE37321-E, naming the element.
            if(this.getStateless() == null)
                throw new ExecuteException("KDJE37321-E", new Object[]{"stateless"});
            this.getStateless().checkItems();
            desc = this.getStateless().toStateless(
            		ejbSessionDesc, Integer.parseInt(this.getMaximumInstances()));
        }else{
            // For stateful beans the same maximum-sessions text becomes the client max size and is
            // also passed as an int to checkItems.
            ejbSessionDesc.setClientMaxSize(this.getMaximumInstances());
            if(this.getStateful() == null)
                throw new ExecuteException("KDJE37321-E", new Object[]{"stateful"});
            this.getStateful().checkItems(Integer.parseInt(this.getMaximumInstances()));
            desc = this.getStateful().toStateful(ejbSessionDesc);
        }
        boolean error = false;
        boolean schedulergate =false;
        // enable-scheduling applies only to stateless beans and only when it is non-empty. Only
        // lowercase "true" or "false" is accepted, so "TRUE" raises KDJE37322-E. When it is blank,
        // the descriptor's setting stays as it was and schedulergate stays false for the
        // conversion below.
        if(isStateless && this.getSchedulerGate() != null 
                && !this.getSchedulerGate().equals("")){
            try{
                if(!this.getSchedulerGate().equals("true") &&
                        !this.getSchedulerGate().equals("false")){
                    error = true;
                } else {
                    schedulergate = Boolean.valueOf(this.getSchedulerGate()).booleanValue();
                }
            }catch(Exception e){
                error = true;
            }
            if(error){
                throw new ExecuteException("KDJE37322-E",
                        new Object[]{"enable-scheduling", this.getSchedulerGate()});
            }
            desc.setSchedulingEnabled(schedulergate);
        }

        String isPassByReference = this.getPassByReference();
        // Boolean.valueOf makes any text other than a case-insensitive "true" into false. A blank
        // value leaves the descriptor's current setting unchanged.
        if(isPassByReference != null && !isPassByReference.equals("")){
            desc.setPassByReference(
                    Boolean.valueOf(isPassByReference).booleanValue());
        }

        // A scheduling element is ignored for stateful beans. Outside the enterprise edition it is
        // accepted only when enable-scheduling is not exactly "true". For example, a
        // non-enterprise server with enable-scheduling "true" gets KDJE37350-E.
        SchedulerProp schprop = this.getSchedulerProp();
        if(isStateless && schprop != null){
            // Enabled scheduling is only allowed on the enterprise edition
            if (serviceAdapter.getServerEnv().isEditionEnterprise() 
                    || !"true".equals(this.getSchedulerGate())){
                // An existing scheduler descriptor is reused so that convert updates it. A new one
                // is created only when none exists.
                SchedulerDescriptor schdesc = desc.getSchedulerDescriptor();
                if(schdesc == null){
                    schdesc = DescriptorFactory.createSchedulerDescriptor();
                }
                desc.setSchedulerDescriptor(
                        schprop.convert(app, schdesc, schedulergate));
            } else {
                throw new ExecuteException("KDJE37350-E",
                    new Object[]{"scheduling"});
            }
        }

        // A missing or blank front-ejb resets the flag to false, whereas a blank pass-by-reference
        // keeps the previous value.
        String isFrontEjb = this.getFrontEjb();
        if(isFrontEjb != null && !isFrontEjb.equals("")){
            desc.setIsFrontEjb(Boolean.valueOf(isFrontEjb).booleanValue());
        }else{
            desc.setIsFrontEjb(false);
        }
    }

    /**
     * Validates the cached values and throws ExecuteException on the first failure. KDJE37321-E
     * marks a missing required value and KDJE37322-E an invalid one.
     */
    public void checkItems(EjbSessionDescriptor ejbSessionDesc)
            throws Exception{
        // The lookup name is checked only when it differs from the descriptor's current JNDI name
        // and the check is enabled, so an unchanged name is never re-validated.
        if(!ejbSessionDesc.getJndiName().equals(this.getLookupName()) &&
                lookupnameCheck){
            if(this.getLookupName().equals("")){
                throw new ExecuteException("KDJE37321-E", new Object[]{"lookup-name"});
            }
            else if(!Util.isLookupName(this.getLookupName())){
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"lookup-name", this.getLookupName()});
            }
            else if(this.getLookupName().trim().length() > 255){
                // Length is counted after trimming, so 255 characters pass and 256 fail.
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"lookup-name", this.getLookupName()});
            }
        }

        // optional-name is validated only when the feature is enabled and the value is non-empty.
        // The empty value is allowed and later clears the external name.
        if(optionalEnabled && this.getOptionalName()!= null && 
                !this.getOptionalName().equals("")){
            int length = this.getOptionalName().trim().length();
            if (!Util.isOptionalName(this.getOptionalName())){
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"optional-name", this.getOptionalName()});
            }
            if(length > 255){
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"optional-name", this.getOptionalName()});
            }
        }
        
        if(optionalEnabled && this.getLocalOptionalName()!= null && 
                !this.getLocalOptionalName().equals("")){
            int length = this.getLocalOptionalName().trim().length();
            // The local name is validated with StringChecker.isOptionalName, while optional-name
            // above uses Util.isOptionalName. The same 255-character limit applies after trimming.
            if (!StringChecker.isOptionalName(this.getLocalOptionalName())){
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"local-optional-name", this.getLocalOptionalName()});
            }
            if(length > 255){
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"local-optional-name", this.getLocalOptionalName()});
            }
        }
        
        int count = 0;
        // maximum-sessions is required. Calling equals here means a missing element, which leaves
        // the field null, throws NullPointerException rather than KDJE37321-E.
        if(this.getMaximumInstances().equals("")){ 

            throw new ExecuteException("KDJE37321-E", new Object[]{"maximum-sessions"});
        }else{
            try{
                count = Integer.parseInt(this.getMaximumInstances());
                // The ExecuteException thrown for a negative count is not caught by the
                // NumberFormatException handler below, so it propagates unchanged.
                if(count < 0){
                    throw new ExecuteException("KDJE37322-E", 
                            new Object[]{"maximum-sessions", this.getMaximumInstances()});
                }
                // Normalizes the cached text only and leaves the DOM element as it is. For
                // example, "007" is stored as "7". Text such as "abc", "5.0", or a number beyond
                // the int range fails parsing and raises KDJE37322-E.
                maximum_sessions = String.valueOf(count);
            }catch(java.lang.NumberFormatException e){
                throw new ExecuteException("KDJE37322-E", 
                        new Object[]{"maximum-sessions", this.getMaximumInstances()});
            }
        }
        // pass-by-reference and front-ejb are validated against DTDTags.checkData only when
        // non-empty. A blank value passes here, and toRunTime then handles it.
        if(this.getPassByReference() != null && !this.getPassByReference().equals("")
               && !DTDTags.checkData("pass-by-reference", this.getPassByReference())){
            throw new ExecuteException("KDJE37322-E", 
                    new Object[]{"pass-by-reference", this.getPassByReference()});
        }
        String _front_ejb = this.getFrontEjb();
        if(_front_ejb != null && !_front_ejb.equals("")
               && !DTDTags.checkData("front-ejb", _front_ejb)){
            throw new ExecuteException("KDJE37322-E", 
                    new Object[]{"front-ejb", _front_ejb});
        }
    }
}

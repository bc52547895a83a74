/*
 * Represents an entity bean's runtime settings as a DOM element and moves them between the XML
 * document and an EjbEntityDescriptor. The descriptor-based createNode builds the element from
 * descriptor values, and each private setter writes a child element and the matching field
 * together. When a document is parsed, doneParse reads the child elements back into the same
 * fields. checkItems then validates those fields and rewrites some numeric ones into plain integer
 * form. toRunTime copies the fields into the descriptor; it parses maximum-instances with
 * Integer.parseInt, so it relies on checkItems having accepted that value first.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppAllProp.EJBElementFactory;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.PooledInstance;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.CMPMapDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.StringChecker;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class EntityRunTime extends EJBElementNode {
    /**
     * Optional names are handled only when this system property is exactly "true"; it defaults to
     * "false", so by default the optional-name elements are neither written nor read back into the
     * descriptor.
     */
    private static final boolean optionalEnabled = System
            .getProperty("ejbserver.cui.optionalname.enabled", "false")
            .equals("true");
    /**
     * Defaults to "true"; any other value makes checkItems skip every lookup-name check.
     */
    private static final boolean lookupnameCheck = System
            .getProperty("ejbserver.cui.lookupname.check.enabled", "true")
            .equals("true");

    /**
     * Each field mirrors one child element of this node and stays null until a setter or doneParse
     * assigns it.
     */
    private String lookup_name = null;
    private String optional_name = null;
    private String local_optional_name = null;
    private String maximum_instances = null;
    private PooledInstance pooled_instance = null;
    private String caching_model = null;
    private String entity_timeout = null;
    private String pass_by_reference = null;
    private String instance_timeout = null;
    private String front_ejb = null;
    private Ejb20Cmp ejb20_cmp = null;
    private CmpMap cmp_map = null;

    /**
     * The caching-model strings correspond to commit-time option letters: A and full-caching, B
     * and caching, C and no-caching.
     */
    private static final String FULL_CACHING = "full-caching";
    private static final String CACHING = "caching";
    private static final String NO_CACHING = "no-caching";
    private static final String OPTION_A = "A";
    private static final String OPTION_B = "B";
    private static final String OPTION_C = "C";

    /**
     * Lists the child element names in a fixed order and is passed to every replaceText and
     * replaceNode call made by the setters.
     */
    private static String[] tags = { "lookup-name", "optional-name",
            "local-optional-name", "maximum-instances", "pooled-instance",
            "caching-model", "entity-timeout", "pass-by-reference",
            "instance-timeout", "front-ejb", "ejb20-cmp", "cmp-map" };

    /**
     * The element name depends on the document's element factory: "entity-runtime" when it is an
     * EJBElementFactory, otherwise "runtime". The cast throws ClassCastException unless that
     * factory creates an EntityRunTime for the name.
     */
    public static EntityRunTime createNode(XmlDocument doc)
            throws DOMException {
        EntityRunTime ent;
        if (doc.getElementFactory() instanceof EJBElementFactory)
            ent = (EntityRunTime) doc.createElementEx("entity-runtime");
        else
            ent = (EntityRunTime) doc.createElementEx("runtime");
        return ent;
    }

    public static EntityRunTime
    createNode(XmlDocument doc, EjbEntityDescriptor ejb_engine,
    			ClassLoader l, EJBServiceAdapter ejb,
    			JarServiceAdapter jaradapter)
            throws Exception {
        // Each setter below writes its child element through the tags order and also stores the
        // value in the matching field.
        EntityRunTime ent = createNode(doc);
        ent.setLookupName(ejb_engine.getJndiName());
        // Null external names become empty strings, so the element is still written with empty
        // text.
        if (optionalEnabled) {
            ent.setOptionalName((ejb_engine.getExternalName() == null) ? ""
                    : ejb_engine.getExternalName());
        }
        if (optionalEnabled) {
            ent
                    .setLocalOptionalName((ejb_engine.getLocalExternalName() == null) ? ""
                            : ejb_engine.getLocalExternalName());
        }
        // A null client max size is written as "0". Instance-timeout below gets the same
        // treatment.
        ent.setMaximumInstances((ejb_engine.getClientMaxSize() == null) ? "0"
                : ejb_engine.getClientMaxSize());
        ent.setPooledInstance(PooledInstance.createNode(doc, ejb_engine));
        ent.setCachingModel(getCachingModel(ejb_engine.getCommitTimeOption()));
        String timeout = ejb_engine.getEjbObjectRemovalTimeout();
        // A null removal timeout is written as an empty entity-timeout element instead of being
        // left out.
        ent.setEntityTimeout((timeout == null || timeout.equals("")) ? ""
                : timeout);
        ent.setPassByReference(String.valueOf(ejb_engine
                .isPassByReferenceSupported()));
        ent.setInstanceTimeout((ejb_engine.getInstanceTimeout() == null) ? "0"
                : ejb_engine.getInstanceTimeout());
        ent.setFrontEjb(String.valueOf(ejb_engine.isFrontEjb()));

        boolean container_kind = ejb_engine.getPersistenceType().equals(
                "Container");

        // Finder methods are gathered before the persistence type is known, because
        // CmpMap.createNode needs them whenever the CMP section is built.
        Vector methods = getFinderMethods(ejb_engine, l);

        PersistenceDescriptor persist = null;
        Set cmpfields = null;
        CMPMapDescriptor cmp = null;
        // Only CMP descriptors supply persistence data and a CMP map. For any other descriptor,
        // persist, cmp and cmpfields stay null and are passed on as null if container_kind is
        // true.
        if (ejb_engine instanceof EjbCMPEntityDescriptor) {
            EjbCMPEntityDescriptor ejb_cmp_eng = (EjbCMPEntityDescriptor) ejb_engine;
            persist = ejb_cmp_eng.getPersistenceDescriptor();
            cmp = ejb_cmp_eng.getCMPMapDescriptor();
            cmpfields = persist.getCMPFields();
        }
        // The cmp-map element is written when a CMP map exists or persistence is "Container". The
        // ejb20-cmp element is added only if the persistence descriptor has at least one
        // SQL-statemented or queried method.
        if (cmp != null || container_kind) {
            if (persist != null
                && (persist.getSqlStatementedMethods().size() > 0 || persist
                    .getQueriedMethods().size() > 0)) {
                ent.setEjb20Cmp(Ejb20Cmp.createNode(doc, persist));
            }
            ent.setCmpMap(CmpMap.createNode(doc, cmpfields, methods, cmp, ejb, jaradapter));
        }
        return ent;
    }

    /**
     * Maps a commit-time option letter to a caching model. For example, "A" gives full-caching,
     * "C" gives no-caching, and "B", null or any other string falls through to the default,
     * caching.
     */
    private static String getCachingModel(String option) {
        String caching_model = CACHING;
        if (option != null) {
            if (option.equals(OPTION_A)) caching_model = FULL_CACHING;
            else if (option.equals(OPTION_C)) caching_model = NO_CACHING;
        }
        return caching_model;
    }

    /**
     * Collects the finder methods of the remote home and then the local home interface. Methods
     * not named find* are skipped, and so is findByPrimaryKey. Methods are kept one per name, so
     * overloads collapse to the first one seen, and a remote-home method beats a local-home one.
     * For example, a home with findByName(String) and findAll plus a local home with
     * findByName(int) and findByCity gives findAll, findByCity, findByName(String).
     */
    private static Vector getFinderMethods(EjbEntityDescriptor ejb_engine,
            ClassLoader l) {
        Vector m = new Vector();
        String home_name = ejb_engine.getHomeClassName();
        String local_home_name = ejb_engine.getLocalHomeClassName();
        Class home = null;
        for (int i = 0; i < 2; i++) {
            String name = null;
            if (i == 0) name = (home_name != null) ? home_name : null;
            else name = (local_home_name != null) ? local_home_name : null;
            // A home name that is null, or a class the loader cannot find, is skipped without
            // error, so an entity with no loadable home gives an empty list.
            if (name == null) continue;
            try {
                home = l.loadClass(name);
            }
            catch (ClassNotFoundException ex) {
                continue;
            }
            Method[] methods = home.getMethods();
            for (int j = 0; j < methods.length; j++) {
                String actual_name = methods[j].getName();
                // getMethods also returns inherited public methods, so finders declared on
                // superinterfaces are collected too.
                if ( !actual_name.startsWith("find")
                        || actual_name.equals("findByPrimaryKey")) {
                    continue;
                }
                boolean contain = false;
                // Linear scan by name only; parameter types are ignored when deciding whether a
                // method is a duplicate.
                for (int k = 0; k < m.size(); k++) {
                    if (((Method) m.elementAt(k)).getName().equals(
                            methods[j].getName())) {
                        contain = true;
                        break;
                    }
                }
                if ( !contain) {
                    m.add(methods[j]);
                }
            }
        }
        // Sorts by name ignoring case, so "findall" and "findAll" compare equal and keep their
        // insertion order because Collections.sort is stable.
        Collections.sort(m, new Comparator() {
            public int compare(Object o1, Object o2) {
                Method m1 = (Method) o1;
                Method m2 = (Method) o2;
                return m1.getName().compareToIgnoreCase(m2.getName());
            }
        });
        return m;
    }

    /**
     * Fills the fields from the parsed child elements. Text elements go through getValueString.
     * The pooled-instance, ejb20-cmp and cmp-map children are cast to their element classes, so
     * the factory must have created them as those types. Unknown children are ignored, and if an
     * element repeats, the last one wins.
     */
    public void doneParse(ParseContext pc) throws SAXException {
        NodeList lst = getChildNodes();

        for (int i = 0; i < lst.getLength(); i++) {
            Node n = lst.item(i);
            String nodename = n.getNodeName();
            if (nodename.equals("lookup-name")) {
                lookup_name = getValueString(n.getChildNodes());
            }
            else if (nodename.equals("optional-name")) {
                optional_name = getValueString(n.getChildNodes());
            }
            else if (nodename.equals("local-optional-name")) {
                local_optional_name = getValueString(n.getChildNodes());
            }
            else if (nodename.equals("maximum-instances")) {
                maximum_instances = getValueString(n.getChildNodes());
            }
            else if (nodename.equals("pooled-instance")) {
                pooled_instance = (PooledInstance) n;
            }
            else if (nodename.equals("caching-model")) {
                caching_model = (String) getValueString(n.getChildNodes());
            }
            else if (nodename.equals("entity-timeout")) {
                entity_timeout = (String) getValueString(n.getChildNodes());
            }
            else if (nodename.equals("ejb20-cmp")) {
                ejb20_cmp = (Ejb20Cmp) n;
            }
            else if (nodename.equals("pass-by-reference")) {
                pass_by_reference = (String) getValueString(n.getChildNodes());
            }
            else if (nodename.equals("instance-timeout")) {
                instance_timeout = (String) getValueString(n.getChildNodes());
            }
            else if (nodename.equals("front-ejb")) {
                front_ejb = (String) getValueString(n.getChildNodes());
            }
            else if (nodename.equals("cmp-map")) {
                cmp_map = (CmpMap) n;
            }
        }
    }

    public String getLookupName() {
        return lookup_name;
    }

    public String getOptionalName() {
        return optional_name;
    }

    public String getLocalOptionalName() {
        return local_optional_name;
    }

    public String getMaximumInstances() {
        return maximum_instances;
    }

    public PooledInstance getPooledInstance() {
        return pooled_instance;
    }

    public String getCachingModel() {
        return caching_model;
    }

    public String getEntityTimeout() {
        return entity_timeout;
    }

    public String getPassByReference() {
        return pass_by_reference;
    }

    private String getInstanceTimeout() {
        return instance_timeout;
    }

    public String getFrontEjb() {
        return front_ejb;
    }

    public Ejb20Cmp getEjb20Cmp() {
        return ejb20_cmp;
    }

    public CmpMap getCmpMap() {
        return cmp_map;
    }

    private void setLookupName(String name) throws DOMException {
        replaceText("lookup-name", name, tags);
        lookup_name = name;
    }

    private void setOptionalName(String name) throws DOMException {
        replaceText("optional-name", name, tags);
        optional_name = name;
    }

    private void setLocalOptionalName(String name) throws DOMException {
        replaceText("local-optional-name", name, tags);
        local_optional_name = name;
    }

    private void setMaximumInstances(String num) throws DOMException {
        replaceText("maximum-instances", num, tags);
        maximum_instances = num;
    }

    /**
     * Element-valued children are swapped in as whole nodes rather than as text, using the same
     * tags order.
     */
    private void setPooledInstance(PooledInstance pooled) throws DOMException {
        replaceNode(pooled, tags);
        pooled_instance = pooled;
    }

    private void setCachingModel(String model) throws DOMException {
        replaceText("caching-model", model, tags);
        caching_model = model;
    }

    private void setEntityTimeout(String timeout) throws DOMException {
    	replaceText("entity-timeout", timeout, tags);
    	entity_timeout = timeout;
    }

    private void setPassByReference(String isEnabled) throws DOMException {
        replaceText("pass-by-reference", isEnabled, tags);
        pass_by_reference = isEnabled;
    }

    private void setInstanceTimeout(String instance_timeout)
            throws DOMException {
        replaceText("instance-timeout", instance_timeout, tags);
        this.instance_timeout = instance_timeout;
    }

    private void setFrontEjb(String isFrontEjb) throws DOMException {
        replaceText("front-ejb", isFrontEjb, tags);
        front_ejb = isFrontEjb;
    }

    private void setEjb20Cmp(Ejb20Cmp ejb20_cmp) throws DOMException {
        replaceNode(ejb20_cmp, tags);
        this.ejb20_cmp = ejb20_cmp;
    }

    private void setCmpMap(CmpMap cmp_map) throws DOMException {
        replaceNode(cmp_map, tags);
        this.cmp_map = cmp_map;
    }

    /**
     * Writes the parsed runtime values into the descriptor. The pooled-instance child must be
     * present, or the call on pooled throws NullPointerException. maximum-instances must already
     * be a valid integer string, as checkItems ensures.
     */
    public void
    toRunTime(EjbEntityDescriptor ejb_engine, ClassLoader l,
    		JarServiceAdapter ja, EJBServiceAdapter ejbadapter, Application app)
            throws Exception {
    	String tmp;
    	
    	// set RunTime value without pooled, caching_model
        ejb_engine.setJndiName(getLookupName());
        // With optional names enabled, an absent or empty name clears the descriptor value to null
        // instead of storing "".
        if (optionalEnabled) {
            if ((getOptionalName() != null) && !getOptionalName().equals("")) 
                ejb_engine.setExternalName(getOptionalName());
            else
                ejb_engine.setExternalName(null);
        }
        if (optionalEnabled) {
            if ((getLocalOptionalName() != null) && !getLocalOptionalName().equals("")) 
                ejb_engine.setLocalExternalName(getLocalOptionalName());
            else
                ejb_engine.setLocalExternalName(null);
        }
        ejb_engine.setClientMaxSize(getMaximumInstances());
        
        // set RunTime value with pooled, caching_model
        PooledInstance pooled = getPooledInstance();
        // The pooled settings are checked against the parsed maximum instance count. All later
        // settings go to the descriptor returned by toPooledInstance, not directly to ejb_engine.
        pooled.checkItemsForEntityBean(Integer.parseInt(getMaximumInstances()));
        EjbEntityDescriptor ejb = pooled.toPooledInstance(ejb_engine);
        // Reverses getCachingModel: full-caching gives A, no-caching gives C, caching gives B. A
        // null or empty model sets the option to null, while an unrecognised non-empty model
        // leaves the option unchanged.
        if ( (getCachingModel() != null) && !getCachingModel().equalsIgnoreCase(""))  {
        	if ( getCachingModel().equals(FULL_CACHING))
        		ejb.setCommitTimeOption(OPTION_A);
        	else if (getCachingModel().equals(NO_CACHING))
        		ejb.setCommitTimeOption(OPTION_C);
        	else if (getCachingModel().equals(CACHING))
        		ejb.setCommitTimeOption(OPTION_B);
        }
        else
        	ejb.setCommitTimeOption(null);
        
        // set RunTime value with entity-timeout, pass-by-reference, instance-timeout, front-ejb
        tmp = getEntityTimeout();
        // An empty entity-timeout is stored as null rather than as an empty string.
        if ( (tmp != null) && !tmp.equalsIgnoreCase(""))
        	ejb.setEjbObjectRemovalTimeout(tmp);
        else
        	ejb.setEjbObjectRemovalTimeout(null);
        tmp = getPassByReference();
        // When pass-by-reference is absent or empty, the descriptor keeps its current setting.
        // Boolean.valueOf treats anything other than "true" (ignoring case) as false, so "yes"
        // becomes false.
        if ( (tmp != null) && !tmp.equalsIgnoreCase(""))
        	ejb.setPassByReference(Boolean.valueOf(tmp));
        // Passed through unchecked, so a missing instance-timeout element sets null.
        ejb.setInstanceTimeout(getInstanceTimeout());
        tmp = getFrontEjb();
        // Unlike pass-by-reference, a missing or empty front-ejb resets the flag to false.
        if ( (tmp != null) && !tmp.equalsIgnoreCase(""))
        	ejb.setIsFrontEjb(Boolean.valueOf(tmp));
        else
        	ejb.setIsFrontEjb(false);
        
        CmpMap cmp_map = getCmpMap();
        // set RunTime value with CMP field mapping
        boolean container_kind = ejb.getPersistenceType().equals("Container");
        // Container persistence requires a cmp-map element; without one the call fails with
        // KDJE37321-E naming cmp-map. The mapping is applied only when the descriptor is a CMP
        // descriptor.
        if ( container_kind ) {
        	if ( cmp_map == null )
        		throw new ExecuteException("KDJE37321-E", new Object[]{"cmp-map"});
            Vector finderMethods = getFinderMethods(ejb, l);
            // Data source and running resource adapter names from the jar adapter are handed to
            // cmp_map.checkItems so it can check the mapping against them.
            Vector ds = Util.getDataSourceResourceName(ja);
            Vector rar = Util.getRunningRarResourceName(ja);
            PersistenceDescriptor per = null;
            if ( ejb instanceof EjbCMPEntityDescriptor) {
            	EjbCMPEntityDescriptor ejb_cmp = (EjbCMPEntityDescriptor)ejb;
            	per = ejb_cmp.getPersistenceDescriptor();
            	Set cmpfields = per.getCMPFields();
            	cmp_map.checkItems(ds, rar, cmpfields, finderMethods, ja);
            	// The ejb20-cmp settings are applied to the descriptor returned by toCmpMap, after
            	// the field mapping has been converted.
            	ejb_cmp = cmp_map.toCmpMap(ejb_cmp, cmpfields, finderMethods, ja, ejbadapter, app);
            	if ( ejb20_cmp != null )
            		ejb20_cmp.toEjb20Cmp(ejb_cmp);
            }
        }
    }
    
    /**
     * Validates the parsed values and throws ExecuteException: KDJE37321-E carries the element
     * name when a required value is empty, and KDJE37322-E carries the name and value when a value
     * is invalid. Numeric values that pass are stored back in plain integer form. For example,
     * maximum-instances "007" becomes "7", and instance-timeout " 30 " becomes "30".
     */
    public void checkItems(EjbEntityDescriptor ejb_engine) throws Exception {
        // lookup-name
        if (!ejb_engine.getJndiName().equals(getLookupName()) && lookupnameCheck) {
            // These checks run only when the lookup name differs from the descriptor's current
            // JNDI name and the check property is enabled. The value fails if it is empty, fails
            // Util.isLookupName, or is longer than 255 characters after trimming.
            if ( getLookupName().equals("") ) {
            	throw new ExecuteException("KDJE37321-E", new Object[]{"lookup-name"});
            }
            if ( !Util.isLookupName(getLookupName()) ) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"lookup-name", getLookupName()});
            }
            if ( getLookupName().trim().length() > 255 ) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"lookup-name", getLookupName()});
            }
        }
        // optional-name
        if (optionalEnabled && (getOptionalName() != null) && !getOptionalName().equals("")) {
            // The 255-character limit applies to the trimmed name. The format check uses
            // Util.isOptionalName here, but StringChecker.isOptionalName for the local name below.
            int length = getOptionalName().trim().length();
            if (!Util.isOptionalName(getOptionalName())) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"optional-name", getOptionalName()});
            }
            if (length > 255) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"optional-name", getOptionalName()});
            }
        }
        // local-optional-name
        if (optionalEnabled && (getLocalOptionalName() != null) && !getLocalOptionalName().equals("")) {
            int length = getLocalOptionalName().trim().length();
            if (!StringChecker.isOptionalName(getLocalOptionalName())) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"local-optional-name", getLocalOptionalName()});
            }
            if (length > 255) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"local-optional-name", getLocalOptionalName()});
            }
        }
        // maximum-instances
        int tmp;
        // maximum-instances is required: an empty value, a non-number or a negative number is
        // rejected. Zero is accepted.
        if ( getMaximumInstances().equals("") ) 
        	throw new ExecuteException("KDJE37321-E", new Object[]{"maximum-instances"});
        try {
        	tmp = Integer.parseInt(getMaximumInstances());
        	if ( tmp < 0 ) 
        		throw new ExecuteException("KDJE37322-E", new Object[]{"maximum-instances", getMaximumInstances()});
        }
        catch (NumberFormatException nfex) {
        	throw new ExecuteException("KDJE37322-E", new Object[]{"maximum-instances", getMaximumInstances()});
        }
        // Normalises the stored value so that toRunTime parses a canonical integer string.
        maximum_instances = String.valueOf(tmp);
        
        // caching-model
        if ( (getCachingModel() == null) || getCachingModel().equals("") )
        	throw new ExecuteException("KDJE37321-E", new Object[]{"caching-model"});
        // caching-model is required and must be one of the values DTDTags accepts for that
        // element.
        if ( !DTDTags.checkData("caching-model", getCachingModel()) )
        	throw new ExecuteException("KDJE37322-E", new Object[]{"caching-model", getCachingModel()});
        
        // entity-timeout
        String timeout = getEntityTimeout();
        // entity-timeout is optional. Non-numeric values, including ones outside the int range,
        // fail to parse and are reported as invalid. Negative values are rejected, and accepted
        // values are normalised, e.g. "0030" becomes "30".
        if ( (timeout != null) && !timeout.equals("")) {
            try {
            	tmp = Integer.parseInt(timeout);
            	if ( tmp < 0 || tmp > Integer.MAX_VALUE )  {
            		throw new ExecuteException("KDJE37322-E", new Object[]{"entity-timeout", timeout});
            	}
            	entity_timeout = String.valueOf(tmp);
            }
            catch (NumberFormatException nfex) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"entity-timeout", timeout});
            }
        }
        // pass-by-reference
        if ( (getPassByReference() != null) && !getPassByReference().equals("")) {
            // pass-by-reference is optional, and when present it must be a value DTDTags accepts
            // for that element.
            if ( !DTDTags.checkData("pass-by-reference", getPassByReference()) ) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"pass-by-reference", getPassByReference()});
            }
        }
        // front-ejb
        String isFrontEjb = getFrontEjb();
        if ( (isFrontEjb != null) && !isFrontEjb.equals("")) {
            // front-ejb follows the same rule, checked against the values DTDTags accepts for
            // front-ejb.
            if ( !DTDTags.checkData("front-ejb", isFrontEjb )) { 
            	throw new ExecuteException("KDJE37322-E", new Object[]{"front-ejb", isFrontEjb});
            }
        }
        // instance-timeout
        String instance_timeout = getInstanceTimeout();
        if ( (instance_timeout != null) && !instance_timeout.equals("")) {
        	// Only instance-timeout is trimmed before parsing, so surrounding spaces are accepted
        	// here but rejected by the other numeric checks.
        	instance_timeout = instance_timeout.trim();
            try {
            	tmp = Integer.parseInt(instance_timeout);
            	// The accepted range is 0 to 86400 inclusive: "86400" passes and "86401" fails.
            	// The error reports the trimmed value.
            	if ( tmp < 0 || tmp > 86400 ) { 
            		throw new ExecuteException("KDJE37322-E", new Object[]{"instance-timeout", instance_timeout});
            	}
            	this.instance_timeout = String.valueOf(tmp);
            }	
            catch (NumberFormatException nfex) {
            	throw new ExecuteException("KDJE37322-E", new Object[]{"instance-timeout", instance_timeout});
            }
        }
    }
}

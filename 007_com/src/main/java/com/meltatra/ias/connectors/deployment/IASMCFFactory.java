/*
 * Builds, caches and hands out ManagedConnectionFactory instances for deployed resource adapter
 * instances, keyed by JNDI name. One shared object is created lazily, and its constructor builds a
 * factory for every instance name the IASDeployedObjectsManager lists and attaches it to that
 * instance's PrincipalsTable. Building a factory loads the adapter's configured class by
 * reflection, creates an instance and calls a set<Name> method for each config property, after
 * converting the string value to the declared wrapper type. Three static maps are kept in step
 * (name to factory, factory to instance properties, factory to name): building adds to all three
 * and unloading removes from all three.
 */
package com.meltatra.ias.connectors.deployment;

import com.meltatra.ias.admin.common.ResourceAdapterInfo;
import com.meltatra.ias.connectors.tools.security.PrincipalsTable;
import com.meltatra.ias.connectors.util.xml.ConfigProperty;
import com.meltatra.ias.connectors.util.xml.ConnectorDeploymentObject;
import com.meltatra.ias.connectors.util.xml.InstancePropertiesObject;
import com.meltatra.ias.util.i18n.StringManager;
import com.sun.enterprise.util.ConnectorClassLoader;
import com.sun.logging.LogDomains;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.spi.ManagedConnectionFactory;

public class IASMCFFactory {

    static Logger _logger = LogDomains.getLogger("javax.enterprise.resource.resourceadapter");


    /**
     * The single shared instance, assigned on the first getMCFFactory call.
     */
    private static IASMCFFactory mcff = null;

    /**
     * Main cache, keyed by JNDI name. Its monitor guards the check-and-build in both
     * getManagedConnectionFactory overloads.
     */
    private static HashMap mcfCollection = new HashMap(); //<instance name,ManagedConnectionFactory >
    /**
     * Reverse lookup from a built factory to its instance properties, read by getUserByMCF,
     * getPasswordByMCF and getInstanceProperties.
     */
    private static HashMap configCollection =
        new HashMap(); //ManagedConnectionFactory,InstancePropertiesObject
    /**
     * Reverse lookup from a built factory to the JNDI name it was built under, read by
     * getJNDINameByMCF.
     */
    private static HashMap JNDINameCollection =
        new HashMap();  //ManagedConnectionFactory,JNDIName

    private IASDeployedObjectsManager deployedObjMgr = null;
    private static StringManager localStrings = StringManager.getManager(IASMCFFactory.class);


    /**
     * Builds every factory eagerly, so an instance that fails to build makes the constructor, and
     * therefore getMCFFactory, throw.
     */
    private IASMCFFactory() throws IASDeploymentException {
        _logger.log(Level.FINE,"in IASMCFFactory");
        deployedObjMgr = new IASDeployedObjectsManager();
        loadAllMCF();

    }

    /**
     * Creates the object on the first call; later calls return the same object.
     */
    public static IASMCFFactory getMCFFactory() throws IASDeploymentException {
        if (mcff==null)
            mcff = new IASMCFFactory();
        return mcff;
    }

    /**
     * Passes a null loader, so each factory class is loaded through ConnectorClassLoader. The
     * resulting factory is then handed to the principals table taken from that instance's
     * properties.
     */
    private void loadAllMCF() throws IASDeploymentException {

        Set instances = deployedObjMgr.getRAInstancesList();
        for (Iterator i = instances.iterator(); i.hasNext(); ) {
            String instancename = (String)(i.next());
            ManagedConnectionFactory mcf = getManagedConnectionFactory(instancename,null);
            PrincipalsTable st = getSecurityTableByJndiName(instancename);
            st.setManagedConnectionFactory(mcf);

        }
    }

    /**
     * Two-step lookup: the instance properties give the adapter name, and that name selects the
     * adapter's descriptor.
     */
    public ConnectorDeploymentObject getDescriptorByJndiName(String instanceName) throws
        IASDeploymentException {
        InstancePropertiesObject ipo = getInstanceByJndiName(instanceName);
        String raName = ipo.getRaName();
        return deployedObjMgr.getRAProperties(raName);

    }

    public InstancePropertiesObject getInstanceByJndiName(String instanceName) throws
        IASDeploymentException {
        return deployedObjMgr.getInstanceProperties(instanceName);
    }

    public PrincipalsTable getSecurityTableByJndiName(String instanceName) throws
        IASDeploymentException {
        _logger.log(Level.FINE,"in getSecurityTableByJndiName");
        // Returns the original security table stored in the instance properties.
        return deployedObjMgr.getInstanceProperties(instanceName).
            getOriginalSecurityTable();
    }

    public Set getJNDINameList() {
        return deployedObjMgr.getRAInstancesList();
    }

    public Set getRANameList() {
        return deployedObjMgr.getConnectorsList();

    }


    //Get JNDIName By ManagedConnectionFactory instance
    public String getJNDINameByMCF (javax.resource.spi.ManagedConnectionFactory mcf) {
        // Gives null for a factory that was never built here or has since been unloaded.
        return (String)JNDINameCollection.get(mcf);
    }

    //Get UserName By ManagedConnectionFactory instance
    public String getUserByMCF (javax.resource.spi.ManagedConnectionFactory mcf) {
        InstancePropertiesObject ipo = (InstancePropertiesObject)configCollection.get(mcf);
        // Returns the UserName config property's value when the instance defines it, otherwise
        // null.
        if (ipo.isPropertyExists("UserName"))
            return (String) ipo.getProperty("UserName").getValue();
        else
            return null;
    }

    //Get Password By ManagedConnectionFactory instance
    public String getPasswordByMCF (javax.resource.spi.ManagedConnectionFactory mcf) {
        InstancePropertiesObject ipo = (InstancePropertiesObject)configCollection.get(mcf);
        // Same lookup as getUserByMCF, but for the Password config property.
        if (ipo.isPropertyExists("Password"))
            return (String) ipo.getProperty("Password").getValue();
        else
            return null;
    }

    /**
     * Lookup only: this overload never builds a factory and throws if none is cached under the
     * name.
     */
    public ManagedConnectionFactory getManagedConnectionFactory(String jndiName) throws IASDeploymentException {

        ManagedConnectionFactory mcf = null;
        _logger.log(Level.FINE,"in start of  getManagedConnectionFactory");
        synchronized (mcfCollection) {
            mcf = (ManagedConnectionFactory) mcfCollection.get(jndiName);
            if (mcf==null) {
                _logger.log(Level.FINE,"Failed to get ManagedConnectionFactory instance"+"name: "+jndiName);
                String s = localStrings.getString("connectors.deployment.SHOULD_NOT_HAPPEN");
                throw new IASDeploymentException(s);
            }
        }
        return mcf;
    }

    /**
     * Returns the cached factory for the name if present; otherwise builds, configures and caches
     * a new one and returns it.
     */
    public ManagedConnectionFactory getManagedConnectionFactory(String jndiName,ClassLoader loader) throws IASDeploymentException {

        ManagedConnectionFactory mcf = null;
        _logger.log(Level.FINE,"in start of  getManagedConnectionFactory");
        // The existence check, the build and the three puts all run under one lock, so concurrent
        // callers of this method for an uncached name build only one factory.
        synchronized (mcfCollection) {
            //Check if already exists
            if (mcfCollection.containsKey(jndiName)) {
                    //if ok (no changes) return
                    return (ManagedConnectionFactory) mcfCollection.get(jndiName);
            }

            _logger.log(Level.FINE,"before get properties");
            // The instance properties name the adapter, and the adapter's descriptor supplies the
            // factory class name.
            InstancePropertiesObject ipo = deployedObjMgr.getInstanceProperties(jndiName);
            ConnectorDeploymentObject cdo = deployedObjMgr.getRAProperties(ipo.getRaName());
            _logger.log(Level.FINE,"after get properties");
            cdo.jarList().iterator();
            _logger.log(Level.FINE,"before  createLoader");

            Class mcfc = null;

            //Try to create a class for ManagedConnectionFactory
            try {
                  _logger.log(Level.FINE,"after set Loader");
                    // A null loader falls back to ConnectorClassLoader. loadOneMCF passes its own
                    // loader instead.
                    if (loader == null) {
                        loader = ConnectorClassLoader.getInstance();
                    }

                    // Passing true initializes the class, so its static initializers run here.
                    mcfc = Class.forName(cdo.getManagedConnectionFactoryClass(),true,loader);
            } catch (ClassNotFoundException e) {
                _logger.log(Level.FINE,"Failed to create Class for ManagedConnectionFactory:" + cdo.getManagedConnectionFactoryClass(), e );
                String s = localStrings.getString("connectors.deployment.INVALID_CLASS",cdo.getManagedConnectionFactoryClass());
                throw new IASDeploymentException(s);
            }
            _logger.log(Level.FINE,"after create Class");

            //Try to create Instance of ManagedConnectionFactory
            try {
                // Requires an accessible no-argument constructor. Every failure, including a class
                // that does not implement ManagedConnectionFactory, is reported as INVALID_CLASS.
                mcf = (ManagedConnectionFactory) mcfc.newInstance();
            } catch (IllegalAccessException e) {
                 _logger.log(Level.FINE,"Failed to create ManagedConnectionFactory instance:" + cdo.getManagedConnectionFactoryClass(), e);
                    String s = localStrings.getString("connectors.deployment.INVALID_CLASS",cdo.getManagedConnectionFactoryClass());
                    throw new IASDeploymentException(s);

                } catch (InstantiationException e) {
                    _logger.log(Level.FINE,"Failed to create ManagedConnectionFactory instance:" + cdo.getManagedConnectionFactoryClass(), e);
                    String s = localStrings.getString("connectors.deployment.INVALID_CLASS",cdo.getManagedConnectionFactoryClass());
                    throw new IASDeploymentException(s);


                } catch (Exception e) {
                    _logger.log(Level.FINE,"Failed to create ManagedConnectionFactory instance:" + cdo.getManagedConnectionFactoryClass(), e);
                    String s = localStrings.getString("connectors.deployment.INVALID_CLASS",cdo.getManagedConnectionFactoryClass());
                    throw new IASDeploymentException(s);
            }
            _logger.log(Level.FINE,"after create mcf instance");

            //Set all properties to mcf instance
            //Prepare to reflection
            Method m = null;
            // These one-element arrays are reused for each property, because every setter takes
            // exactly one argument.
            Class[] setterParameters = new Class[1];
            Object[] valueToSet = new Object[1];
            ConfigProperty cp = null;
            _logger.log(Level.FINE,"before get properties");
            //Set all properties to InstancePropertiesObject
            for (Iterator n = ipo.getProperties().iterator(); n.hasNext();) {

                cp = (ConfigProperty)n.next();
                _logger.log(Level.FINE,cp.getName());
                try {
                    // The setter's parameter type is the class named by the property's type. For
                    // example, name Port with type java.lang.Integer looks up setPort(Integer), so
                    // a setter declared with primitive int is not found.
                    setterParameters[0]=Class.forName(cp.getType());

                } catch (ClassNotFoundException e) {
                    _logger.log(Level.FINE,"Property " + cp.getName() + " has invalid type " + cp.getType(), e);
                    String s = localStrings.getString("connectors.deployment.INVALID_PROPERTY_TYPE",cp.getName(),cp.getType());
                    throw new IASDeploymentException(s);
                }
               //Get needed method from Class and set value
                try {
                    // A missing public setter stops the build with MISSING_METHOD, and nothing is
                    // cached.
                    m = mcfc.getMethod("set" + cp.getName(),setterParameters);
                } catch (NoSuchMethodException e) {
                            _logger.log(Level.FINE,"Method set" +cp.getName() + " was not found in class " + cdo.getManagedConnectionFactoryClass(), e );
                            String s = localStrings.getString("connectors.deployment.MISSING_METHOD","set" + cp.getName(), cdo.getManagedConnectionFactoryClass());
                            throw new IASDeploymentException(s);
                }
                _logger.log(Level.FINE,"after get method set"+cp.getName());
                // Converts the string value into the same wrapper type that was used to look up
                // the setter.
                valueToSet[0] = castPropertyValue((String)cp.getValue(), cp.getType());
                try {
                    // An exception thrown inside the setter arrives as InvocationTargetException
                    // and is reported as FAILED_TO_INVOKE_METHOD.
                    m.invoke(mcf,valueToSet);
                } catch (InvocationTargetException e) {
                            _logger.log(Level.FINE,"Failed to invoke method set"+cp.getName() +" in class " + cdo.getManagedConnectionFactoryClass(), e);
                            String s = localStrings.getString("connectors.deployment.FAILED_TO_INVOKE_METHOD"  ,"set" + cp.getName(),cdo.getManagedConnectionFactoryClass());
                            throw new IASDeploymentException(s);

                } catch (IllegalAccessException e) {
                            _logger.log(Level.FINE,"Failed to invoke method set"+cp.getName() +" in class " + cdo.getManagedConnectionFactoryClass(), e );
                            String s = localStrings.getString("connectors.deployment.FAILED_TO_INVOKE_METHOD","set" + cp.getName(),cdo.getManagedConnectionFactoryClass());
                            throw new IASDeploymentException(s);
                }
                _logger.log(Level.FINE,"after invoke method set"+cp.getName());
            }
            // The maps are filled only after every setter has succeeded, so a failed build leaves
            // no entries and a later call tries again from scratch.
            _logger.log(Level.FINE,"after set values to  mcf instance");
            //Put mcf instance to hashtable
            mcfCollection.put(jndiName, mcf);
            //Put InstancePropertiesObject to hashtable
            configCollection.put(mcf,ipo);
            //Put JNDI name to hashtable
            JNDINameCollection.put(mcf,jndiName);
        }

        return mcf;
    }


    /**
     * Gives null for a factory that is not in the cache.
     */
    public InstancePropertiesObject getInstanceProperties(ManagedConnectionFactory mcf) {
        return (InstancePropertiesObject) configCollection.get(mcf);
    }

    /**
     * Maps the value for seven wrapper types. For example, "8080" with java.lang.Integer gives
     * Integer 8080, and "yes" with java.lang.Boolean gives false, because only "true" (ignoring
     * case) gives true. Any other type name, such as java.lang.Character, throws
     * INVALID_PROPERTY_TYPE.
     */
    private Object castPropertyValue(String valueToSet, String type) throws IASDeploymentException {
        if (type.equals("java.lang.String")) {
            return valueToSet;
        }
        if (type.equals("java.lang.Integer")) {
            // An unparsable number throws NumberFormatException from this constructor rather than
            // IASDeploymentException. The same holds for the other numeric types below.
            return new Integer(valueToSet);
        }
        if (type.equals("java.lang.Float")) {
            return new Float(valueToSet);
        }
        if (type.equals("java.lang.Double")) {
            return new Double(valueToSet);
        }
        if (type.equals("java.lang.Long")) {
            return new Long(valueToSet);
        }
        if (type.equals("java.lang.Short")) {
            return new Short(valueToSet);
        }
        if (type.equals("java.lang.Boolean")) {
            return new Boolean(valueToSet);
        }
        _logger.log(Level.FINE,"Property " + valueToSet + " has illegal type: " + type);
        String s = localStrings.getString("connectors.deployment.INVALID_PROPERTY_TYPE",valueToSet,type);

        throw new IASDeploymentException(s);
    }

    /**
     * Builds the factory if it is not cached yet, then pairs its instance properties with the
     * adapter descriptor's properties.
     */
    public ResourceAdapterInfo getResourceAdapterProperties(String instanceName) throws IASDeploymentException {
        ManagedConnectionFactory mcf = getManagedConnectionFactory(instanceName, null);
        // The adapter properties are found through getDescriptorByJndiName, which passes the
        // adapter name taken from the instance properties.
        Set p = getDescriptorByJndiName(instanceName).getProperties();
        return new ResourceAdapterInfo(instanceName, getInstanceProperties(mcf), p);
    }

    public ResourceAdapterInfo[] getListOfResourceAdapters() throws IASDeploymentException {
        Set instances = getJNDINameList();
        String instanceName = null;
        ManagedConnectionFactory mcf = null;
        Set p = null;
        // The array is sized from the name set and filled in the set's iteration order, one entry
        // per instance.
        ResourceAdapterInfo info[] = new ResourceAdapterInfo[instances.size()];
        int i = 0;
        for (Iterator j = instances.iterator(); j.hasNext();) {
            instanceName = (String) j.next();
            // Builds any factory not yet cached, using ConnectorClassLoader.
            mcf = getManagedConnectionFactory(instanceName, null);
            p = getDescriptorByJndiName(instanceName).getProperties();
            info[i++] = new ResourceAdapterInfo(instanceName, getInstanceProperties(mcf), p);
        }
        return info;
    }

    /**
     * Registers the connector with the deployed-objects manager first, so its JNDI name and
     * properties can be resolved before the factory is built with the given loader. If a factory
     * is already cached under that name, it is kept and the loader is not used.
     */
    public void loadOneMCF(String connectorsInstance, String connectors,
                           ClassLoader accorLoader) throws IASDeploymentException {
        _logger.log(Level.FINE,"in loadOneMCF");
        deployedObjMgr.loadOneConnector(connectorsInstance, connectors, accorLoader);
        String jndiName = deployedObjMgr.getJndiName(connectors);

        getManagedConnectionFactory(jndiName, accorLoader);

    }

    /**
     * Resolves the JNDI name first, then unloads the connector from the manager, and finally drops
     * the cached factory.
     */
    public void unloadOneMCF(String connectorsInstance, String connectors) throws IASDeploymentException {
        _logger.log(Level.FINE,"in unloadOneMCF");
        String jndiName = deployedObjMgr.getJndiName(connectors);
        deployedObjMgr.unloadOneConnector(connectorsInstance, connectors);
        removeManagedConnectionFactory(jndiName);

    }

    /**
     * The factory is fetched by name before removal so that its two reverse-map entries can be
     * removed along with the name entry.
     */
    private void removeManagedConnectionFactory(String jndiName) {
        ManagedConnectionFactory mcf = (ManagedConnectionFactory) mcfCollection.get(jndiName);

        configCollection.remove(mcf);
        JNDINameCollection.remove(mcf);
        mcfCollection.remove(jndiName);
    }

    /**
     * Delegates the connector-to-JNDI-name lookup to the deployed-objects manager.
     */
    public String getJndiName(String connectors) throws IASDeploymentException {
        return deployedObjMgr.getJndiName(connectors);
    }
}

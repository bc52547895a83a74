/*
 * Wraps one catalog module bean as a Module, answering queries by reading the bean directly or
 * through a ManifestImpl or ModuleL10nInfoImpl built around the same bean on each call. The
 * module's state comes first from two in-memory fields, set by the constructor, setModuleState and
 * setUpdateType, and only then from the bean's UpdateState and ModuleState properties. A state
 * change goes through ModuleStateUpdater, which writes the local catalog named by the catalog
 * name, and only after that succeeds is the cached state replaced. getBean exposes the underlying
 * bean so ModuleStateUpdater can update several modules at once.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.dependency.SpecificationVersion;
import com.sun.enterprise.update.util.ConfigUtil;

import java.util.Date;
import java.util.StringTokenizer;

/**
 * This represents a Module object of the catalog
 * abstracted from the catalog configuration bean.
 */
public class ModuleImpl implements Module {
    
    /**
     * type may be null, meaning no state is cached; isDownloaded then reads the bean's properties,
     * and setIsNotInterested is allowed to act.
     */
    public ModuleImpl(String name, String catalogName, 
        com.sun.enterprise.update.config.catalog.Module impl, 
        ModuleStateType type) {
	_impl = impl;
	_name = name;
        _catalogName = catalogName;
        _type = type;
    }

    /**
     * @return name of this module
     */    
    public String getName() {
	return _name;
    }
    
    /**
     * @return Url of this module's home page
     */
    public String getHomepage() {
	return _impl.getHomepage();
    }
    
    /**
     * @return the distribution URL
     */
    public String getDistribution() {
	return _impl.getDistribution();    
    }
    
    /**
     * @return the LicenseID
     */
    public String getLicenseID(){
        return _impl.getLicense();
    }
    
    /**
     * @return the download size, or -1 if unknown
     */
    public long getDownloadSize() {
        // -1 stands for unknown and is returned when there is no bean or no downloadsize value;
        // text that is not a decimal long makes Long.parseLong throw NumberFormatException.
        long size = -1;
        if (null != _impl) {
            String dSize = _impl.getDownloadsize();
            if (null != dSize) {
                size = Long.parseLong(dSize);
            }
        }
        return size;
    }
    
    /**
     * @return the value of the need restart flag
     */
    public boolean getNeedsRestart() {
       // Boolean.parseBoolean yields true only for "true" in any case; null or any other text
       // gives false.
       return Boolean.parseBoolean(_impl.getNeedsrestart());
    }

    /**
     * @return module author
     */
    public String getModuleAuthor() {
        return _impl.getModuleauthor();
    }
    
    /**
     * @return release date
     */
    public Date getReleaseDate() {
        return ConfigUtil.getDate(_impl.getReleasedate(), "yyyy/MM/dd");
    }
    
    /**
     * Reads the ModificationDate property that ModuleStateUpdater.setModificationTime writes in
     * the same "yyyy/MM/dd HH:mm:ss" pattern; returns null when the property is absent.
     */
    public Date getModificationDate() {
        com.sun.enterprise.update.config.catalog.Property v = 
            ConfigUtil.getPropertyByName("ModificationDate", 
                _impl.getProperty2());
        if (v != null) {
            return ConfigUtil.getDate(v.getValue(), "yyyy/MM/dd HH:mm:ss");
        }
        return null;
    }
    
    /**
     * @return the description for this module
     */
    public String getDescription(){
        // The long description is preferred, and the short one is used only when the long one is
        // null, so an empty long description is still returned as is.
        String des = _impl.getManifestOpenIDEModuleLongDescription();
        if(des == null){
            des = _impl.getManifestOpenIDEModuleShortDescription();
        }
        
        return des;
    }
    
    public String getCatalogName() {
        return _catalogName;
    }
    
    public String getManifestOpenIDEModuleModuleDependencies() {
        return _impl.getManifestOpenIDEModuleModuleDependencies();
    }
    
    /**
     * convenience method to return the implementation version
     * from the Manifest
     */
    public String getVersion() {
        // Each call builds a fresh ManifestImpl around the bean rather than keeping one.
        Manifest m = getManifest();
        if (m == null) {
            return null;
        } else {
            return m.getImplementationVersion();
        }
    }
    
    /**
     * convenience method to return the target Container Name
     * from the Manifest
     */
    public String getContainerName() {
        Manifest m = getManifest();
        if (m == null) {
            return null;
        } else {
            return m.getTargetContainer();
        }
    }

    public Manifest getManifest() {
        return new ManifestImpl(_impl);
    }
    
    public ModuleL10nInfo getModuleL10nInfo() {
        return new ModuleL10nInfoImpl(_impl);
    }
    
    /**
     * set the module state to the given type in the local catalog
     */
    public void setModuleState(ModuleStateType type)
        throws UpdateFailureException {

        // A null location leaves any Location already recorded for this module unchanged.
        setModuleState(type, null);
    }
    
    /**
     * set the module state to the given type and record the
     * module location in the local catalog
     */
    public void setModuleState(ModuleStateType type, String location)
        throws UpdateFailureException {

        ModuleStateUpdater.update(_impl, _catalogName, type, location);
        _type = type;    
    }
    
    public String getModuleGroupName() {
        String name = null;
        
        // A module directly under the catalog root has no group. Otherwise the parent is cast to
        // ModuleGroup, so any other parent type throws ClassCastException.
        if (_impl._getParent() instanceof ModuleUpdates) {
            return null;
        }

        com.sun.enterprise.update.config.catalog.ModuleGroup mg = 
            (com.sun.enterprise.update.config.catalog.ModuleGroup)
                _impl._getParent();
        
        name = (String) mg.getAttributeValue("Name");
        
        return name;
    }
    
    public ModuleStateType getModuleState() {
        return _type;
    }

    /** 
     * helper method to consult a module's state
     */
    public boolean isDownloaded() {

        // Order of precedence: the state from setUpdateType wins, then the cached state, then the
        // bean's UpdateState property, then its ModuleState property. DOWNLOADED and UNINSTALLED
        // both count as downloaded and INSTALLED does not, so a module with only
        // ModuleState=INSTALLED returns false.
        if (_updateType != null) {
            if (_updateType != ModuleStateType.DOWNLOADED &&
            _updateType != ModuleStateType.UNINSTALLED) {
                return false;
            }    
            return true;
        }
        
        if (_type != null) {
            if (_type != ModuleStateType.DOWNLOADED &&
            _type != ModuleStateType.UNINSTALLED) {
                return false;
            }    
            return true;
        }

        com.sun.enterprise.update.config.catalog.Property v = 
            ConfigUtil.getPropertyByName("UpdateState", 
                _impl.getProperty2());
        // UpdateState is consulted before ModuleState. A module with UpdateState=DOWNLOADED and
        // ModuleState=INSTALLED therefore returns true.
        if (v == null) {
            v = ConfigUtil.getPropertyByName("ModuleState", 
                _impl.getProperty2());
        }
        if (v != null) {
            // An unrecognised value makes getModuleStateType throw AssertionError, which
            // propagates from here.
            ModuleStateType mst = ModuleStateType.getModuleStateType(v.getValue());
            if (ModuleStateType.DOWNLOADED != mst && 
                ModuleStateType.UNINSTALLED != mst) {
                return false;
            }
            return true;
        }    
        return false;
    }
    
    /**
     * helper function to indicate user uninterest for this update
     */
    public void setIsNotInterested(boolean notInterested) 
        throws UpdateFailureException {
        
        // A module with a cached state is left alone; only modules created with a null state can
        // be marked.
        if (_type != null) {
            return;
        }
        
        // Passing false does nothing, so an existing IsNotInterested=true is not cleared here.
        // Only the in-memory bean changes, because this method makes no catalog write.
        if (notInterested) {
            com.sun.enterprise.update.config.catalog.Property v = 
                ConfigUtil.getPropertyByName("IsNotInterested", 
                    _impl.getProperty2());
            if (v != null) {
                v.setValue("true");
            } else {
                v = new com.sun.enterprise.update.config.catalog.Property();
                v.setName("IsNotInterested");
                v.setValue("true");
                _impl.addProperty2(v);
            }
        }
    }
    
    public boolean isNotInterested() {
        
        com.sun.enterprise.update.config.catalog.Property v = 
            ConfigUtil.getPropertyByName("IsNotInterested", 
                _impl.getProperty2());
        if (v != null) {
            // Only "true", ignoring case, counts; a missing property or any other value gives
            // false.
            if (Boolean.parseBoolean(v.getValue())) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    
    /**
     * @return module dependencies
     */
    public String getModuleDependencies() {
        Manifest manifest = getManifest();
        return manifest.getModuleDependencies();
    }
    /**
     * @return package dependencies
     */
    public String getPackageDependencies() {
        Manifest manifest = getManifest();
        return manifest.getPackageDependencies();
    }
    
    /**
     * @return IDE dependencies
     */
    public String getIDEDependencies() {
        Manifest manifest = getManifest();
        return manifest.getIDEDependencies();
    }
    
    /**
     * @return Java dependencies 
     */
    public String getJavaDependencies() {
        Manifest manifest = getManifest();
        return manifest.getJavaDependencies();
    }

    /** 
     * @return Requires dependencies 
     */
    public String getRequires() {
        Manifest manifest = getManifest();
        return manifest.getRequires();
    }
    
    public String getCodeName() {
        Manifest manifest = getManifest();
        return manifest.getCodeName();
    }
    
    /**
     * Strips the release suffix after the last '/', so "org.example.mod/2" gives
     * "org.example.mod"; a code name without '/' is returned whole.
     */
    public String getCodeNameBase() {
        String s = getCodeName();
        int idx = s.lastIndexOf('/');
        if (idx == -1) {
            return s;
        } else {
            return s.substring(0, idx);
        }
    }
    
    /**
     * _updateType overrides _type only inside isDownloaded; getModuleState still reports _type.
     */
    public void setUpdateType(ModuleStateType type) {
        _updateType = type;
    }

    /**
     * Returns null when the manifest has no specification version; otherwise the text is wrapped
     * in a SpecificationVersion.
     */
    public SpecificationVersion getSpecificationVersion() {
        Manifest manifest = getManifest();
        String specificationVersion = manifest.getSpecificationVersion();
        return specificationVersion == null ? 
            null : new SpecificationVersion(specificationVersion);
    }
    
    public String getImplementationVersion() {
        return getVersion();
    }
    
    /**
     * Parses the digits after the last '/', so "org.example.mod/2" gives 2. A code name with no
     * '/' gives -1, and a non-numeric suffix makes Integer.parseInt throw NumberFormatException.
     */
    public int getCodeNameRelease() {
        String s = getCodeName();
        int idx = s.lastIndexOf('/');
        if (idx == -1) {
            return -1;
        } else {
            return Integer.parseInt(s.substring(idx + 1));
        }
    }

    public String[] getProvides() {
        Manifest manifest = getManifest();
        String providesString = manifest.getProvides();
        String[] provides;
        if(providesString == null) {
            provides = new String[0];
        } else { 
            // Comma and space are both delimiters, and runs of them collapse, so "a, b,c" yields
            // [a, b, c]. An empty or delimiter-only string yields an empty array, as does null.
            StringTokenizer tok = new StringTokenizer(providesString, ", ");
            provides = new String[tok.countTokens()];
            for(int i=0; i < provides.length; i++) 
                provides[i] = tok.nextToken();
        }
        return provides;
    }

	/**
	 * Returns the held bean itself, which ModuleStateUpdater.update(Module[]) uses to reach each
	 * module's bean.
	 */
	public com.sun.enterprise.update.config.catalog.Module getBean() {
		return _impl;
	}

    private com.sun.enterprise.update.config.catalog.Module _impl = null;
    private String _name = null;
    private String _catalogName = null;
    /**
     * State last recorded through the constructor or setModuleState; null means none is cached.
     */
    private ModuleStateType _type = null;
    /**
     * State set only by setUpdateType and consulted first by isDownloaded.
     */
    private ModuleStateType _updateType = null;

}

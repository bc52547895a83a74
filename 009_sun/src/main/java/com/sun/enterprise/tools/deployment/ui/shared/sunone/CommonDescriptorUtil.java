/*
 * Wraps one deployment descriptor and edits the server-specific bean behind it, obtained from
 * SunOneUtils, without callers needing to know which bean type that is. Security role mappings are
 * handled for web bundles, EJB bundles and applications. EJB refs, resource refs and resource-env
 * refs are handled for web bundles, application clients and single EJBs. Each ref kind has a
 * lazily built two-level cache: the base bean maps to a table that maps a ref name to its ref
 * bean. The add, remove and get methods keep that cache and the underlying bean in step, and
 * reset() discards the caches so the next access rebuilds them.
 */
package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.DefaultResourcePrincipal;
import com.sun.enterprise.tools.common.dd.EjbRef;
import com.sun.enterprise.tools.common.dd.ResourceEnvRef;
import com.sun.enterprise.tools.common.dd.ResourceRef;
import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.appclient.SunApplicationClient;
import com.sun.enterprise.tools.common.dd.application.SunApplication;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;

import java.util.Hashtable;

public class CommonDescriptorUtil {

    /**
     * Type tags passed to prefix(); since prefix() returns the name unchanged, they do not
     * currently change any table key.
     */
    public final static String RESOURCE_ENV_REF = "resource-env-ref";
    public final static String EJB_REF          = "ejb-ref";
    public final static String RESOURCE_REF     = "resource-ref";

    /**
     * Decides which descriptor-bean branch each method takes; every instanceof chain below tests
     * it in the same order.
     */
    private Descriptor descriptor;

    /**
     * Each map is null until its getter first runs, and null again after reset(); once built, it
     * holds at most one entry, keyed by the current base bean.
     */
    private Hashtable beanToEjbRefMap    = null;
    private Hashtable beanToResRefMap    = null;
    private Hashtable beanToResEnvRefMap = null;

    /**
     * Set for any EjbDescriptor even if fetching the Ejb bean failed, so ejb may be null while
     * this is true.
     */
    private boolean isForEjb = false;
    private Ejb ejb          = null;

    /**
     * For an EjbDescriptor the Ejb bean is fetched once here and reused by every EJB branch; other
     * descriptor kinds look up their bean on each call instead.
     */
    public CommonDescriptorUtil(Descriptor descriptor) {
	this.descriptor = descriptor;
	if (descriptor instanceof EjbDescriptor) {
	    EjbDescriptor ejbDesc = (EjbDescriptor) descriptor;
	    try {
	        ejb = (Ejb) SunOneUtils.getSunDescriptor(ejbDesc);
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    isForEjb = true;
	}
    }


    /**
     * Only web bundles, EJB bundles and applications carry role mappings here; any other
     * descriptor yields null.
     */
    public SecurityRoleMapping[] getSecurityRoleMapping() {
	SecurityRoleMapping[] ret = null;

	if (descriptor instanceof WebBundleDescriptor) {
	    ret = ((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).getSecurityRoleMapping();	
	} else if (descriptor instanceof EjbBundleDescriptor) {
	    ret = ((SunEjbJar) SunOneUtils.getSunDescriptor(descriptor)).getSecurityRoleMapping();	
	} else if (descriptor instanceof Application) {
	    ret = ((SunApplication) SunOneUtils.getSunDescriptor(descriptor)).getSecurityRoleMapping();	
	}

	return ret;
    }
    

    /**
     * Descriptors of any other kind are ignored silently.
     */
    public void setSecurityRoleMapping(SecurityRoleMapping[] map) {
	if (descriptor instanceof WebBundleDescriptor) {
	    ((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).setSecurityRoleMapping(map);
	} else if (descriptor instanceof EjbBundleDescriptor) {
	    ((SunEjbJar) SunOneUtils.getSunDescriptor(descriptor)).setSecurityRoleMapping(map);
	} else if (descriptor instanceof Application) {
	    ((SunApplication) SunOneUtils.getSunDescriptor(descriptor)).setSecurityRoleMapping(map);
	}
    }

    /**
     * Returns -1 when the descriptor is not one of the three supported kinds; otherwise it returns
     * whatever the bean's own add method returns.
     */
    public int addSecurityRoleMapping(SecurityRoleMapping map) {
	int ret = -1;

        if (descriptor instanceof WebBundleDescriptor) {
            ret = ((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).addSecurityRoleMapping(map);
        } else if (descriptor instanceof EjbBundleDescriptor) {
            ret = ((SunEjbJar) SunOneUtils.getSunDescriptor(descriptor)).addSecurityRoleMapping(map);
        } else if (descriptor instanceof Application) {
            ret = ((SunApplication) SunOneUtils.getSunDescriptor(descriptor)).addSecurityRoleMapping(map);
        }

	return ret;
    }

    /**
     * Same dispatch and -1 default as addSecurityRoleMapping.
     */
    public int removeSecurityRoleMapping(SecurityRoleMapping map) {
	int ret = -1;

	if (descriptor instanceof WebBundleDescriptor) {
	    ret = ((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).removeSecurityRoleMapping(map);
	} else if (descriptor instanceof EjbBundleDescriptor) {
	    ret = ((SunEjbJar) SunOneUtils.getSunDescriptor(descriptor)).removeSecurityRoleMapping(map);
	} else if (descriptor instanceof Application) {
	    ret = ((SunApplication) SunOneUtils.getSunDescriptor(descriptor)).removeSecurityRoleMapping(map);
	}

	return ret;
    }


    /**
     * Returns null for EJB bundles, applications and any other kind, and also for an EJB whose
     * bean could not be loaded; every ref method below treats null as "nothing to do".
     */
    public SunBaseBean getSunBaseBean() {
	SunBaseBean bbean = null;

	if (descriptor instanceof WebBundleDescriptor) {
	    bbean = SunOneUtils.getSunDescriptor((WebBundleDescriptor) descriptor);
	} else if (descriptor instanceof ApplicationClientDescriptor) {
	    bbean = SunOneUtils.getSunDescriptor((ApplicationClientDescriptor) descriptor);
	} else if (isForEjb) {
	    if (ejb != null) bbean = ejb;
	}

	return bbean;
    }

    /**
     * Builds the cache once from the bean's current EJB refs, so refs added to the bean later by
     * other code are absent until reset() or a getEjbRef fallback.
     */
    public Hashtable getBeanToEjbRefMap() {
	SunBaseBean bbean = getSunBaseBean();
	if (bbean == null) return null;

	// If the bean has no ref array, the outer map stays empty, and addEjbRef later creates the
	// inner table on demand.
	if (beanToEjbRefMap == null) {
	    beanToEjbRefMap = new Hashtable();
	    EjbRef[] ejbRefs = null;

	    if (descriptor instanceof WebBundleDescriptor) {
		ejbRefs = ((SunWebApp) bbean).getEjbRef();
	    } else if (descriptor instanceof ApplicationClientDescriptor) {
		ejbRefs = ((SunApplicationClient) bbean).getEjbRef();
	    } else if (isForEjb) {
		if (bbean != null) ejbRefs = ((Ejb) bbean).getEjbRef();
	    }

	    // Later refs with the same name overwrite earlier ones in the table, because put replaces
	    // the value stored under an existing key.
	    if (ejbRefs != null) {
		Hashtable table = new Hashtable();
		for(int ii = 0; ii < ejbRefs.length; ii++) {
		    table.put(prefix(EJB_REF, ejbRefs[ii].getEjbRefName()), ejbRefs[ii]);
		}
		beanToEjbRefMap.put(bbean, table);
	    }
	}

	return beanToEjbRefMap;
    }


    /**
     * Same lazy build as getBeanToEjbRefMap, but for resource-env refs; it prints a message and
     * returns null when there is no base bean.
     */
    public Hashtable getBeanToResEnvRefMap() {
        SunBaseBean bbean = getSunBaseBean();
	if (bbean == null) {
	    System.out.println(((bbean == null) ? 
	        "getSunBaseBean() returns null" : "getSunBaseBean() not null"));
	    return null;
	}

        // The final else prints only when the descriptor is none of the three kinds, and
        // getSunBaseBean already returns null for those.
        if (beanToResEnvRefMap == null) {
            beanToResEnvRefMap = new Hashtable();
            ResourceEnvRef[] resRefs = null;

            if (descriptor instanceof WebBundleDescriptor) {
                resRefs = ((SunWebApp) bbean).getResourceEnvRef();
            } else if (descriptor instanceof ApplicationClientDescriptor) {
                resRefs = ((SunApplicationClient) bbean).getResourceEnvRef();
            } else if (isForEjb) {
                if (bbean != null) resRefs = ((Ejb) bbean).getResourceEnvRef();
            } else {
                System.out.println(((bbean == null) ?
                "getSunBaseBean() returns null" : "getSunBaseBean() not null"));
            }

            if (resRefs != null) {
                Hashtable table = new Hashtable();
                for(int ii = 0; ii < resRefs.length; ii++) {
                    table.put(prefix(RESOURCE_ENV_REF, resRefs[ii].getResourceEnvRefName()), resRefs[ii]);
                }
                beanToResEnvRefMap.put(bbean, table);
            }
        }

        return beanToResEnvRefMap;
    }

    /**
     * Same lazy build for resource refs; the else branch casts to Ejb because a non-null bean that
     * is not a web app or app client can only be the EJB one.
     */
    public Hashtable getBeanToResRefMap() {
        SunBaseBean bbean = getSunBaseBean();
	if (bbean == null) {
	    System.out.println(((bbean == null) ? 
	        "getSunBaseBean() returns null" : "getSunBaseBean() not null"));
	    return null;
	}

        if (beanToResRefMap == null) {
            beanToResRefMap = new Hashtable();
            ResourceRef[] resRefs = null;

            if (descriptor instanceof WebBundleDescriptor) {
                resRefs = ((SunWebApp) bbean).getResourceRef();
            } else if (descriptor instanceof ApplicationClientDescriptor) {
                resRefs = ((SunApplicationClient) bbean).getResourceRef();
            } else {
		if (bbean != null) {
                    resRefs = ((Ejb) bbean).getResourceRef();
		} else {
		    System.out.println(((bbean == null) ? 
			"getSunBaseBean() returns null" : "getSunBaseBean() not null"));
		}
            }

            if (resRefs != null) {
                Hashtable table = new Hashtable();
                for(int ii = 0; ii < resRefs.length; ii++) {
                    table.put(prefix(RESOURCE_REF, resRefs[ii].getResRefName()), resRefs[ii]);
                }
                beanToResRefMap.put(bbean, table);
            }
        }

        return beanToResRefMap;
    }


    /**
     * Creates or renames-and-updates an EJB ref. The lookup key is currentRefName when it is
     * given, else refName. For example, passing ("ejb/Old", "ejb/New", "jndi/x") with an existing
     * "ejb/Old" moves that same bean under "ejb/New" and updates its name and JNDI name.
     */
    public void addEjbRef(String currentRefName, String refName, String jndiName) {
	SunBaseBean bbean = getSunBaseBean();

	Hashtable b2e = getBeanToEjbRefMap();
	if (b2e == null) return;

	Hashtable table = (Hashtable) b2e.get(bbean);
	if (table == null) {
	    table = new Hashtable();
	    (getBeanToEjbRefMap()).put(bbean, table);
	}

	EjbRef ejbRef = null;
	// If currentRefName is given but not in the table, a fresh ref is created under refName and
	// nothing under the old name is removed.
	String key = (currentRefName != null) ? currentRefName : refName;
	ejbRef = (EjbRef) table.get(prefix(EJB_REF, key));
	// A new ref is added to the descriptor bean as well as the cache, so both stay in step.
	if (ejbRef == null) {
	    ejbRef = new EjbRef();
	    ejbRef.setEjbRefName(refName);
	    ejbRef.setJndiName(jndiName);
	    addEjbRef(ejbRef);
	    table.put(prefix(EJB_REF, refName), ejbRef); 
	} else {
	    // The rename only touches cache keys; the bean object is the same, so the descriptor sees
	    // the change through the setters below.
	    if (!key.equals(refName)) {
		table.remove(prefix(EJB_REF, key));
		table.put(prefix(EJB_REF, refName), ejbRef);
  	    }
	    ejbRef.setEjbRefName(refName); 
	    ejbRef.setJndiName(jndiName);
	}
    }


    /**
     * Plain add, or an update of an existing ref with the same name, with no rename.
     */
    public void addEjbRef(String refName, String jndiName) {
        addEjbRef(null, refName, jndiName);
    }


    /**
     * Adds directly to the descriptor bean and bypasses the cache; the string overload handles
     * caching.
     */
    public void addEjbRef(EjbRef ejbRef) {
        if (descriptor instanceof WebBundleDescriptor) {
            ((SunWebApp) getSunBaseBean()).addEjbRef(ejbRef);
        } else if (descriptor instanceof ApplicationClientDescriptor) {
            ((SunApplicationClient) getSunBaseBean()).addEjbRef(ejbRef);
        } else if (isForEjb) {
            ejb.addEjbRef(ejbRef);
        } 
    }

    /**
     * Removes from the cache first; only a ref found in the cache is removed from the bean, so a
     * ref absent from the table stays in the descriptor.
     */
    public void removeEjbRef(String refName) {
	SunBaseBean bbean = getSunBaseBean();

        Hashtable b2e = getBeanToEjbRefMap();
        if (b2e == null) return;

	Hashtable table = (Hashtable) b2e.get(bbean);
	if (table == null) return;

	// The lookup must come before the remove, because the bean object is needed afterwards for
	// removeEjbRef(EjbRef).
	EjbRef ejbRef = (EjbRef) table.get(prefix(EJB_REF, refName));
	table.remove(prefix(EJB_REF, refName));
	if (ejbRef != null) removeEjbRef(ejbRef);
    }


    /**
     * Bean-only removal, mirroring addEjbRef(EjbRef); the cache is not touched.
     */
    public void removeEjbRef(EjbRef ejbRef) {
	if (descriptor instanceof WebBundleDescriptor) {
	    ((SunWebApp) getSunBaseBean()).removeEjbRef(ejbRef);
	} else if (descriptor instanceof ApplicationClientDescriptor) {
	    ((SunApplicationClient) getSunBaseBean()).removeEjbRef(ejbRef);
	} else if (isForEjb) {
	    ejb.removeEjbRef(ejbRef);
	} 
    }


    /**
     * Checks the cache first, then falls back to a linear scan of the bean's refs by exact name. A
     * match found by the scan is stored in the cache, so the next lookup for that name is a direct
     * hit.
     */
    public EjbRef getEjbRef(String refName) {
	SunBaseBean bbean = getSunBaseBean();
	Hashtable table = (Hashtable) getBeanToEjbRefMap().get(bbean);

	EjbRef ejbRef = (EjbRef) table.get(prefix(EJB_REF, refName));

	if (ejbRef == null) {
	    EjbRef[] ejbRefs = null;
	    if (descriptor instanceof WebBundleDescriptor) {
		ejbRefs = ((SunWebApp) getSunBaseBean()).getEjbRef();
	    } else if (descriptor instanceof ApplicationClientDescriptor) {
		ejbRefs = ((SunApplicationClient) getSunBaseBean()).getEjbRef();
	    } else if (isForEjb) {
		ejbRefs = ejb.getEjbRef();
	    } 

	    // When the bean has no ref array, this returns null, since ejbRef is still null at this
	    // point.
	    if (ejbRefs == null) return ejbRef;

	    for(int ii = 0; ii < ejbRefs.length; ii++) {
		if (ejbRefs[ii].getEjbRefName().equals(refName)) {
		    ejbRef = ejbRefs[ii];
		    table.put(prefix(EJB_REF, refName), ejbRef); 
		    break;
		}
	    }
	}

	return ejbRef;
    }


    /**
     * Resource-env counterpart of the three-argument addEjbRef, with the same key choice and
     * rename behavior; it puts into the cache before adding to the bean, the reverse of the
     * EJB-ref order.
     */
    public void addResourceEnvRef(String currentRefName, String refName, String jndiName) {
	SunBaseBean bbean = getSunBaseBean();

        Hashtable b2r = getBeanToResEnvRefMap();
        if (b2r == null) return;

        Hashtable table = (Hashtable) b2r.get(bbean);
        if (table == null) {
            table = new Hashtable();
            b2r.put(bbean, table);
        }

        ResourceEnvRef resEnvRef = null;
	String key = (currentRefName != null) ? currentRefName : refName;
        resEnvRef = (ResourceEnvRef) table.get(prefix(RESOURCE_ENV_REF, key));
        // New refs get both the name and the JNDI name as given, with no check for empty values.
        if (resEnvRef == null) {
            resEnvRef = new ResourceEnvRef();
            resEnvRef.setResourceEnvRefName(refName);
            resEnvRef.setJndiName(jndiName);
            table.put(prefix(RESOURCE_ENV_REF, refName), resEnvRef);
            addResourceEnvRef(resEnvRef);                    
        } else {
	    if (!key.equals(refName)) {
		table.remove(prefix(RESOURCE_ENV_REF, key));
		table.put(prefix(RESOURCE_ENV_REF, refName), resEnvRef);
	    }
	    resEnvRef.setResourceEnvRefName(refName); 
	    resEnvRef.setJndiName(jndiName);
        }
    }


    public void addResourceEnvRef(String refName, String jndiName) {
        addResourceEnvRef(null, refName, jndiName);
    }


    /**
     * Adds to the descriptor bean only; the string overload keeps the cache in step.
     */
    public void addResourceEnvRef(ResourceEnvRef resEnvRef) {
        if (descriptor instanceof WebBundleDescriptor) {
            ((SunWebApp) getSunBaseBean()).addResourceEnvRef(resEnvRef);
        } else if (descriptor instanceof ApplicationClientDescriptor) {
            ((SunApplicationClient) getSunBaseBean()).addResourceEnvRef(resEnvRef);
        } else if (isForEjb) {
            ejb.addResourceEnvRef(resEnvRef);
        } 
    }

    /**
     * Same order as removeEjbRef(String): read from the cache, drop the cache entry, then remove
     * from the bean only if the cache held it.
     */
    public void removeResourceEnvRef(String refName) {
	SunBaseBean bbean = getSunBaseBean();

        Hashtable b2r = getBeanToResEnvRefMap();
        if (b2r == null) return;

	Hashtable table = (Hashtable) b2r.get(bbean);
	if (table == null) return;

	ResourceEnvRef resRef = (ResourceEnvRef) table.get(prefix(RESOURCE_ENV_REF, refName));
	table.remove(prefix(RESOURCE_ENV_REF, refName));
	if (resRef != null) removeResourceEnvRef(resRef);
    }

    public void removeResourceEnvRef(ResourceEnvRef resRef) {
	if (descriptor instanceof WebBundleDescriptor) {
	    ((SunWebApp) getSunBaseBean()).removeResourceEnvRef(resRef);
	} else if (descriptor instanceof ApplicationClientDescriptor) {
	    ((SunApplicationClient) getSunBaseBean()).removeResourceEnvRef(resRef);
	} else if (isForEjb) {
	    ejb.removeResourceEnvRef(resRef);
	} 
    }


    /**
     * Cache-then-scan lookup with caching of the match, like getEjbRef.
     */
    public ResourceEnvRef getResourceEnvRef(String refName) {
	SunBaseBean bbean = getSunBaseBean();
	Hashtable table = (Hashtable) getBeanToResEnvRefMap().get(bbean);

	ResourceEnvRef resRef = (ResourceEnvRef) table.get(prefix(RESOURCE_ENV_REF, refName));

	// Cache miss: search the bean's own array, which may hold refs added after the cache was
	// built.
	if (resRef == null) {
	    ResourceEnvRef[] resRefs = null;
	    if (descriptor instanceof WebBundleDescriptor) {
		resRefs = ((SunWebApp) getSunBaseBean()).getResourceEnvRef();
	    } else if (descriptor instanceof ApplicationClientDescriptor) {
		resRefs = ((SunApplicationClient) getSunBaseBean()).getResourceEnvRef();
	    } else if (isForEjb) {
		resRefs = ejb.getResourceEnvRef();
	    } 

	    if (resRefs == null) return resRef;

	    for(int ii = 0; ii < resRefs.length; ii++) {
		if (resRefs[ii].getResourceEnvRefName().equals(refName)) {
		    resRef = resRefs[ii];
		    table.put(prefix(RESOURCE_ENV_REF, refName), resRef); 
		    break;
		}
	    }
	}

	return resRef;
    }


    /**
     * Creates or updates a resource ref, including an optional default principal. Key choice and
     * renaming follow the EJB-ref version.
     */
    public void addResourceRef(String currentRefName, String refName, String jndiName,
        String principalName, String principalPswd) { 

        SunBaseBean bbean = getSunBaseBean();

	Hashtable b2r = getBeanToResRefMap();
	if (b2r == null) return;

        Hashtable table = (Hashtable) b2r.get(bbean);
        if (table == null) {
            table = new Hashtable();
            (getBeanToResRefMap()).put(bbean, table);
        }

        ResourceRef resRef = null;
	String key = (currentRefName != null) ? currentRefName : refName;
        resRef = (ResourceRef) table.get(prefix(RESOURCE_REF, key));
        if (resRef == null) {
            resRef = new ResourceRef();
            resRef.setResRefName(refName);
            // A new ref gets a JNDI name only if it is non-empty; the update branch below accepts
            // an empty string.
            if (jndiName != null && !jndiName.equals("")) {
                resRef.setJndiName(jndiName);
            }

            // A principal is attached only if at least one of name and password is non-null. For
            // example, (null, "pw") yields a principal with only a password set.
            if (principalName != null || principalPswd != null) {
		DefaultResourcePrincipal drp = new DefaultResourcePrincipal();
		if (principalName != null) drp.setName(principalName);
		if (principalPswd != null) drp.setPassword(principalPswd);
                resRef.setDefaultResourcePrincipal(drp);
            }

            table.put(prefix(RESOURCE_REF, refName), resRef);
            addResourceRef(resRef);

        } else {
	    // Rename: the cached bean moves from the old key to refName, and the same object stays in
	    // the descriptor.
	    if (!key.equals(refName)) {
		table.remove(prefix(RESOURCE_REF, key));
		table.put(prefix(RESOURCE_REF, refName), resRef);
  	    }
	    resRef.setResRefName(refName);
	    // A null jndiName leaves the existing JNDI name in place.
	    if (jndiName != null) resRef.setJndiName(jndiName);

            // A fresh principal replaces any old one, so a name or password not passed here is not
            // carried over from the previous principal.
            if (principalName != null || principalPswd != null) {
                DefaultResourcePrincipal drp = new DefaultResourcePrincipal();
                if (principalName != null) drp.setName(principalName);
                if (principalPswd != null) drp.setPassword(principalPswd);
                resRef.setDefaultResourcePrincipal(drp);
            }
        }
    }


    public void addResourceRef(String refName, String jndiName, String principalName, String principalPswd) {
        addResourceRef(null, refName, jndiName, principalName, principalPswd);
    }


    /**
     * Unlike the other bean-level adds, the EJB branch checks ejb for null.
     */
    public void addResourceRef(ResourceRef resRef) {
        if (descriptor instanceof WebBundleDescriptor) {
            ((SunWebApp) getSunBaseBean()).addResourceRef(resRef);
        } else if (descriptor instanceof ApplicationClientDescriptor) {
            ((SunApplicationClient) getSunBaseBean()).addResourceRef(resRef);
        } else if (isForEjb) {
            if (ejb != null) ejb.addResourceRef(resRef);
        } 
    }

    /**
     * Cache-first removal like removeEjbRef(String); a ref missing from the cache is left in the
     * bean.
     */
    public void removeResourceRef(String refName) {
	SunBaseBean bbean = getSunBaseBean();

	Hashtable b2r = getBeanToResRefMap();
	if (b2r == null) return;

	Hashtable table = (Hashtable) b2r.get(bbean);
	if (table == null) return;

	ResourceRef resRef = (ResourceRef) table.get(prefix(RESOURCE_REF, refName));

	table.remove(prefix(RESOURCE_REF, refName));
	if (resRef != null) removeResourceRef(resRef);
    }

    public void removeResourceRef(ResourceRef resRef) {
	if (descriptor instanceof WebBundleDescriptor) {
	    ((SunWebApp) getSunBaseBean()).removeResourceRef(resRef);
	} else if (descriptor instanceof ApplicationClientDescriptor) {
	    ((SunApplicationClient) getSunBaseBean()).removeResourceRef(resRef);
	} else if (isForEjb) {
	    ejb.removeResourceRef(resRef);
	} 
    }


    /**
     * Cache-then-scan lookup with caching of the match, like getEjbRef.
     */
    public ResourceRef getResourceRef(String refName) {
	SunBaseBean bbean = getSunBaseBean();
	Hashtable table = (Hashtable) getBeanToResRefMap().get(bbean);
	ResourceRef resRef = (ResourceRef) table.get(prefix(RESOURCE_REF, refName));

	if (resRef == null) {
	    ResourceRef[] resRefs = null;
	    if (descriptor instanceof WebBundleDescriptor) {
		resRefs = ((SunWebApp) getSunBaseBean()).getResourceRef();
	    } else if (descriptor instanceof ApplicationClientDescriptor) {
		resRefs = ((SunApplicationClient) getSunBaseBean()).getResourceRef();
	    } else if (isForEjb) {
		resRefs = ejb.getResourceRef();
	    } 

	    if (resRefs == null) return resRef;

	    for(int ii = 0; ii < resRefs.length; ii++) {
		if (resRefs[ii].getResRefName().equals(refName)) {
		    resRef = resRefs[ii];
		    table.put(prefix(RESOURCE_REF, refName), resRef); 
		    break;
		}
	    }
	}

	return resRef;
    }


    /**
     * Null or empty jndiName clears the JNDI name of an existing ref and does nothing when the ref
     * is missing; otherwise the ref is updated, or created with no principal.
     */
    public void setResourceRefJndiName(String refName, String jndiName) {
	ResourceRef ref = getResourceRef(refName);

	// Clearing never creates a ref, so an unknown name with an empty JNDI name leaves the
	// descriptor unchanged.
	if (jndiName == null || jndiName.equals(""))  {
	    if (ref == null) return;
	    ref.setJndiName(null);
	    return;
	}

	if (ref == null) {
	    addResourceRef(refName, jndiName, null, null);
	} else {
	    ref.setJndiName(jndiName);
	}
    }

    /**
     * A missing ref is created with no JNDI name and the given principal. An existing ref either
     * loses its principal or has it updated in place, unlike addResourceRef, which replaces the
     * principal.
     */
    public void setResourceRefPrincipal(String refName, String principal, String pswd) {
	ResourceRef ref = getResourceRef(refName);
	if (ref == null) {
	    addResourceRef(refName, null, principal, pswd);
	}  else {
	    DefaultResourcePrincipal resPrincipal = ref.getDefaultResourcePrincipal();

	    // Only when both values are null or empty is the principal removed. For example, ("", "x")
	    // does not match here, so the name is set to "" and the password to "x".
	    if ((principal == null || principal.equals("")) && ((pswd == null || pswd.equals("")))) {
		ref.setDefaultResourcePrincipal(null);
		return;
	    }

	    // Reuses the existing principal object, so a field passed as null keeps its old value.
	    if (resPrincipal == null) {
		resPrincipal = new DefaultResourcePrincipal();
		ref.setDefaultResourcePrincipal(resPrincipal);
	    }

            if (principal != null) resPrincipal.setName(principal);
            if (pswd != null) resPrincipal.setPassword(pswd);
	}
    }


    /**
     * Forces every ref cache to be rebuilt from the descriptor bean on next access; needed after
     * the bean is changed by code outside this class.
     */
    public void reset() {
	beanToEjbRefMap    = null;
	beanToResRefMap    = null;
	beanToResEnvRefMap = null;
    }


    /**
     * Returns name unchanged, so every cache key is the plain ref name; type is not part of the
     * key.
     */
    public String prefix(String type, String name) {
        return name;
    }


    /**
     * Forwards directly to the wrapped descriptor's changed().
     */
    public void changed() {
	descriptor.changed();
    }

}

/*
 * Wraps every bean of an application in a "jndi-name" reference and checks those JNDI names for
 * clashes. getEjbJndiNames builds the list, and validateEjbJndiNames then scans the whole
 * application again for each entry, reaching it through the entry's own descriptor. Each entry
 * ends with status 128 for a clash or status 64 otherwise, and the method returns the clash count.
 * needsCheck keeps each comparison within one kind: message-driven beans against message-driven
 * beans, and all other beans against all other beans.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class EjbJndiName extends Reference {

    private static final String TAGNAME = "jndi-name";

    private EjbDescriptor descriptor;

    public EjbJndiName() {
    }

    protected EjbJndiName(EjbDescriptor ejb) {
        this.descriptor = ejb;
    }

    /**
     * Returns the name of the bean's bundle, not of the bean. It needs a descriptor, so it cannot
     * be used on an instance made with the no-argument constructor.
     */
    public String getDisplayName() {
    	return descriptor.getEjbBundleDescriptor().getName();
    }

    /**
     * @return Returns the descriptor.
     */
    public EjbDescriptor getEjbDescriptor() {
        return descriptor;
    }

    public String getTagName() {
        return TAGNAME;
    }


    /**
     * Takes beans of every kind from every bundle, including message-driven beans of EJB 2.1
     * bundles, which the clash check later leaves out as comparison targets.
     */
    public static Vector getEjbJndiNames(Application application) {
        Vector v = new Vector();

        Set bundles = application.getEjbBundleDescriptors();
        for (Iterator it1 = bundles.iterator(); it1.hasNext();) {
            EjbBundleDescriptor bundle = (EjbBundleDescriptor) it1.next();
            Set MDBsOrSFSBs = bundle.getEjbs();
            for (Iterator it2 = MDBsOrSFSBs.iterator(); it2.hasNext();) {
                EjbDescriptor mdbOrSfsb = (EjbDescriptor) it2.next();
                v.add(new EjbJndiName(mdbOrSfsb));
            }
        }
        return v;
    }

    /**
     * Marks each name invalid when another bean of the same kind uses the same JNDI name.
     *
     * @return number of invalid names
     */
    public static int validateEjbJndiNames(Vector ejbJndiNames) {
        int errnum = 0;
        int size = ejbJndiNames.size();
        for (int i = 0; i < size; i++) {
            EjbJndiName ejbJndiName = (EjbJndiName) ejbJndiNames.elementAt(i);
            EjbDescriptor src = ejbJndiName.getEjbDescriptor();
            String jndiName = src.getJndiName();

            Set ejbBundles = ejbJndiName.getEjbDescriptor().getApplication().getEjbBundleDescriptors();
            boolean isError = false;
            boolean isFound = false;
            for (Iterator it1 = ejbBundles.iterator(); it1.hasNext();) {
                EjbBundleDescriptor ejbBundle = (EjbBundleDescriptor) it1.next();
                Set MDBsOrSFSBs = ejbBundle.getEjbs();
                for (Iterator it2 = MDBsOrSFSBs.iterator(); it2.hasNext();) {
                    EjbDescriptor dst = (EjbDescriptor) it2.next();
                    // exclude MDB
                    if ((dst instanceof EjbMessageBeanDescriptor) && ejbBundle.isEJB21())
                        continue;
                    // The entry's own bean is normally among the candidates, so one hit is
                    // expected and only a second hit is a clash; a null name never matches.
                    // Example: two session beans both named "ejb/A" each see themselves and the
                    // other, so both get status 128 and the count rises by 2.
                    if (jndiName != null && jndiName.equals(dst.getJndiName()) && needsCheck(src, dst)) {
                        if (isFound) {
                            ejbJndiName.setStatus(128);
                            errnum ++;
                            isError = true;
                            break;
                        } else {
                            isFound = true;
                        }
                    }
                }
                if ( isError )
                    break;
            }
            if (! isError ) {
                ejbJndiName.setStatus(64);	
            }
        }
        return errnum;
    }

    private static boolean needsCheck(EjbDescriptor src, EjbDescriptor dst) {
        if (src instanceof EjbMessageBeanDescriptor) {
            if (dst instanceof EjbMessageBeanDescriptor)
                return true;
        } else {
            if (! (dst instanceof EjbMessageBeanDescriptor ) )
                return true;
        }

        return false;
    }


}

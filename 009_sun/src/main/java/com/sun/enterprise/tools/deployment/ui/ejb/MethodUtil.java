/*
 * Static helpers for an EJB method editor that work over maps from MethodDescriptor to Boolean and
 * over sets of MethodDescriptor. They test whether every entry, or every entry matching a
 * parameter list, an interface symbol or a name, is true, and they filter descriptor sets the same
 * ways. Other helpers compare per-method descriptions kept in a separate map keyed by descriptor,
 * or build Method and QueryMethod objects with only the parts supplied. The class keeps no state:
 * callers pass in every map and set, and the name filter pairs naturally with the all-true checks.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.Method;
import com.sun.enterprise.tools.common.dd.ejb.MethodParams;
import com.sun.enterprise.tools.common.dd.ejb.QueryMethod;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MethodUtil {

    public static final String FIND = "find";

    /**
     * Stops at the first value that is the Boolean.FALSE instance, compared by reference rather
     * than with equals. An empty map gives true, and a value that is not a Boolean throws
     * ClassCastException.
     */
    public static boolean checkForAllTrue(Map map) {
        boolean allTrue = true;
        Collection coll = map.values();
        for (Iterator iter = coll.iterator(); iter.hasNext();) {
            Boolean value = (Boolean)iter.next();
            if (value == Boolean.FALSE) {
                allTrue = false;
                break;
            }    
        }    
        return allTrue;
    }

    /**
     * Only entries whose Java parameter class names equal params position by position take part,
     * and null or zero-length arrays on either side count as the same empty list. For example,
     * params {"int"} matches a descriptor with {"int"} but not one with {"int","int"} or none.
     * Returns true when no entry matches at all.
     */
    public static boolean checkForAllTrueForParamList(Map map, String[] params) {
        boolean   allTrueForParamList = true;
        Set       set = map.entrySet();

        for (Iterator iter = set.iterator(); iter.hasNext(); ) {
            Map.Entry  entry = (Map.Entry)iter.next();
            MethodDescriptor  md = (MethodDescriptor)entry.getKey();
            String[]   mdParam = md.getJavaParameterClassNames();
            Boolean   value = (Boolean)entry.getValue();
            // Both lists are empty, so the descriptor matches a no-argument signature.
            if ((params == null || params.length == 0) &&
                (mdParam == null || mdParam.length == 0)) {
                if (value == Boolean.FALSE) {
                    allTrueForParamList = false;    
                    break;
                }
            } else if (params != null && mdParam != null &&
                       params.length == mdParam.length) {
                boolean  match = true;
                // Lengths are already equal, so this loop only compares names in order. A null
                // element in params throws NullPointerException.
                for (int i = 0; i < params.length; i++) {
                    if (!params[i].equals(mdParam[i])) {
                        match = false;
                        break;
                    }
                }
                if (match && value == Boolean.FALSE) {
                    allTrueForParamList = false;    
                    break;
                }
            }
        }

        return allTrueForParamList;
    }

    /*
     * Method params do not need to be factored in for this search
     */
    public static boolean checkForAllTrueForIntf(Map map, String intf) {
        // Unlike the other all-true checks, a null or empty map or a null intf gives false here.
        if (map == null || map.size() == 0 || intf == null) {
            return false;
        }

        Set      set = map.entrySet();
        // Collects matching descriptors only so that the final test can tell whether any entry had
        // the interface.
        HashSet  intfSet = new HashSet();
        boolean  allTrueForIntf = true;
        Iterator iter = set.iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            MethodDescriptor md = (MethodDescriptor)entry.getKey();
            String  mdIntf = md.getEjbClassSymbol();
            Boolean bVal = (Boolean)entry.getValue();
            if (intf.equals(mdIntf)) {
                intfSet.add(md);
                if (bVal == Boolean.FALSE) {
                    allTrueForIntf = false;
                    break;
                }
            }
        }

        // A map with no descriptor for intf returns false, not a vacuous true.
        if (allTrueForIntf && intfSet.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps the descriptors whose getEjbClassSymbol equals intf and returns them in a new HashSet.
     * intf must be non-null whenever mds has elements.
     */
    public static Set getMatchingMethodDescriptorsByIntf(Set mds, String intf) {
        HashSet intfSet = new HashSet();
        Iterator iter = mds.iterator();

        while (iter.hasNext()) {
            MethodDescriptor md = (MethodDescriptor)iter.next();
            String  mdIntf = md.getEjbClassSymbol();
            if (intf.equals(mdIntf)) {
                intfSet.add(md);
            }
        }

        return intfSet;
    }

    /**
     * Uses the same parameter-matching rule as checkForAllTrueForParamList, so a null or empty
     * params selects descriptors that have no parameters.
     */
    public static Set getMatchingMethodDescriptorsByParamList(Set mds, String[] params) {
        Set    matchSet = new HashSet();
        Iterator  iter = mds.iterator();

        while (iter.hasNext()) {
            MethodDescriptor   md = (MethodDescriptor)iter.next();
            String[]    mdParam = md.getJavaParameterClassNames();
            if ((params == null || params.length == 0) &&
                (mdParam == null || mdParam.length == 0)) {
                matchSet.add(md);
            } else if (params != null && mdParam != null &&
                       params.length == mdParam.length) {
                boolean  match = true;
                for (int i = 0; i < params.length; i++) {
                    if (!params[i].equals(mdParam[i])) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    matchSet.add(md);    
                }
            }
        }

        return matchSet;
    }

    /**
     * Returns true as soon as mds holds an element that ignoreSet lacks. It returns false for a
     * null or empty mds, or when every element is ignored. ignoreSet must be non-null whenever mds
     * is non-empty.
     */
    public static boolean isUniqueRule(Set mds, Set ignoreSet) {
        if (mds == null || mds.isEmpty())
            return false;
        Iterator iterator = mds.iterator();
        do {
            if (!iterator.hasNext())
                break;
            if (!ignoreSet.contains(iterator.next()))
                return true;
        } while (true);
        return false;
    }

    /**
     * Returns null when name is null. intf and params are set only when non-null, and description
     * only when it has a non-whitespace character, but it is stored untrimmed. With null params
     * the Method gets no MethodParams, whereas createNoParamsMethod attaches an empty one.
     */
    public static Method createMethod(String name, String intf,
                                      String[] params, String description) {
        Method     method = null;
        MethodParams  methodParams = null;
        if (name != null) {
            method = new Method();
            method.setMethodName(name);
            if (intf != null) {
                method.setMethodIntf(intf);
            }
            if (params != null) {
                methodParams = new MethodParams();
                methodParams.setMethodParam(params);
                method.setMethodParams(methodParams);
            }
            if (description != null && !description.trim().equals("")) {
                method.setDescription(description);
            }
        }

        return method;
    }

    public static Method createMethod(String name, String intf,
                                      String[] params) {
        return createMethod(name, intf, params, null);            
    }

    /**
     * A literal null third argument is ambiguous between this overload and the String[] one, so
     * such a call needs a cast.
     */
    public static Method createMethod(String name, String intf,
                                      String description) {
        return createMethod(name, intf, null, description);            
    }

    public static Method createMethod(String name, String intf) {
        return createMethod(name, intf, null, null);
    }

    public static Method createMethod(String name) {
        return createMethod(name, null, null, null);
    }

    /**
     * Always attaches an empty MethodParams when name is non-null, which marks the method as
     * having an explicit empty parameter list.
     */
    public static Method createNoParamsMethod(String name, String intf,
                                      String description) {
        Method     method = null;

        if (name != null) {
            method = new Method();
            method.setMethodName(name);
            if (intf != null) {
                method.setMethodIntf(intf);
            }
            if (description != null && !description.trim().equals("")) {
                method.setDescription(description);
            }
            MethodParams params = new MethodParams();
            method.setMethodParams(params);
        }
        return method;
    }

    public static Method createNoParamsMethod(String name, String intf) {
        return createNoParamsMethod(name, intf, null);
    }

    public static Method createNoParamsMethod(String name) {
        return createNoParamsMethod(name, null, null);
    }

    /**
     * Always attaches a MethodParams, passing params through even when it is null. It sets neither
     * an interface nor a description.
     */
    public static QueryMethod createQueryMethod(String name, String[] params) {
        QueryMethod  method = null;
        MethodParams  methodParams = null;

        if (name != null) {
            method = new QueryMethod();
            method.setMethodName(name);
            methodParams = new MethodParams();
            methodParams.setMethodParam(params);
            method.setMethodParams(methodParams);
        }

        return method;
    }

    /*
     * Returns true if any description is neither null nor blank.
     * Else false.
     */
    public static boolean hasStringValue(Set mds, Map descMap) {
        // The loop keeps going after the first hit, but the result is the same. descMap must be
        // non-null whenever mds has elements.
        boolean hasStringValue = false;
        if (mds != null && !mds.isEmpty()) {
            Iterator iter = mds.iterator();
            while (iter.hasNext()) {
                MethodDescriptor md = (MethodDescriptor)iter.next();
                String desc = (String)descMap.get(md);
                if (desc != null && !desc.trim().equals("")) {
                    hasStringValue = true;
                }
            }
        }
        return hasStringValue;
    }

    /*
     * Returns true if descriptions are same (including  null and empty).
     * Else false.
     */
    public static boolean allDescEqual(Set mds, Map descMap) {
        // A null description maps to "" and every value is trimmed, so null, "" and "  " all
        // compare equal. For example, "a " and "a" count as equal.
        boolean allEqual = true;

        if (mds != null && !mds.isEmpty()) {
            String[] descriptions = new String[mds.size()];
            String  desc = null;
            Iterator  iter = mds.iterator();
            int  j = 0;
            while (iter.hasNext()) {
                desc = (String)descMap.get((MethodDescriptor)iter.next());
                descriptions[j++] = (desc == null) ? "" : desc.trim();
            }
            // Comparing only neighbours is enough because equality is transitive. A single
            // description leaves this loop empty, so the result is true.
            for (int i = 0; i < descriptions.length - 1; i++) {
                if (!descriptions[i].equals(descriptions[i + 1])) {
                    allEqual = false;
                    break;
                }
            }
        } else {
            // A null or empty set gives false.
            allEqual = false;
        }

        return allEqual;
    }

    /*
     * Gets first value
     */
    public static String getFirstValue(Set mds, Map descMap) {
        // Takes the first descriptor in the set's iteration order. The result is null for a null
        // or empty set or for an unmapped descriptor.
        String desc = null;
        if (mds != null && !mds.isEmpty()) {
            Iterator iter = mds.iterator();
            MethodDescriptor md = (MethodDescriptor)iter.next();
            desc = (String)descMap.get(md);
        }
        return desc;
    }

    public static Map findMatchingNames(Map map, String name) {
        // Returns a new map of the entries whose descriptor name equals name, with their Boolean
        // values. The map is empty for null or empty input or a null name.
        HashMap matchingNames = new HashMap();
        if (map == null || map.size() <= 0 || name == null)
            return matchingNames;
        Set set = map.entrySet();
        for (Iterator iter = set.iterator(); iter.hasNext();) {
            java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
            MethodDescriptor md = (MethodDescriptor)entry.getKey();
            String mdName = md.getName();
            Boolean value = (Boolean)entry.getValue();
            if (name.equals(mdName))
                matchingNames.put(md, value);
        }

        return matchingNames;
    }

    public static boolean isAllDescEmpty(Collection descriptions) {
        // An empty collection gives true, and blank strings count as empty. Every element must be
        // a String.
        boolean allEmpty = true;

        for (Iterator iter = descriptions.iterator(); iter.hasNext();) {
            String desc = (String)iter.next();
            if (desc != null && !desc.trim().equals("")) {
                allEmpty = false;
            }
        }

        return allEmpty;
    }

    public static boolean isFinderMethod(EjbDescriptor ejb, String methIntf, String methName) {
        boolean isFinder = false;
        // True only when the bean is an entity bean or is not given, the interface is EJB_HOME or
        // EJB_LOCALHOME, and the name starts with "find". For example, "findByKey" on an entity
        // home is a finder, but the same method on a session bean is not. methIntf and methName
        // must be non-null.
        if ((ejb instanceof EjbEntityDescriptor || ejb == null) && (methIntf.equals(MethodDescriptor.EJB_HOME) || methIntf.equals(MethodDescriptor.EJB_LOCALHOME)) && methName.startsWith("find"))
            isFinder = true;
        return isFinder;
    }

    public static boolean isFinderMethod(String methIntf, String methName) {
        // A null descriptor skips the bean-type test, leaving only the interface and name checks.
        return isFinderMethod(null, methIntf, methName);
    }

}

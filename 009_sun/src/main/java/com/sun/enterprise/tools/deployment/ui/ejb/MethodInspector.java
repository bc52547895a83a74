package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.Method;
import com.sun.enterprise.tools.common.dd.ejb.MethodParams;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class for inspecting MethodDescriptors.
 */
public abstract class MethodInspector {

    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(MethodInspector.class);

    // a map of all method descriptors to their corresponding switch values
    private HashMap allMap = null;

    // a map of all interfaces and the corresponding method descriptor sets
    private HashMap intfMap = null;

    // used to decide if a certain rule needs to be searched
    boolean usingIntf = true;

    // used to write out the description for methods
    private HashMap descMap = null;

    // set of method descriptors that can be ignore. This decision depends on switch values
    private Set ignoreSet = null;

    // same as above for description purposes
    private Set descIgnoreSet = null;

    private Method[] methodArray = null;

    private MethodParams params = null;

    static final String GET_METH_ERROR(String className,String errorDetail) {
        return localStrings.getLocalString(
                "ui.methodinspector.error_getting_methods",
                "Error obtaining the list of methods on {0}\n{1}\n",new Object[] { className,errorDetail });
    }

    void setUsingIntf(boolean useIntf) { this.usingIntf = useIntf; }

    /**
     *	Initialize from a set of method descriptors
     *
     */
    void initMethods(Set mdSet,Method[] methodArray) {

        // step 1 - build up the maps
        buildMaps(mdSet);

        // Every descriptor starts switched off in buildMaps; only descriptors matched by at least
        // one rule here get switched on. With no rules, every method stays off.
        if( methodArray != null && methodArray.length > 0 &&
            mdSet != null ){

            Iterator iter = mdSet.iterator();

            while(iter.hasNext()){

                MethodDescriptor md = (MethodDescriptor)iter.next();

                String mdName = md.getName();

                String mdIntf = null;
                if(usingIntf)
                    mdIntf = md.getEjbClassSymbol();

                String mdParam[] = md.getJavaParameterClassNames();

                // Each descriptor is tested against every rule. Several matching rules are
                // harmless because addToMaps only sets TRUE, although a later rule's non-blank
                // description replaces an earlier one.
                for(int i=0; i < methodArray.length; i++){

                    String name = methodArray[i].getMethodName();
                    String intf = null;

                    if(usingIntf)
                        intf = methodArray[i].getMethodIntf();

                    MethodParams params = methodArray[i].getMethodParams();
                    String[] param = null;

                    String desc = methodArray[i].getDescription();

                    if(params != null)
                        param = params.getMethodParam();

                    // The four branches cover every combination of interface and params being
                    // present or absent. A rule with no interface applies to any interface, and a
                    // rule with no params applies to any overload.
                    if(intf == null && params == null){

                        // The wildcard name selects every method, on any interface, when the rule
                        // names no interface and no params.
                        if(name.equals(MethodDescriptor.ALL_EJB_METHODS) ||
                                name.equals(mdName)){

                            addToMaps(md,desc);

                        }
                    } else if(intf != null && params == null){

                        // When usingIntf is false, intf is never read from the rule, so only the
                        // branches without an interface can run.
                        if(intf.equals(mdIntf) &&
                                (name.equals(MethodDescriptor.ALL_EJB_METHODS) ||
                                        name.equals(mdName))){

                            addToMaps(md,desc);

                        }
                    } else if(intf == null && params != null){

                        if(name.equals(mdName)){

                            // A rule with an empty or absent parameter list matches a method whose
                            // parameter list is also empty or absent; otherwise the two lists must
                            // be compared.
                            if((mdParam != null && mdParam.length != 0) ||
                                    (param != null && param.length != 0)){

                                // Arrays are compared element by element and in order, so a rule
                                // only switches the method on when its parameter class names match
                                // exactly; a rule with a different count never matches.
                                if(mdParam != null && param != null && param.length == mdParam.length){

                                    boolean match = true;

                                    for(int j=0; j < param.length; j++){
                                        if(!param[j].equals(mdParam[j])){
                                            match = false;
                                            break;
                                        }
                                    }

                                    if(match){
                                        addToMaps(md,desc);
                                    }
                                }
                            } else{
                                addToMaps(md,desc);
                            }
                        }
                    } else if(intf != null && params != null){

                        if(name.equals(mdName) && intf.equals(mdIntf)){

                            if((mdParam != null && mdParam.length != 0) ||
                                    (param != null && param.length != 0)){

                                if(mdParam != null && param != null && param.length == mdParam.length){

                                    boolean match = true;

                                    for(int j=0; j < param.length; j++){
                                        if(!param[j].equals(mdParam[j])){
                                            match = false;
                                            break;
                                        }
                                    }

                                    if(match)
                                        addToMaps(md,desc);
                                }
                            } else{
                                addToMaps(md,desc);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     *	Builds up the maps of switch values, method descriptor to interfaces
     *
     */
    private void buildMaps(Set mdSet){

        // The maps are rebuilt from scratch, so any state from an earlier initMethods call is
        // dropped before the new set is read.
        allMap = new HashMap();
        intfMap = new HashMap();
        descMap = new HashMap();

        if(mdSet != null){

            HashSet intfNames = new HashSet();
            Iterator iter = mdSet.iterator();

            // put the MethodDescriptors on the HashMap
            // with a default "no" value
            while(iter.hasNext()){

                MethodDescriptor md = (MethodDescriptor)iter.next();

                if(usingIntf){
                    String intf = md.getEjbClassSymbol();
                    // Descriptors with no interface symbol, or a blank one, get no intfMap entry,
                    // so no interface-wide rule is ever written for them.
                    if( (intf != null) && (!intf.trim().equals("")))
                        intfNames.add(intf);
                }

                allMap.put(md,Boolean.FALSE);
                descMap.put(md,"");
            }

            // map corresponding method descriptors to each interface
            Iterator iter1 = intfNames.iterator();

            while(iter1.hasNext()){
                String intf = (String)iter1.next();
                // The per-interface sets are computed once here from the full key set. Later
                // toggles change only values, never keys, so these sets stay valid.
                Set mds = MethodUtil.getMatchingMethodDescriptorsByIntf(allMap.keySet(),intf);
                intfMap.put(intf,mds);
            }
        }
    }

    /**
     *	Updates the allMap and descMap on init
     *
     */
    private void addToMaps(MethodDescriptor md,String desc){

        // on init the method must be turned on by default
        allMap.put(md,Boolean.TRUE);
        setDescMap(md,desc);
    }

    /**
     *	Updates the descMap on init
     *
     */
    private void setDescMap(MethodDescriptor md,String desc){

        // Blank rule descriptions are never stored, so a blank description cannot replace the
        // empty default or an earlier non-blank one.
        if((desc != null) && (!desc.trim().equals("")))
            descMap.put(md,desc);
    }

    /**
     *	Update the method descriptor Map each time.
     *
     */
    void updateMethods(MethodDescriptor md,Boolean val) {

        if (md != null && val != null) {
            allMap.put(md,val);

            // after update perform a check on it and re-write to descriptor
            writeMethods();
            // This must run after writeMethods, because writeMethods refills descIgnoreSet with
            // the descriptors whose description it already wrote.
            writeDescMethods();
        }
    }

    /**
     *	Update the method descriptor desc Map + descValue
     *
     */
    void updateMethodDesc(MethodDescriptor md,String desc){

        if(md != null){

            if(desc == null){
                descMap.put(md,"");
            } else{
                // Descriptions are stored trimmed, so descriptions that differ only in surrounding
                // spaces count as equal when rules are merged.
                descMap.put(md,desc.trim());
            }

            // after update the method description perform a check on it and re-write to DD
            writeMethods();
            writeDescMethods();
        }
    }

    /**
     *	Return the set of method descriptors based on interface name
     *
     **/
    Set getMethodDescriptorsByIntf(String intf){

        Set mds = null;

        if(intf != null){
            mds = (Set)intfMap.get(intf);
        }

        return mds;
    }

    /**
     *	Return a set of interface names that are available
     *
     */
    Set getAvailableInterfaces(){

        return intfMap.keySet();
    }

    /**
     *	Return the boolean value of the method descriptor
     *
     */
    Boolean getBooleanValue(MethodDescriptor md){

        Boolean b = null;

        if(md != null){
            b = (Boolean)allMap.get(md);
        }

        return b;
    }

    /**
     *	Return the description value of the method descriptor
     *
     */
    String getDescValue(MethodDescriptor md){

        String s = "";

        // Returns null for a descriptor that was not in the initial set, even though the default
        // for a null descriptor is the empty string.
        if(md != null){
            s = (String)descMap.get(md);
        }

        return s;
    }

    abstract void clearMethod();

    abstract void addMethod(Method m);

    /**
     *	Perform the write to xml on the following switch values / method descriptors
     */
    private void writeMethods(){

        // The subclass's method list is cleared first, so the rules below fully replace whatever
        // was written before.
        clearMethod();

        // get rid of those that have been accounted for
        ignoreSet = new HashSet();
        descIgnoreSet = new HashSet();

        // nothing to write if no 'yes' exists
        if(allMap.containsValue(Boolean.TRUE)){

            // all true
            if(MethodUtil.checkForAllTrue(allMap)){

                // write unique method tag
                Method m = null;

                Set mds = descMap.keySet();
                // A single wildcard rule carries a description only when every description is
                // non-blank and identical; otherwise the descriptions are left to
                // writeDescMethods.
                if(MethodUtil.hasStringValue(mds,descMap) && MethodUtil.allDescEqual(mds,descMap)){
                    descIgnoreSet.addAll(mds);
                    m = MethodUtil.createMethod(MethodDescriptor.ALL_EJB_METHODS,null,MethodUtil.getFirstValue(mds,descMap));
                } else
                    m = MethodUtil.createMethod(MethodDescriptor.ALL_EJB_METHODS);

                addMethod(m);

            } else{

                //first go through the interface list
                if(usingIntf){

                    Set intfNames = getAvailableInterfaces();

                    // Interface-wide rules come before the name-based search, so the methods they
                    // cover are already in ignoreSet and are not written again one by one.
                    if( (intfNames != null) & (!intfNames.isEmpty())){

                        // write rule for groups of values for a certain intf
                        for(Iterator iter = intfNames.iterator(); iter.hasNext();){

                            String intf = (String)iter.next();

                            if(MethodUtil.checkForAllTrueForIntf(allMap,intf)){

                                Set intfSet = getMethodDescriptorsByIntf(intf);

                                // add to ignore list
                                ignoreSet.addAll(intfSet);

                                // write this rule immediately to descriptor
                                Method m = null;

                                if(MethodUtil.hasStringValue(intfSet,descMap) && MethodUtil.allDescEqual(intfSet,descMap)){
                                    descIgnoreSet.addAll(intfSet);
                                    m = MethodUtil.createMethod(MethodDescriptor.ALL_EJB_METHODS,intf,MethodUtil.getFirstValue(intfSet,descMap));
                                } else
                                    m = MethodUtil.createMethod(MethodDescriptor.ALL_EJB_METHODS,intf);

                                addMethod(m);
                            }
                        }
                    }
                }

                // now find the most inclusive rules from the allMap
                findMostInclusiveRule(allMap);
            }

        }
    }

    /**
     *	Find the most inclusive rules and write to descriptor
     */
    private void findMostInclusiveRule(Map map){

        Set setA = map.entrySet();

        for(Iterator iterA = setA.iterator();iterA.hasNext();){

            Map.Entry mA = (Map.Entry)iterA.next();
            MethodDescriptor kA = (MethodDescriptor)mA.getKey();
            String mdNameA =  kA.getName();

            String mdIntfA = null;

            if(usingIntf)
                mdIntfA = kA.getEjbClassSymbol();

            String mdParamA[] = kA.getJavaParameterClassNames();
            String descA = (String)descMap.get(kA);
            Boolean vA = (Boolean)mA.getValue();

            // make call only if its a 'yes' value and doesn't exist in the ignore set
            if(vA == Boolean.TRUE && !ignoreSet.contains(kA)){

                // find similar name matches
                Map matchingNamesMap = MethodUtil.findMatchingNames(map,mdNameA);

                // A name rule is written only if every overload with this name, across all
                // interfaces, is on.
                if(MethodUtil.checkForAllTrue(matchingNamesMap)){

                    // get the matching set
                    Set namesSet = matchingNamesMap.keySet();

                    // isUniqueRule is checked against ignoreSet so that a group already covered by
                    // a wider rule is not written twice.
                    if(MethodUtil.isUniqueRule(namesSet,ignoreSet)){

                        // add to ignore list
                        ignoreSet.addAll(namesSet);

                        // write this rule immediately to descriptor
                        Method m = null;

                        if(MethodUtil.hasStringValue(namesSet,descMap) && MethodUtil.allDescEqual(namesSet,descMap)){
                            descIgnoreSet.addAll(namesSet);
                            m = MethodUtil.createMethod(mdNameA,null,descA);
                        } else
                            m = MethodUtil.createMethod(mdNameA);

                        addMethod(m);
                    }
                }

                if(usingIntf){

                    // Next try the narrower rule of this name plus this exact parameter list,
                    // without an interface.
                    if(MethodUtil.checkForAllTrueForParamList(matchingNamesMap,mdParamA)){

                        Set matchSet = MethodUtil.getMatchingMethodDescriptorsByParamList(matchingNamesMap.keySet(),mdParamA);

                        if(MethodUtil.isUniqueRule(matchSet,ignoreSet)){

                            // add to ignore list
                            ignoreSet.addAll(matchSet);

                            // write this rule immediately to descriptor
                            Method m = null;

                            if(MethodUtil.hasStringValue(matchSet,descMap) && MethodUtil.allDescEqual(matchSet,descMap)){
                                descIgnoreSet.addAll(matchSet);
                                // An empty parameter list needs the explicit no-params form.
                                // Otherwise a rule with no params would match every overload.
                                if(mdParamA != null && mdParamA.length != 0)
                                    m = MethodUtil.createMethod(mdNameA,null,mdParamA,descA);
                                else
                                    m = MethodUtil.createNoParamsMethod(mdNameA,null,descA);
                            } else{
                                if(mdParamA != null && mdParamA.length != 0)
                                    m = MethodUtil.createMethod(mdNameA,null,mdParamA);
                                else
                                    m = MethodUtil.createNoParamsMethod(mdNameA);
                            }

                            addMethod(m);
                        }
                    }

                    // Then try this name on this descriptor's interface only.
                    if(MethodUtil.checkForAllTrueForIntf(matchingNamesMap,mdIntfA)){

                        Set intfSet = MethodUtil.getMatchingMethodDescriptorsByIntf(matchingNamesMap.keySet(),mdIntfA);

                        if(MethodUtil.isUniqueRule(intfSet,ignoreSet)){

                            // add to ignore list
                            ignoreSet.addAll(intfSet);

                            // write this rule immediately to descriptor
                            Method m = null;

                            if(MethodUtil.hasStringValue(intfSet,descMap) && MethodUtil.allDescEqual(intfSet,descMap)){
                                descIgnoreSet.addAll(intfSet);
                                m = MethodUtil.createMethod(mdNameA,mdIntfA,descA);
                            } else
                                m = MethodUtil.createMethod(mdNameA,mdIntfA);

                            addMethod(m);
                        }
                    }
                }

                // at the very end in case there is nothing left that
                // can be inclusive (as well as no duplicates exisitng) then
                // write the method back to descriptor

                if(!ignoreSet.contains(kA)){

                    ignoreSet.add(kA);
                    // The fallback rule already carries this descriptor's description, so it must
                    // not be written again in writeDescMethods.
                    descIgnoreSet.add(kA);

                    // write this rule immediately to descriptor
                    Method m = null;

                    if(mdParamA != null && mdParamA.length != 0)
                        m = MethodUtil.createMethod(mdNameA,mdIntfA,mdParamA,descA);
                    else
                        m = MethodUtil.createNoParamsMethod(mdNameA,mdIntfA,descA);

                    addMethod(m);
                }
            }
        }
    }

    /**
     *	Check the new Map of descriptions and see if there is anymore base rules on DD
     *
     */
    private void writeDescMethods(){

        // return if everything is empty
        if(MethodUtil.isAllDescEmpty(descMap.values()))
            return;

        //first go through the interface list
        if(usingIntf){

            Set intfNames = getAvailableInterfaces();

            if( (intfNames != null) & (!intfNames.isEmpty())){

                // write rule for groups of values for a certain intf
                for(Iterator iter = intfNames.iterator(); iter.hasNext();){

                    String intf = (String)iter.next();

                    // Interface-level description rules are added only for interfaces that are
                    // fully switched on, matching the rules writeMethods could have written for
                    // them.
                    if(MethodUtil.checkForAllTrueForIntf(allMap,intf)){

                        // if the whole interface set is all 'yes' then find
                        // get the method descriptor set
                        Set intfSet = getMethodDescriptorsByIntf(intf);

                        // make sure its not a duplicate and its unique
                        // this will also find interfaces that has the same method descriptor set
                        if(MethodUtil.isUniqueRule(intfSet,descIgnoreSet)){

                            // find all the description
                            if(MethodUtil.hasStringValue(intfSet,descMap) && MethodUtil.allDescEqual(intfSet,descMap)){

                                descIgnoreSet.addAll(intfSet);

                                // This adds a separate rule that repeats the interface wildcard
                                // only to carry the shared description.
                                Method m = MethodUtil.createMethod(MethodDescriptor.ALL_EJB_METHODS,intf,MethodUtil.getFirstValue(intfSet,descMap));

                                addMethod(m);
                            }
                        }
                    }
                }
            }
        }

        findMostInclusiveRuleForDesc(allMap);
    }

    /**
     *	Find the most inclusive rules in the descriptions and write to descriptor
     */
    private void findMostInclusiveRuleForDesc(Map map){

        Set setA = map.entrySet();

        for(Iterator iterA = setA.iterator();iterA.hasNext();){

            Map.Entry mA = (Map.Entry)iterA.next();
            MethodDescriptor kA = (MethodDescriptor)mA.getKey();
            String mdNameA =  kA.getName();

            String mdIntfA = null;

            if(usingIntf)
                mdIntfA = kA.getEjbClassSymbol();

            String mdParamA[] = kA.getJavaParameterClassNames();
            String descA = (String)descMap.get(kA);
            Boolean vA = (Boolean)mA.getValue();

            // do the big checks only if its a string value
            if(vA == Boolean.TRUE && descA != null && !descA.trim().equals("") && !descIgnoreSet.contains(kA)){

                // find similar name matches
                Map matchingNamesMap = MethodUtil.findMatchingNames(map,mdNameA);

                if(MethodUtil.checkForAllTrue(matchingNamesMap)){

                    // get the matching set
                    Set namesSet = matchingNamesMap.keySet();

                    // make sure its unique rule
                    if(MethodUtil.isUniqueRule(namesSet,descIgnoreSet) && MethodUtil.hasStringValue(namesSet,descMap) && MethodUtil.allDescEqual(namesSet,descMap)){

                        descIgnoreSet.addAll(namesSet);

                        // write this rule to descriptor
                        Method m = MethodUtil.createMethod(mdNameA,null,descA);

                        addMethod(m);
                    }
                }

                if(usingIntf){

                    if(MethodUtil.checkForAllTrueForParamList(matchingNamesMap,mdParamA)){

                        Set matchSet = MethodUtil.getMatchingMethodDescriptorsByParamList(matchingNamesMap.keySet(),mdParamA);

                        if(MethodUtil.isUniqueRule(matchSet,descIgnoreSet) && MethodUtil.hasStringValue(matchSet,descMap) && MethodUtil.allDescEqual(matchSet,descMap)){
                            descIgnoreSet.addAll(matchSet);

                            // write this rule to descriptor
                            Method m = null;

                            if(mdParamA != null && mdParamA.length != 0)
                                m = MethodUtil.createMethod(mdNameA,null,mdParamA,descA);
                            else
                                m = MethodUtil.createNoParamsMethod(mdNameA,null,descA);

                            addMethod(m);
                        }
                    }

                    if(MethodUtil.checkForAllTrueForIntf(matchingNamesMap,mdIntfA)){

                        Set intfSet = MethodUtil.getMatchingMethodDescriptorsByIntf(matchingNamesMap.keySet(),mdIntfA);

                        if(MethodUtil.isUniqueRule(intfSet,descIgnoreSet) && MethodUtil.hasStringValue(intfSet,descMap) && MethodUtil.allDescEqual(intfSet,descMap)){

                            descIgnoreSet.addAll(intfSet);

                            // write this rule to descriptor
                            Method m = MethodUtil.createMethod(mdNameA,mdIntfA,descA);

                            addMethod(m);
                        }
                    }
                }

                // at the very end in case there is nothing left that
                // can be inclusive (as well as no duplicates exisitng) then
                // write the method back to descriptor

                if(!descIgnoreSet.contains(kA)){

                    descIgnoreSet.add(kA);

                    // write this rule immediately to descriptor
                    Method m = null;

                    if(mdParamA != null && mdParamA.length != 0)
                        m = MethodUtil.createMethod(mdNameA,mdIntfA,mdParamA,descA);
                    else
                        m = MethodUtil.createNoParamsMethod(mdNameA,mdIntfA,descA);

                    addMethod(m);
                }
            }
        }
    }
}

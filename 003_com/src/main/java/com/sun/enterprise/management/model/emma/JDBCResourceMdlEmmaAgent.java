/*
 * Lets the managed object agent drive the JDBCResourceMdl model as a dynamic MBean. The
 * constructor builds the model from the name through the superclass, copies every key and value of
 * the model's object name into the options, fetches an agent from MOAgentFactory, and registers
 * only when auto-registration is on. All six DynamicMBean methods pass their arguments, this
 * object and the literal model name to EmmaBeanUtil.
 */
package com.sun.enterprise.management.model.emma;

import com.sun.enterprise.management.model.JDBCResourceMdl;
import com.sun.management.j2se.MOAgents.EmmaBeanUtil;
import com.sun.management.j2se.MOAgents.EmmaManagedObjectInterface;
import com.sun.management.j2se.MOAgents.EmmaOptions;
import com.sun.management.j2se.MOAgents.MOAgentFactory;
import com.sun.management.j2se.MOAgents.ManagedObjectAgent;

import java.util.Hashtable;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * The JDBCResource managed object as an MBean of the managed object agent: made with the options it
 * registers under (the keys of its object name are added to them), it registers itself when the
 * options allow, and hands attribute and operation calls to its model.
 */
public class JDBCResourceMdlEmmaAgent extends JDBCResourceMdl
implements DynamicMBean, EmmaManagedObjectInterface {

    /**
     * Set once in the constructor; register, unregister and the JVM id all use this agent.
     */
    ManagedObjectAgent moAgent;
    EmmaOptions emmaOpts;

    /**
     * emmaOptions must not be null: the try below would catch that failure, but
     * isAutoRegisterEnabled would then throw.
     */
    public JDBCResourceMdlEmmaAgent(String name, EmmaOptions emmaOptions) {
        super(name);
        emmaOpts = emmaOptions;
        // If the object name fails to parse, the error is printed and construction continues with
        // options missing some or all of the name keys.
        try {
            Hashtable keys = new ObjectName(getobjectName()).getKeyPropertyList();
            // A name like d:type=T,name=n adds type=T and name=n; Hashtable keys come in no fixed
            // order.
            for (Iterator it = keys.keySet().iterator(); it.hasNext();) {
                String key = (String) it.next();
                emmaOpts.addKeyValue(key, (String) keys.get(key));
            }
        } catch (Exception oops) {
            System.out.println("Failure to initalize EmmaBean: JDBCResourceMdlEmmaAgent");
            oops.printStackTrace();
        }
        moAgent = MOAgentFactory.getAgent();
        // Registration comes last, so the agent sees options that already hold the name keys.
        if (emmaOpts.isAutoRegisterEnabled()) {
            moAgent.register(this);
        }
    }

    public Object getAttribute(String attribute_name)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
        return EmmaBeanUtil.getAttribute(attribute_name, this, "JDBCResourceMdl");
    }

    public AttributeList getAttributes(String[] attributeNames) {
        return EmmaBeanUtil.getAttributes(attributeNames, this, "JDBCResourceMdl");
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException {
        EmmaBeanUtil.setAttribute(attribute, this, "JDBCResourceMdl", (Hashtable) null);
    }

    public AttributeList setAttributes(AttributeList attributes) {
        return EmmaBeanUtil.setAttributes(attributes, this, "JDBCResourceMdl", (Hashtable) null);
    }

    public MBeanInfo getMBeanInfo() {
        return EmmaBeanUtil.getMBeanInfo(this, "JDBCResourceMdl");
    }

    public Object invoke(String opName, Object[] params, String[] signature)
        throws MBeanException, ReflectionException {
        return EmmaBeanUtil.invoke(opName, params, signature, this, "JDBCResourceMdl", (Hashtable) null);
    }

    public EmmaOptions getEmmaOptions() {
        return emmaOpts;
    }

    /**
     * Replacement options get none of the object name keys, and registration is not changed.
     */
    public void setEmmaOptions(EmmaOptions eo) {
        emmaOpts = eo;
    }

    /**
     * Registers regardless of the auto-register option, so objects built with it off can be
     * registered later.
     */
    public void registerEmmaAgent() {
        moAgent.register(this);
    }

    public void unregisterEmmaAgent() {
        moAgent.unregister(this);
    }

    public String getEmmaAgentJVMId() {
        return moAgent.getJVMId();
    }
}

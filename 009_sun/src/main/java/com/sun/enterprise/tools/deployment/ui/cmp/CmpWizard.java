package com.sun.enterprise.tools.deployment.ui.cmp;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Frame;

/**
 * Base for CMP wizards; the descriptor accessors here only print a stack trace, so concrete
 * wizards are expected to supply their own.
 */
public abstract class CmpWizard extends Wizard {

    /**
       Creates a module with new empty CMP. This version always throws;
       a concrete wizard has to provide its own.
       @param owner an instance of java.awt.Frame.
       @return the new descriptor
       @exception java.io.IOException if some I/O problem occurred.    
    */    
    static public Descriptor newModule(Frame owner) throws java.io.IOException {
        throw new RuntimeException("'newModule' method must be overridden");
    }

    /**
       Returns the descriptor after CMP editing. This version always throws;
       a concrete wizard has to provide its own.
       @param owner an instance of java.awt.Frame.
       @return the edited descriptor
       @exception java.io.IOException if some I/O problem occurred.    
    */    
    static public Descriptor editModule(Frame owner) throws java.io.IOException {
        throw new RuntimeException("'editModule' method must be overridden");
    }

    protected CmpWizard(Frame owner) {
        super(owner);
    }
  
    protected CmpWizard(Frame owner, boolean disposeOnHide) {
        super(owner, disposeOnHide);
    }

    /**
     * Loads the base Descriptor class once and caches it in the static field.
     */
    public Class getDescriptorClass() { 
        Print.printStackTrace("This method should overidden");
        return descriptorClass == null ? 
                (descriptorClass = loadClass("com.sun.enterprise.deployment.Descriptor")) : descriptorClass;
    }   
    
    public void setDescriptor(Descriptor d) {
        Print.printStackTrace("This method should overidden");
    }       
    
    public Descriptor getDescriptor() {
        Print.printStackTrace("This method should overidden");
        return null;
    }   
    
    protected void addInspectors() {
    }

    public Descriptor getSelectedParentDescriptor() {
        return null;
    }
    
    public  String getHelpGroup() {
        return "CMP";
    }
    
    protected boolean isInspectorAcceptable(int compIndex) {
        return true;
    }
    
    public boolean validateComponent(Component c) {
        return true;
    }

    public void goForward() {
        super.goForward();
    }  
    public void goBackward() {
        super.goBackward();
    }
    public void finishAction() {
        super.finishAction();
    }
    
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(CmpWizard.class);

    static Class descriptorClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // A missing class is rethrown as an error carrying the original exception as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);            
        }
    }    
}

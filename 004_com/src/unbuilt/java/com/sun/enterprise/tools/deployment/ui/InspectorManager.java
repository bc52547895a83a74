/*
 * Registry mapping classes to Inspectors, kept as two parallel vectors where index i of inspectors
 * belongs to index i of types. getInspectorFor looks up the object's exact runtime class, hands
 * the object to the matching inspector and returns it as a component, falling back to a new empty
 * label when the class is unregistered. For a non-null object the returned component is also
 * remembered as the current inspector.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * The InspectorManager is used by to have Inspectors associated with 
 * specific classes.
 */
public class InspectorManager {

    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(InspectorManager.class);

    private Vector inspectors;
    private Vector types;

    private Inspector currentInspector = null;
    
    public InspectorManager(){
        inspectors = new Vector();
        types = new Vector();
    }
    
    public void add(Inspector inspector, Class type){
        inspectors.addElement(inspector);
        types.addElement(type);
    }

    public JComponent getCurrentInspector(){
        return (JComponent)currentInspector;
    }
    
    public JComponent getInspectorFor(Object o){
        JComponent inspectorToReturn = null;
        // A null object returns early, so currentInspector keeps its previous value.
        if( o == null ) {
            return new LabelThatIsInspector(""); // NOI18N 
        }
        
        Inspector inspector = null;
        
        // indexOf finds the first registration, so a class added twice keeps its first inspector,
        // and subclasses of a registered type do not match.
        int i = types.indexOf(o.getClass());
        if( i != -1 ){
            inspector = (Inspector)inspectors.elementAt(i);
        }
        if( inspector == null ){
            inspectorToReturn = new LabelThatIsInspector(""); // NOI18N 
        } else {
            try{
                inspector.setObject(o);
            }catch(Throwable t){
                JOptionPane.showMessageDialog(null, 
                        localStrings.getLocalString("inspectormanager.dev_error", 
                                                    "Development error setting object on ") + inspector); // NOI18N 
                t.printStackTrace();
            }
            inspectorToReturn = (JComponent)inspector;
        }
        currentInspector = (Inspector)inspectorToReturn;
        return inspectorToReturn;
    }
}

/*
 * Plain left-aligned label that satisfies Inspector but ignores any object it is given.
 */
package com.sun.enterprise.tools.deployment.ui;

import javax.swing.JLabel;

class LabelThatIsInspector extends JLabel implements Inspector {
    public LabelThatIsInspector(String s){
        super(s);
        setAlignmentX(JLabel.LEFT_ALIGNMENT);
    }
    public void setObject(Object o){
        // Nothing
    }
}

// Stand-in for the old IDE's JFileChooserRave (a file chooser factory of the IDE platform that is not served any more).
package org.openide.awt;

import javax.swing.JFileChooser;

public class JFileChooserRave {
    public static JFileChooser getJFileChooser() {
        return new JFileChooser();
    }
}

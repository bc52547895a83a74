/*
 * Accepts files dragged onto a component and passes each dropped File to a FileDropRecipient. The
 * constructor stores the recipient and registers an inner listener that accepts drags as copies.
 * On a drop, the listener walks the transferable's flavors, reads the java file list for each
 * file-list flavor and calls fileDropped once per file. Progress messages go to standard output.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.FlavorMap;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public class FileDropTarget extends DropTarget {

	/**
	 * get a handle to the localized strings
	 */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(FileDropTarget.class);  
        
    
    FileDropRecipient recipient;
    public FileDropTarget(JComponent component , FileDropRecipient recipient) {

    this.recipient = recipient;

		try {
			// DropTarget takes a single listener. If adding this one fails, the exception is
			// printed and the target is left without its listener.
			addDropTargetListener(new FileDropTargetListener());
		} catch(Exception e) {
			e.printStackTrace();
		}
    }

  
    /**
     * convenience wrapper around Class.forName() for catching CNFE
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);        
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
   /**
    * Only prints a localized message and does not call super.
    */
   public void dragEnter(DropTargetDragEvent dtde) {
   	System.out.println(localStrings.getLocalString("filedroptarget.drop","Drop"));
   }

   /**
    * Uses the platform's default mapping between native data formats and DataFlavors.
    */
   public FlavorMap getFlavorMap() {
   	return SystemFlavorMap.getDefaultFlavorMap();
   }
   class FileDropTargetListener implements DropTargetListener {

        public void dragEnter(DropTargetDragEvent dtde) {
            dtde.acceptDrag(DnDConstants.ACTION_COPY);
        }

        public void dragExit(DropTargetEvent dte) {
        }

        public void dragOver(DropTargetDragEvent dtde) {
            dtde.acceptDrag(DnDConstants.ACTION_COPY);
        }

        public void drop(DropTargetDropEvent dtde) {
            // The drop is accepted as a copy before the transferable is read.
            dtde.acceptDrop(DnDConstants.ACTION_COPY);

            Transferable tr = dtde.getTransferable();

            System.out.println(
            " "+
            localStrings.getLocalString("filedroptarget.getting_a","getting a ")+tr);
            // Every flavor is checked, so files are delivered once for each file-list flavor. For
            // example, two such flavors and three files give six fileDropped calls.
            for(int i = 0; i<tr.getTransferDataFlavors().length; i++) {
                System.out.println(tr.getTransferDataFlavors()[i].getHumanPresentableName());
                if(tr.getTransferDataFlavors()[i].isFlavorJavaFileListType()) {
                    try {
                        Object data = tr.getTransferData(
                            DataFlavor.javaFileListFlavor);
                        List filesList = (List)data;
                        Iterator itr = filesList.iterator();
                        while(itr.hasNext()) {
                            File nextFile = (File)itr.next();
                                recipient.fileDropped(nextFile);
                        }


                    } catch(Throwable t) {
                        // Any failure, whether reading the data, casting it or in the recipient,
                        // stops the files left for that flavor; the loop then goes on to the next
                        // flavor.
                        t.printStackTrace();
                    }
                }
            }
            System.out.println(
            localStrings.getLocalString("filedroptarget.drop_space_splat_splat","drop **"));

            // Completion is reported as successful whatever happened in the loop.
            dtde.getDropTargetContext().dropComplete(true);
        }

        public void dropActionChanged(DropTargetDragEvent dtde) {
        }
    }

}

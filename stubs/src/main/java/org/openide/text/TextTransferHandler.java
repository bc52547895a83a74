// Stand-in for the old IDE editor's TextTransferHandler (not served any more): only its CodeClipTransferData,
// the text a code clip carries in a drag, which runs its callback once when a drop target first asks for the text.
package org.openide.text;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class TextTransferHandler {
    public static class CodeClipTransferData implements Transferable {
        private String data;
        private Runnable callback;

        public CodeClipTransferData(String data) {
            this.data = data;
        }

        public void setCallback(Runnable callback) {
            this.callback = callback;
        }

        public void resetData(String data) {
            this.data = data;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] {DataFlavor.stringFlavor};
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return DataFlavor.stringFlavor.equals(flavor);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            if (!isDataFlavorSupported(flavor)) {
                throw new UnsupportedFlavorException(flavor);
            }
            if (callback != null) {
                Runnable r = callback;
                callback = null;
                r.run();
            }
            return data;
        }
    }
}

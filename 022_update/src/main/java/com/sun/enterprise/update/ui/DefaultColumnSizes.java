/*
 * Applies fixed width limits to the first seven table columns by index: a -1 maximum pins the
 * column to its minimum width, while a 0 maximum sets no maximum.
 */
package com.sun.enterprise.update.ui;

import javax.swing.table.TableColumn;

class DefaultColumnSizes {
    private final static int[] maxWidths = {-1, -1, -1, 0, 0, 0, 0};
    private final static int[] minWidths = {40, 40, 40, 150, 100, 75, 75};
    private final static int[] prefWidths = {40, 40, 40, 200, 75, 75, 75};

    /**
     * Example: column 0 ends up not resizable, with minimum 40, maximum 40 and preferred 40;
     * column 3 keeps its resizability, with minimum 150 and preferred 200.
     */
    static void setDefaultSize(TableColumn col, int num) {
        if (num >= prefWidths.length) {
            Util.showError("INTERNAL ERROR\n" +
                    " There are " + prefWidths.length + " columns and I was" +
                    " asked to set the sizes for column # " + num);
        }

        if (maxWidths[num] > 0) {
            col.setMaxWidth(maxWidths[num]);
        }

        if (maxWidths[num] == -1) {
            col.setResizable(false);
        }

        if (minWidths[num] > 0) {
            col.setMinWidth(minWidths[num]);

            if (!col.getResizable()) {
                col.setMaxWidth(minWidths[num]);
            }
        }

        if (prefWidths[num] > 0) {
            col.setPreferredWidth(prefWidths[num]);
        }
    }
}

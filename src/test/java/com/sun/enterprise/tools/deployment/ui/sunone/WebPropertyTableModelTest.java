/*
 * Tests the static helpers of the property table model that pick a new property and filter the
 * names a row may choose. It also tests how renaming a row changes its value, with and without
 * automatic value update. Both tests use the same table kind and the names and values that
 * MetaData allows for it.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.common.dd.webapp.WebProperty;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** The rules the sun-web property tables rest on: which names a row may take, and renaming. */
public class WebPropertyTableModelTest {

    private static final int JSP = 4;

    @Test
    public void aRowOffersItsOwnNameAndTheUnusedOnesOnly() {
        // Fills one property for each allowed name, each chosen from those already taken. Once
        // every name is used, no new property can be found.
        Vector names = ListTools.toList(MetaData.getParamNames(JSP));
        WebProperty[] props = new WebProperty[names.size()];
        for (int i = 0; i < props.length; i++) {
            props[i] = WebPropertyTableModel.findNewWebProperty(Arrays.copyOf(props, i), JSP);
        }
        assertNull(WebPropertyTableModel.findNewWebProperty(props, JSP));

        WebProperty[] two = {props[0], props[2]};
        // Row 1 holds props[2]. With n names and two rows, it is offered n−1 names: its own plus
        // every unused one, but never the name of row 0.
        Vector offered = WebPropertyTableModel.findFilteredParam(two, names, 1);
        assertEquals(names.size() - 1, offered.size());
        assertFalse(offered.contains(props[0].getAttributeValue("name")));
        assertTrue(offered.contains(props[2].getAttributeValue("name")));
    }

    @Test
    public void renamingKeepsTheValueOnlyWhereTheNewNameAllowsIt() {
        // Column 0 is the name and column 1 the value.
        WebPropertyTableModel model = new WebPropertyTableModel(null, JSP);
        WebProperty wp = new WebProperty();
        // Renaming to development drops the value 900 for development's first allowed value.
        // Renaming to keepgenerated keeps false, so the value survives only where the new name
        // allows it.
        model.setObjectValue(wp, 1, "900");
        model.setObjectValue(wp, 0, "development");
        assertEquals(MetaData.getParamValues(JSP, "development")[0], model.getObjectValue(wp, 1));
        model.setObjectValue(wp, 1, "false");
        model.setObjectValue(wp, 0, "keepgenerated");
        assertEquals("false", model.getObjectValue(wp, 1));

        // With automatic update off, renaming leaves the value as it is, even 900 under
        // development.
        model.setAutoValueUpdate(false);
        model.setObjectValue(wp, 1, "900");
        model.setObjectValue(wp, 0, "development");
        assertEquals("900", model.getObjectValue(wp, 1));
    }
}

package com.sun.enterprise.tools.admingui.taglib;

import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

/**
 * The console's data sheet: a property sheet of the view's values for its name.
 */
public class DataSheetTag extends CCPropertySheetTag {
}

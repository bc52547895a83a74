/*
 * Stand-in for the UI tag library's FileChooserWindowViewBean popup view bean (com.sun.web.ui.servlet.filechooser, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.filechooser;

import com.meltatra.jato.view.ViewBeanBase;

public class FileChooserWindowViewBean extends ViewBeanBase {
}

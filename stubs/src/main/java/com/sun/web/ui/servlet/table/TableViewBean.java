/*
 * Stand-in for the UI tag library's TableViewBean popup view bean (com.sun.web.ui.servlet.table, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.table;

import com.meltatra.jato.view.ViewBeanBase;

public class TableViewBean extends ViewBeanBase {
}

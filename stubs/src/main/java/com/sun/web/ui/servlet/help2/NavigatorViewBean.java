/*
 * Stand-in for the UI tag library's NavigatorViewBean popup view bean (com.sun.web.ui.servlet.help2, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.help2;

import com.meltatra.jato.view.ViewBeanBase;

public class NavigatorViewBean extends ViewBeanBase {
}

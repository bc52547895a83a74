/*
 * Stand-in for the UI tag library's HelpViewBean popup view bean (com.sun.web.ui.servlet.help, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.help;

import com.meltatra.jato.view.ViewBeanBase;

public class HelpViewBean extends ViewBeanBase {
}

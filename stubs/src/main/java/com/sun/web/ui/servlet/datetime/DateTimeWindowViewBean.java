/*
 * Stand-in for the UI tag library's DateTimeWindowViewBean popup view bean (com.sun.web.ui.servlet.datetime, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.datetime;

import com.meltatra.jato.view.ViewBeanBase;

public class DateTimeWindowViewBean extends ViewBeanBase {
}

/*
 * Stand-in for the UI tag library's WizardWindowViewBean popup view bean (com.sun.web.ui.servlet.wizard, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.wizard;

import com.meltatra.jato.view.ViewBeanBase;

public class WizardWindowViewBean extends ViewBeanBase {
}

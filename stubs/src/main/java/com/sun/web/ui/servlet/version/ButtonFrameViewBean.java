/*
 * Stand-in for the UI tag library's ButtonFrameViewBean popup view bean (com.sun.web.ui.servlet.version, not served by
 * any registry): a plain view bean whose display values come from the request.
 */
package com.sun.web.ui.servlet.version;

import com.meltatra.jato.view.ViewBeanBase;

public class ButtonFrameViewBean extends ViewBeanBase {
}

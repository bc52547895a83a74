/*
 * Stand-in for the UI tag library's image path constants (com.sun.web.ui.common, not served by
 * any registry): the images the pages name, under the library's /com_sun_web_ui/images path.
 */
package com.sun.web.ui.common;

public class CCImage {
    public static final String HELP_BACK = "/com_sun_web_ui/images/help/back.gif";
    public static final String HELP_FORWARD = "/com_sun_web_ui/images/help/forward.gif";
    public static final String HELP_PRINT = "/com_sun_web_ui/images/help/print.gif";
    public static final String VERSION_JAVALOGO = "/com_sun_web_ui/images/other/javalogo.gif";
}

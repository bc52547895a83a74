/*
 * Renders an administration page that edits a management-rule monitor, producing UTF-8 HTML by
 * driving nested custom tags for each request. `_jspInit` creates one tag-handler pool per tag and
 * attribute combination, `_jspService` borrows handlers from those pools and returns them, and
 * `_jspDestroy` releases the pools, so init must run before any request and destroy only after the
 * last one. Inside a view-bean tag the page nests a header, a form, two content regions,
 * breadcrumbs, an inline alert and a page title holding a property sheet. It also writes a
 * client-side script that validates the monitor fields before submission.
 */
package org.apache.jsp.jsp;

/**
 * Extends the container's JSP base class, which calls `_jspInit` once, then `_jspService` once per
 * request, and `_jspDestroy` at shutdown.
 */
public final class managementRuleMonitor_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed label that the container may show as this servlet's description.
   */
  public java.lang.String getServletInfo() {
		return "managementRuleMonitor";
	}

    /**
     * Holds the two tag library descriptor paths this page depends on; it is filled once in the
     * static block and shared by every instance.
     */
    private static java.util.Vector _jspx_includes;

    static {
        // Initial capacity 2 matches the two entries added just below.
        _jspx_includes = new java.util.Vector(2);
        _jspx_includes.add(
                "/WEB-INF/lib/jato.tld");
        _jspx_includes.add(
                "/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared vector itself rather than a copy, so callers can see the two descriptor
     * paths and must not modify them.
     */
    public java.util.List getDependants() {
        return _jspx_includes;
    }

    /**
     * Each pool below caches handlers of one tag class with one attribute set, so they can be
     * reused across requests instead of being created each time; they are null until `_jspInit`
     * runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_viewBean_UseViewBean_type_className_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_CCHtmlHeader_pageTitle_copyrightYear_name_bundleID_baseName_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_Form_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_Content_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_CCBreadCrumbs_name_bundleID_useGrayBg_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_CCAlertInline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_CCPropertySheet_name_bundleID_addJavaScript_nobody;

    /**
     * Set during a request only when the injector init parameter is present; otherwise it stays
     * null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_iiHandler;

    /**
     * Builds every pool from this servlet's configuration; `_jspService` dereferences them without
     * null checks, so this must complete first.
     */
    public void _jspInit() {
        _jspx_tagPool_viewBean_UseViewBean_type_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_CCHtmlHeader_pageTitle_copyrightYear_name_bundleID_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_Form_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_Content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_CCBreadCrumbs_name_bundleID_useGrayBg_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_CCAlertInline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_CCPropertySheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all eight pools in the same order they were created; a request served after this
     * would use released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_viewBean_UseViewBean_type_className_nobody.release();
        _jspx_tagPool_cc_header_CCHtmlHeader_pageTitle_copyrightYear_name_bundleID_baseName_nobody.release();
        _jspx_tagPool_jato_form_Form_name_nobody.release();
        _jspx_tagPool_jato_content_Content_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_CCBreadCrumbs_name_bundleID_useGrayBg_nobody.release();
        _jspx_tagPool_cc_alertInline_CCAlertInline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pageTitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage.release();
        _jspx_tagPool_cc_propertySheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Writes the whole page in one pass, where each tag follows get from pool, set context and
     * parent, set attributes, start, body loop, end, return to pool; any end tag answering
     * SKIP_PAGE stops the page at once.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        // Starts as null so the finally block can tell whether a page context was ever obtained
        // before releasing it.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        final javax.servlet.jsp.PageContext pageContext;
        javax.servlet.http.HttpSession session = null;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        javax.servlet.jsp.JspWriter out = null;
        final java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the page context and writer are created, so the writer encodes the output
            // as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, join or create a session, an 8192-character
            // buffer, and autoflush on a full buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the root writer, because `out` is swapped for body buffers while tags run and
            // the catch block needs the original back.
            _jspx_out = out;

            // Optional resource injector named by the servlet init parameter
            final String iiHandlerClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if(iiHandlerClassName != null) {
                // A missing class or a failed instantiation throws here, and the catch below hands
                // the exception to the page context's error handling.
                _jspx_iiHandler = (org.apache.jasper.runtime.ResourceInjector)(Class.forName(iiHandlerClassName)).newInstance();
                _jspx_iiHandler.setContext(application);
            }


      // Leading blank lines from the page template are written before any tag runs.
      out.write("\n\n\n\n\n\n");

    
    /* ViewBean */
    
    // UseViewBeanTag
    final com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_viewBean_UseViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_viewBean_UseViewBean_type_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    // The view-bean tag is outermost, so it has no parent tag; every later tag names its enclosing
    // handler as parent.
    _jspx_th_viewBean_UseViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_viewBean_UseViewBean_0.setParent(null);
    _jspx_th_viewBean_UseViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_viewBean_UseViewBean_0.setClassName("managementRuleMonitor");
    // A SKIP_BODY result skips the whole nested page and goes straight to the end-tag handling
    // below.
    int _jspx_eval_viewBean_UseViewBean_0 = _jspx_th_viewBean_UseViewBean_0.doStartTag();
    if (_jspx_eval_viewBean_UseViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // `findAttribute` searches page, request, session and application scope in that order and
        // yields null when no scope holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView     = (com.meltatra.jato.view.TiledView)     _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView      = (com.meltatra.jato.view.TreeView)      _jspx_page_context.findAttribute("currentTreeView");
        viewBean             = (com.meltatra.jato.view.ViewBean)      _jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        // This tag never gets a pushed body buffer, so everything written inside the loop goes
        // straight to the current writer.
        do {
            out.write('\n');
            out.write('\n');
            //  cc:header
            final com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_CCHtmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_CCHtmlHeader_pageTitle_copyrightYear_name_bundleID_baseName_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
            _jspx_th_cc_header_CCHtmlHeader_0.setPageContext(_jspx_page_context);
            // Parent is the view-bean handler, which lets this tag find the enclosing view.
            _jspx_th_cc_header_CCHtmlHeader_0.setParent(_jspx_th_viewBean_UseViewBean_0);
            _jspx_th_cc_header_CCHtmlHeader_0.setPageTitle("managementRule.newConfig");
            _jspx_th_cc_header_CCHtmlHeader_0.setCopyrightYear("2003");
            _jspx_th_cc_header_CCHtmlHeader_0.setName("HtmlHeader");
            _jspx_th_cc_header_CCHtmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
            _jspx_th_cc_header_CCHtmlHeader_0.setBundleID("testBundle");
            // The header tag may ask for its body to be included directly, buffered, or skipped.
            int _jspx_eval_cc_header_CCHtmlHeader_0 = _jspx_th_cc_header_CCHtmlHeader_0.doStartTag();
            if (_jspx_eval_cc_header_CCHtmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_cc_header_CCHtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // Any result other than EVAL_BODY_INCLUDE, for example EVAL_BODY_BUFFERED,
                    // replaces `out` with a body buffer, so nested output is captured for the tag
                    // instead of going to the response; the matching `popBody` restores the outer
                    // writer.
                    out = _jspx_page_context.pushBody();
                    _jspx_th_cc_header_CCHtmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_cc_header_CCHtmlHeader_0.doInitBody();
                }
                // The body runs at least once and repeats while `doAfterBody` answers
                // EVAL_BODY_AGAIN.
                do {
                    out.write("\n\n<!-- Form -->\n");
                    //  jato:form
                    final com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_Form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_Form_name_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
                    _jspx_th_jato_form_Form_0.setPageContext(_jspx_page_context);
                    // Every tag inside the form names the form handler as its parent, which ties
                    // the form's child components to it.
                    _jspx_th_jato_form_Form_0.setParent(_jspx_th_cc_header_CCHtmlHeader_0);
                    _jspx_th_jato_form_Form_0.setName("form");
                    // No body buffer is pushed for the form, so its contents are written through
                    // whatever writer the header left in `out`.
                    int _jspx_eval_jato_form_Form_0 = _jspx_th_jato_form_Form_0.doStartTag();
                    if (_jspx_eval_jato_form_Form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write('\n');
                            out.write('\n');
                            //  jato:content
                            final com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_Content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_Content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
                            _jspx_th_jato_content_Content_0.setPageContext(_jspx_page_context);
                            _jspx_th_jato_content_Content_0.setParent(_jspx_th_jato_form_Form_0);
                            _jspx_th_jato_content_Content_0.setName("extra");
                            // The content region named extra only wraps a newline here; its start
                            // result decides whether that newline is written, buffered or dropped.
                            int _jspx_eval_jato_content_Content_0 = _jspx_th_jato_content_Content_0.doStartTag();
                            if (_jspx_eval_jato_content_Content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_jato_content_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_jato_content_Content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_jato_content_Content_0.doInitBody();
                                }
                                do {
                                    out.write('\n');
                                } while (_jspx_th_jato_content_Content_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                // Must mirror the push condition exactly; popping without a
                                // matching push would unbalance the writer stack.
                                if (_jspx_eval_jato_content_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            // Returning on SKIP_PAGE still runs the finally block, so the page
                            // context is released; the handler goes back to its pool first so it
                            // is not lost.
                            if (_jspx_th_jato_content_Content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_jato_content_Content_name_nobody.reuse(_jspx_th_jato_content_Content_0);
                                return;
                            }
                            // The handler is returned to the pool only after its end tag, and the
                            // variable is not touched again afterwards.
                            _jspx_tagPool_jato_content_Content_name_nobody.reuse(_jspx_th_jato_content_Content_0);
                            // The script's entry check requires nonblank observed object and
                            // attribute fields, a numeric-or-empty period, and a monitor type that
                            // is one of three values, then defers to that type's check; for
                            // example a period of abc fails `checkNum` and alerts its message
                            // before the type is examined.
                            out.write("\n\n<script type=\"text/javascript\">\n\nfunction mgmCheckRequired() {\n    var observed = document.getElementById(\"observedObject\");\n    if (observed.value == '' || isWhitespace(observed.value)){\n        alert(getMessage(\"managementRule.MonitorEnterObservedObject\"));\n        return false;\n    }\n    var attr = document.getElementById(\"observedAttr\");\n    if (attr.value == '' || isWhitespace(attr.value)){\n        alert(getMessage(\"managementRule.MonitorEnterObservedAttr\"));\n        return false;\n    }\n    \n    if (checkNum(\"period\", getMessage(\"managementRule.MonitorReqNumericPeriod\")) == false)\n        return false;\n        \n    var type = getSelectedValue(\"monitorType\");\n    if (type!='countermonitor' && type!='gaugemonitor' && type!='stringmonitor'){\n        alert(getMessage(\"managementRule.MonitorEnterType\"));\n        return false;\n    }\n    \n    if (type=='gaugemonitor') \n        return checkGauge();\n    \n    if (type=='countermonitor') \n        return checkCount();\n        \n    if (type=='stringmonitor') \n        return checkString();\n");
                            // `checkGauge` lets each threshold be empty through `checkNum`, then
                            // requires at least one of them to be filled; low empty with high 5
                            // passes, both empty selects the low field and alerts; `checkCount`
                            // checks initial threshold, offset and modulus as numeric-or-empty.
                            out.write("        \n}\n\nfunction checkGauge() {\n    if (checkNum(\"lowThreshold\", getMessage(\"managementRule.MonitorLowNumRequired\")) == false)\n        return false;\n    if (checkNum(\"highThreshold\", getMessage(\"managementRule.MonitorHighNumRequired\")) == false)\n        return false;\n    var lowThreshold = document.getElementById(\"lowThreshold\");\n    var highThreshold = document.getElementById(\"highThreshold\");\n    var lowResult = (lowThreshold.value != '') && (ps_isInCharSet(lowThreshold.value, \" \\t\\n\\r\") == false);\n    var highResult = (highThreshold.value != '') && (ps_isInCharSet(highThreshold.value, \" \\t\\n\\r\") == false);\n    if (lowResult == false && highResult == false){\n        lowThreshold.select();\n        alert(getMessage(\"managementRule.MonitorEnterThreshold\"));\n        return false;\n    }\n    return true;\n}\n\nfunction checkCount() {\n    if (checkNum(\"initThreshold\", getMessage(\"managementRule.MonitorInitNumRequired\")) == false)\n        return false;\n    if (checkNum(\"offset\", getMessage(\"managementRule.MonitorOffsetNumRequired\")) == false)\n");
                            // `checkNum` alerts the given message only when
                            // `checkForNumericValueOrEmpty` returns false, so an empty field
                            // passes; `showSpecific` hides all three type-specific sections before
                            // showing the one matching the selected type, so none stays visible
                            // when the type is unmatched.
                            out.write("        return false;\n    if (checkNum(\"modulus\", getMessage(\"managementRule.MonitorModulusNumRequired\")) == false)\n        return false;\n     \n    var initThreshold = document.getElementById(\"initThreshold\");\n    if (initThreshold.value == '' || isWhitespace(initThreshold.value)){\n        alert(getMessage(\"managementRule.MonitorEnterInitThreshold\"));\n        return false;\n    }\n}\n\nfunction checkString() {\n    var strValue = document.getElementById(\"strValue\");\n    if (strValue.value == '' || isWhitespace(strValue.value)){\n        alert(getMessage(\"managementRule.MonitorEnterStringValue\"));\n        return false;\n    }\n}\n\nfunction checkNum(field, fieldLabel){\n    var result = checkForNumericValueOrEmpty(document.getElementById(field));\n    if (result == false){\n        alert(fieldLabel);\n        return false;\n    }\n    return true;\n}\n\nfunction showSpecific(){\n    var type = getSelectedValue(\"monitorType\");\n    document.getElementById('gaugeSpecific').style.display = 'none';\n    document.getElementById('countSpecific').style.display = 'none';\n");
                            // The string section is hidden together with the other two before any
                            // one is shown again, which keeps at most one section visible after a
                            // type change.
                            out.write("    document.getElementById('stringSpecific').style.display = 'none';\n    if( type == 'gaugemonitor'){\n        document.getElementById('gaugeSpecific').style.display = 'block';\n    }else\n    if( type == 'countermonitor'){\n        document.getElementById('countSpecific').style.display = 'block';\n    }else\n    if( type == 'stringmonitor'){\n        document.getElementById('stringSpecific').style.display = 'block';\n    }\n}\n\n</script>\n\n<!-- Bread Crumb component -->\n");
                            //  cc:breadcrumbs
                            final com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_CCBreadCrumbs_name_bundleID_useGrayBg_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                            _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.setPageContext(_jspx_page_context);
                            _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.setParent(_jspx_th_jato_form_Form_0);
                            // Breadcrumbs, alert and page title all draw their text from the same
                            // bundle ID, testBundle.
                            _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.setName("BreadCrumb");
                            _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.setBundleID("testBundle");
                            _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.setUseGrayBg("true");
                            // The start result is ignored because nothing is emitted between this
                            // tag's start and end.
                            _jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.doStartTag();
                            if (_jspx_th_cc_breadcrumbs_CCBreadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_cc_breadcrumbs_CCBreadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadcrumbs_CCBreadCrumbs_0);
                                return;
                            }
                            _jspx_tagPool_cc_breadcrumbs_CCBreadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadcrumbs_CCBreadCrumbs_0);
                            out.write("\n\n<div class=\"ConMgn\">\n");
                            //  cc:alertinline
                            final com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_CCAlertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_CCAlertInline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                            // The inline alert sits inside the margin div written just before and
                            // closed just after it.
                            _jspx_th_cc_alertInline_CCAlertInline_0.setPageContext(_jspx_page_context);
                            _jspx_th_cc_alertInline_CCAlertInline_0.setParent(_jspx_th_jato_form_Form_0);
                            _jspx_th_cc_alertInline_CCAlertInline_0.setName("Alert");
                            _jspx_th_cc_alertInline_CCAlertInline_0.setBundleID("testBundle");
                            _jspx_th_cc_alertInline_CCAlertInline_0.doStartTag();
                            if (_jspx_th_cc_alertInline_CCAlertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_cc_alertInline_CCAlertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_CCAlertInline_0);
                                return;
                            }
                            _jspx_tagPool_cc_alertInline_CCAlertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_CCAlertInline_0);
                            // Closes the margin div that wraps the alert.
                            out.write("\n</div>\n\n");
                            //  jato:content
                            final com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_Content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_Content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
                            _jspx_th_jato_content_Content_1.setPageContext(_jspx_page_context);
                            _jspx_th_jato_content_Content_1.setParent(_jspx_th_jato_form_Form_0);
                            // This second content region holds the list of message keys written
                            // just below.
                            _jspx_th_jato_content_Content_1.setName("resourceStrings");
                            int _jspx_eval_jato_content_Content_1 = _jspx_th_jato_content_Content_1.doStartTag();
                            if (_jspx_eval_jato_content_Content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_jato_content_Content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_jato_content_Content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_jato_content_Content_1.doInitBody();
                                }
                                do {
                                    // Every key the script passes to `getMessage` appears in this
                                    // list, so adding a message to the script means adding its key
                                    // here as well.
                                    out.write("\nmanagementRule.MonitorEnterObservedObject\nmanagementRule.MonitorEnterObservedAttr\nmanagementRule.MonitorReqNumericPeriod\nmanagementRule.MonitorEnterThreshold\nmanagementRule.MonitorLowNumRequired\nmanagementRule.MonitorHighNumRequired\n\nmanagementRule.MonitorEnterType\nmanagementRule.MonitorInitNumRequired\nmanagementRule.MonitorEnterInitThreshold\nmanagementRule.MonitorOffsetNumRequired\nmanagementRule.MonitorModulusNumRequired\nmanagementRule.MonitorEnterStringValue\n\n");
                                } while (_jspx_th_jato_content_Content_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                if (_jspx_eval_jato_content_Content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            if (_jspx_th_jato_content_Content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_jato_content_Content_name_nobody.reuse(_jspx_th_jato_content_Content_1);
                                return;
                            }
                            _jspx_tagPool_jato_content_Content_name_nobody.reuse(_jspx_th_jato_content_Content_1);
                            out.write("\n\n<!-- Page Title --> \n");
                            //  cc:pagetitle
                            final com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_CCPageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                            // The page title carries the top buttons, hides the bottom buttons,
                            // shows the separator and attaches a help message key.
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setPageContext(_jspx_page_context);
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setParent(_jspx_th_jato_form_Form_0);
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setName("PageTitle");
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setBundleID("testBundle");
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setPageTitleText("managementRule.newConfig");
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setShowPageTitleSeparator("true");
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setShowPageButtonsTop("true");
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setShowPageButtonsBottom("false");
                            _jspx_th_cc_pageTitle_CCPageTitle_0.setPageTitleHelpMessage("managementRule.newMonitorHelp");
                            int _jspx_eval_cc_pageTitle_CCPageTitle_0 = _jspx_th_cc_pageTitle_CCPageTitle_0.doStartTag();
                            if (_jspx_eval_cc_pageTitle_CCPageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                // Same buffering rule as the header: any result other than
                                // EVAL_BODY_INCLUDE routes the property sheet's output into a body
                                // buffer owned by the page-title tag.
                                if (_jspx_eval_cc_pageTitle_CCPageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_cc_pageTitle_CCPageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    _jspx_th_cc_pageTitle_CCPageTitle_0.doInitBody();
                                }
                                do {
                                    out.write("\n\n<!-- PropertySheet -->\n");
                                    //  cc:propertysheet
                                    final com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_CCPropertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
                                    _jspx_th_cc_propertySheet_CCPropertySheet_0.setPageContext(_jspx_page_context);
                                    // The property sheet's parent is the page title, not the form,
                                    // so it renders inside the title's body.
                                    _jspx_th_cc_propertySheet_CCPropertySheet_0.setParent(_jspx_th_cc_pageTitle_CCPageTitle_0);
                                    _jspx_th_cc_propertySheet_CCPropertySheet_0.setName("managementRuleMonitor");
                                    _jspx_th_cc_propertySheet_CCPropertySheet_0.setBundleID("testBundle");
                                    _jspx_th_cc_propertySheet_CCPropertySheet_0.setAddJavaScript("true");
                                    // As with the breadcrumbs, the start result is ignored because
                                    // nothing is emitted between start and end.
                                    _jspx_th_cc_propertySheet_CCPropertySheet_0.doStartTag();
                                    if (_jspx_th_cc_propertySheet_CCPropertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_propertySheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_CCPropertySheet_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_propertySheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_CCPropertySheet_0);
                                    out.write('\n');
                                    out.write('\n');
                                } while (_jspx_th_cc_pageTitle_CCPageTitle_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                // Restores the form-level writer before the page title's end tag
                                // runs.
                                if (_jspx_eval_cc_pageTitle_CCPageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            // An early return here still leaves the enclosing form and header
                            // handlers checked out of their pools; only the finally block runs.
                            if (_jspx_th_cc_pageTitle_CCPageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_cc_pageTitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_CCPageTitle_0);
                                return;
                            }
                            _jspx_tagPool_cc_pageTitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_CCPageTitle_0);
                            out.write('\n');
                        } while (_jspx_th_jato_form_Form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    // The form's end tag runs whether or not its body was evaluated.
                    if (_jspx_th_jato_form_Form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_jato_form_Form_name_nobody.reuse(_jspx_th_jato_form_Form_0);
                        return;
                    }
                    _jspx_tagPool_jato_form_Form_name_nobody.reuse(_jspx_th_jato_form_Form_0);
                    // Written after the form closes, through the writer that was current before
                    // the header body.
                    out.write('\n');
                } while (_jspx_th_cc_header_CCHtmlHeader_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                // Restores the root writer that was pushed for the header body, so later output
                // reaches the response directly.
                if (_jspx_eval_cc_header_CCHtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            // The header's end tag runs once after its body loop, even when the body was skipped.
            if (_jspx_th_cc_header_CCHtmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_header_CCHtmlHeader_pageTitle_copyrightYear_name_bundleID_baseName_nobody.reuse(_jspx_th_cc_header_CCHtmlHeader_0);
                return;
            }
            _jspx_tagPool_cc_header_CCHtmlHeader_pageTitle_copyrightYear_name_bundleID_baseName_nobody.reuse(_jspx_th_cc_header_CCHtmlHeader_0);
            out.write('\n');
            // The result is saved before the page attributes are read again, so the loop test uses
            // this call's answer.
            evalDoAfterBody = _jspx_th_viewBean_UseViewBean_0.doAfterBody();
            // The view references are refreshed after each pass because the tag may have changed
            // them in `doAfterBody`.
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView     = (com.meltatra.jato.view.TiledView)     _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView      = (com.meltatra.jato.view.TreeView)      _jspx_page_context.findAttribute("currentTreeView");
            viewBean             = (com.meltatra.jato.view.ViewBean)      _jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Runs even when the view-bean body was skipped, so a SKIP_PAGE answer here still ends the
    // page.
    if (_jspx_th_viewBean_UseViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_viewBean_UseViewBean_type_className_nobody.reuse(_jspx_th_viewBean_UseViewBean_0);
        return;
    }
    // The view-bean handler is returned last, after all nested handlers are back in their pools.
    _jspx_tagPool_viewBean_UseViewBean_type_className_nobody.reuse(_jspx_th_viewBean_UseViewBean_0);
    out.write('\n');
      } catch (final Throwable t) {
        // A SkipPageException only means a tag ended the page early, so it is swallowed without
        // touching the output.
        if (!(t instanceof javax.servlet.jsp.SkipPageException)){
          // Resets to the root writer in case the failure happened while a body buffer was pushed.
          out = _jspx_out;
          // Clears output not yet sent so the error response is not mixed with partial page
          // content; an unbuffered writer has nothing to clear.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // Page-context error handling takes over, typically forwarding to an error page or
          // rethrowing; it is skipped when the failure came before the page context existed.
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Always releases the page context, including after the early SKIP_PAGE returns inside the
        // try block.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }
}

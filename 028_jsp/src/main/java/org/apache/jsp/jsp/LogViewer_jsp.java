/*
 * Renders the log viewer admin page as HTML by driving a fixed tree of custom tag handlers in
 * document order. _jspService sets up the page context and writer, then walks the nesting
 * useViewBean, header, form and page title, emitting literal HTML and script between tags. Leaf
 * tags and some nested groups are handled in private helper methods that return true when a tag's
 * doEndTag asks for the rest of the page to be skipped, and every caller returns at once on that
 * signal. Tag handler instances come from per-servlet pools that are created in _jspInit, borrowed
 * and handed back around each tag, and released in _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.taglib.html.HiddenTag;
import com.sun.enterprise.tools.admingui.util.Util;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCButtonTag;
import com.sun.web.ui.taglib.html.CCHrefTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;
import com.sun.web.ui.taglib.table.CCActionTableTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet for the log viewer page. It extends the Jasper runtime base class, which calls _jspInit
 * once, _jspService per request and _jspDestroy at shutdown. Through JspSourceDependent it reports
 * the tag library descriptors the page relies on. Instance state is the set of tag handler pools
 * plus the resource injector, and all requests to this servlet share them.
 */
public final class LogViewer_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns the fixed string "LogViewer" as the servlet description, which containers may show
     * in listings. The page uses it for nothing else.
     */
    public String getServletInfo() {
        return "LogViewer";

    }

    /**
     * Tag library descriptor paths this page depends on, filled once in the static block and
     * shared by every instance. The container can read them through getDependants to tell when a
     * descriptor has changed.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of 2 matches the exact number of descriptors added below: one for the jato
        // tag library and one for the cc tag library.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the static vector itself rather than a copy, so every caller sees the same two-entry
     * list.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool holds reusable handlers for one tag with one particular set of attributes, as the
     * field names spell out. Tags that share a pool must set the same attributes, because a reused
     * handler keeps whatever its previous use left in it unless a setter overwrites it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    /**
     * Shared by both the next and previous buttons. Each borrows a handler, sets all five
     * attributes and returns it before the other runs, so the two never hold the same instance at
     * once.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;
    /**
     * Shared by all four jump links: results, top (twice) and options. Each sets name, bundle ID,
     * type and anchor, so no value carries over from one link to the next.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_type_name_bundleID_anchor;
    /**
     * Shared by the four static text fields inside the jump links. Each supplies its own name,
     * bundle ID and default value.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortIcon_selectionType_page_name_maxRows_empty_bundleID_nobody;

    /**
     * Set only when the servlet config names an injector class. It is an instance field, so every
     * request that finds the init parameter overwrites it with a new injector bound to the same
     * servlet context.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates one pool for each distinct tag and attribute combination, all from this servlet's
     * config. It must run before any request, because _jspService and the helpers call get and
     * reuse on these fields with no null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_type_name_bundleID_anchor = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortIcon_selectionType_page_name_maxRows_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, which lets the pooled handlers free their
     * resources. No request may still be rendering when this runs, since later get calls would hit
     * released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_jato_hidden_name_nobody.release();
        _jspx_tagPool_cc_href_type_name_bundleID_anchor.release();
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortIcon_selectionType_page_name_maxRows_empty_bundleID_nobody.release();
    }

    /**
     * Renders one request. Control runs strictly top to bottom through the nested tags, so the
     * HTML order matches the call order. Any SKIP_PAGE from a tag's doEndTag, whether inline or
     * reported by a helper's true result, ends the method early. The finally block always gives
     * the page context back.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // Uses the container's default JspFactory, set by the servlet container, to create the
            // page context and the objects derived from it.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, take part in an HTTP session, an
            // 8192-character output buffer, and flush automatically when the buffer fills. Because
            // output is buffered, the catch block can still discard partial HTML.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            // The initial writer is also saved in _jspx_out. Nested tags replace out with
            // body-content writers, and the error path needs the real page writer back.
            out = pageContext.getOut();
            _jspx_out = out;
            String key = null;
            // The init parameter holds a class name that is loaded and instantiated by reflection.
            // A missing class or failed constructor throws here, and the catch block below passes
            // the error to the page's error handling before any HTML is written.
            if ((key = config.getInitParameter("com.sun.appserv.jsp.resource.injector")) != null)
                { _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(key).newInstance(); _jspx_resourceInjector.setContext(application); }

            out.write("\n\n\n\n\n\n");
            // The admin script file is written before the view bean tag runs, so it appears ahead
            // of the header markup the tags produce.
            out.write("<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n\n");
            // The useViewBean tag binds the ViewBean named "LogViewer" for the page. It is the
            // root of the tag tree and therefore has no parent. All other tags nest inside its
            // body.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("LogViewer");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body renders only when doStartTag returns something other than SKIP_BODY. Unlike
            // the other body tags, this one never pushes a body buffer, so its body writes
            // straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // The four view variables are read from page context attributes, searched across
                // page, request, session and application scope in turn. If an attribute is absent,
                // findAttribute gives null and so does the variable.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // Every body loop in this class runs at least once and repeats only while
                // doAfterBody returns EVAL_BODY_AGAIN. Any other value ends it.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // The header tag receives the page title key, resource base name and bundle ID
                    // "testBundle". All cc tags below use the same bundle ID, so their keys
                    // resolve against the bundle this header sets up.
                    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
                    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
                    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
                    _jspx_th_cc_header_0.setPageTitle("logViewer.PageTitle");
                    _jspx_th_cc_header_0.setCopyrightYear("2003");
                    _jspx_th_cc_header_0.setName("HtmlHeader");
                    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                    _jspx_th_cc_header_0.setBundleID("testBundle");
                    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
                    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // A result other than SKIP_BODY and EVAL_BODY_INCLUDE means buffered
                        // evaluation. A BodyContent writer is pushed and handed to the tag, and
                        // everything written to out until the matching popBody goes into that
                        // buffer for the tag to process.
                        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_cc_header_0.doInitBody();
                        }
                        do {
                            out.write("\n\n<!-- Form -->\n");
                            // The form tag posts, and its parent is the header tag, so it and
                            // everything inside it sit in the header's buffered body when the
                            // header buffers.
                            FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
                            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
                            _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
                            _jspx_th_jato_form_0.setName("form");
                            _jspx_th_jato_form_0.setMethod("post");
                            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
                            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n<!-- These 2 buttons produce HTML and store it in a Request attribute -->\n");
                                    // Each helper returns true only when its tag's doEndTag
                                    // returned SKIP_PAGE. Returning here skips all remaining
                                    // output, and the finally block still releases the page
                                    // context.
                                    if (_jspx_meth_cc_button_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write('\n');
                                    if (_jspx_meth_cc_button_1(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    // Inline browser script. The two focus functions jump to the
                                    // "#results" and "#options" anchors written further down.
                                    // checkHiddenElements sets the element with id "dates" to
                                    // display as a block when the first form's psLbl4 radio button
                                    // is checked, and hides it otherwise.
                                    out.write("\n\n\n<script type=\"text/javascript\">\n// This function will set the focus to the log\n// viewer search results area.\nfunction setFocusSearchResults() {\n\n    document.location.href = \"#results\";\n    return true;\n}\n// This function will set the focus to the log\n// search options area.\nfunction setFocusSearchOptions() {\n\n    document.location.href = \"#options\";\n    return true;\n}\n\n// This function will hide or show the date and time \n// controls based on the selected radio button\nfunction checkHiddenElements() {\n\tif (document.forms[0].psLbl4.checked) {   \n\t// check to see if the radio button is checked, if so, set the styles to block\n\t\tdocument.getElementById('dates').style.display = 'block';\n\t} else {\n\t// make sure they are hidden\n\t\tdocument.getElementById('dates').style.display = 'none';\n\t}\n}\n\n</script>\n<div class=\"ConMgn\">\n");
                                    // The inline alert goes inside the ConMgn div, before the
                                    // options anchor and page title.
                                    if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    // The "options" anchor matches both the href in
                                    // setFocusSearchOptions and the options jump link under the
                                    // results, so both lead back to this spot.
                                    out.write("\n</div>\n\n<!-- Page Title --> \n<A name=\"options\">\n</A>\n");
                                    // The page title tag shows the title separator and the page
                                    // buttons at top and bottom, and takes its title text and help
                                    // message from keys. Its body holds the whole options section.
                                    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
                                    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    _jspx_th_cc_pagetitle_0.setName("PageTitle");
                                    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
                                    _jspx_th_cc_pagetitle_0.setPageTitleText("logViewer.PageTitle");
                                    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                                    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
                                    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
                                    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("LogViewerOptionsPageHelp");
                                    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
                                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _jspx_th_cc_pagetitle_0.doInitBody();
                                        }
                                        do {
                                            out.write("\n \n");
                                            // The hidden field is emitted first inside the page
                                            // title body, ahead of the jump link and options
                                            // sheet.
                                            if (_jspx_meth_jato_hidden_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                                                return;
                                            out.write("\n\n<div class=\"ConJmpLnkDiv\">\n    ");
                                            // The results jump link is handled inline here rather
                                            // than in a helper. Its type is "jump" and its anchor
                                            // is "results", which matches the anchor written after
                                            // the page title closes.
                                            CCHrefTag _jspx_th_cc_href_0 = (CCHrefTag) _jspx_tagPool_cc_href_type_name_bundleID_anchor.get(CCHrefTag.class);
                                            _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
                                            _jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                                            _jspx_th_cc_href_0.setName("resultsJumpLink");
                                            _jspx_th_cc_href_0.setBundleID("testBundle");
                                            _jspx_th_cc_href_0.setType("jump");
                                            _jspx_th_cc_href_0.setAnchor("results");
                                            int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
                                            if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                                    out = _jspx_page_context.pushBody();
                                                    _jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                    _jspx_th_cc_href_0.doInitBody();
                                                }
                                                do {
                                                    out.write('\n');
                                                    out.write('\t');
                                                    // Text tags have no body, so only doStartTag and
                                                    // doEndTag run. The result of doStartTag is stored
                                                    // but never read, and only doEndTag can stop the
                                                    // page.
                                                    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
                                                    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
                                                    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
                                                    _jspx_th_cc_text_0.setName("resultsJumpMessage");
                                                    _jspx_th_cc_text_0.setBundleID("testBundle");
                                                    // The default value is the resolved text of
                                                    // "logViewer.searchResults", looked up through
                                                    // Util.getMessage with no arguments. The other text
                                                    // fields pass a bare key instead.
                                                    _jspx_th_cc_text_0.setDefaultValue(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources","logViewer.searchResults", null));
                                                    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
                                                    // On SKIP_PAGE the handler is still returned to its
                                                    // pool before the method returns. Every other tag in
                                                    // this class follows the same order.
                                                    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
                                                        return;
                                                    }
                                                    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
                                                    out.write("\n    ");
                                                    // The link's own body loop wraps only the text field
                                                    // and some whitespace.
                                                    int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
                                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                        break;
                                                } while (true);
                                                // popBody runs only on the buffered path, pairing
                                                // with the pushBody above. It restores out to the
                                                // enclosing writer so the next sibling writes to its
                                                // parent's output.
                                                if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                                    out = _jspx_page_context.popBody();
                                                }
                                            }
                                            // The link tag's doEndTag runs after its body has been
                                            // collected, so on the buffered path this is where the
                                            // tag can use the text it captured.
                                            if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_0);
                                                return;
                                            }
                                            _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_0);
                                            out.write("\n</div> \n<!-- PropertySheet -->\n");
                                            // The main options property sheet comes between the
                                            // two jump links in the page title body.
                                            if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                                                return;
                                            out.write("\n<p>\n<div class=\"ConJmpLnkDiv\">\n    ");
                                            // The top jump link here and the one at the page
                                            // bottom use the same name, "topJumpLink", and the
                                            // same settings, each through its own helper.
                                            if (_jspx_meth_cc_href_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                                                return;
                                            out.write("\n</div>    \n\n");
                                            // The "extra" content tag closes the page title body.
                                            // Its only body text is a newline.
                                            if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                                                return;
                                            out.write('\n');
                                            // The page title tag decides here whether its body
                                            // runs again.
                                            int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    // The page title handler is returned to its pool whether or
                                    // not the page stops.
                                    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                                    // The "results" anchor and the fieldset legend come after the
                                    // page title has closed. This whole block sits directly inside
                                    // the form body.
                                    out.write("\n<p>\n\n<a name=\"results\"></A>\n\n<div class=\"ConFldSetDiv\"><div class=\"ConFldSetLgdDiv\">");
                                    // Prints the same localized "logViewer.searchResults" text
                                    // used as the results jump link's default value, so the link
                                    // label and the legend agree.
                                    out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources","logViewer.searchResults", null));
                                    out.write("</div>\n");
                                    // The "showResults" content tag wraps a second options sheet
                                    // and an options jump link. What its doStartTag returns
                                    // decides whether that part renders.
                                    if (_jspx_meth_jato_content_1(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n<!-- Results -->\n");
                                    // The results table follows the showResults block and is
                                    // configured entirely in its helper.
                                    if (_jspx_meth_cc_actiontable_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n<p>\n<div class=\"ConJmpLnkDiv\">\n    ");
                                    // The final top jump link closes the form body.
                                    if (_jspx_meth_cc_href_3(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n</div>   \n");
                                    // The form tag's body loop ends here. Unlike header and page
                                    // title, the form never pushes a body buffer, so its content
                                    // goes to whichever writer is current.
                                    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // The form handler goes back to its pool after its end tag and before
                            // the header's after-body check.
                            if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
                                return;
                            }
                            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
                            out.write('\n');
                            // The header body loop contains only the form.
                            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // The header's popBody brings out back to the page writer captured in
                        // _jspx_out. After this point, output goes straight to the response
                        // buffer.
                        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    // The header tag's doEndTag is where a buffered header body would be written
                    // out.
                    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                        return;
                    }
                    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                    out.write('\n');
                    // doAfterBody runs before the view variables are refreshed, so any attributes
                    // the tag sets during that call are picked up.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The view variables are re-read after each pass because the useViewBean tag
                    // may change the attributes between iterations.
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // Ends the root tag. On SKIP_PAGE only the trailing space and newline are skipped.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write(' ');
            out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards buffered but unflushed HTML so the error output is not mixed with a
                // partial page. A writer with a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Sends the error to the page context's error handling. If the failure happened
                // before the page context existed, the error is dropped silently here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Always gives the page context back to the factory, even after a SKIP_PAGE return or
            // an error. It runs only when a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the primary "next matches" button, with element id "nextButton", as a child of the
     * form. It returns true only when the button's doEndTag gives SKIP_PAGE, which the caller
     * takes as a signal to stop the page.
     */
    private boolean _jspx_meth_cc_button_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCButtonTag _jspx_th_cc_button_0 = (CCButtonTag) _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.get(CCButtonTag.class);
        _jspx_th_cc_button_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_button_0.setName("LogViewerResults.nextButton");
        _jspx_th_cc_button_0.setElementId("nextButton");
        _jspx_th_cc_button_0.setTitle("logViewer.nextMatches");
        _jspx_th_cc_button_0.setBundleID("testBundle");
        _jspx_th_cc_button_0.setType("primary");
        int _jspx_eval_cc_button_0 = _jspx_th_cc_button_0.doStartTag();
        // The button has no body, so the start tag's result is never checked and only doEndTag can
        // end the page.
        if (_jspx_th_cc_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.reuse(_jspx_th_cc_button_0);
            return true;
        }
        _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.reuse(_jspx_th_cc_button_0);
        return false;
    }

    /**
     * Renders the primary "prior matches" button, with element id "prevButton". It works the same
     * way as the next button and shares its pool, returning true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_button_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCButtonTag _jspx_th_cc_button_1 = (CCButtonTag) _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.get(CCButtonTag.class);
        _jspx_th_cc_button_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_button_1.setName("LogViewerResults.prevButton");
        _jspx_th_cc_button_1.setElementId("prevButton");
        _jspx_th_cc_button_1.setTitle("logViewer.priorMatches");
        _jspx_th_cc_button_1.setBundleID("testBundle");
        _jspx_th_cc_button_1.setType("primary");
        int _jspx_eval_cc_button_1 = _jspx_th_cc_button_1.doStartTag();
        if (_jspx_th_cc_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.reuse(_jspx_th_cc_button_1);
            return true;
        }
        _jspx_tagPool_cc_button_type_title_name_elementId_bundleID_nobody.reuse(_jspx_th_cc_button_1);
        return false;
    }

    /**
     * Renders the inline alert named "Alert" inside the form. It has no body and returns true only
     * when doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Renders the hidden field "HiddenDisplayAdvanceSearch" as a child of the page title tag. It
     * sets only the name, since that is the only attribute in its pool. It returns true when
     * doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_jato_hidden_0 = (HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(HiddenTag.class);
        _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_hidden_0.setName("HiddenDisplayAdvanceSearch");
        int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
        if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
            return true;
        }
        _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
        return false;
    }

    /**
     * Renders the "LogViewerOptions" property sheet inside the page title, with addJavaScript set
     * to "true". It has no body, and its result is true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("LogViewerOptions");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
        if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

    /**
     * Renders the top jump link inside the page title body. Its body holds one static text field.
     * The method returns true when either the nested text field or the link itself asks to skip
     * the page.
     */
    private boolean _jspx_meth_cc_href_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_1 = (CCHrefTag) _jspx_tagPool_cc_href_type_name_bundleID_anchor.get(CCHrefTag.class);
        _jspx_th_cc_href_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_href_1.setName("topJumpLink");
        _jspx_th_cc_href_1.setBundleID("testBundle");
        _jspx_th_cc_href_1.setType("jumpTop");
        // The anchor is set explicitly, even to this value, because the handler comes from a
        // shared pool and could otherwise keep the anchor of an earlier link.
        _jspx_th_cc_href_1.setAnchor("");
        int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
        if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // The out local is swapped to the pushed BodyContent. The nested text helper reads
                // the page context's current writer, so it writes into this buffer too.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_1.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\t');
                // If the text field returns true, this method returns true at once. popBody and
                // the link's doEndTag are then skipped, and the link handler is not returned to
                // its pool.
                if (_jspx_meth_cc_text_1(_jspx_th_cc_href_1, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer before doEndTag, on the buffered path only.
            if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_href_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_1);
            return true;
        }
        _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_1);
        return false;
    }

    /**
     * Renders the "topJumpMessage" static text as the top jump link's body. Its default value is
     * the bare key "logViewer.topJumpMessage". It returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_1, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_1);
        _jspx_th_cc_text_1.setName("topJumpMessage");
        _jspx_th_cc_text_1.setBundleID("testBundle");
        _jspx_th_cc_text_1.setDefaultValue("logViewer.topJumpMessage");
        int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
        return false;
    }

    /**
     * Renders the "extra" content tag at the end of the page title body. Its body writes a single
     * newline, so it adds output only through the tag's own start and end handling or through
     * repeated body passes.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        // The same skip, include or buffer decision as for the other body tags. With SKIP_BODY,
        // the newline is never written.
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the "showResults" content block in the form: the "LogViewerOptionsPart1" property
     * sheet followed by the options jump link in a ConJmpLnkDiv. It returns true when any nested
     * tag or the content tag itself asks to skip the page.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_1.setName("showResults");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            do {
                out.write('\n');
                // A true result from a nested helper is passed up at once, which leaves this tag's
                // body buffer pushed and its handler out of the pool.
                if (_jspx_meth_cc_propertysheet_1(_jspx_th_jato_content_1, _jspx_page_context))
                    return true;
                out.write("\n \n<div class=\"ConJmpLnkDiv\">\n    ");
                if (_jspx_meth_cc_href_2(_jspx_th_jato_content_1, _jspx_page_context))
                    return true;
                out.write("\n</div>\n");
                // If the content tag returns EVAL_BODY_AGAIN, the property sheet and jump link are
                // rendered again on each pass.
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Renders the second property sheet, "LogViewerOptionsPart1", inside the showResults block
     * with addJavaScript "true". It reuses the same pool as the main options sheet and returns
     * true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_propertysheet_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_1, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_cc_propertysheet_1 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_1);
        _jspx_th_cc_propertysheet_1.setName("LogViewerOptionsPart1");
        _jspx_th_cc_propertysheet_1.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_1.setAddJavaScript("true");
        int _jspx_eval_cc_propertysheet_1 = _jspx_th_cc_propertysheet_1.doStartTag();
        if (_jspx_th_cc_propertysheet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_1);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_1);
        return false;
    }

    /**
     * Renders the options jump link inside showResults. Its type is "jumpTop" and its anchor is
     * "options", which points back to the anchor written before the page title. It returns true if
     * its text field or its own end tag asks to skip the page.
     */
    private boolean _jspx_meth_cc_href_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_1, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_2 = (CCHrefTag) _jspx_tagPool_cc_href_type_name_bundleID_anchor.get(CCHrefTag.class);
        _jspx_th_cc_href_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_1);
        _jspx_th_cc_href_2.setName("optionsJumpLink");
        _jspx_th_cc_href_2.setBundleID("testBundle");
        _jspx_th_cc_href_2.setType("jumpTop");
        _jspx_th_cc_href_2.setAnchor("options");
        int _jspx_eval_cc_href_2 = _jspx_th_cc_href_2.doStartTag();
        if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_2.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\t');
                // The nested text helper writes into whatever writer the page context holds now,
                // which is the pushed buffer when the link buffers its body.
                if (_jspx_meth_cc_text_2(_jspx_th_cc_href_2, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_href_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_2);
            return true;
        }
        _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_2);
        return false;
    }

    /**
     * Renders the "optionsJumpMessage" static text as the options link body. Its default value is
     * the bare key "logViewer.optionsJumpMessage". It returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_2, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_2 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_2);
        _jspx_th_cc_text_2.setName("optionsJumpMessage");
        _jspx_th_cc_text_2.setBundleID("testBundle");
        _jspx_th_cc_text_2.setDefaultValue("logViewer.optionsJumpMessage");
        int _jspx_eval_cc_text_2 = _jspx_th_cc_text_2.doStartTag();
        if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
        return false;
    }

    /**
     * Renders the "LogViewerResults" action table in the form, with title, summary and empty-table
     * message given as keys. It returns true only when the table's doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortIcon_selectionType_page_name_maxRows_empty_bundleID_nobody.get(CCActionTableTag.class);
        _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_actiontable_0.setName("LogViewerResults");
        _jspx_th_cc_actiontable_0.setBundleID("testBundle");
        _jspx_th_cc_actiontable_0.setEmpty("logViewer.emptyTable");
        // Attributes go to the table as strings. It shows at most "10" rows, with selection turned
        // off ("no select") and every sort, selection and pagination icon or control and the lower
        // actions set to "false".
        _jspx_th_cc_actiontable_0.setMaxRows("10");
        // The page attribute is the literal "test", and the table tag reads it as given.
        _jspx_th_cc_actiontable_0.setPage("test");
        _jspx_th_cc_actiontable_0.setSelectionType("no select");
        _jspx_th_cc_actiontable_0.setShowAdvancedSortIcon("false");
        _jspx_th_cc_actiontable_0.setShowLowerActions("false");
        _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
        _jspx_th_cc_actiontable_0.setShowSelectionIcons("false");
        _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actiontable_0.setSummary("logViewer.summary");
        _jspx_th_cc_actiontable_0.setTitle("logViewer.title");
        int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
        if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_actiontable_title_summary_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortIcon_selectionType_page_name_maxRows_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
            return true;
        }
        _jspx_tagPool_cc_actiontable_title_summary_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortIcon_selectionType_page_name_maxRows_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
        return false;
    }

    /**
     * Renders the last top jump link, which ends the form body. It is set up the same way as the
     * one in the page title, through the shared href pool. It returns true if its text field or
     * its end tag asks to skip the page.
     */
    private boolean _jspx_meth_cc_href_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_3 = (CCHrefTag) _jspx_tagPool_cc_href_type_name_bundleID_anchor.get(CCHrefTag.class);
        _jspx_th_cc_href_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_href_3.setName("topJumpLink");
        _jspx_th_cc_href_3.setBundleID("testBundle");
        _jspx_th_cc_href_3.setType("jumpTop");
        _jspx_th_cc_href_3.setAnchor("");
        int _jspx_eval_cc_href_3 = _jspx_th_cc_href_3.doStartTag();
        if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_3.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\t');
                // Same nested text pattern as the other links. A true result here returns before
                // popBody.
                if (_jspx_meth_cc_text_3(_jspx_th_cc_href_3, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_href_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_3);
            return true;
        }
        _jspx_tagPool_cc_href_type_name_bundleID_anchor.reuse(_jspx_th_cc_href_3);
        return false;
    }

    /**
     * Renders the "topJumpMessage" text inside the final top jump link, with the same name and
     * default key as the first one. It returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_3, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_3 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_3);
        _jspx_th_cc_text_3.setName("topJumpMessage");
        _jspx_th_cc_text_3.setBundleID("testBundle");
        _jspx_th_cc_text_3.setDefaultValue("logViewer.topJumpMessage");
        int _jspx_eval_cc_text_3 = _jspx_th_cc_text_3.doStartTag();
        if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
        return false;
    }
}

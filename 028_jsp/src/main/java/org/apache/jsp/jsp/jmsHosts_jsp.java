/*
 * Renders an HTML page by running a fixed nest of JSP custom tags. A view-bean tag wraps an HTML
 * header tag, which wraps a POST form. The form holds an inline script, breadcrumbs, an inline
 * alert and a page-title tag, and the page title wraps a multi-select action table and a named
 * content region. _jspService sets up the page context and writer, and each nested tag is run by
 * its own private method: it takes a pooled handler, sets the parent and attributes, runs the
 * start, body and end calls, then returns the handler to its pool. Each method returns true when
 * its tag asks to skip the rest of the page, and each caller then returns at once, so no further
 * output is written.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.table.CCActionTableTag;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container keeps one instance of this servlet for many requests, so the pool and injector
 * fields are shared by concurrent calls to _jspService.
 */
public final class jmsHosts_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returns a fixed string that the container may report as this servlet's info.
     */
    public String getServletInfo() {
        return "jmsHosts";
    }

    /**
     * Paths of the two tag library descriptors this page uses, filled once by the static block;
     * getDependants returns this same Vector object.
     */
    private static Vector _jspx_dependants = new Vector(2);

    /**
     * One pool per tag class and attribute set used on the page; each private tag method gets a
     * handler here and hands it back with reuse after doEndTag.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Created per request only when the servlet has the injector init parameter; because it is an
     * instance field, one request's injector replaces the previous one.
     */
    private ResourceInjector _jspx_resourceInjector;

    static {
        // Through JspSourceDependent the container can learn these descriptor paths and compare
        // them against the page.
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from the servlet config; this must run before the first _jspService,
     * because each tag method calls get on these fields and would fail on a null pool.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; no request should reach the tag methods after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Handles one request: gets a page context and writer, optionally loads a resource injector,
     * runs the view-bean tag and its nested tags, and writes the closing html tag unless a tag
     * skipped the page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The charset has to be set before the response writer is obtained through the page
            // context, or the UTF-8 part would not take effect.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte buffer, and
            // auto-flush on; the catch block can only clear output still inside that buffer, so
            // anything already flushed has been sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                   null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The injector class is named by an init parameter; if the class cannot be loaded or
            // instantiated, the exception falls into the catch block and goes to
            // handlePageException.
            String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (_jspx_resourceInjectorClassName != null)
                {
                _jspx_resourceInjector = (ResourceInjector) Class.forName(
                    _jspx_resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
                }

            out.write("\n\n\n\n\n\n");
//  jato:useViewBean
UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
// The page context and parent must be set before the attributes and doStartTag; a null parent
// marks this as the outermost tag.
_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
_jspx_th_jato_useViewBean_0.setParent(null);
_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
_jspx_th_jato_useViewBean_0.setClassName("jmsHosts");
int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
// Unlike the header tag, this body is never pushed into a BodyContent, so its writes go straight
// to the page writer.
if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
ContainerView currentContainerView = null;
TiledView currentTiledView = null;
TreeView currentTreeView = null;
ViewBean viewBean = null;
// findAttribute searches page, request, session and application scope in that order, and yields
// null when no scope holds the name.
currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
do {
            out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
// A true result means a nested tag returned SKIP_PAGE; this returns before this tag's doEndTag and
// reuse, while the finally block still releases the page context.
if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
return;
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
// The tag may have replaced the scripting variables during the body.
currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the loop.
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
// On SKIP_PAGE the handler still goes back to its pool, but the closing html tag below is not
// written.
if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
return;
}
_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
// The closing html tag is written by the page itself, after the view-bean tag has finished.
out.write("\n</html>\n");
} catch (Throwable t) {
// SkipPageException only asks to stop output, so it is dropped quietly; any other throwable first
// discards the unflushed buffer and then goes to the page's error handling.
if (!(t instanceof SkipPageException)){
out = _jspx_out;
if (out != null && out.getBufferSize() != 0)
out.clearBuffer();
if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
}
return;
} finally {
// Runs on every path, including the early returns, so each page context obtained above is
// released.
if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
}

    /**
     * Runs the header tag as a child of the view-bean tag, with a page title key, a resource base
     * name and bundle id; returns true if the header or anything inside it skipped the page.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:header
CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
_jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
_jspx_th_cc_header_0.setPageTitle("jmsHosts.PageTitle");
_jspx_th_cc_header_0.setCopyrightYear("2003");
_jspx_th_cc_header_0.setName("HtmlHeader");
_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
_jspx_th_cc_header_0.setBundleID("testBundle");
int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
// Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered: body output is collected in
// a BodyContent pushed on the page context, and the local writer is switched to it so the tag
// decides what reaches the page.
if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_cc_header_0.setBodyContent((BodyContent) out);
_jspx_th_cc_header_0.doInitBody();
}
do {
            out.write('\n');
            out.write('\n');
// The form and all of its children are written inside the header body, so their output passes
// through the header's buffer when one was pushed.
if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
// popBody restores the enclosing writer and must pair with the pushBody above; it is skipped when
// the body was included directly.
if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
_jspx_page_context.popBody();
}
if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
return true;
}
_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
return false;
}

    /**
     * Runs the POST form named "form"; the inline script reads document.form and passes "form" to
     * ccSetButtonDisabled, so renaming the form means changing both places.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  jato:form
FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
_jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
_jspx_th_jato_form_0.setName("form");
_jspx_th_jato_form_0.setMethod("post");
int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
// The form body is not buffered here; its script, breadcrumbs, alert and page title are written
// directly to the current writer.
if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
do {

            // The script literal is split around the pathPrefix text tag, whose output lands
            // between the quotes; if it renders as X, elementName becomes "X.SelectionCheckbox"
            // and the button name becomes "X.deleteButton".
            out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
// The script scans every form element whose name contains elementName and enables the delete
// button as soon as one is checked; with no matching or checked element, disabled stays true and
// the button stays disabled.
out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n\n<div class=\"ConMgn\">\n");
if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n</div>\n\n<!-- Page Title -->\n");
if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
return true;
}
_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
return false;
}

    /**
     * Body-less text tag: the doStartTag result is ignored and only doEndTag decides whether the
     * page is skipped; the writer from getOut is not kept.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
_jspx_page_context.getOut();
//  cc:text
CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
_jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_text_0.setName("pathPrefix");
_jspx_th_cc_text_0.doStartTag();
if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
return true;
}
_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
return false;
}

    /**
     * Body-less breadcrumbs tag with a gray background flag passed as the string "true"; as with
     * the other body-less tags, only doEndTag matters.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
_jspx_page_context.getOut();
//  cc:breadcrumbs
CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
_jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
_jspx_th_cc_breadcrumbs_0.doStartTag();
if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
return true;
}
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
return false;
}

    /**
     * Body-less inline alert named "Alert", written inside the margin div that the form body opens
     * just before this call and closes after it.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
_jspx_page_context.getOut();
//  cc:alertinline
CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
_jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_alertinline_0.setName("Alert");
_jspx_th_cc_alertinline_0.setBundleID("testBundle");
_jspx_th_cc_alertinline_0.doStartTag();
if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
return true;
}
_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
return false;
}

    /**
     * Runs the page-title tag with the separator shown and the top and bottom page buttons hidden;
     * its body holds the action table and the "extra" content region, and it may be buffered like
     * the header.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:pagetitle
CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
_jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_pagetitle_0.setName("PageTitle");
_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
_jspx_th_cc_pagetitle_0.setPageTitleText("jmsHosts.PageTitle");
_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("jmsHostsPageHelp");
int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
_jspx_th_cc_pagetitle_0.doInitBody();
}
do {

            out.write("\n\n<!-- Use table component to display examples -->\n");
// The table is written before the content region, and either one returning true stops the rest of
// the page-title body.
if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
return true;
out.write('\n');
out.write('\n');
if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
_jspx_page_context.popBody();
}
if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
return true;
}
_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
return false;
}

    /**
     * Runs the body-less action table with multiple selection, sorting row and selection icons on,
     * and pagination, lower actions and advanced sorting off; the title, empty and summary values
     * are keys in the same bundle.
     */
    private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
_jspx_page_context.getOut();
//  cc:actiontable
CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(CCActionTableTag.class);
_jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
_jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
_jspx_th_cc_actiontable_0.setName("jmsHostsTable");
_jspx_th_cc_actiontable_0.setBundleID("testBundle");
_jspx_th_cc_actiontable_0.setTitle("jmsHosts.TableTitle");
_jspx_th_cc_actiontable_0.setEmpty("jmsHosts.empty");
_jspx_th_cc_actiontable_0.setSummary("jmsHosts.summary");
_jspx_th_cc_actiontable_0.setSelectionType("multiple");
// setTimeout with a zero delay queues toggleDisabledState to run after the current selection
// handler returns, instead of calling it inline.
_jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
_jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
_jspx_th_cc_actiontable_0.setShowLowerActions("false");
_jspx_th_cc_actiontable_0.setShowPaginationControls("false");
_jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
_jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
_jspx_th_cc_actiontable_0.setShowSortingRow("true");
_jspx_th_cc_actiontable_0.doStartTag();
if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
return true;
}
_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
return false;
}

    /**
     * Runs the content tag named "extra", whose body is a single newline; when the tag buffers its
     * body, it decides whether that text reaches the page.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  jato:content
ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
_jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
_jspx_th_jato_content_0.setName("extra");
int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
// Same buffered-body handling as the header and page-title tags: push a BodyContent, hand it to
// the tag, run doInitBody, and pop it after the loop.
if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_jato_content_0.setBodyContent((BodyContent) out);
_jspx_th_jato_content_0.doInitBody();
}
do {
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
_jspx_page_context.popBody();
}
if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
return true;
}
_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
return false;
}
}

/*
 * Renders an HTTP service page as a servlet. Each request runs _jspService, which nests tag
 * handlers from the jato and cc tag libraries in a fixed order: a view bean tag wraps an HTML
 * header, which wraps a form holding a static text field, breadcrumbs, tabs, an inline alert and a
 * page title, and the page title wraps an action table and a content tag. Each tag below the view
 * bean tag has its own private helper, which takes a handler from a pool, sets its page context,
 * parent and attributes, runs its lifecycle and returns it to the pool. A helper returns true when
 * its tag or any nested tag ends with SKIP_PAGE, and every caller then returns at once so no more
 * output is written. The pools are created in _jspInit and released in _jspDestroy, so they live
 * across requests.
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
import com.sun.web.ui.taglib.tabs.CCTabsTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Final servlet class for the page; HttpJspBase routes each request to _jspService, and
 * JspSourceDependent exposes the tag library descriptors listed in _jspx_dependants.
 */
public final class eeHttpService_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Holds the paths of the tag library descriptors the page uses; it is filled once in the
	 * static block and shared by all instances.
	 */
	private static Vector _jspx_dependants = new Vector(2);
    /**
     * Each pool caches handlers for one tag used with one fixed set of attributes, so a handler
     * taken from a pool only ever serves that use.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    static {
        // The jato descriptor is added first and the cc descriptor second; this gives the two
        // entries that getDependants reports.
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public String getServletInfo() {
        return "eeHttpService";
    }

    /**
     * Returns the shared static Vector itself, so callers see the same list object across all
     * instances.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once before any request. Every pool must exist here, because _jspService and the
     * helpers call get on them without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all ten pools that _jspInit created, which frees any handlers still cached in them.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Runs once per request. It sets up the page context, runs the view bean tag and its nested
     * tags, and always releases the page context in finally, even when a helper has stopped the
     * page early.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These start as null so that the catch and finally blocks can tell how far setup got
        // before a failure.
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
            // The content type is set before the page context is created, so the writer made below
            // uses UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page, the page takes part in the session, an 8192-character
            // buffer, and the buffer is flushed automatically when it fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n\n\n\n\n\n");
 // The view bean tag is the outermost tag and has no parent. Its type and class name tell it which
 // view bean to look up for this page.
 UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
_jspx_th_jato_useViewBean_0.setParent(null);
_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
_jspx_th_jato_useViewBean_0.setClassName("eeHttpService");
int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
// A return of 0, which is SKIP_BODY, skips the body. No pushBody is done here, so the body is
// written straight to the page writer.
if (_jspx_eval_jato_useViewBean_0 != 0) {
					ContainerView currentContainerView = null;
					TiledView currentTiledView = null;
					TreeView currentTreeView = null;
					ViewBean viewBean = null;
					// The view bean tag publishes these views as page-context attributes; they are
					// read once before the first pass of the body.
					currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
					currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
					currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
					viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
  do {
out.write("\n\n");
// A true result means a nested tag returned SKIP_PAGE. The method returns without reusing this
// handler, and finally still releases the page context.
if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
return;
out.write('\n');
    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
					// The views are read again after doAfterBody, because the tag may have
					// replaced the attributes before another pass of the body.
					currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
					currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
					currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
					viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
    // The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN; any other value ends the
    // loop after one pass.
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
break;
  } while (true);
}
if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
return;
// The handler goes back to its pool only on the normal path, after doEndTag has not asked to skip
// the rest of the page.
_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
out.write('\n');
    } catch (Throwable t) {
	// SkipPageException is a deliberate stop, so it is swallowed without error handling.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    // Buffered output that has not been sent yet is cleared, so the error page does not follow
	    // part of the normal page. An unbuffered writer, whose buffer size is 0, has nothing to
	    // clear.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    // The page context is null if the failure came before getPageContext returned; in that
	    // case the throwable is dropped.
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
        // This runs on every exit, including the early returns from SKIP_PAGE, so the writer and
        // the page context go back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
}

/**
 * Renders the HTML header tag around the form. It returns true if the header or anything inside it
 * ends with SKIP_PAGE, and false once the handler is back in its pool.
 */
private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
// The view bean tag is set as the parent, so the header can find the view bean by walking up the
// tag tree.
_jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
_jspx_th_cc_header_0.setPageTitle("eeHttpService.PageTitle");
_jspx_th_cc_header_0.setCopyrightYear("2003");
_jspx_th_cc_header_0.setName("HtmlHeader");
// Base name and bundle ID pick the resource bundle that the header uses to resolve its page title
// key.
_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
_jspx_th_cc_header_0.setBundleID("testBundle");
int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
// If doStartTag returns SKIP_BODY, the form is never rendered and control goes straight to
// doEndTag.
if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
// Any value other than EVAL_BODY_INCLUDE, such as EVAL_BODY_BUFFERED, means the tag wants its body
// captured. out becomes a BodyContent that the tag reads, instead of text going directly to the
// page.
if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_cc_header_0.setBodyContent((BodyContent) out);
_jspx_th_cc_header_0.doInitBody();
}
  do {
out.write("\n\n<!-- Form -->\n");
// The form is rendered inside the header's body, so it is buffered along with it when the header
// asked for buffering.
if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
break;
  } while (true);
// This pops exactly the body that was pushed above, so that later writes go to the enclosing
// writer again. With EVAL_BODY_INCLUDE nothing was pushed, so nothing is popped.
if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
out = _jspx_page_context.popBody();
}
if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
return false;
}

/**
 * Renders the form tag that holds the inline script, breadcrumbs, tabs, alert and page title, in
 * that order. Any nested helper that returns true ends the method at once.
 */
private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
_jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
// The form is named "form"; the inline script finds it through document.form and passes that same
// name to ccSetButtonDisabled.
_jspx_th_jato_form_0.setName("form");
int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
// Like the view bean tag, a non-zero start result runs the body directly with no pushBody, so the
// form's contents are written through the current writer.
if (_jspx_eval_jato_form_0 != 0) {
  do {
// This writes the start of a script function and leaves an open quoted string for the value of
// pathPrefix. The static text tag that follows fills in that value.
out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
// The static text tag named pathPrefix prints its value inside the JavaScript string literal,
// which lets the script build element names for this table.
if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
// This closes the script. For example, if pathPrefix prints as P, the script looks for any form
// element whose name contains P.SelectionCheckbox and is checked. If it finds one, it calls
// ccSetButtonDisabled with disabled set to false for the element named P.deleteButton; otherwise
// it passes true.
out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n\n\n<!-- Navigation Tabs -->\n");
if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n\n<div class=\"ConMgn\">\n");
// The inline alert is wrapped in the div written just before it and the closing div written just
// after it, so both writes must stay around this call.
if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n</div>\n\n<!-- Page Title --> \n");
// The page title is the last child of the form and carries the properties table inside its own
// body.
if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
break;
  } while (true);
}
if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
return false;
}

/**
 * Renders the bodiless static text field named pathPrefix. The only check made is whether doEndTag
 * asks to skip the rest of the page.
 */
private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
_jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_text_0.setName("pathPrefix");
// The result of doStartTag is ignored, because this tag has no body to evaluate.
_jspx_th_cc_text_0.doStartTag();
if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
return false;
}

/**
 * Renders the bodiless breadcrumbs component with a grey background, using the same test bundle as
 * the other cc tags.
 */
private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
_jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
_jspx_th_cc_breadcrumbs_0.doStartTag();
if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
return false;
}

/**
 * Renders the bodiless tab set named eeHttpServiceTabs. Only its doEndTag result can stop the
 * page.
 */
private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(CCTabsTag.class);
_jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
_jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_tabs_0.setName("eeHttpServiceTabs");
_jspx_th_cc_tabs_0.setBundleID("testBundle");
_jspx_th_cc_tabs_0.doStartTag();
if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
return false;
}

/**
 * Renders the bodiless inline alert named Alert. The caller wraps its output in the ConMgn div.
 */
private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
_jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_alertinline_0.setName("Alert");
_jspx_th_cc_alertinline_0.setBundleID("testBundle");
_jspx_th_cc_alertinline_0.doStartTag();
if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
return false;
}

/**
 * Renders the page title tag, with page buttons shown at the top only and a title separator. Its
 * body holds the properties table and the extra content, and it buffers that body the same way the
 * header does.
 */
private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
_jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
_jspx_th_cc_pagetitle_0.setName("PageTitle");
_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
_jspx_th_cc_pagetitle_0.setPageTitleText("httpService.PageTitle");
_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("httpServicePageHelp");
int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
// If the title's doStartTag returns SKIP_BODY, neither the table nor the content tag is rendered.
if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
_jspx_th_cc_pagetitle_0.doInitBody();
}
  do {
out.write("\n\n<!-- Properties table -->\n");
// The table comes before the content tag in the body; if the table stops the page, the content tag
// is never reached.
if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
return true;
out.write("\n\n");
if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
break;
  } while (true);
// This balances the pushBody above so that the form's writer is current again before doEndTag
// runs.
if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
out = _jspx_page_context.popBody();
}
if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
return false;
}

/**
 * Renders the properties action table, which has no body, under the page title. Selection, sorting
 * and pagination are set entirely through string attributes.
 */
private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(CCActionTableTag.class);
_jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
_jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
_jspx_th_cc_actiontable_0.setName("PropertiesTable");
_jspx_th_cc_actiontable_0.setBundleID("testBundle");
_jspx_th_cc_actiontable_0.setTitle("props.PageTitle");
_jspx_th_cc_actiontable_0.setEmpty("props.empty");
_jspx_th_cc_actiontable_0.setSummary("instances.summary");
// With multiple selection each row has a checkbox. These are the SelectionCheckbox elements that
// the inline script looks for.
_jspx_th_cc_actiontable_0.setSelectionType("multiple");
// A timeout of 0 defers the toggle until after the current selection event has been handled, so
// the script sees the new checked states when it updates the delete button.
_jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
// Every flag is passed as the string "true" or "false", not as a boolean, because these are the
// tag's attribute setters.
_jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
_jspx_th_cc_actiontable_0.setShowLowerActions("false");
_jspx_th_cc_actiontable_0.setShowPaginationControls("false");
_jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
_jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
_jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
_jspx_th_cc_actiontable_0.setShowSortingRow("true");
_jspx_th_cc_actiontable_0.doStartTag();
if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
return false;
}

/**
 * Renders the jato content tag named extra inside the page title. Its body is a single newline,
 * which is buffered or written directly depending on what doStartTag returns.
 */
private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
_jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
_jspx_th_jato_content_0.setName("extra");
int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
// A start result of 0, which is SKIP_BODY, skips the body; a result of EVAL_BODY_INCLUDE writes
// the newline straight through without pushing a BodyContent.
if (_jspx_eval_jato_content_0 != 0) {
  if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_jato_content_0.setBodyContent((BodyContent) out);
_jspx_th_jato_content_0.doInitBody();
  }
  // The newline is written once per pass, and more passes happen only while doAfterBody returns
  // EVAL_BODY_AGAIN.
  do {
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
break;
  } while (true);
if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
out = _jspx_page_context.popBody();
}
// This tag is the last one on the page; a SKIP_PAGE here still skips returning the handler to its
// pool, and every caller up the chain then returns.
if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE)
return true;
_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
return false;
}
}

/*
 * Serves the call-flow detail page as a servlet by running a fixed tree of custom tags for each
 * request. A view-bean tag wraps an HTML header, which wraps a form. Inside the form come a
 * content tag, breadcrumbs, an inline alert and a page title, and the page title's body lays out a
 * property sheet, a chart image and an action table. Each tag element has its own helper method
 * that borrows a handler from a dedicated pool, sets its parent and attributes, runs the start,
 * body and end calls, and hands the handler back. A helper returns true when a tag's end asks to
 * skip the rest of the page, and each caller then returns at once, so the skip climbs back to
 * _jspService. The pools are created in _jspInit and released in _jspDestroy, so _jspInit must run
 * before any request is served.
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
import com.sun.web.ui.taglib.html.CCImageTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;
import com.sun.web.ui.taglib.table.CCActionTableTag;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class callFlowDetail_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() { return "callFlowDetail"; }

    /**
     * Paths of the two tag library descriptors this page uses. getDependants returns this shared
     * static vector itself rather than a copy, so anything that changes the returned list changes
     * it for every instance.
     */
    private static Vector jspDependants = new Vector(2);

    static {
        jspDependants.add("/WEB-INF/lib/jato.tld");
        jspDependants.add("/WEB-INF/lib/cc.tld");
    }

    public List getDependants() {
        return jspDependants;
    }
  
    // ----- TagHandler declarations -----
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_nameValue;
    /**
     * Each pool below backs exactly one tag element of this page, and only that element's helper
     * method uses it. Every pool is null until _jspInit assigns it, so a request served before
     * initialization would fail on the first get.
     */
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_bundleID;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
    private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_pageTitleText_bundleID_pageTitleHelpMessage_showPageButtonsTop_showPageButtonsBottom;
    private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_addJavaScript_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_image_width_util_name_height_defaultValue_bundleID_border;
    private TagHandlerPool _jspx_tagPool_cc_actionTable_page_name_maxRows_bundleID_emptyTitle_showAdvancedSortIcon_showPaginaitionControls_selection_title_showSelectionIcons_showPaginationIcon_showSelectionSortIcon_showLowerActions;

    // ----- TagHandler initialization -----
    public void _jspInit() {
        // Every pool is obtained from the same servlet config. Adding a new tag element means
        // adding a field here, a matching release in _jspDestroy, and a helper that gets and
        // reuses handlers from it.
        _jspx_tagPool_jato_useViewBean_type_nameValue =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_bundleID =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_pageTitleText_bundleID_pageTitleHelpMessage_showPageButtonsTop_showPageButtonsBottom =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_addJavaScript_bundleID =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_image_width_util_name_height_defaultValue_bundleID_border =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actionTable_page_name_maxRows_bundleID_emptyTitle_showAdvancedSortIcon_showPaginaitionControls_selection_title_showSelectionIcons_showPaginationIcon_showSelectionSortIcon_showLowerActions =
                TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Mirrors _jspInit pool by pool so each pool created there is released here. A field that is
     * initialized but missing from this list would keep its pooled handlers.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_nameValue.release();
        _jspx_tagPool_cc_header_pageTitle_name_bundleID.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_pageTitleText_bundleID_pageTitleHelpMessage_showPageButtonsTop_showPageButtonsBottom.release();
        _jspx_tagPool_cc_propertySheet_name_addJavaScript_bundleID.release();
        _jspx_tagPool_cc_image_width_util_name_height_defaultValue_bundleID_border.release();
        _jspx_tagPool_cc_actionTable_page_name_maxRows_bundleID_emptyTitle_showAdvancedSortIcon_showPaginaitionControls_selection_title_showSelectionIcons_showPaginationIcon_showSelectionSortIcon_showLowerActions.release();
    }

    //  -- Resource Injector
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Per-request entry point. It sets up the page context and writer, optionally creates a
     * resource injector, and renders the outermost view-bean tag inline, leaving its nested body
     * to _jspx_meth_cc_header_0. Any Throwable is routed to the page's error handling, and the
     * finally block always gives the page context back to the factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
  		throws java.io.IOException, ServletException {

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
            // The content type and UTF-8 charset are set before the page context creates its
            // writer, because the servlet API applies a response encoding only if it is set before
            // the writer is obtained.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are: no error page URL, session participation on, an 8192-character
            // output buffer, and auto-flush on. Because of the session flag,
            // pageContext.getSession() below returns a session rather than null.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
      
            // Begin JavaEE Resource Injection
            String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // An injector is created by reflection only when the servlet config names a class. A
            // missing class, or one that is not a ResourceInjector, throws here, and the catch
            // block below then handles it like any other page failure.
            if (injectorClassName != null) {
                _jspx_resourceInjector = (ResourceInjector)Class.forName(injectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }
            // End JavaEE Resource Injection

   
    	
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");

// The outermost tag gets a null parent. Its type and class name attributes tell it which view bean
// to bind for the rest of the page.
UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_nameValue.get(UseViewBeanTag.class);
_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
_jspx_th_jato_useViewBean_0.setParent(null);
_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
_jspx_th_jato_useViewBean_0.setClassName("callFlowDetail");
int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
// The body runs only when the start call does not return SKIP_BODY. Whether or not it runs,
// doEndTag below is still called.
if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
ContainerView currentContainerView = null;
TiledView currentTiledView = null;
TreeView currentTreeView = null;
ViewBean viewBean = null;
// These four scripting variables are read from the page attributes the tag publishes.
// findAttribute searches page, request, session and application scope in turn and yields null when
// nothing is found.
currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
do {
out.write("\n");
out.write("\n");
// A true result means a nested tag asked to skip the page, so nothing more is written. The finally
// block still releases the page context.
if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
return;
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
// The variables are re-read after doAfterBody because the tag may publish new objects before
// another pass of the body.
currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. For example, a tag that returns
// SKIP_BODY after the first pass gives exactly one iteration.
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
// The handler is returned to its pool on both the skip and the normal path, so the pool gets it
// back either way.
if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_type_nameValue.reuse(_jspx_th_jato_useViewBean_0);
    return;
}
_jspx_tagPool_jato_useViewBean_type_nameValue.reuse(_jspx_th_jato_useViewBean_0);
out.write('\n');
} catch (Throwable t) {
// SkipPageException is how a tag ends a page normally, so it is swallowed without clearing output.
// Any other Throwable resets the writer to the page-level one, because a nested helper may have
// left a pushed body writer current.
if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    // Only a buffered writer can drop pending output. Clearing it keeps a partial page from
    // appearing before the error output written by handlePageException.
    if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
}
} finally {
// The null check covers a failure before the factory was obtained. In every other case the page
// context is released, whether the page finished, was skipped or threw.
if (_jspxFactory != null)
    _jspxFactory.releasePageContext(_jspx_page_context);
}
}

/**
 * Renders the header element under the view-bean tag and returns true when the rest of the page
 * must be skipped. Its body holds the form, so the whole visible page is produced inside this
 * header's body.
 */
private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:header
CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_bundleID.get(CCHtmlHeaderTag.class);
_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
_jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
_jspx_th_cc_header_0.setPageTitle("callFlowDetailTitle");
_jspx_th_cc_header_0.setCopyrightYear("2003");
_jspx_th_cc_header_0.setName("HtmlHeader");
_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
_jspx_th_cc_header_0.setBundleID("testBundle");
int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
// Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body buffered. In
// that case a BodyContent is pushed, and the local out switches to it so the body and all nested
// helpers write into it. With EVAL_BODY_INCLUDE nothing is pushed, and the body goes straight to
// the current writer.
if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_cc_header_0.setBodyContent((BodyContent) out);
_jspx_th_cc_header_0.doInitBody();
}
do {
out.write("\n");
out.write("\n");
out.write("<!-- Form -->\n");
// A true result from the form ends this method at once and passes the skip request upward.
if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
// popBody restores the enclosing writer and must pair with the pushBody above. Without it, later
// page output would land in this tag's body content.
if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
out = _jspx_page_context.popBody();
}
if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_header_pageTitle_name_bundleID.reuse(_jspx_th_cc_header_0);
    return true;
}
_jspx_tagPool_cc_header_pageTitle_name_bundleID.reuse(_jspx_th_cc_header_0);
return false;
}

/**
 * Renders the form under the header. Unlike the header, it has no pushBody branch, so any start
 * result other than SKIP_BODY writes the body directly to whatever writer is current.
 */
private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
// getOut returns the writer that is current now. If the header pushed a BodyContent, the form's
// output goes into that buffer rather than the response.
JspWriter out = _jspx_page_context.getOut();
//  jato:form
FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
_jspx_th_jato_form_0.setName("form");
int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {
out.write('\n');
out.write('\n');
// The children are rendered in this fixed order: content, breadcrumbs, the alert inside a margin
// div, then the page title. Each one returns early on a skip request.
if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n");
out.write("<!-- Bread Crumb component -->\n");
if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n");
out.write("\n");
out.write("\n");
out.write("<div class=\"ConMgn\">\n");
if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write("\n");
out.write("</div>\n");
out.write("\n");
out.write("<!-- Page Title --> \n");
if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
return true;
out.write('\n');
int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return true;
}
_jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
return false;
}

/**
 * Renders the named content block under the form. Its body is only a newline, which is buffered
 * through pushBody when the start result asks for buffering and written directly otherwise.
 */
private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  jato:content
ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_jato_content_0.setName("extra");
int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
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
// This restores the form's writer only when a body writer was pushed above, matching the condition
// used for the push.
if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
out = _jspx_page_context.popBody();
}
if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return true;
}
_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
return false;
}

/**
 * The breadcrumb element has no body, so doEndTag follows doStartTag directly and the start result
 * does not change the path taken.
 */
private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:breadCrumbs
CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(CCBreadCrumbsTag.class);
_jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
_jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
_jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
_jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
if (_jspx_th_cc_breadCrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
    return true;
}
_jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
return false;
}

/**
 * The inline alert is rendered inside the ConMgn div that _jspx_meth_jato_form_0 writes around
 * this call. Like the breadcrumbs, it has no body, and only its start and end calls run.
 */
private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:alertInline
CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(CCAlertInlineTag.class);
_jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
_jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_cc_alertInline_0.setName("Alert");
_jspx_th_cc_alertInline_0.setBundleID("testBundle");
int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return true;
}
_jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
return false;
}

/**
 * Renders the page title element, whose body carries the main content. That content is a two-cell
 * table with the property sheet on the left and the chart image on the right, followed by the
 * action table. The table markup is written between the nested tag calls, so moving a call changes
 * where its component lands in the layout.
 */
private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:pageTitle
CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_pageTitleText_bundleID_pageTitleHelpMessage_showPageButtonsTop_showPageButtonsBottom.get(CCPageTitleTag.class);
_jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
_jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_cc_pageTitle_0.setName("PageTitle");
_jspx_th_cc_pageTitle_0.setBundleID("testBundle");
_jspx_th_cc_pageTitle_0.setPageTitleText("callFlowDetailTitle");
_jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
_jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
_jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
_jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("callFlowDetailHelp");
int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
// The same buffering rule applies as for the header. With a buffered result, the table markup and
// the three nested components are collected in this tag's body content, and the enclosing writer
// is restored by popBody after the loop.
if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
_jspx_th_cc_pageTitle_0.doInitBody();
}
do {
out.write("\n");
out.write(" \n");
out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" title=\"\">\n");
out.write("<tr>\n");
out.write("<td valign=\"top\">\n");
out.write("    <div class=\"ConTblCl2Div\"> \n");
out.write("        ");
// The property sheet is written inside the left cell's ConTblCl2Div. A skip request returns before
// the closing div and td are written.
if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
return true;
out.write("\n");
out.write("    </div>\n");
out.write("</td>\n");
out.write("<td>\n");
out.write("    <div class=\"MstDivTtl\">\n");
out.write("       ");
if (_jspx_meth_cc_image_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
return true;
out.write("\n");
out.write("    </div>\n");
out.write("</td>\n");
out.write("</tr>\n");
out.write("</table>\n");
out.write("\n");
out.write("<br/> <br/>\n");
out.write("<!-- Action Table -->\n");
if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
return true;
out.write("\n");
out.write(" \n");
out.write("\n");
int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE)
out = _jspx_page_context.popBody();
}
if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_pageTitleText_bundleID_pageTitleHelpMessage_showPageButtonsTop_showPageButtonsBottom.reuse(_jspx_th_cc_pageTitle_0);
    return true;
}
_jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_pageTitleText_bundleID_pageTitleHelpMessage_showPageButtonsTop_showPageButtonsBottom.reuse(_jspx_th_cc_pageTitle_0);
return false;
}

/**
 * Renders the property sheet as a body-less element under the page title. Its name, bundle ID and
 * JavaScript flag are passed as string literals.
 */
private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:propertySheet
CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_addJavaScript_bundleID.get(CCPropertySheetTag.class);
_jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
_jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
_jspx_th_cc_propertySheet_0.setName("callFlowDetail");
_jspx_th_cc_propertySheet_0.setBundleID("testBundle");
_jspx_th_cc_propertySheet_0.setAddJavaScript("true");
int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_propertySheet_name_addJavaScript_bundleID.reuse(_jspx_th_cc_propertySheet_0);
    return true;
}
_jspx_tagPool_cc_propertySheet_name_addJavaScript_bundleID.reuse(_jspx_th_cc_propertySheet_0);
return false;
}

/**
 * Renders the chart image in the right cell. Height and width are given as the strings 150 and 350
 * with a border of 0. The default value is a relative URL with a chartName query parameter, and
 * the usemap value refers to an image map by fragment name.
 */
private boolean _jspx_meth_cc_image_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:image
CCImageTag _jspx_th_cc_image_0 = (CCImageTag) _jspx_tagPool_cc_image_width_util_name_height_defaultValue_bundleID_border.get(CCImageTag.class);
_jspx_th_cc_image_0.setPageContext(_jspx_page_context);
_jspx_th_cc_image_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
_jspx_th_cc_image_0.setName("timeSpendChart");
_jspx_th_cc_image_0.setBundleID("testBundle");
_jspx_th_cc_image_0.setDefaultValue("../admingui/ChartViewer?chartName=timeSpendGraph");
_jspx_th_cc_image_0.setBorder("0");
_jspx_th_cc_image_0.setHeight("150");
_jspx_th_cc_image_0.setWidth("350");
_jspx_th_cc_image_0.setUseMap("#timeSpendGraph");
int _jspx_eval_cc_image_0 = _jspx_th_cc_image_0.doStartTag();
if (_jspx_th_cc_image_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_image_width_util_name_height_defaultValue_bundleID_border.reuse(_jspx_th_cc_image_0);
    return true;
}
_jspx_tagPool_cc_image_width_util_name_height_defaultValue_bundleID_border.reuse(_jspx_th_cc_image_0);
return false;
}

/**
 * Renders the action table below the two-cell layout. Every attribute, numbers and flags alike, is
 * a string literal, such as 25 for maxRows, 1 for page and "no select" for the selection type. Its
 * title and empty text are passed as dotted keys and forwarded unchanged to the tag.
 */
private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
throws Throwable {
PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
//  cc:actionTable
CCActionTableTag _jspx_th_cc_actionTable_0 = (CCActionTableTag) _jspx_tagPool_cc_actionTable_page_name_maxRows_bundleID_emptyTitle_showAdvancedSortIcon_showPaginaitionControls_selection_title_showSelectionIcons_showPaginationIcon_showSelectionSortIcon_showLowerActions.get(CCActionTableTag.class);
_jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
_jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
_jspx_th_cc_actionTable_0.setName("callFlowStackTable");
_jspx_th_cc_actionTable_0.setBundleID("testBundle");
_jspx_th_cc_actionTable_0.setTitle("callFlowSteps.PageTitleTable");
_jspx_th_cc_actionTable_0.setEmpty("callFlowSteps.empty");
_jspx_th_cc_actionTable_0.setSelectionType("no select");
_jspx_th_cc_actionTable_0.setShowAdvancedSortIcon("false");
_jspx_th_cc_actionTable_0.setShowLowerActions("true");
_jspx_th_cc_actionTable_0.setShowPaginationControls("true");
_jspx_th_cc_actionTable_0.setShowPaginationIcon("true");
_jspx_th_cc_actionTable_0.setShowSelectionIcons("false");
_jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
_jspx_th_cc_actionTable_0.setMaxRows("25");
_jspx_th_cc_actionTable_0.setPage("1");
int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
// A table with no body still runs its end call. A SKIP_PAGE result here returns true through the
// page title, form and header helpers up to _jspService, which then stops writing.
if (_jspx_th_cc_actionTable_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_actionTable_page_name_maxRows_bundleID_emptyTitle_showAdvancedSortIcon_showPaginaitionControls_selection_title_showSelectionIcons_showPaginationIcon_showSelectionSortIcon_showLowerActions.reuse(_jspx_th_cc_actionTable_0);
    return true;
}
_jspx_tagPool_cc_actionTable_page_name_maxRows_bundleID_emptyTitle_showAdvancedSortIcon_showPaginaitionControls_selection_title_showSelectionIcons_showPaginationIcon_showSelectionSortIcon_showLowerActions.reuse(_jspx_th_cc_actionTable_0);
return false;
}
}

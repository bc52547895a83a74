/*
 * Renders one HTML page by running a fixed tree of tag handlers. A view bean tag wraps a header
 * tag, which wraps a post form. The form writes a selection script, then breadcrumbs, tabs, an
 * inline alert and a page title. The page title in turn holds a multiple-selection action table
 * and a content block named "extra". Each nested tag runs in its own private method: it borrows a
 * handler from a pool, sets parent and attributes, drives start, body and end calls, and hands the
 * handler back, returning true when the rest of the page must be skipped so every caller returns
 * at once. The pools are created in _jspInit, shared by all requests to this instance and released
 * in _jspDestroy.
 */
package org.apache.jsp.jsp;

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

import org.apache.jasper.runtime.ResourceInjector;

public final class serverInstJvmOptions_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string that the container may report for this servlet.
     */
    public java.lang.String getServletInfo() {
	return "serverInstJvmOptions";
    }

    /**
     * Paths of the two tag library descriptors this page depends on, filled once in the static
     * block and returned by getDependants as this same shared Vector.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * One handler pool per distinct tag and attribute set on the page. Each is created in
     * _jspInit, borrowed from and refilled during every request, and released in _jspDestroy, so
     * concurrent requests on this instance share them.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Assigned during a request only when the injector init parameter names a class, and otherwise
     * left null. Because it is an instance field, every request served by this instance writes the
     * same slot.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the static field itself rather than a copy, so a caller that modifies the list
     * changes what every later call sees.
     */
    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * Must run before the first _jspService call, because every tag method reads its pool from
     * these fields; HttpJspBase calls it from init.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool and the handlers it still holds; the fields keep pointing at released
     * pools, so no request should be served after this.
     */
    public void _jspDestroy() {
	_jspx_tagPool_jato_useViewBean_type_className.release();
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_tagPool_jato_form_name_method.release();
	_jspx_tagPool_cc_text_name_nobody.release();
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
	_jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
	_jspx_tagPool_jato_content_name.release();
    }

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
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // Page context with no error page URL, a session, an 8192-character buffer and autoflush
	    // on. Because output is buffered, the catch block below can still discard partial output
	    // when rendering fails.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;
// The injector class is loaded by name only when this init parameter is set. A missing class or a
// failing constructor throws before any markup is written, and the throw is handled by the catch
// block at the end of this method.
String resourceInjectorClassName = (String)
config.getInitParameter("com.sun.appserv.jsp.resource.injector");
Class clazz = null;
if(resourceInjectorClassName != null) {
    clazz = Class.forName(resourceInjectorClassName);
    if(clazz != null) {
	_jspx_resourceInjector = (ResourceInjector) clazz.newInstance();
	_jspx_resourceInjector.setContext(application);
    }
}

	    out.write("\n\n\n\n\n\n");
	    // Outermost tag, taken from its pool with no parent and told which view bean class to
	    // load; every other tag on the page renders inside its body.
	    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	    _jspx_th_jato_useViewBean_0.setParent(null);
	    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	    _jspx_th_jato_useViewBean_0.setClassName("serverInstJvmOptions");
	    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	    if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
		// Scripting variables taken from page attributes. They are read before the first body pass
		// and again after each doAfterBody, because the tag may replace them between passes.
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		do {
		    out.write('\n');
		    out.write('\n');
		    // A true result means some nested end tag returned SKIP_PAGE. Returning here also
		    // means the closing html markup below is never written.
		    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
			return;
		    out.write('\n');
		    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		    // Only EVAL_BODY_AGAIN repeats the body; SKIP_BODY or any other value ends the loop.
		    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // SKIP_PAGE from the end tag stops the page as well, but the handler is still given back
	    // to its pool before returning.
	    if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
	        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
		return;
	    }
	    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	    out.write("\n</html>\n");
	} catch (Throwable t) {
	    // SkipPageException is a normal way to stop a page, so it is swallowed. Any other error
	    // first clears buffered output when a buffer exists, then goes to handlePageException;
	    // this requires the page context to have been created.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every path, including the early returns above, so the page context is always
	    // handed back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Renders the header tag and, inside its body, the form. Returns true when the page must stop.
     * The view bean tag is passed in so it can be set as the header's parent.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:header
	com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
	_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
	// A resource bundle key, not literal text; the page title tag further down uses the same key
	// for its text.
	_jspx_th_cc_header_0.setPageTitle("serverinst.JvmOptionsPageTitle");
	_jspx_th_cc_header_0.setCopyrightYear("2003");
	_jspx_th_cc_header_0.setName("HtmlHeader");
	_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	_jspx_th_cc_header_0.setBundleID("testBundle");
	int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
	// With EVAL_BODY_INCLUDE the body writes straight to the current writer. With any other
	// non-skip value the body is buffered: pushBody makes a BodyContent that becomes out, and
	// popBody after the loop restores the enclosing writer. The same test guards both calls, so
	// they must stay paired.
	if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
	  if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
	    _jspx_th_cc_header_0.doInitBody();
	  }
	  do {
	    out.write("\n\n<!-- Form -->\n");
	    //  jato:form
	    if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
	      break;
	  } while (true);
	  if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
	    out = _jspx_page_context.popBody();
	}
	// On SKIP_PAGE the handler is returned to its pool and true tells the caller to stop.
	// Otherwise it is returned and rendering continues.
	if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
	  return true;
	}
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
	return false;
    }

    /**
     * Renders the post form named "form" and its children in order. The inline script reads
     * document.form and passes "form" to ccSetButtonDisabled, so changing the name set here stops
     * the delete button from toggling.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:form
	com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
	_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
	_jspx_th_jato_form_0.setName("form");
	_jspx_th_jato_form_0.setMethod("post");
	int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
	if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
	  do {
	    // The script is split around the pathPrefix text tag. Whatever that tag prints lands
	    // between the quotes of the pathPrefix string and becomes the prefix of every element name
	    // the script looks up.
	    out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
	    //  cc:text
	    if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    // The delete button stays disabled unless some element whose name contains pathPrefix plus
	    // ".SelectionCheckbox" is checked. Example: with prefix X and two such checkboxes where
	    // the second is checked, the loop skips the first, breaks on the second and sets disabled
	    // to false, so "X.deleteButton" is enabled.
	    out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
	    //  cc:breadcrumbs
	    if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write("\n\n<!-- Navigation Tabs -->\n");
	    //  cc:tabs
	    if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write("\n\n<div class=\"ConMgn\">\n");
	    //  cc:alertinline
	    if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write("\n</div>\n\n<!-- Page Title -->\n");
	    //  cc:pagetitle
	    if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    // Only EVAL_BODY_AGAIN renders the whole form body a second time, including every nested
	    // tag.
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
     * Writes the value of the field named "pathPrefix" into the script literal. The tag has no
     * body, so the start result is ignored and only the end tag can stop the page.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
	// This name ties the printed value to the script variable of the same name written just before
	// it.
	_jspx_th_cc_text_0.setName("pathPrefix");
	int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
	if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	  return true;
	}
	_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	return false;
    }

    /**
     * Bodiless breadcrumb tag drawn on a gray background, using the same bundle id as the other
     * component tags; only its end tag result matters.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:breadcrumbs
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
	_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
	_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
	_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
	int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
	if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	  return true;
	}
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	return false;
    }

    /**
     * Bodiless tab set named "ApplicationServerTabs". Like the other bodiless tags, it stops the
     * page only when its end tag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:tabs
	com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
	_jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_tabs_0.setName("ApplicationServerTabs");
	_jspx_th_cc_tabs_0.setBundleID("testBundle");
	int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
	if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
	  return true;
	}
	_jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
	return false;
    }

    /**
     * Bodiless inline alert, written inside the div that the form body opens just before calling
     * this method and closes just after.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:alertinline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_alertinline_0.setName("Alert");
	_jspx_th_cc_alertinline_0.setBundleID("testBundle");
	int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
	if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	  return true;
	}
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	return false;
    }

    /**
     * Renders the page title with buttons at top and bottom and a separator. Its body holds the
     * action table and the "extra" content block, and the body is buffered or included by the same
     * start-tag rule as the header.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:pagetitle
	com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
	_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_pagetitle_0.setName("PageTitle");
	_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
	// The same key the header uses for its page title; the help text is given as a separate key.
	_jspx_th_cc_pagetitle_0.setPageTitleText("serverinst.JvmOptionsPageTitle");
	_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
	_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
	_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
	_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("serverInstJvmOptionsPageHelp");
	int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
	if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
	  if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
	    _jspx_th_cc_pagetitle_0.doInitBody();
	  }
	  do {
	    // Both children receive the page title handler as their parent, so each one's output goes
	    // to whichever writer is current inside this body.
	    out.write("\n\n<!-- Use table component to display examples -->\n");
	    //  cc:actiontable
	    if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    out.write('\n');
	    //  jato:content
	    if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
	      break;
	  } while (true);
	  if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE)
	    out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
	  return true;
	}
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
	return false;
    }

    /**
     * Renders the JVM options table named "JVMOptionsTable" with its title, empty-table message
     * and summary keys. It uses multiple selection and no body.
     */
    private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:actiontable
	com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
	_jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_cc_actiontable_0.setName("JVMOptionsTable");
	_jspx_th_cc_actiontable_0.setTitle("serverinst.JvmOptionsTableTitle");
	_jspx_th_cc_actiontable_0.setEmpty("serverinst.emptyOptions");
	_jspx_th_cc_actiontable_0.setBundleID("testBundle");
	_jspx_th_cc_actiontable_0.setSummary("instances.summary");
	_jspx_th_cc_actiontable_0.setSelectionType("multiple");
	// Each selection change schedules toggleDisabledState with a zero delay, so the check runs
	// after the current event handling finishes and sees the updated checkbox state.
	_jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
	// The sorting row and selection icons are shown. Pagination, lower actions, the advanced
	// sorting icon and the selection sort icon are hidden.
	_jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
	_jspx_th_cc_actiontable_0.setShowLowerActions("false");
	_jspx_th_cc_actiontable_0.setShowPaginationControls("false");
	_jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
	_jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
	_jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
	_jspx_th_cc_actiontable_0.setShowSortingRow("true");
	int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
	if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
	  return true;
	}
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
	return false;
    }

    /**
     * Renders the content block named "extra", whose body is a single newline. The start result
     * decides whether the body is skipped, included or buffered into a BodyContent.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_jato_content_0.setName("extra");
	int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
	if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
	  if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
	    _jspx_th_jato_content_0.doInitBody();
	  }
	  do {
	    out.write('\n');
	    // Only EVAL_BODY_AGAIN writes the newline again. After the loop, popBody undoes the
	    // earlier pushBody when the body was buffered.
	    int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
	      break;
	  } while (true);
	  if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE)
	    out = _jspx_page_context.popBody();
	}
	if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
	  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	  return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	return false;
    }
}

/*
 * Renders a cluster-resources HTML page by running a fixed nest of custom tags for each request. A
 * view-bean tag wraps a header tag, which wraps a post form holding a script, breadcrumbs, tabs,
 * an inline alert and a page title; the page title wraps a multi-select action table and a named
 * content block. _jspService opens the page context and starts the outermost tag, and each private
 * helper takes one tag from its pool, sets its page context, parent and attributes, drives its
 * start, body and end calls, and returns it to the pool. A helper returns true when its tag asks
 * to skip the rest of the page, and each caller then returns at once. The pools are per-instance
 * state created in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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
 * Servlet for the page, built on the Jasper HttpJspBase. Implementing JspSourceDependent lets the
 * container ask which tag library descriptors the page relies on.
 */
public final class clusterResources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Static, so it is filled once by the static block and shared by every instance; its two
     * entries are the tag library descriptors.
     */
    private static java.util.Vector jspDependants = new java.util.Vector(2);

    public String getServletInfo() {
	return "clusterResources";
    }

    /**
     * Hands back the shared vector itself, so a caller sees exactly the two descriptor paths added
     * in the static block.
     */
    public java.util.List getDependants() {
	return jspDependants;
    }

  /**
   * Each pool caches handlers for one tag class used with one fixed set of attributes, so a
   * handler is reused only where it was configured the same way. All of these fields are null
   * until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iplanet_jato_useViewBean_name_className_nobind;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_copyrightYear_baseName_bundleID_name_JSTL;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iplanet_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_showSelectionSortIcon_showPaginationIcon_showLowerActions_showAdvancedSortingIcon_title_showSortingRow_showPaginationControls_selectionType_name_empty_bundleID_summary_selectionJavascript_showSelectionIcons;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iplanet_jato_content_name;

    static {
	jspDependants.add("/WEB-INF/lib/jato.tld");
	jspDependants.add("/WEB-INF/lib/cc.tld");
    }
    public clusterResources_jsp( ) {
    }

    /**
     * Must run before _jspService, because every helper calls get on these pools and would fail on
     * a null field. Each pool is built from this servlet's config.
     */
    public void _jspInit() {
        this._jspx_tagPool_iplanet_jato_useViewBean_name_className_nobind = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_header_pageTitle_copyrightYear_baseName_bundleID_name_JSTL = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_iplanet_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_text_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_tabs_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_actionTable_showSelectionSortIcon_showPaginationIcon_showLowerActions_showAdvancedSortingIcon_title_showSortingRow_showPaginationControls_selectionType_name_empty_bundleID_summary_selectionJavascript_showSelectionIcons = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_iplanet_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, one call per pool, so pooled handlers can clean up
     * when the servlet is taken out of service.
     */
    public void _jspDestroy() {
        _jspx_tagPool_iplanet_jato_useViewBean_name_className_nobind.release();
        _jspx_tagPool_cc_header_pageTitle_copyrightYear_baseName_bundleID_name_JSTL.release();
        _jspx_tagPool_iplanet_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID.release();
        _jspx_tagPool_cc_actionTable_showSelectionSortIcon_showPaginationIcon_showLowerActions_showAdvancedSortingIcon_title_showSortingRow_showPaginationControls_selectionType_name_empty_bundleID_summary_selectionJavascript_showSelectionIcons.release();
        _jspx_tagPool_iplanet_jato_content_name.release();
    }

    /**
     * Drives the whole response: it sets the content type, opens a page context, runs the
     * view-bean tag, whose body calls the header helper and from there the rest of the nest,
     * writes the closing html tag, and releases the page context in every outcome.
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
	javax.servlet.jsp.PageContext _jspx_page_context = null;

	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are: no error page URL, a session is needed, an 8192-byte output buffer and
	    // auto-flush on. The buffer is what lets the catch block below clear partial output before
	    // handling an error.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

 
      
        out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_iplanet_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_iplanet_jato_useViewBean_name_className_nobind.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The view-bean tag is the outermost tag, so its parent is null and every other tag hangs
      // below it.
      _jspx_th_iplanet_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_iplanet_jato_useViewBean_0.setParent(null);
      _jspx_th_iplanet_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      // Names the view bean to use for the page; its type is set just above as the framework's
      // ViewBean interface.
      _jspx_th_iplanet_jato_useViewBean_0.setClassName("clusterResources");
      int _jspx_eval_iplanet_jato_useViewBean_0 = _jspx_th_iplanet_jato_useViewBean_0.doStartTag();
      // The body, and with it the whole visible page, is produced only if the tag does not return
      // SKIP_BODY; otherwise only the closing html tag is written.
      if (_jspx_eval_iplanet_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // Reads the current container, tiled and tree views and the view bean from page
        // attributes, searched through every scope; the casts fail if an attribute holds an object
        // of another type.
        currentContainerView = (ContainerView)pageContext.findAttribute("currentContainerView");
        currentTiledView = (TiledView)pageContext.findAttribute("currentTiledView");
        currentTreeView = (TreeView)pageContext.findAttribute("currentTreeView");
        viewBean = (ViewBean)pageContext.findAttribute("viewBean");
        // Repeats the body as long as doAfterBody returns EVAL_BODY_AGAIN; in the usual case it
        // returns something else and the body runs once.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true return means a nested tag asked to skip the page, so the service method returns
          // without writing the closing html tag.
          if (_jspx_meth_cc_header_0(_jspx_th_iplanet_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_iplanet_jato_useViewBean_0.doAfterBody();
          // Re-reads the four attributes after doAfterBody, since the tag may have replaced them
          // before a possible next pass.
          currentContainerView = (ContainerView)pageContext.findAttribute("currentContainerView");
          currentTiledView = (TiledView)pageContext.findAttribute("currentTiledView");
          currentTreeView = (TreeView)pageContext.findAttribute("currentTreeView");
          viewBean = (ViewBean)pageContext.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the end tag stops all further output; the handler is then not returned to
      // the pool.
      if (_jspx_th_iplanet_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Puts the handler back only after doEndTag, so the pool never hands out a tag that is still
      // in use.
      _jspx_tagPool_iplanet_jato_useViewBean_name_className_nobind.reuse(_jspx_th_iplanet_jato_useViewBean_0);
      out.write("\n</html>\n");
	} catch (Throwable t) {
	    // SkipPageException means a tag already ended the page on purpose, so it is ignored and
	    // nothing more is written.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// Clears buffered output only when a buffer exists, so an error response does not start
		// with half a page.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// Passes the error to the page context, which forwards to an error page or rethrows; a
		// failure before the page context exists is not passed on.
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on success, on error and on early return, so the page context is always given back
	    // once the factory was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Drives the header tag inside the view-bean tag and, inside its body, the form; returns true
     * only when the form or the header asks to skip the page.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      //  cc:header
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_copyrightYear_baseName_bundleID_name_JSTL.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      // Parent is the view-bean tag passed in by the caller, which lets the header find its
      // enclosing tag.
      _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_useViewBean_0);
      _jspx_th_cc_header_0.setPageTitle("clusterResources.PageTitle");
      _jspx_th_cc_header_0.setCopyrightYear("2003");
      _jspx_th_cc_header_0.setName("HtmlHeader");
      // Sets the resource bundle base name together with the bundle id "testBundle"; the
      // breadcrumbs, tabs, alert, page title and action table tags all refer to that same bundle
      // id.
      _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("testBundle");
      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Any result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its body
        // buffered, so output is redirected into a BodyContent handed to the tag before
        // doInitBody.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_header_0.doInitBody();
        }
        do {
          out.write("\n\n");
          // The form is the header's only child, so a skip request from it ends this helper at
          // once.
          if (_jspx_meth_iplanet_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the enclosing writer after a buffered body; without popBody, later writes would
        // keep going into this tag's buffer.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_header_pageTitle_copyrightYear_baseName_bundleID_name_JSTL.reuse(_jspx_th_cc_header_0);
      return false;
    }

    /**
     * Drives the post form named "form" and writes everything inside it in order: the selection
     * script, breadcrumbs, tabs, the inline alert and the page title with its nested table.
     */
    private boolean _jspx_meth_iplanet_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      //  jato:form
      com.meltatra.jato.taglib.html.FormTag _jspx_th_iplanet_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_iplanet_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_iplanet_jato_form_0.setPageContext(_jspx_page_context);
      _jspx_th_iplanet_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
      _jspx_th_iplanet_jato_form_0.setName("form");
      // The name "form" matters, because the script below reaches the element through
      // document.form.
      _jspx_th_iplanet_jato_form_0.setMethod("post");
      int _jspx_eval_iplanet_jato_form_0 = _jspx_th_iplanet_jato_form_0.doStartTag();
      if (_jspx_eval_iplanet_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Writes the first half of the script, ending inside the quoted pathPrefix string, so
          // the text tag called next must write its value at this exact point.
          out.write("\n\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          // Fills in the string literal with the value of the static text field named pathPrefix;
          // reordering this call would break the script.
          if (_jspx_meth_cc_text_0(_jspx_th_iplanet_jato_form_0, _jspx_page_context))
            return true;
          // Closes the string and writes the rest of the script. It scans the form for any element
          // whose name contains pathPrefix + ".SelectionCheckbox" and stops at the first checked
          // one; with prefix "P", a checked "P.SelectionCheckbox" box enables "P.undeployButton",
          // "P.enableButton" and "P.disableButton", and no checked box disables all three.
          out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
          if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_iplanet_jato_form_0, _jspx_page_context))
            return true;
          out.write('\n');
          out.write('\n');
          if (_jspx_meth_cc_tabs_0(_jspx_th_iplanet_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n\n<div class=\"ConMgn\">\n");
          // The inline alert is written between the opening and closing ConMgn div written around
          // this call.
          if (_jspx_meth_cc_alertInline_0(_jspx_th_iplanet_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n</div>\n\n<!-- Page Title -->\n");
          // The page title tag is the last child of the form, and its body carries the action
          // table and the extra content.
          if (_jspx_meth_cc_pageTitle_0(_jspx_th_iplanet_jato_form_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_iplanet_jato_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_iplanet_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_iplanet_jato_form_name_method.reuse(_jspx_th_iplanet_jato_form_0);
      return false;
    }

    /**
     * Drives the static text tag for pathPrefix, which has no body, so only the start and end
     * calls run; its output lands inside the script string the form helper opened.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_form_0);
      _jspx_th_cc_text_0.setName("pathPrefix");
      // The start tag's result is not checked, since this tag is written without a body.
      _jspx_th_cc_text_0.doStartTag();
      if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_0);
      return false;
    }

    /**
     * Drives the breadcrumbs tag inside the form; it has no body, so only start and end are
     * called.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      //  cc:breadcrumbs
      com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
      _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_form_0);
      _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
      // Attribute values are passed as strings, here "true", for the tag to read itself.
      _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
      _jspx_th_cc_breadcrumbs_0.doStartTag();
      if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadcrumbs_0);
      return false;
    }

    /**
     * Drives the tabs tag named clusterTabs inside the form; a bodiless tag, so only start and end
     * are called before it is pooled again.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      //  cc:tabs
      com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
      _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_form_0);
      _jspx_th_cc_tabs_0.setName("clusterTabs");
      _jspx_th_cc_tabs_0.setBundleID("testBundle");
      _jspx_th_cc_tabs_0.doStartTag();
      if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
      return false;
    }

    /**
     * Drives the inline alert tag named Alert inside the form; it has no body, and SKIP_PAGE from
     * its end tag is passed up as true.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      //  cc:alertinline
      com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
      _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_form_0);
      _jspx_th_cc_alertInline_0.setName("Alert");
      _jspx_th_cc_alertInline_0.setBundleID("testBundle");
      _jspx_th_cc_alertInline_0.doStartTag();
      if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return false;
    }

    /**
     * Drives the page title tag inside the form and, in its body, the action table and the extra
     * content block, in that order.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      //  cc:pagetitle
      com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_form_0);
      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("clusterResources.PageTitle");
      // Shows the title separator and turns off the page buttons at both the top and the bottom,
      // all as string flags.
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("clusterResources.PageHelp");
      int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Same buffering rule as for the header: anything but SKIP_BODY or EVAL_BODY_INCLUDE
        // redirects the body into a BodyContent.
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_pageTitle_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- Use table component to display examples -->\n");
          if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
            return true;
          out.write('\n');
          out.write('\n');
          // Runs only if the action table did not ask to skip the page.
          if (_jspx_meth_iplanet_jato_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops the body only if it was pushed above, keeping the writer stack balanced for the
        // enclosing form.
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return false;
    }

    /**
     * Drives the action table named resourceTable inside the page title; it has no body, so it is
     * configured and given start and end calls only.
     */
    private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      //  cc:actiontable
      com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_showSelectionSortIcon_showPaginationIcon_showLowerActions_showAdvancedSortingIcon_title_showSortingRow_showPaginationControls_selectionType_name_empty_bundleID_summary_selectionJavascript_showSelectionIcons.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
      _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_actionTable_0.setName("resourceTable");
      _jspx_th_cc_actionTable_0.setBundleID("testBundle");
      _jspx_th_cc_actionTable_0.setTitle("clusterResources.TableTitle");
      _jspx_th_cc_actionTable_0.setSummary("clusterResources.summary");
      _jspx_th_cc_actionTable_0.setEmpty("clusterResources.empty");
      _jspx_th_cc_actionTable_0.setShowSortingRow("true");
      // Multiple selection goes with the script's checkbox scan, which enables the buttons once
      // any one row is checked.
      _jspx_th_cc_actionTable_0.setSelectionType("multiple");
      // Each selection change schedules toggleDisabledState with a zero-millisecond timeout, so it
      // runs after the current browser event handler returns.
      _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
      _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
      _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
      _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
      // Pagination controls, pagination icon and lower actions are all turned off, like the
      // selection sort and advanced sorting icons above.
      _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
      _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
      _jspx_th_cc_actionTable_0.setShowLowerActions("false");
      _jspx_th_cc_actionTable_0.doStartTag();
      if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_cc_actionTable_showSelectionSortIcon_showPaginationIcon_showLowerActions_showAdvancedSortingIcon_title_showSortingRow_showPaginationControls_selectionType_name_empty_bundleID_summary_selectionJavascript_showSelectionIcons.reuse(_jspx_th_cc_actionTable_0);
      return false;
    }

    /**
     * Drives the content tag named extra inside the page title, with a short fixed body that is
     * buffered or included according to the tag's start result.
     */
    private boolean _jspx_meth_iplanet_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      //  jato:content
      com.meltatra.jato.taglib.ContentTag _jspx_th_iplanet_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_iplanet_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
      _jspx_th_iplanet_jato_content_0.setPageContext(_jspx_page_context);
      _jspx_th_iplanet_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_iplanet_jato_content_0.setName("extra");
      // If the tag returns SKIP_BODY, its fixed body text is never written.
      int _jspx_eval_iplanet_jato_content_0 = _jspx_th_iplanet_jato_content_0.doStartTag();
      if (_jspx_eval_iplanet_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_iplanet_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_iplanet_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_iplanet_jato_content_0.doInitBody();
        }
        do {
          out.write('\n');
          out.write('`');
          int evalDoAfterBody = _jspx_th_iplanet_jato_content_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the writer only when a BodyContent was pushed, matching the push above.
        if (_jspx_eval_iplanet_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_iplanet_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      // Returned to the pool only after a normal end; when true is returned for SKIP_PAGE the
      // handler is not reused.
      _jspx_tagPool_iplanet_jato_content_name.reuse(_jspx_th_iplanet_jato_content_0);
      return false;
    }
}

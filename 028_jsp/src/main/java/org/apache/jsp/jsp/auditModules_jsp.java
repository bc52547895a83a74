/*
 * Renders an HTML administration page by driving a fixed nesting of custom tags. A view bean tag
 * wraps an HTML header tag, which wraps a POST form holding inline JavaScript, breadcrumbs, an
 * inline alert and a page title tag, and the page title tag wraps an action table and a named
 * content area. Each render method takes one handler from its pool, sets page context, parent and
 * attributes, runs the tag's start, body and end steps, then returns the handler to the pool. A
 * true result means the page must stop: every caller returns at once, so the signal climbs back to
 * _jspService, which then skips the closing markup. The pools are created in _jspInit and released
 * in _jspDestroy, so every render method needs _jspInit to have run first.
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
 * HttpJspBase routes each request to _jspService; JspSourceDependent lets the container ask which
 * tag library descriptors this page depends on.
 */
public final class auditModules_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {



  /**
   * Returns a fixed description string with no per-request state.
   */
  public String getServletInfo()
  {
    return "auditModules";
  }
  /**
   * Static list shared by every instance and filled once in the static initializer below.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two descriptor paths added next.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Hands out the shared static Vector itself, so a caller that changes the list changes it for
   * every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool holds reusable handlers for one tag used with one exact attribute set; the field
   * name lists the tag prefix, tag name and attribute names.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_title_showPaginationControls_selectionType_name_empty_bundleID_showSortingRow_showAdvancedSortingIcon_showPaginationIcon_summary_showLowerActions_showSelectionSortIcon_showSelectionIcons_selectionJavascript;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * Stays null unless the injector init parameter is set; it is reassigned on every request that
   * finds the parameter, so all requests share the latest instance.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Creates one pool per tag and attribute combination from the servlet config; the render methods
   * call get on these fields, so a request served before this runs would fail with a
   * NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticText_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actionTable_title_showPaginationControls_selectionType_name_empty_bundleID_showSortingRow_showAdvancedSortingIcon_showPaginationIcon_summary_showLowerActions_showSelectionSortIcon_showSelectionIcons_selectionJavascript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool built in _jspInit; the same nine fields must stay in step between the two
   * methods when a tag is added or removed.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_staticText_name.release();
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText.release();
    _jspx_tagPool_cc_actionTable_title_showPaginationControls_selectionType_name_empty_bundleID_showSortingRow_showAdvancedSortingIcon_showPaginationIcon_summary_showLowerActions_showSelectionSortIcon_showSelectionIcons_selectionJavascript.release();
    _jspx_tagPool_jato_content_name.release();
  }

  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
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
      response.setContentType("text/html; charset=UTF-8");
      // Arguments follow JspFactory.getPageContext: no error page URL, a session is required, an
      // 8192-byte output buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can clear that buffer even though nested
      // tags may have pushed body writers.
      _jspx_out = out;
	// When the init parameter names a class, it is loaded and built through its no-arg constructor
	// on each request; a missing class or failed constructor throws and lands in the catch block
	// below as a page exception.
	String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	if (injectorClassName != null) {
	    _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(injectorClassName).newInstance();
	    _jspx_resourceInjector.setContext(application);
	}

      // Six newlines of template text are written before the first tag.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // Page context and parent must be set before the attribute setters and doStartTag; a null
      // parent marks this as the outermost tag.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("auditModules");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body, and so the whole visible page, runs only when doStartTag does not return
      // SKIP_BODY.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Define scripting variables
	ContainerView currentContainerView=null;
        // findAttribute searches page, request, session and application scope in turn and yields
        // null when no scope has the name; a value of another type makes the cast throw
        // ClassCastException.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        TiledView currentTiledView=null;
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        TreeView currentTreeView=null;
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        ViewBean viewBean=null;
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

        // The body runs once, then again for as long as doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag asked to skip the page, so the method returns without
          // writing the closing html; the finally block still releases the page context.
          if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
            return;
          }
          out.write('\n');
          int jato_useViewBean_0_eval = _jspx_th_jato_useViewBean_0.doAfterBody();
          // The four variables are re-read after each pass because the tag may have replaced the
          // attributes during doAfterBody.
          currentContainerView =
            (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute(
              "currentContainerView"
            );
          currentTiledView =
            (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView =
            (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean =
            (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (jato_useViewBean_0_eval != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag still returns the handler to its pool, then stops before the
      // closing markup is written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	return;
      };
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The closing html tag is written only when every tag finished without asking to skip the
      // page.
      out.write("\n</html>\n");
    } catch (java.lang.Throwable t) {
	// SkipPageException ends the page quietly; any other throwable first discards buffered output,
	// then goes to the page context's error handling.
	if (!(t instanceof SkipPageException)) {
	    out = _jspx_out;
	    // A writer with a zero-size buffer has nothing to clear, so clearBuffer is only called
	    // when the size is nonzero.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
	// Runs on every path, early returns included, so each page context taken from the factory is
	// released.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each render method returns true when the rest of the page must be skipped.
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
   throws Throwable {
    // Body of the header tag, which holds the whole form, so a skip signal from any part of the
    // form flows back through here.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
    // The title and base name are plain strings handed to the tag; the same title string is later
    // passed to the page title tag.
    _jspx_th_cc_header_0.setPageTitle("auditModules.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
      // buffered, so output is redirected into a BodyContent and doInitBody runs once before the
      // first pass.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
        do {
          out.write('\n');
          out.write('\n');
          // renderForm fetches the writer through getOut, so when the body is buffered here the
          // whole form is written into this tag's BodyContent.
          if (renderForm(_jspx_th_cc_header_0, _jspx_page_context)) {
            return true;
          }
          out.write('\n');
          // A result of EVAL_BODY_AGAIN writes the form again; any other value ends the loop.
          int cc_header_0_eval = _jspx_th_cc_header_0.doAfterBody();
          if (cc_header_0_eval != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      // popBody restores the enclosing writer and must pair with the pushBody above, or later
      // output would go to the wrong writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // Handlers go back to the pool on both the skip and the normal path, since each was taken with
    // get above.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    };
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // getOut returns whatever writer is current, which is the header tag's BodyContent when that
    // tag buffered its body.
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
    // The inline script reaches this form as document.form, so the name set here and the name used
    // in the script must stay the same.
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // The script opens a string literal for pathPrefix here; the static text tag called next
          // writes its value inside the quotes, and the following write closes them.
          out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          if (renderPathPrefixText(_jspx_th_jato_form_0, _jspx_page_context)) {
            return true;
          }
          // The script builds elementName as pathPrefix plus ".SelectionCheckbox" and scans every
          // form element whose name contains it; for example with three matching boxes and the
          // second checked, disabled turns false and the scan stops, while with none checked it
          // stays true.
          out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n");
          // The button targeted is pathPrefix plus ".deleteButton" in form "form", so it is
          // enabled only when at least one matching box is checked.
          out.write(" \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
          if (renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) {
            return true;
          }
          // The alert output is wrapped in a div with class ConMgn, written around the call on
          // both sides.
          out.write("\n\n<div class=\"ConMgn\">\n");
          if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) {
            return true;
          }
          out.write("\n</div>\n\n<!-- Page Title -->\n");
          // The page title tag holds the action table and the extra content area, so both render
          // inside this form.
          if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) {
            return true;
          }
          out.write('\n');
          // A result of EVAL_BODY_AGAIN repeats the script, breadcrumbs, alert and title; any
          // other value ends the loop.
          int jato_form_0_eval = _jspx_th_jato_form_0.doAfterBody();
          if (jato_form_0_eval != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    };
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  private boolean renderPathPrefixText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer result is unused because this tag has no body and writes through its own page
    // context.
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_staticText_0.setName("pathPrefix");
    // The start result is ignored because the tag has no body; only doEndTag can stop the page.
    _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name.reuse(_jspx_th_cc_staticText_0);
      return true;
    };
    _jspx_tagPool_cc_staticText_name.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    // The breadcrumb tag has no body, so only its end result decides whether rendering goes on.
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    // useGrayBg is passed as the string "true", not a boolean, as the setter takes it.
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    };
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    // Takes the same bundle ID as the other tags; with no body, only doEndTag can stop the page.
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    };
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is needed here because the page title body may be buffered and then written into
    // a pushed BodyContent.
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    // The title text reuses the string given to the header tag, so both show the same value.
    _jspx_th_cc_pageTitle_0.setPageTitleText("auditModules.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    // Page buttons are turned off at both top and bottom, so the title area shows no buttons of
    // its own.
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("auditModulesPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // As with the header tag, a buffered start result redirects the body into a BodyContent
      // until the matching popBody below.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
        do {
          out.write("\n\n<!-- Use table component to display examples -->\n");
          // The action table renders first, then the extra content area, both inside the page
          // title body.
          if (renderActionTable(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
            return true;
          }
          out.write("\n\n");
          if (renderExtraContent(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
            return true;
          }
          out.write('\n');
          int cc_pageTitle_0_eval = _jspx_th_cc_pageTitle_0.doAfterBody();
          if (cc_pageTitle_0_eval != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    };
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  private boolean renderActionTable(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_title_showPaginationControls_selectionType_name_empty_bundleID_showSortingRow_showAdvancedSortingIcon_showPaginationIcon_summary_showLowerActions_showSelectionSortIcon_showSelectionIcons_selectionJavascript.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
    // The table is found by the name auditModulesTable, while the selection checkbox names the
    // form script scans for come from the pathPrefix static text plus ".SelectionCheckbox".
    _jspx_th_cc_actionTable_0.setName("auditModulesTable");
    _jspx_th_cc_actionTable_0.setBundleID("testBundle");
    _jspx_th_cc_actionTable_0.setTitle("auditModules.TableTitle");
    _jspx_th_cc_actionTable_0.setEmpty("auditModules.empty");
    _jspx_th_cc_actionTable_0.setSummary("auditModules.summary");
    // Multiple selection pairs with the form script, which counts any checked box as enough to
    // enable the delete button.
    _jspx_th_cc_actionTable_0.setSelectionType("multiple");
    // setTimeout with a delay of 0 defers toggleDisabledState until the current event handling has
    // finished, instead of calling it inline.
    _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actionTable_0.setShowLowerActions("false");
    // Pagination controls and icons, advanced sorting, selection sorting and lower actions are
    // off; the sorting row and selection icons stay on.
    _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
    _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actionTable_0.setShowSortingRow("true");
    _jspx_th_cc_actionTable_0.doStartTag();
    if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actionTable_title_showPaginationControls_selectionType_name_empty_bundleID_showSortingRow_showAdvancedSortingIcon_showPaginationIcon_summary_showLowerActions_showSelectionSortIcon_showSelectionIcons_selectionJavascript.reuse(_jspx_th_cc_actionTable_0);
      return true;
    };
    _jspx_tagPool_cc_actionTable_title_showPaginationControls_selectionType_name_empty_bundleID_showSortingRow_showAdvancedSortingIcon_showPaginationIcon_summary_showLowerActions_showSelectionSortIcon_showSelectionIcons_selectionJavascript.reuse(_jspx_th_cc_actionTable_0);
    return false;
  }

  private boolean renderExtraContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
   throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
    // The content area is looked up by the name extra; its own body is only a newline.
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A buffered start result sends the newline body into a BodyContent, which is popped again
      // after the loop.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
        do {
          out.write('\n');
          // A result of EVAL_BODY_AGAIN writes the newline again; any other value ends the loop.
          int jato_content_0_eval = _jspx_th_jato_content_0.doAfterBody();
          if (jato_content_0_eval != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE here returns true through renderPageTitle, renderForm and renderHeader up to
    // _jspService.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    };
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}

/*
 * Renders the lifecycle-module targets page as UTF-8 HTML by running a fixed nest of custom tags.
 * A jato:useViewBean tag wraps a cc:header, which wraps a jato:form holding inline script,
 * breadcrumbs, tabs, an inline alert, two content blocks, a page title with an action table, and a
 * hidden field. _jspService drives the outer tag, and each private _jspx_meth_ method drives one
 * inner tag, passing its own handler down as the parent of the next level. Every helper returns
 * true once a tag ends the page, and every call site then returns at once. Tag handlers come from
 * pools that _jspInit creates and _jspDestroy releases, so init must run before the first request
 * and destroy after the last.
 */
package org.apache.jsp.jsp;

import java.util.List;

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
import javax.servlet.jsp.tagext.Tag;

/**
 * The only instance state is the set of tag handler pools; everything a single request needs lives
 * in locals and in the PageContext passed between the helper methods.
 */
public final class lifecycleModuleTargets_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the two tag library descriptors this page uses. The list is shared by every instance
   * and filled once at class load. It is handed out through getDependants so the Jasper runtime
   * can check those files for changes.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 2 matches the two entries added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * One pool per tag and attribute combination; the field name lists the tag followed by the
   * attributes its handlers are set with. A handler taken from a pool is returned to that same
   * pool through reuse, and only after its doEndTag has finished normally.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  /**
   * Shared by both jato:content tags ("resourceStrings" and "extra"). The first handler is
   * returned before the second is taken, so one handler may serve both.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

  /**
   * Returns a fixed label that matches the view bean class name set later in _jspService.
   */
  public String getServletInfo() {
      return "lifecycleModuleTargets";
  }

  /**
   * Returns the static list itself, so every instance hands out the same object.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates every pool from this servlet's config. This must run before _jspService, because each
   * helper calls get on these fields and a field still null would throw NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool and the handlers it holds. The fields keep pointing at the released pools,
   * so no request may be served after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    _jspx_tagPool_jato_hidden_name_nobody.release();
  }

  /**
   * Builds the page context, writes the page through the outer view-bean tag, and then writes the
   * closing html tag. On a SkipPageException it stops quietly; on any other throwable it clears
   * buffered output and hands the error to the page context. The page context is released in every
   * case.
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
      // The factory is fetched first, and the finally block tests it for null, so a failure here
      // skips the release.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to everything written afterwards.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character buffer, and autoflush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // This keeps the page-level writer. Nested body tags may replace out with a pushed
      // BodyContent, but the catch block must clear the real page buffer.
      _jspx_out = out;


      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("lifecycleModuleTargets");
      // Any result other than SKIP_BODY runs the body. The body here is written directly to out,
      // with no pushBody.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // These scripting variables are read from page, request, session and application
        // attributes after doStartTag and again after every body pass, because the tag may set or
        // replace them. The body shown here does not read them.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // The body runs once, then again for as long as doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // If the header subtree ended the page, return without writing the closing html tag and
          // without returning this handler to its pool. The finally block still releases the page
          // context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag ends the request at this point, with the same effects as the early
      // return inside the loop.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // The handler goes back to the pool only after a normal end. On SKIP_PAGE or on an exception
      // it is never reused.
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The closing html tag is written after the outer tag ends, so it comes after everything the
      // header tag produced.
      out.write("\n</html>\n");
    } catch (Throwable t) {
	// A SkipPageException means a tag ended the page on purpose, so it is swallowed without any
	// error handling.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    // Clearing only when buffering is on drops any partial output of the failed render before
	    // error handling writes its own.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    // This is guarded because a failure before getPageContext leaves the context null, and the
	    // throwable is then dropped.
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
      // Runs on success, on an early return and on an exception, and returns the page context to
      // the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the cc:header tag as a child of the view-bean tag and writes the form subtree as its
   * body. It returns true if any tag below, or this one, ended the page; otherwise it returns the
   * handler to its pool and returns false.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The parent is the view-bean handler passed in as a JspTag and cast to Tag, which the classic
    // tag API needs for parent lookups.
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    // All attributes are fixed string literals, including keys and numbers. The tag decides how to
    // interpret each one.
    _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    // Standard body-tag protocol. SKIP_BODY drops the body, and EVAL_BODY_INCLUDE writes it
    // straight to the enclosing writer. Any other value, such as EVAL_BODY_BUFFERED, pushes a
    // BodyContent, hands it to the tag and calls doInitBody before the first pass. The tag then
    // decides what of the buffered body reaches the page.
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // A true result from the form subtree is passed straight up to _jspService.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer. It runs only in the case where the matching
      // pushBody ran, using the same test.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // SKIP_PAGE from this tag's end is reported upward as true, and the handler is not reused.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the jato:form tag, named "form" with method post. Its body is the page content in a fixed
   * order: script, breadcrumbs, tabs, alert, resource strings, page title with the table, and the
   * hidden field. Each child call returns true at once if a tag ended the page.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    // The inline script finds the form by this name (document.form) and passes "form" to
    // ccSetButtonDisabled, so changing it breaks both script functions.
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    // The body is written directly to out with no pushBody, so the writer for all the children
    // below stays the one fetched at entry.
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script is written in pieces, with the cc:text output spliced between an opening
        // quote here and a closing quote in the next write. If the text tag renders X, the browser
        // sees var pathPrefix = "X"; so the order of these writes must stay as it is.
        out.write("\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // This closes disableButtons, which disables the two buttons named prefix +
        // ".enableButton" and prefix + ".disableButton". It then opens toggleDisabledState, which
        // takes the same prefix from a second text tag.
        out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // toggleDisabledState walks every form element whose name contains prefix +
        // ".SelectionCheckbox" and stops at the first checked one. For example, with one of three
        // boxes checked, disabled becomes false and both buttons are enabled; with none checked,
        // both stay disabled.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // The tab set sits between the breadcrumbs and the alert, inside the same form.
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        // The inline alert is written inside a div with class ConMgn; the opening and closing div
        // tags are written around this call.
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n");
        // This writes a named content block whose body is the fixed text msg.wait.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n\n<!-- Page Title -->\n");
        // The page title tag wraps the action table and a second content block.
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The hidden field is placed inside the form, so its value is posted along with the table
        // selections.
        if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Repeats the whole form body only if doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE from the form's end stops the page, and the handler is not returned to its pool.
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Writes the text field named pathPrefix, whose output lands inside the JavaScript string opened
   * just before this call. The doStartTag result is not used because the tag has no body; only the
   * doEndTag result matters.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    // Both text tags use the same name, so disableButtons and toggleDisabledState work with the
    // same prefix.
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // The handler is returned before _jspx_meth_cc_text_1 takes one from the same pool, so both
    // calls may use one handler.
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Same as _jspx_meth_cc_text_0, but for the second script function. It is kept as its own method
   * because each tag use on the page has its own call.
   */
  private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_1.setName("pathPrefix");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Writes the breadcrumbs component as a bodiless child of the form. It returns true only when
   * its doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // The flag is passed as the string "true", not as a boolean.
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Writes the tab set named lifecycleModuleEditTabs, with the same bundle ID as the other
   * components on the page.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("lifecycleModuleEditTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Writes the inline alert named Alert. It has no body; only its doEndTag result decides whether
   * rendering continues.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Writes the content block named resourceStrings with the literal body msg.wait. With a buffered
   * body, that text reaches the page only if the tag writes it out; with EVAL_BODY_INCLUDE it is
   * written directly.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The text includes its surrounding newlines, so the whole string, msg.wait and the line
        // breaks around it, goes to whichever writer is current.
        out.write("\nmsg.wait\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the page title tag with the action table and the extra content block as its body. A true
   * result from either child is returned at once.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // The title text and the help message are given as fixed keys, with bundle ID testBundle like
    // the other components.
    _jspx_th_cc_pagetitle_0.setPageTitleText("lifecycleModuleTargets.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    // Page buttons are turned off both above and below; the separator under the title is on.
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    // Same body protocol as the header: a pushed BodyContent when the result is neither SKIP_BODY
    // nor EVAL_BODY_INCLUDE, and popBody after the loop.
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        // The table is rendered inside the title's body, so when the body is buffered it reaches
        // the page only through the page title tag.
        out.write("\n\n<!-- Use table component to display examples -->\n");
        if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // The extra content block follows the table inside the same title body.
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was active before pushBody, using the same test as the push.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Configures the action table named AppsTargetsTable. Every attribute is a string literal, and
   * its rows come from the tag rather than from this page.
   */
  private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_actiontable_0.setName("AppsTargetsTable");
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    _jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
    _jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
    _jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
    // Multiple selection gives each row a checkbox. The script above finds those checkboxes by
    // names containing ".SelectionCheckbox" after the prefix.
    _jspx_th_cc_actiontable_0.setSelectionType("multiple");
    // Each selection change schedules toggleDisabledState with a zero-delay timeout. That function
    // is defined in the script written by the form method, so the table has to stay inside that
    // form for document.form to resolve.
    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    // Pagination and the lower actions are off, and the sorting row and selection icons are on, so
    // all rows appear in one view.
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    // The result is not used because the table has no body.
    int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Writes the content block named extra, whose body is a single newline; with a buffered body the
   * tag decides whether even that is written.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        // This newline is the whole body. Nothing else is rendered inside this block.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Writes the hidden field named HiddenEditKeyValue inside the form, after the page title. It has
   * no body; it returns true only when its doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_hidden_0.setName("HiddenEditKeyValue");
    int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
    if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Returned to its pool only after doEndTag has completed normally.
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
    return false;
  }
}

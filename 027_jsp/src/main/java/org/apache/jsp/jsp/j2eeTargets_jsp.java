/*
 * Serves one HTML page built around a view bean whose class name is "j2eeTargets", by running a
 * fixed tree of custom tags in order and writing literal markup between them. The tree is a
 * view-bean tag, then a header tag, then a post form holding a selection script, breadcrumbs,
 * tabs, an inline alert, a content block, a page title that wraps an action table and a second
 * content block, and finally a hidden field. Each helper method borrows one tag handler from a
 * pool that _jspInit creates, sets its page context, parent and attributes, and drives the Tag
 * lifecycle. It then hands the handler back and returns false, or returns true when doEndTag asks
 * to skip the rest of the page, and every caller passes that true straight up. Output goes through
 * the page context's current writer, so bodies a tag chooses to buffer capture everything their
 * nested helpers write.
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

import org.apache.jasper.runtime.HttpJspBase;

public final class j2eeTargets_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {
  /**
   * Paths of the tag library descriptors this page uses, filled once when the class loads and
   * shared by every instance.
   */
  private static java.util.Vector _jspx_dependants;
  static {
    // Capacity 2 matches the two descriptor paths added just below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }



  /**
   * Fixed description string the servlet container can show for this servlet.
   */
  public String getServletInfo() { return "j2eeTargets"; }

  /**
   * Hands out the shared descriptor list itself, so the container can watch those two files for
   * changes.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool field below serves one tag class with one set of attributes, which the field name
   * spells out; the pools are null until _jspInit runs and are released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

  /**
   * Builds every handler pool from this servlet's config, so it must run before any request
   * reaches _jspService; a pool left null would make the matching helper throw on its first get.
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
   * Releases each pool's cached handlers when the servlet is taken out of service; the pools are
   * not reused after this.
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
   * Handles one request. It sets up the page context and writers, runs the view-bean tag whose
   * body holds the rest of the page, and writes the closing html tag. Any failure goes to the page
   * context's error handling, and the page context is released in every case.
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
      // The UTF-8 content type is set before the page context and its writer exist, so the
      // response writer picks up that charset.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character output buffer and automatic
      // flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Never null here, because the page context was asked to create a session when none existed.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // A null parent marks this as the outermost tag, which every other tag on the page sits
      // beneath.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("j2eeTargets");
      // SKIP_BODY leaves out the whole header and form tree, and only the closing html tag
      // follows.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;

        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

        // The body runs at least once and runs again only while doAfterBody returns
        // EVAL_BODY_AGAIN; no body buffer is pushed here, so the body writes straight into the
        // page writer.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a tag further down asked to skip the page: returning here leaves
          // out the closing html tag, and the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE returns before the handler is handed back and before the closing tag is written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // Written only after the whole tag tree has completed normally.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is a request to stop output quietly, so it is swallowed with no error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A zero buffer size means output went straight to the client and there is nothing to
        // discard; otherwise the half-built page is dropped before the error is handled.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context routes the throwable to error handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after a normal end, after an early return on SKIP_PAGE and after a caught error
      // alike, so the page context is always given back to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag with the view-bean tag as parent and nests the form inside its body. It
   * returns true when this tag or any tag beneath it answers SKIP_PAGE, so that _jspService stops,
   * and returns false after handing the handler back to its pool. The body may be buffered,
   * depending on what doStartTag returns.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) 
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);

    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    // baseName names the resource bundle, and "testBundle" is the bundleID that the breadcrumbs,
    // tabs, alert, page title and action table tags also pass.
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for a buffered body, so the
      // writer is swapped for a BodyContent the tag can read before doEndTag.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // This push must come before the body runs, because _jspx_meth_jato_form_0 fetches its
        // writer from the page context and so writes into this buffer as well.
        out = pageContext.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // Propagates a skip-page request from the form subtree and leaves the pushed body in place
        // as it goes.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, restoring the enclosing writer so later output is
      // not captured by this tag.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // doEndTag runs even when the body was skipped, and it is where a tag with a buffered body can
    // emit what it collected.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the post form named "form" and lays out its body in a fixed order: the selection script,
   * breadcrumbs, tabs, the alert inside a margin div, a content block, the page title with its
   * table, and the hidden field. Each nested helper that returns true makes this method return
   * true at once.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
    // The script below relies on this exact name, through document.form and the "form" argument it
    // passes to ccSetButtonDisabled.
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script text leaves a JavaScript string literal open at pathPrefix; the text tag's
        // output fills it and the next write closes the quote, so that output ends up inside a
        // quoted string.
        out.write("\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
        // Fills the first pathPrefix, used by disableButtons to disable both action buttons.
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // Fills the second pathPrefix, used by toggleDisabledState; both text tags read the same
        // field name.
        if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // toggleDisabledState scans every form element whose name contains pathPrefix +
        // ".SelectionCheckbox" and stops at the first checked one. For example, with two
        // checkboxes and only the second ticked, disabled becomes false and both buttons are
        // enabled; with none ticked they stay disabled.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The alert tag sits inside a div with the ConMgn class.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n");
        // The content block named "resourceStrings" comes before the page title.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n\n<!-- Page Title -->\n");
        // The page title's body holds the action table, so the table is rendered through this tag.
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The hidden field is last in the form body, after the page title has closed.
        if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // If the form tag asks to repeat, the whole body, script included, is written again.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // A SKIP_PAGE here returns true without handing the form handler back to its pool.
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Writes the static text field named "pathPrefix" into the open script string and takes no body,
   * so doStartTag's result is not examined. It returns true only when doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // Handing the handler back before the second text tag asks for one lets that pool serve both
    // uses.
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Same field and same pool as _jspx_meth_cc_text_0. It writes the pathPrefix for
   * toggleDisabledState and returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_text_1.setName("pathPrefix");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Renders the breadcrumbs tag named "BreadCrumb" on a gray background with the shared bundle id.
   * It has no body, and it returns true only when doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) 
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);

    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // The flag is passed as the string "true", as are the other boolean-looking attributes on this
    // page.
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the tab set named "j2eeDescriptorTabs" with the shared bundle id. It has no body, and
   * it returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("j2eeDescriptorTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the inline alert named "Alert" with the shared bundle id. It has no body, and it
   * returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Runs the content tag named "resourceStrings" around the literal text "msg.wait". Depending on
   * doStartTag, that text is dropped, written straight to the page or buffered for the tag to
   * handle in doEndTag. It returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffered-body case: the literal text goes into a BodyContent and not into the page, and
      // the tag decides what to emit.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // This literal is the whole body; it is written once per pass, and another pass happens
        // only if doAfterBody returns EVAL_BODY_AGAIN.
        out.write("\nmsg.wait\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Must mirror the push above so the writer stack is left balanced for the tags that follow
      // in the form.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // The handler goes back to the pool that _jspx_meth_jato_content_1 also draws from.
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the page-title tag with separator shown and page buttons hidden top and bottom, and nests
   * the action table and an "extra" content block inside its body. A SKIP_PAGE from either nested
   * tag or from this tag's doEndTag makes it return true.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) 
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);

    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // The title text and help message are passed as plain strings together with the shared bundle
    // id.
    _jspx_th_cc_pagetitle_0.setPageTitleText("j2eeTargets.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // After this push the action table and content helpers write into the page title's body
        // buffer, since each one reads its writer from the page context.
        out = pageContext.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // The action table's parent is the page-title tag, not the form.
        if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Runs the second content block, which shares its handler pool with "resourceStrings";
        // that earlier handler has already been handed back.
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // Restores the form's writer so the hidden field and later output are not captured by the
        // page title.
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Configures the action table named "AppsTargetsTable" with title, empty-state and summary
   * strings, multiple selection, and a fixed set of display flags. It has no body, and it returns
   * true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) 
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);

    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
    _jspx_th_cc_actiontable_0.setName("AppsTargetsTable");
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    _jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
    _jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
    _jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
    // Multiple selection goes with the SelectionCheckbox scan in toggleDisabledState.
    _jspx_th_cc_actiontable_0.setSelectionType("multiple");
    // setTimeout with a delay of 0 queues toggleDisabledState after the current event instead of
    // calling it inline. That function must be defined in the form's script above, and the button
    // states then follow the checkbox states.
    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    // Sorting row and selection icons are on, while advanced sorting, selection sort, pagination
    // icon, pagination controls and lower actions are off.
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Runs the content tag named "extra", whose body is a single newline, with the page-title tag as
   * parent. As with "resourceStrings", the body may be dropped, written directly or buffered, and
   * it returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      // The body writes just one newline per pass.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // Pops only if the body was pushed above, returning the writer to the page title's body
        // buffer.
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Renders the hidden field named "HiddenEditKeyValue" as the last element of the form. It has no
   * body, and it returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_jato_hidden_0.setName("HiddenEditKeyValue");
    int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
    if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // Handing the handler back here is the last pooled use on the page before the form tag
    // finishes.
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
    return false;
  }
}

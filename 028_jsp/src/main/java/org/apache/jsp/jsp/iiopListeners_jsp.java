/*
 * Renders one HTML page as a nest of custom tags, whose main content is a multi-selection action
 * table. A view-bean tag wraps an HTML header tag; the header wraps a POST form holding a
 * selection script, breadcrumbs, an inline alert and a page title; the page title wraps the table
 * and a named content region. `_jspService` builds the page context and writer, then each nested
 * tag is run by its own private helper. Each helper borrows a handler from that tag's pool, sets
 * its parent and attributes, runs the start, body and end calls, and hands the handler back. A
 * helper returns true when its tag, or any tag beneath it, asks to skip the rest of the page, and
 * every caller then returns at once. The pools are built in `_jspInit` and released in
 * `_jspDestroy`, so those two calls must bracket all request handling.
 */
package org.apache.jsp.jsp;

import java.io.IOException;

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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Serves this single page; through `JspSourceDependent` the container can read the list of tag
 * library descriptors the page relies on and check them for changes.
 */
public final class iiopListeners_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Returns fixed descriptive text for the servlet; nothing else reads it here.
   */
  public String getServletInfo() {
    return "iiopListeners";
  }

  /**
   * Static and shared by every instance of the page, filled once when the class loads and then
   * only read through `getDependants`.
   */
  private static java.util.Vector _jspx_dependants;

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  static {
    // The initial capacity of 2 matches the two descriptors added below; a `Vector` would grow if
    // more were added.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each distinct tag-and-attribute combination used on the page has its own pool, so a handler
   * taken from a pool is only ever configured with that one set of attributes before it goes back.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * Instance field, so it is shared by all requests; `_jspService` sets it on each request when
   * the injector init parameter is present.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Must run before any request is served, because the helpers call `get` and `reuse` on these
   * pools without null checks; every pool is built from the same servlet config.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool's pooled handlers once the page is taken out of service; the calls assume
   * `_jspInit` ran, or they would throw on a null pool.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Per-request entry point: it sets up page-scoped objects, optionally installs a resource
   * injector, runs the outermost view-bean tag (which drives every nested helper), writes the
   * closing `html` text, and always releases the page context at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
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
      // The content type is set before the writer is obtained, so the UTF-8 charset applies to
      // everything this page writes.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page, session required, an 8192-character output buffer, and
      // auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

   // When the init parameter names a class, it is loaded by name and built with its no-argument
   // constructor; a bad name or a failing constructor throws into the catch block below, and the
   // page is never rendered.
   String jspResourceInjector = (String) config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if(jspResourceInjector != null) {
        _jspx_resourceInjector = (ResourceInjector)java.lang.Class.forName(jspResourceInjector).newInstance();
        _jspx_resourceInjector.setContext(application);
      }

      // Whitespace from the page text before the first tag; it goes straight to the response
      // buffer.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The outermost tag gets a null parent; every nested helper instead receives its enclosing
      // handler as parent.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("iiopListeners");
      // The start call decides whether the body runs at all: `SKIP_BODY` jumps straight to the
      // end-tag call below.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // These page-scope lookups bind the view variables the tag may publish before the body
        // first runs; they are looked up again after each `doAfterBody`, because the tag may
        // replace them between passes.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView"); 
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView"); 
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView"); 
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean"); 
        // The body repeats while `doAfterBody` returns `EVAL_BODY_AGAIN`; no body buffer is pushed
        // here, so body text goes straight to the page writer.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag asked to skip the page; returning here skips this
          // tag's end call and pool reuse, but the `finally` block still releases the page
          // context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n");
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On `SKIP_PAGE` the handler is still returned to its pool before leaving, so the closing
      // `html` text below is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // Written only after the whole tag tree has finished normally.
      out.write(" \n</html>\n");
    } catch (Throwable t) {
      // A `SkipPageException` ends the page silently; any other throwable first discards unsent
      // buffered output (only when a buffer exists, i.e. size not 0) and is then passed to
      // `handlePageException` for the container's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns above, so the page context is always
      // given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the HTML header tag inside the view-bean tag; its body holds the form. Returns true if
   * the rest of the page must be skipped, false otherwise.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The parent comes in as a `JspTag` and is cast to `Tag`, which assumes the view-bean handler
    // implements the classic `Tag` interface.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("iiopListeners.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // A result of neither `SKIP_BODY` nor `EVAL_BODY_INCLUDE` asks for a buffered body: output is
    // redirected into a pushed `BodyContent` that the tag receives, and `doInitBody` runs before
    // the first pass.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n");
        // The form helper writes through `pageContext.getOut()`, so when the header pushed a body
        // buffer, the form's output lands in that buffer rather than in the response.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a push happened above, restoring the enclosing writer; pushes and pops must
      // stay paired, or later output would go to the wrong writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Same end-tag protocol as the outer tag: on `SKIP_PAGE` the handler is pooled again and true
    // tells the caller to stop.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the POST form named `form`, whose body writes the selection script, breadcrumbs, inline
   * alert and page title in that order. Returns true as soon as any of them asks to skip the page.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    // The form's body has no buffered branch; its text is written straight to whatever writer is
    // current, which may be the header's body buffer.
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script's `document.form` lookup depends on the form name set above. The text tag's
        // output is written between the quotes and becomes the `pathPrefix` JavaScript string.
        out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // Whatever the text tag writes lands inside a JavaScript string literal, so it must not
        // contain an unescaped quote or line break.
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The script scans every form element whose name contains pathPrefix +
        // `.SelectionCheckbox`, stops at the first checked one, and passes the result to
        // `ccSetButtonDisabled` for the delete button. Example: no boxes checked leaves `disabled`
        // true; one checked box makes it false.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        // Breadcrumbs, then the inline alert inside a `ConMgn` div, then the page title; each step
        // stops the form at once if its helper returns true.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the text tag named `pathPrefix`, which has no body, so only the start and end calls are
   * made and the start call's result is ignored.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Runs the breadcrumbs tag with a gray background; like the text tag it has no body, so only the
   * end call's result matters.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Runs the inline alert tag named `Alert`; bodiless, it follows the same start-then-end pattern
   * and returns true only on `SKIP_PAGE`.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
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
   * Runs the page title tag, whose body holds the action table and then the `extra` content
   * region; top and bottom page buttons are turned off and the title separator is shown.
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
    _jspx_th_cc_pagetitle_0.setPageTitleText("iiopListeners.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("iiopListenersPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    // Same buffered-body handling as the header tag: push and hand over a `BodyContent` unless the
    // tag asked for direct inclusion or no body.
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // If the table or content helper asks to skip the page, this returns before `popBody`.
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
      // Restores the enclosing writer only when a body buffer was pushed above.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Runs the bodiless action table `iiopListenersTable` with multiple selection and selection
   * icons. Pagination, lower actions and advanced sorting are off; the sorting row is on.
   */
  private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_actiontable_0.setName("iiopListenersTable");
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    _jspx_th_cc_actiontable_0.setTitle("listeners.TableTitle");
    _jspx_th_cc_actiontable_0.setEmpty("listeners.empty");
    _jspx_th_cc_actiontable_0.setSummary("instances.summary");
    // On each selection change this calls `toggleDisabledState`, the function defined in the
    // form's script. `setTimeout` with 0 defers the call until the current event handler has
    // returned.
    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    // Multiple selection fits the script's rule that the delete button is enabled when at least
    // one checkbox is checked, however many there are.
    _jspx_th_cc_actiontable_0.setSelectionType("multiple");
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
      return true;
    }
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Runs the content region named `extra`, whose body is a single newline; as with other body
   * tags, the body is buffered only if the start call asks for it.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      // The loop repeats the newline while `doAfterBody` returns `EVAL_BODY_AGAIN`, so the tag
      // controls how many times the body text is emitted.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Pools the handler on both paths; a true result tells the page title helper to stop
    // rendering.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}

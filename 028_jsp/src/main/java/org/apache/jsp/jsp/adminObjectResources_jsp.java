/*
 * Renders an HTML admin page that shows a selectable table of resources inside a form, by driving
 * a fixed tree of custom tags. _jspService runs the outer view-bean tag, and each nested tag has
 * its own private method: the header holds the form, the form holds a static text, breadcrumbs, an
 * inline alert and a page title, and the page title holds an action table and a content tag. Each
 * method takes its parent tag and the shared PageContext, and returns true when doEndTag reports
 * SKIP_PAGE; every caller then returns at once, so the rest of the page is not written. Tag
 * handlers come from pools built in _jspInit and released in _jspDestroy, and each handler goes
 * back to its pool once its doEndTag has run.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;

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

import org.apache.jasper.runtime.HttpJspBase;

public final class adminObjectResources_jsp extends HttpJspBase implements
    org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed label that matches the class name passed to the view-bean tag in _jspService.
   */
  public String getServletInfo() {
    return "adminObjectResources";
  }

  /**
   * Paths of the two tag library descriptors the page uses, filled once when the class loads. The
   * JSP runtime reads this list through getDependants to find the files the page depends on.
   */
  private static java.util.Vector jspDependants =
      new java.util.Vector(2);

  static {
    jspDependants.add("/WEB-INF/lib/jato.tld");
    jspDependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Hands out the shared static Vector itself rather than a copy, so a caller that changes it
   * changes it for every instance of this page.
   */
  public List getDependants() {
    return jspDependants;
  }

  /**
   * One handler pool per tag use in the page; each pool only ever holds handlers of a single tag
   * class. All are null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * Set in _jspService only when the servlet config names an injector class; otherwise it stays
   * null and nothing else here reads it.
   */
  private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;

  /**
   * Creates every pool from this servlet's config. This must run before _jspService, which
   * dereferences the pools without null checks.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. A request served after this would reuse released
   * pools, so the container must not call _jspService afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_text_name_nobody
        .release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
        .release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody
        .release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
        .release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Sets up the page context and writer, runs the view-bean tag whose body starts the nested tag
   * methods, and writes the closing html tag unless a tag asked to skip the page. Errors other
   * than SkipPageException are passed to the page context's handler, and the context is always
   * released in the finally block.
   */
  public void _jspService(HttpServletRequest request,
      HttpServletResponse response) throws java.io.IOException,
      ServletException {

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
      // The arguments to getPageContext mean: no error page URL, a session is needed, an 8192-byte
      // buffer, and autoflush on. Output therefore stays in the buffer until 8192 bytes
      // accumulate, which is why the catch block can still discard it.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
          null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can clear it no matter which writer out
      // refers to when the failure happens.
      _jspx_out = out;
      // When this init parameter is present, the named class is loaded and instantiated on every
      // request. A missing or wrong class throws here, and the catch block below hands that error
      // to handlePageException.
      String resourceInjectorClassName = config
          .getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (resourceInjectorClassName != null) {
        _jsp_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class
            .forName(resourceInjectorClassName).newInstance();
        _jsp_resourceInjector.setContext(application);
      }

      out.write(
          "\n\n\n\n\n\n");
      // The outermost tag gets no parent. It receives the type and class name that the view bean
      // is looked up or created from.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className
          .get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("adminObjectResources");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0
          .doStartTag();
      // Any result other than SKIP_BODY runs the body. No pushBody is done here, so the body
      // writes straight to the page writer whatever non-skip value doStartTag returns.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // Loads the four scripting variables from whatever scope holds them; each is null when no
        // attribute of that name exists.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context
            .findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context
            .findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context
            .findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context
            .findAttribute("viewBean");
        do {
          out.write(
              "\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag's doEndTag returned SKIP_PAGE. Returning here skips
          // the pool reuse and the closing html, but the finally block still releases the page
          // context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0,
              _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Read again after doAfterBody because the tag may have replaced these attributes before
          // the next pass.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context
              .findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context
              .findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context
              .findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context
              .findAttribute("viewBean");
          // The body repeats only while doAfterBody answers EVAL_BODY_AGAIN; any other value ends
          // it after a single pass.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is still returned to its pool before leaving, so the closing html
      // is left out but the pool stays whole.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className
            .reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className
          .reuse(_jspx_th_jato_useViewBean_0);
      // Reached only when no tag asked to skip the page.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop the page and is swallowed silently. For any
      // other error, buffered output is dropped, so a partial page is not sent ahead of the error
      // handling, and then handlePageException takes over.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns above, so the page context goes back
      // to the factory each time.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag inside the view-bean body and, through its body, the form. Returns true
   * only when this tag or a nested one returned SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
        .get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("adminobjectresource.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0
        .setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // Three body cases: SKIP_BODY writes nothing; EVAL_BODY_INCLUDE writes the body to the current
    // writer; any other value (buffered) pushes a BodyContent, so the body text collects there for
    // the tag to use. Example: a buffered result sends the form markup below into the BodyContent
    // rather than the page.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody runs only in the buffered case and before the first pass, as the body-tag
        // protocol requires.
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write(
            "\n\n<!-- Form -->\n");
        // The nested form method fetches its writer from the page context, so in the buffered case
        // it also writes into the pushed BodyContent.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0,
            _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above; without it every later write would still land
      // in this tag's BodyContent.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // doEndTag runs after popBody, so the tag sees its finished body content at this point.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
          .reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
        .reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag and writes its body: an inline script, then the text, breadcrumbs, alert and
   * page-title tags in that order. Only SKIP_BODY is checked, so any other start result writes the
   * body directly to the current writer, with no buffering.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method
        .get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script is split around the text tag so its output lands inside the quoted pathPrefix
        // string literal. The script enables the delete button when any form element whose name
        // contains the prefix plus ".SelectionCheckbox" is checked, and disables it otherwise.
        out.write(
            "\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0,
            _jspx_page_context))
          return true;
        out.write(
            "\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        // Each nested tag method returns true only on SKIP_PAGE, and the form then stops at once
        // without reusing its handler.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0,
            _jspx_page_context))
          return true;
        // The alert's output is wrapped in a div with this class by the literal text written
        // before and after it.
        out.write(
            "\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0,
            _jspx_page_context))
          return true;
        out.write(
            "\n</div>\n\n<!-- Page Title -->\n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0,
            _jspx_page_context))
          return true;
        out.write('\n');
        // As in the other body loops, the form body runs again only while doAfterBody returns
        // EVAL_BODY_AGAIN.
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
   * Bodiless tag: the doStartTag result is never inspected and doEndTag follows straight away. Its
   * output is the prefix the script above uses to build element names.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody
        .get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0
        .doStartTag();
    if (_jspx_th_cc_text_0
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody
          .reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody
        .reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Bodiless like the text tag: doStartTag, then doEndTag, then the handler goes back to the pool
   * on either outcome.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
        .get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0
        .doStartTag();
    if (_jspx_th_cc_breadcrumbs_0
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
          .reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
        .reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Bodiless tag with the same start, end and reuse sequence; any alert it renders appears inside
   * the surrounding div.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody
        .get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0
        .doStartTag();
    if (_jspx_th_cc_alertinline_0
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody
          .reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody
        .reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Page-title tag with page buttons turned off both above and below. Its body holds the action
   * table and content tag and follows the same push/pop buffering rules as the header.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
        .get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0
        .setPageTitleText("adminobjectresource.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage(
        "adminObjectResourcesPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0
        .doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0
            .setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write(
            "\n\n<!-- Use table component to display examples -->\n  ");
        // The action table and content methods receive this tag as their parent and write to
        // whichever writer the page context currently returns, the pushed BodyContent in the
        // buffered case.
        if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0,
            _jspx_page_context))
          return true;
        out.write(
            "\n\n");
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0,
            _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Restores the outer writer before doEndTag, matching the pushBody above.
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
          .reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
        .reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Bodiless table tag allowing multiple row selection, with pagination, lower actions and
   * advanced sorting hidden, but the sorting row and selection icons shown.
   */
  private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody
        .get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_actiontable_0.setName("resourceTable");
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    _jspx_th_cc_actiontable_0.setTitle("adminobjectresource.PageTitleTable");
    _jspx_th_cc_actiontable_0.setEmpty("adminobjectresource.empty");
    _jspx_th_cc_actiontable_0.setSummary("instances.summary");
    _jspx_th_cc_actiontable_0.setRowSelectionType("multiple");
    // setTimeout with a zero delay runs toggleDisabledState, the function from the form script,
    // after the current browser event handler returns, so the script sees the updated checkbox
    // state.
    _jspx_th_cc_actiontable_0.setSelectionJavascript(
        "setTimeout('toggleDisabledState()', 0)");
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody
          .reuse(_jspx_th_cc_actiontable_0);
      return true;
    }
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody
        .reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Content tag whose body is only a newline, run with the same push/pop buffering rules as the
   * header. A SKIP_BODY result leaves even that newline out.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
      PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name
        .get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0
        .setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0
        .doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0
            .setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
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
    if (_jspx_th_jato_content_0
        .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name
          .reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name
        .reuse(_jspx_th_jato_content_0);
    return false;
  }
}

/*
 * Renders an administration page by running a fixed nest of custom tag handlers through the JSP
 * tag lifecycle. A view-bean tag wraps an HTML header tag, which wraps a form. The form holds a
 * content tag, a static text field inside an inline script, breadcrumbs, an inline alert, and a
 * page title that wraps a property sheet. Each render method takes a handler from its own pool,
 * sets page context, parent and attributes, runs start, body, after-body and end calls, then
 * returns the handler to the pool. A true result means some doEndTag asked to skip the rest of the
 * page, and every caller then returns at once.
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

/**
 * HttpJspBase routes container service calls to _jspService and lifecycle calls to _jspInit and
 * _jspDestroy, so those three methods are the entry points.
 */
public final class gms_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  public String getServletInfo() {
    return "gms";
  }

  /**
   * Built once when the class loads and returned as the same Vector on every call, so callers
   * share one list of the two tag library descriptors this page depends on.
   */
  private static java.util.Vector dependants;
  static {
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * One pool per tag usage with a distinct attribute set; a handler is taken with get and handed
   * back with reuse after doEndTag, so handlers are shared across requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_HtmlHeader_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticTextField_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;
  /**
   * Stays null unless the servlet init parameter read in _jspService names an injector class; when
   * it does, each such request replaces it with a new instance.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Must run before any request, because every render method calls get on these pools and would
   * fail on a null field.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_HtmlHeader_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticTextField_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool so pooled handlers can be freed; after this no render method may run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_name.release();
    _jspx_tagPool_cc_HtmlHeader_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_staticTextField_name.release();
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.release();
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
  }

  /**
   * Builds the page context, writes the view-bean tag and its nested tags, and routes any failure
   * to the page context's error handling; the page context is released on every exit path.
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
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context obtains the writer, since the Servlet API applies the charset
      // only if it is set before the response writer is taken.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are no error page URL, a session is needed, an 8192-char buffer, and autoflush
      // on; output past 8192 chars is flushed and commits the response, after which the buffer can
      // no longer be discarded on error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    // A null result skips injection entirely and leaves the field as it was.
    String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

    if (_jspx_resourceInjectorClassName != null) {
      // Needs a public no-argument constructor; a missing class or failed instantiation is thrown
      // into the catch below and handled like any page error.
      _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
      _jspx_resourceInjector.setContext(application);
    }



      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The outermost tag has no parent; every nested tag below gets its enclosing handler as
      // parent.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("gms");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body is written straight to the page writer; no body buffer is pushed for this tag,
      // unlike the header and page title tags.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null; // jato:useViewBean
        com.meltatra.jato.view.TiledView currentTiledView = null; // jato:useViewBean
        com.meltatra.jato.view.TreeView currentTreeView = null; // jato:useViewBean
        com.meltatra.jato.view.ViewBean viewBean = null; // jato:useViewBean
        // findAttribute searches page, request, session and application scopes in that order and
        // yields null when the name is absent; a value of another type throws ClassCastException
        // into the catch below.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView"); // jato:useViewBean
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView"); // jato:useViewBean
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView"); // jato:useViewBean
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean"); // jato:useViewBean
        do {
          out.write("\n");
          out.write("\n");
          // A true result means a nested doEndTag returned SKIP_PAGE, so this method returns
          // without running this tag's doAfterBody or doEndTag.
          if (renderHeader((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_0,_jspx_page_context))
            return;
          out.write('\n');
          // EVAL_BODY_AGAIN repeats the body; any other value ends the loop, so a tag returning it
          // twice and then SKIP_BODY emits the body three times.
          int __jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Re-read after each pass so the locals hold whatever the tag left in scope for the next
          // pass.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (__jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE stops the page here; the handler still goes back to its pool before returning.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException only signals that the page stopped early, so it is dropped with no error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output not yet flushed so the error handling starts from an empty buffer; a
        // zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // A failure before the page context exists, such as in getPageContext itself, is not
        // passed on here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal return, early return and caught errors alike, handing the page context back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the HTML header tag with the form nested in its body; returns true only when this or a
   * nested doEndTag returned SKIP_PAGE.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag  _jspx_th_jato_useViewBean_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_HtmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_HtmlHeader_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_HtmlHeader_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_HtmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_HtmlHeader_0.setPageTitle("gms.PageTitle");
    _jspx_th_cc_HtmlHeader_0.setCopyrightYear("2003");
    _jspx_th_cc_HtmlHeader_0.setName("HtmlHeader");
    // Base name and bundle ID select the resource bundle for the title key; the same bundle ID is
    // passed to the breadcrumb, alert, page title and property sheet tags.
    _jspx_th_cc_HtmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_HtmlHeader_0.setBundleID("testBundle");
    int _jspx_eval_cc_HtmlHeader_0 = _jspx_th_cc_HtmlHeader_0.doStartTag();
    if (_jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE buffers the body: pushBody makes a
      // BodyContent the current writer and the tag receives it before its first body pass.
      if (_jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_HtmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_HtmlHeader_0.doInitBody();
      }
      do {
        out.write("\n\n");
        out.write("<!-- Form -->\n");
        // renderForm gets its writer from the page context, which returns the pushed BodyContent
        // when one is active, so the form output lands in the header's buffer.
        if (renderForm((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_HtmlHeader_0,_jspx_page_context))
          return true;
        out.write('\n');
        int __jspx_eval_cc_HtmlHeader_0 = _jspx_th_cc_HtmlHeader_0.doAfterBody();
        if (__jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops exactly the body pushed above, restoring the enclosing writer before doEndTag; the
      // push and pop conditions must stay identical.
      if (_jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_HtmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_HtmlHeader_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_HtmlHeader_0);
      return true;
    }
    _jspx_tagPool_cc_HtmlHeader_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_HtmlHeader_0);
    return false;
  }

  /**
   * Writes the form tag and all its nested parts in a fixed order: content, script with the text
   * field, breadcrumbs, alert inside a div, then the page title.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag  _jspx_th_cc_HtmlHeader_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_HtmlHeader_0);
    // The script below refers to the form as document.form and passes "form" to
    // ccSetButtonDisabled, so renaming it here means changing those strings as well.
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // No body buffer is pushed for the form, so its body writes to whatever writer the header made
    // current.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderContent((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0,_jspx_page_context))
          return true;
        out.write("\n");
        out.write("<script type=\"text/javascript\">\n");
        out.write("// This function will toggle the disabled state of action buttons\n");
        out.write("// depending on single or multiple selections.\n");
        out.write("function toggleDisabledState() {\n");
        out.write("    // Action button and menu names.\n");
        out.write("\n");
        // Opens a JavaScript string literal; renderText writes the field value between the quotes
        // and the next write closes it.
        out.write("    var pathPrefix = \"");
        if (renderText((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0,_jspx_page_context))
          return true;
        out.write("\";\n");
        // The checkbox name pattern is built from the prefix, so a prefix "p" looks for names
        // containing "p.SelectionCheckbox".
        out.write("    var elementName = pathPrefix + \".SelectionCheckbox\";\n");
        out.write("    \n");
        out.write("    // Document form.\n");
        out.write("    var form = document.form; // must match form name above.\n");
        out.write("\n");
        out.write("    // Flag indicating to disable action button and menu options.\n");
        out.write("    var disabled = true;\n");
        out.write("\n");
        out.write("    // Set flag if a selection has been made.\n");
        // indexOf matches the pattern anywhere in a name, so "p.SelectionCheckbox0" and
        // "p.SelectionCheckbox1" both count; the first checked one clears the flag and stops the
        // scan.
        out.write("    for (i = 0; i < form.elements.length; i++) {\n");
        out.write("        var e = form.elements[i];\n");
        out.write("        if (e.name != null && e.name.indexOf(elementName) != -1) {\n");
        out.write(" \t    if (e.checked == true) {\n");
        out.write("\t\tdisabled = false;\n");
        out.write("\t\tbreak;\n");
        out.write("\t    }\n");
        out.write("\t}\n");
        out.write("    }\n");
        out.write("\n");
        out.write("    // Toggle action button disabled state.\n");
        // Disabled stays true when nothing is checked, so the delete button is enabled only while
        // at least one matching checkbox is checked.
        out.write("    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n");
        out.write("}\n");
        out.write("</script>\n");
        out.write("\n");
        out.write("<!-- Bread Crumb component -->\n");
        // Rendered after the script and before the alert; the same SKIP_PAGE check follows each
        // nested call.
        if (renderBreadCrumbs((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0,_jspx_page_context))
          return true;
        out.write("\n");
        out.write("\n");
        out.write("<div class=\"ConMgn\">\n");
        if (renderAlertInline((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0,_jspx_page_context))
          return true;
        out.write("\n");
        out.write("</div>\n");
        out.write("\n");
        out.write("<!-- Page Title --> \n");
        if (renderPageTitle((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0,_jspx_page_context))
          return true;
        out.write('\n');
        int __jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doAfterBody();
        if (__jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the content tag named "extra" with a body of a single newline, buffering it when the tag
   * asks, and reports SKIP_PAGE from its end tag.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag  _jspx_th_jato_form_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Same push/pop pairing as the header: the body goes to a BodyContent unless the tag
        // returns EVAL_BODY_INCLUDE.
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int __jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doAfterBody();
        if (__jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the static text field named "pathPrefix" with no body pass, because doStartTag's result
   * is never checked; the tag writes to the current writer, which here sits inside the script
   * string.
   */
  private boolean renderText(javax.servlet.jsp.tagext.JspTag  _jspx_th_jato_form_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticTextField_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticTextField_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticTextField_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_staticTextField_0.setName("pathPrefix");
    _jspx_th_cc_staticTextField_0.doStartTag();
    if (_jspx_th_cc_staticTextField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticTextField_name.reuse(_jspx_th_cc_staticTextField_0);
      return true;
    }
    _jspx_tagPool_cc_staticTextField_name.reuse(_jspx_th_cc_staticTextField_0);
    return false;
  }

  /**
   * Runs the breadcrumb tag with no body pass, grey background on, using the shared bundle ID.
   */
  private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag  _jspx_th_jato_form_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Runs the inline alert tag with no body pass; the caller places its output inside the ConMgn
   * div.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag  _jspx_th_jato_form_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Writes the page title tag with the property sheet nested in its body, buffering that body when
   * doStartTag asks.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag  _jspx_th_jato_form_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("gms.PageTitle");
    // Boolean options go in as the strings "true" and "false": title separator and top buttons
    // shown, bottom buttons hidden.
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("gmsPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n");
        out.write("<!-- PropertySheet -->\n");
        // The property sheet writes to the page context's current writer, which is this tag's
        // BodyContent when one was pushed.
        if (renderPropertySheet((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pageTitle_0,_jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Same rule as the other loops: only EVAL_BODY_AGAIN renders the property sheet again.
        int __jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (__jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs the property sheet named "gms" with no body pass and script output switched on, and
   * returns true only when its doEndTag returns SKIP_PAGE.
   */
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag  _jspx_th_cc_pageTitle_0,PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("gms");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
